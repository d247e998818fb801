/*
 * Tests the My data screen (modosit), opened from menu panel 4. editing checks that the form loads
 * the stored user, rejects bad input with one message per save, and that a valid save writes USR
 * and S_USR and switches the app's language. deleting checks that deletion needs a connection and
 * asks first, and that confirming clears local and server data and ends the app. Each test gets a
 * new registered device from AppHost, and message texts collect in order in the shared shown list.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDataTest {
	private final AppHost host = new AppHost();
	private final List<CharSequence> shown = new ArrayList<>();
	private static final String USER = "select * from USR";
	/**
	 * A where-clause fragment that picks this device's rows in server queries.
	 */
	private static final String ME = "ID='" + AppHost.DEVICE_ID + "'";

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		AppHost.register(62, 38, 33);
	}

	private modosit open() {
		((View) host.top(fomenu.class)._panel4.getObject()).performClick();
		host.run();
		return host.top(modosit.class);
	}

	private static String selected(anywheresoftware.b4a.objects.SpinnerWrapper s) {
		// String.valueOf turns an empty selection into "null" instead of throwing.
		return String.valueOf(((Spinner) s.getObject()).getSelectedItem());
	}

	private void select(anywheresoftware.b4a.objects.SpinnerWrapper s, String item) {
		Spinner v = (Spinner) s.getObject();
		// Every position is checked, so with duplicate items the last one wins, and an item that
		// is missing leaves the selection unchanged. host.run then lets the selection handlers
		// run.
		for (int i = 0; i < v.getCount(); i++)
			if (item.equals(v.getItemAtPosition(i)))
				v.setSelection(i);
		host.run();
	}

	/** Clicks a button whose click shows a message, and answers it. */
	private void clickAnswering(anywheresoftware.b4a.objects.ViewWrapper<?> button, int answer) {
		host.answer(answer, shown);
		((View) button.getObject()).performClick();
		host.run();
	}

	@Test
	public void editing() throws Exception {
		boolean external = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
		// MGUSER.db is looked for in external files storage when it is mounted, and in internal
		// files storage otherwise.
		java.io.File db = new java.io.File(external ? AppHost.app().getExternalFilesDir(null) : AppHost.app().getFilesDir(), "MGUSER.db");
		android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0);
		// The e-mail and newsletter flag are set directly before the start, so the form must show
		// them: the checkbox is asserted checked.
		d.execSQL("update USR set EMAIL='te@example.com', HIRLEVEL=1");
		d.close();
		host.start();
		modosit m = open();
		assertEquals("Teszt Elek", m._edittext1.getText());
		assertEquals("1980", m._edittext3.getText());
		assertEquals("te@example.com", m._edittext2.getText());
		assertTrue(m._checkbox1.getChecked());
		assertEquals(Arrays.asList("Magyarország", "English", "Magyar", "Deutsch"),
				Arrays.asList(selected(m._spinner1), selected(m._spinner2), selected(m._spinner3), selected(m._spinner4)));
		EditText year = (EditText) m._edittext3.getObject();
		// Neither a fifth digit nor a letter gets into the year field, so its text stays 1980
		// after both attempts.
		year.append("1");
		year.setText("19x0");
		assertEquals("1980", year.getText().toString());
		((View) m._label9.getObject()).performClick();
		host.run();
		// host.outside holds the intents sent outside the app. Clicking _label9 adds the first
		// one, a VIEW intent for the privacy page.
		Intent browser = host.outside.get(0);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.sample.example/wp-content/policy/app/dataprotect.htm", browser.getDataString());

		m._edittext1.setText("Other Name");
		// Back after editing the name discards the edit: USR still holds the old name afterwards.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run();
		host.top(fomenu.class);
		String before = AppHost.local(USER).toString();
		assertTrue(before.contains("Teszt Elek"));

		m = open();
		// Four invalid saves, each answered with OK, one after another: an empty name, the same
		// guide language in two spinners (spinner4 set to Magyar like spinner3), an empty e-mail
		// while the newsletter box is ticked, and an e-mail the app rejects.
		m._edittext1.setText("");
		clickAnswering(m._mbutton1, AlertDialog.BUTTON_POSITIVE);
		m._edittext1.setText("Új Név");
		select(m._spinner4, "Magyar");
		clickAnswering(m._mbutton1, AlertDialog.BUTTON_POSITIVE);
		select(m._spinner4, "English");
		m._edittext2.setText("");
		clickAnswering(m._mbutton1, AlertDialog.BUTTON_POSITIVE);
		m._edittext2.setText("uj@example");
		clickAnswering(m._mbutton1, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Please enter your name.", "The two guide languages must be different.",
				"Please enter your e-mail address to receive the newsletter.", "The e-mail address is not valid."), shown.stream().map(String::valueOf).toList());
		// None of the rejected saves may touch USR or write S_USR.
		assertEquals(before, AppHost.local(USER).toString());
		assertEquals(0, AppHost.local("select * from S_USR").size());
		host.top(modosit.class);

		m._edittext2.setText("uj@example.com");
		select(m._spinner2, "Deutsch");
		((View) m._mbutton1.getObject()).performClick();
		host.run();
		// The expected row after choosing Deutsch in spinner2. The same row must appear in USR and
		// S_USR, the language file becomes 33.LNG, and the menu then shows German labels.
		String now = "[[" + AppHost.DEVICE_ID + ", Új Név, 1980, 348, 33, 38, 62, uj@example.com, 1]]";
		assertEquals(now, AppHost.local(USER).toString());
		assertEquals(now, AppHost.local("select * from S_USR").toString());
		assertEquals("33.LNG", main._mlanguage[0]);
		fomenu f = host.top(fomenu.class);
		assertEquals("Meine Daten", f._label4.getText());
		assertFalse("the app goes on after the language change", host.ended());
	}

	@Test
	public void deleting() throws Exception {
		host.start();
		((View) host.top(fomenu.class)._panel3.getObject()).performClick();
		host.run();
		((View) host.top(demo.class)._button5.getObject()).performClick();
		host.run();
		List<List<String>> visit = AppHost.local("select SZ, DATUM from S_KIALLIT");
		assertEquals(1, visit.size());
		// Prepares the server side: a USR row exists for this device, and no SZ=0 visit row does.
		AppHost.server(31007, "MGSystem", "replace into USR (ID, NEV) values ('" + AppHost.DEVICE_ID + "', 'Teszt Elek')");
		AppHost.server(31007, "MGSystem", "delete from U_KIALLIT where " + ME + " and SZ=0");
		modosit m = open();
		// Offline mode is switched off in finally, so a failing click cannot leave the later steps
		// offline.
		AppHost.offline(true);
		try {
			clickAnswering(m._mbutton3, AlertDialog.BUTTON_POSITIVE);
		} finally {
			AppHost.offline(false);
		}
		// Online, the confirmation question appears. Answered with BUTTON_POSITIVE, it leaves the
		// local user, the visit and the server user unchanged, as the next checks show.
		clickAnswering(m._mbutton3, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("An internet connection is needed to delete your data.", "Do you really want to delete all your data? The app will close afterwards."),
				shown.stream().map(String::valueOf).toList());
		assertEquals(1, AppHost.local(USER).size());
		assertEquals(visit, AppHost.local("select SZ, DATUM from S_KIALLIT"));
		assertEquals(1, AppHost.server(31007, "MGSystem", "select ID from USR where " + ME).size());

		try {
			// Answered with BUTTON_NEGATIVE, the deletion goes ahead. The app ends, local USR and
			// S_KIALLIT are emptied, and the server USR row is removed.
			clickAnswering(m._mbutton3, AlertDialog.BUTTON_NEGATIVE);
			assertTrue(host.ended());
			assertEquals(0, AppHost.local(USER).size());
			assertEquals(0, AppHost.local("select * from S_KIALLIT").size());
			assertEquals(0, AppHost.server(31007, "MGSystem", "select ID from USR where " + ME).size());
			// The local visit appears on the server as one SZ=0 row, which finally deletes again
			// even if an assertion failed.
			assertEquals(1, AppHost.server(31007, "MGSystem", "select ID from U_KIALLIT where " + ME + " and SZ=0").size());
		} finally {
			AppHost.server(31007, "MGSystem", "delete from U_KIALLIT where " + ME + " and SZ=0");
		}
	}
}
