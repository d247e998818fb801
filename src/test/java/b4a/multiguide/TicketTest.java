/*
 * Drives ticket scans through the menu, the scan screen and the exhibition database on port 31207,
 * whose tickets 5100-5199 and PARAM row are reset around every test. qr builds the 160-character
 * ticket text. scan clicks the menu panel, feeds a code to the reader and lets the host run until
 * the result is handled. Each test then checks the screen on top, the statics of main and fomenu,
 * the server's JEGY rows and local files.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qrreader.QRReaderView;

/** Scanning a ticket: the checks of fomenu, the exhibition loaded, the visit recorded; the language choice; the resume. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
	/**
	 * FUTURE keeps tickets from expiring; refusedTickets passes a past expiry where an expired
	 * ticket is wanted.
	 */
	private static final String CAMERA = "android.permission.CAMERA", FUTURE = "2099.12.31 23:59:59";
	private final AppHost host = new AppHost();
	private final List<CharSequence> shown = new ArrayList<>();

	/** A ticket of the test exhibition (site 1001), as PROJECT.md lays the 160 characters out. */
	static String qr(int no, String expiry, char net, String content, char type) {
		return String.format("%010d", no) + expiry + "00001001" + net + String.format("%-40s", "MuzeumWifi") + String.format("%-30s", "db.exhibit.example:31207")
				+ String.format("%-50s", "http://media.exhibition-content.example/" + content + "/") + 'N' + type;
	}

	static String qr(int no, String expiry, char type) {
		return qr(no, expiry, 'M', "Kiallitas", type);
	}

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		clean();
	}

	@After
	public void clean() {
		AppHost.server(31207, "MG00001001", "delete from JEGY where SZ between 5100 and 5199");
		// PARAM is emptied and refilled with one row because languageChoice deletes it and
		// validTicket expects that row to switch on strict mode and rating.
		AppHost.server(31207, "MG00001001", "delete from PARAM");
		AppHost.server(31207, "MG00001001", "insert into PARAM values (1, 1)");
	}

	/** Scans the code from the menu: the scan screen opens, reads it and goes back to the menu. */
	private void scan(String code) {
		((View) host.top(fomenu.class)._panel1.getObject()).performClick();
		host.run();
		host.top(qrread.class);
		// show returns false while the camera is denied (see validTicket), so the true here also
		// confirms the permission.
		assertTrue(QRReaderView.current().show(code));
		host.run();
	}

	private static List<List<Object>> jegy(int no) {
		return AppHost.server(31207, "MG00001001", "select ID, AKTIV, TIPUS from JEGY where SZ=" + no);
	}

	@Test
	public void validTicket() throws Exception {
		AppHost.register(62, 33, 38);
		host.start();
		shadowOf(AppHost.app()).denyPermissions(CAMERA);
		((View) host.top(fomenu.class)._panel1.getObject()).performClick();
		host.run();
		qrread q = host.top(qrread.class);
		assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(q).getLastRequestedPermission().requestedPermissions));
		assertFalse(QRReaderView.current().show("x"));
		shadowOf(AppHost.app()).grantPermissions(CAMERA);
		// The grant is delivered by calling the callback directly, with request code 1 and a
		// granted result.
		q.onRequestPermissionsResult(1, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
		host.run();
		// a Wi-Fi ticket (the device's Wi-Fi is on): its content is checked before the exhibition loads
		String code = qr(5101, FUTURE, 'W', "Kiallitas", 'N');
		assertTrue(QRReaderView.current().show(code));
		host.run();
		host.top(kiallit.class);
		assertEquals(code, new String(Files.readAllBytes(new File(AppHost.dataDir(), "QR.TXT").toPath()), "UTF-8"));
		// With register(62, 33, 38) the exhibition opens straight in 38. languageChoice registers
		// 24 instead and gets a chooser.
		assertEquals(5, fomenu._mkpont.getSize());
		assertEquals(2, fomenu._mnyelv.getSize());
		assertEquals(38, fomenu._curlang);
		assertEquals(38, main._actlang);
		assertEquals(Arrays.asList(Arrays.asList(AppHost.DEVICE_ID, true, "N")), jegy(5101));
		assertEquals(Arrays.asList(Arrays.asList("1001")), AppHost.local("select SZ from S_KIALLIT"));
		// the exhibition's PARAM asks for strict mode and a rating
		assertTrue(main._szigorumod);
		assertTrue(main._kellertekeles);
	}

	@Test
	public void refusedTickets() throws Exception {
		AppHost.register(62, 62, 38);
		AppHost.server(31207, "MG00001001", "insert into JEGY values (5105, '" + AppHost.DEVICE_ID + "', now(), 348, 1980, now(), 1, 'N', null)");
		host.start();
		// The first three codes are malformed: a non-ASCII letter in the Wi-Fi name at the same
		// length, an unknown type, or only 150 characters. Then come an expired ticket, a Wi-Fi
		// ticket with other content, and 5105, which the server already holds for this device.
		String[] codes = {qr(5102, FUTURE, 'N').replace("MuzeumWifi", "M\u00fazeumWifi"), qr(5102, FUTURE, 'X'), qr(5102, FUTURE, 'N').substring(0, 150),
				qr(5103, "2001.01.01 00:00:00", 'N'), qr(5104, FUTURE, 'W', "Nincs", 'N'), qr(5105, FUTURE, 'N')};
		// Each entry is the index into _mlanguage of the message expected for the code at the same
		// position.
		int[] messages = {59, 59, 59, 61, 65, 67};
		for (int i = 0; i < codes.length; i++) {
			host.answer(AlertDialog.BUTTON_POSITIVE, shown);
			scan(codes[i]);
			assertEquals(main._mlanguage[messages[i]], shown.get(i).toString());
			host.top(fomenu.class);
		}
		for (Dialog d : ShadowDialog.getShownDialogs())
			assertFalse("a wait dialog is left over the menu", d instanceof ProgressDialog && d.isShowing());
		assertFalse("a refused ticket is kept for a resume", new File(AppHost.dataDir(), "QR.TXT").exists());
		// Only the row inserted for 5105 is left, so no refused ticket was recorded.
		assertEquals(1, AppHost.server(31207, "MG00001001", "select * from JEGY where SZ between 5100 and 5199").size());
		assertEquals(0, AppHost.local("select * from S_KIALLIT").size());
	}

	@Test
	public void languageChoice() throws Exception {
		AppHost.register(62, 33, 24);
		AppHost.server(31207, "MG00001001", "delete from PARAM"); // an exhibition without settings
		host.start();
		scan(qr(5106, FUTURE, 'N'));
		nyelvval n = host.top(nyelvval.class);
		Spinner s = (Spinner) n._tspinner1.getObject();
		assertEquals(2, s.getCount());
		assertEquals("English", s.getItemAtPosition(0));
		assertEquals("Magyar", s.getItemAtPosition(1));
		s.setSelection(1);
		((View) n._tbutton1.getObject()).performClick();
		host.run();
		host.top(kiallit.class);
		assertEquals(38, main._actlang);
		assertEquals(38, fomenu._curlang);
		assertEquals(1, jegy(5106).size());
		assertFalse(main._szigorumod);
		assertFalse(main._kellertekeles);
	}

	@Test
	public void resume() throws Exception {
		AppHost.register(62, 62, 38);
		File qr = new File(AppHost.dataDir(), "QR.TXT");
		Files.write(qr.toPath(), qr(5107, FUTURE, 'N').getBytes("UTF-8"));
		host.answer(AlertDialog.BUTTON_NEGATIVE, shown);
		host.start();
		// A QR.TXT left before start raises the resume dialog; declining it deletes the file and
		// leaves the user on the menu.
		assertEquals(main._mlanguage[181], shown.get(0).toString());
		host.top(fomenu.class);
		assertFalse(qr.exists());
		// the next start, after an exit, with a visit left again
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run();
		assertTrue(host.ended());
		Files.write(qr.toPath(), qr(5107, FUTURE, 'N').getBytes("UTF-8"));
		// resetStatics and a new host act as a fresh process, so entry 2 of shown is the second
		// start's resume dialog.
		AppHost.resetStatics();
		AppHost next = new AppHost();
		next.answer(AlertDialog.BUTTON_POSITIVE, shown);
		next.start();
		assertEquals(main._mlanguage[181], shown.get(2).toString());
		next.top(kiallit.class);
		assertEquals(Arrays.asList(Arrays.asList(AppHost.DEVICE_ID, true, "N")), jegy(5107));
	}
}
