/*
 * Opens the exhibition screen by scanning tickets 7200-7299 of site 1001, then checks what each
 * ticket type shows, what a pick plays and how the visit ends. visit builds the code and walks the
 * menu and scan screen. played reads what the last pick started, and active reads the ticket's
 * AKTIV flag from the server. Tickets and ratings of value 2 for this device are removed before
 * and after each test.
 */
package b4a.multiguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The exhibition screen (kiallit) and the end of a visit, reached by scanning a ticket of site 1001 (tickets 7200-7299). */
@RunWith(RobolectricTestRunner.class)
public class VisitTest {
	private static final int PORT = 31207;
	/**
	 * ME is a ready WHERE condition matching this device's rows.
	 */
	private static final String DB = "MG00001001", ME = "ID='" + AppHost.DEVICE_ID + "'";
	/**
	 * Exactly 50 characters, the width of the content field in the ticket text.
	 */
	private static final String CONTENT = "http://media.exhibition-content.example/Kiallitas/";
	private final AppHost host = new AppHost();
	private final List<CharSequence> shown = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		AppHost.register(62, 62, 38);
		cleanUp();
	}

	@After
	public void cleanUp() {
		AppHost.server(PORT, DB, "delete from JEGY where SZ between 7200 and 7299");
		AppHost.server(PORT, DB, "delete from ERTEKEL where " + ME + " and ERTEK=2");
	}

	/** Scans the ticket from the menu as a user does; the exhibition screen opens. */
	private kiallit visit(int no, char type) {
		host.start();
		AppHost.click(host.top(fomenu.class)._panel1);
		host.run().top(qrread.class);
		// The same 160-character layout as TicketTest.qr, with network type M and a blank
		// 40-character Wi-Fi name.
		qrreader.QRReaderView.current().show(String.format("%010d", no) + "2099.12.31 23:59:59" + "00001001M" + " ".repeat(40)
				+ String.format("%-30s", "db.exhibit.example:" + PORT) + CONTENT + "N" + type);
		return host.run().top(kiallit.class);
	}

	/** The point the last pick started Playing for (the start is taken, Playing itself is not run): its content type and address. */
	private static String played() {
		// getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
		// next start. main._ktipus and main._msor hold what the pick chose.
		Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
		assertEquals(playing.class.getName(), i.getComponent().getClassName());
		return main._ktipus + " " + main._msor;
	}

	/** Whether the ticket is still active on the server. */
	private static boolean active(int no) {
		return (Boolean) AppHost.server(PORT, DB, "select AKTIV from JEGY where " + ME + " and SZ=" + no).get(0).get(0);
	}

	@Test
	public void listForVTicketWithLanguageAndBack() {
		kiallit k = visit(7201, 'V');
		ListView list = (ListView) k._vlistview1.getObject();
		assertEquals(5, list.getCount());
		list.performItemClick(null, 2, 2);
		AppHost.click(k._vbuttonok);
		assertEquals("P " + CONTENT + "1001/3/62/festmeny.png", played());
		((Spinner) k._tspinner1.getObject()).setSelection(1);
		host.run();
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals("V " + CONTENT + "1001/1/38/bevezeto.mp4", played());
		// Two answers are given, but only one dialog may show: the positive one confirms leaving,
		// which deactivates the ticket.
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.answer(AlertDialog.BUTTON_NEGATIVE, shown);
		k.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run();
		assertEquals("one confirmation", 1, shown.size());
		assertFalse(active(7201));
	}

	@Test
	public void gridForATicketAndEndOfVisitWithRating() {
		kiallit k = visit(7202, 'A');
		for (int i = 0; i < 15; i++)
			assertEquals("button " + (i + 1), i < 5, ((View) k._mkbuttons[i].getObject()).isEnabled());
		AppHost.click(k._kbutton4);
		assertEquals("T " + CONTENT + "1001/4/62/tortenet.txt", played());
		// A declined exit keeps the ticket active and the same screen instance on top.
		host.answer(AlertDialog.BUTTON_NEGATIVE, shown);
		AppHost.click(k._kbuttonexit);
		host.run();
		assertTrue(active(7202));
		assertSame(k, host.top(kiallit.class));
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		AppHost.click(k._kbuttonexit);
		host.run();
		assertFalse(active(7202));
		// After a confirmed exit, radio button 4 records a rating of 2.
		AppHost.click(k._radiobutton4);
		host.run();
		assertEquals(1, AppHost.server(PORT, DB, "select * from ERTEKEL where " + ME + " and ERTEK=2").size());
		host.top(fomenu.class);
	}

	@Test
	public void gridForKTicketOpensThePointsInTurn() {
		kiallit k = visit(7203, 'K');
		assertTrue(((View) k._kbutton1.getObject()).isEnabled());
		assertFalse(((View) k._kbutton2.getObject()).isEnabled());
		AppHost.click(k._kbutton1);
		assertEquals("V " + CONTENT + "1001/1/62/bevezeto.mp4", played());
		assertTrue("point 2 after point 1", ((View) k._kbutton2.getObject()).isEnabled());
	}

	@Test
	public void keypadForKTicket() {
		StringBuilder rows = new StringBuilder();
		// Ten extra points, 101-110, are joined with commas into one multi-row insert. They are
		// deleted in finally once the screen has loaded.
		for (int p = 101; p <= 110; p++)
			rows.append(rows.length() == 0 ? "" : ",").append("(" + p + ", 'Extra', 'T', '', 0, 0, 'extra.txt', 1)");
		AppHost.server(PORT, DB, "insert into KPONT values " + rows);
		kiallit k;
		try {
			k = visit(7204, 'K');
		} finally {
			AppHost.server(PORT, DB, "delete from KPONT where SZ between 101 and 110");
		}
		anywheresoftware.b4a.objects.ButtonWrapper[] keys = {k._kkbutton0, k._kkbutton1, k._kkbutton2, k._kkbutton3, k._kkbutton4,
				k._kkbutton5, k._kkbutton6, k._kkbutton7, k._kkbutton8, k._kkbutton9};
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		// -1 stands for OK and -2 for back, so the keys are 6 OK, 3 OK, back, 1 OK. Two refusals
		// (texts 105 and 107) are expected, and the first started activity plays point 1.
		for (int key : new int[] {6, -1, 3, -1, -2, 1, -1})
			AppHost.click(key == -1 ? k._kkbuttonok : key == -2 ? k._kkbuttonback : keys[key]);
		assertEquals(List.of(main._mlanguage[105], main._mlanguage[107]), shown);
		assertEquals("V " + CONTENT + "1001/1/62/bevezeto.mp4", played());
	}
}
