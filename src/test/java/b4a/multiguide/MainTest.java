/*
 * Tests main's registration screen against the local database and the server's MGSystem database
 * on port 31007. Each test starts the app on a fresh device and drives the screen's views,
 * answering its dialogs through AppHost. It then compares texts with rows of the asset language
 * files read by lng, and stored users with rows of both databases.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final AppHost host = new AppHost();
	private final List<CharSequence> shown = new ArrayList<>();

	/**
	 * This also runs after each test, so the user row that a test writes to the server is gone
	 * before the next test, in any order.
	 */
	@Before
	@After
	public void clean() throws Exception {
		AppHost.newDevice();
		AppHost.server(31007, "MGSystem", "delete from USR where ID='" + AppHost.DEVICE_ID + "'");
	}

	/** Text number i of a language file, as the app reads it (row i after the header). */
	static String lng(String file, int i) throws Exception {
		return Files.readAllLines(Paths.get("src/main/assets", file)).get(i).split(";")[0];
	}

	/** Clicks the view, answering the dialog that it opens; the dialog's message. */
	private String answered(Object view) {
		// The message is read right after the click, without host.run(), so the dialog must be
		// answered while the click is still running, as in a modal wait. Otherwise the last entry
		// is an earlier message, or, with none, the get throws.
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		AppHost.click(view);
		return shown.get(shown.size() - 1).toString();
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void startOffline() throws Exception {
		final List<String> greetings = new ArrayList<>();
		final Handler h = new Handler(Looper.getMainLooper());
		// Polls every 10 ms on the main looper until main's _mlabel3 is initialized. It then
		// copies the three label texts once and stops reposting itself.
		h.post(new Runnable() {
			public void run() {
				main m = main.mostCurrent;
				if (m != null && m._mlabel3 != null && m._mlabel3.IsInitialized() && greetings.isEmpty())
					greetings.addAll(Arrays.asList(m._mlabel1.getText(), m._mlabel2.getText(), m._mlabel3.getText()));
				else
					h.postDelayed(this, 10);
			}
		});
		AppHost.offline(true);
		try {
			host.start();
		} finally {
			AppHost.offline(false);
		}
		assertEquals(Arrays.asList("\u00dcdv\u00f6z\u00f6lj\u00fck", "Welcome", "Willkommen"), greetings);
		assertTrue(new File(main._mlocaldir, "MGUSER.db").isFile());
		// The expected toast is in German, the language the de-rDE qualifier sets for the device.
		assertEquals("Daten werden geladen, bitte warten...", ShadowToast.getTextOfLatestToast());
		main m = host.top(main.class);
		assertEquals(lng("33.LNG", 12), m._label1.getText());
		assertEquals(0, AppHost.local("select * from USR").size());
	}

	@Test
	public void registrationScreen() throws Exception {
		host.start();
		main m = host.top(main.class);
		assertEquals(lng("38.LNG", 11), m.getTitle().toString());
		assertEquals(Arrays.asList(lng("38.LNG", 12), lng("38.LNG", 18), lng("38.LNG", 19), lng("38.LNG", 20), lng("38.LNG", 160)),
				Arrays.asList(m._label1.getText(), m._label7.getText(), m._checkbox1.getText(), m._checkbox2.getText(), m._label8.getText()));
		android.text.Spanned link = (android.text.Spanned) ((android.widget.TextView) m._label9.getObject()).getText();
		assertEquals("http://www.sample-host.example/wp-content/policy/sample-app/dataprotect.htm", link.toString());
		// The policy link is shown as underlined text: exactly one UnderlineSpan covers the
		// label's text.
		assertEquals(1, link.getSpans(0, link.length(), android.text.style.UnderlineSpan.class).length);
		String[] fills = {"Select NEV from ORSZAG order by NEV", "Select N.NEV from PRGNYELV P join NYELV N on P.KOD=N.KOD order by N.NEV",
				"Select NEV from NYELV order by NEV", "Select NEV from NYELV order by NEV"};
		Spinner[] spinners = {(Spinner) m._spinner1.getObject(), (Spinner) m._spinner2.getObject(), (Spinner) m._spinner3.getObject(), (Spinner) m._spinner4.getObject()};
		for (int s = 0; s < 4; s++) {
			List<String> items = new ArrayList<>();
			for (int i = 0; i < spinners[s].getCount(); i++)
				items.add(String.valueOf(spinners[s].getItemAtPosition(i)));
			List<String> rows = new ArrayList<>();
			for (List<String> r : AppHost.local(fills[s]))
				rows.add(r.get(0));
			// Requiring more than one row means the equal lists prove that each spinner holds its
			// query's rows in order, not just an empty or single entry.
			assertTrue(rows.size() > 1);
			assertEquals(rows, items);
		}
		EditText year = (EditText) m._edittext3.getObject();
		year.setText("1985");
		// The year field refuses these edits: "19a5" (a letter) and "19851" (five characters)
		// leave "1985" in place. Clearing the field and typing "7" is accepted, so a partial year
		// can be typed.
		year.setText("19a5");
		assertEquals("1985", year.getText().toString());
		year.setText("19851");
		assertEquals("1985", year.getText().toString());
		year.setText("");
		year.setText("7");
		assertEquals("7", year.getText().toString());
	}

	@Test
	public void registeringMistakes() throws Exception {
		host.start();
		main m = host.top(main.class);
		// This is two years before the current one, and it is rejected like "" and "1909". "1910"
		// then passes the year check.
		String now = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2);
		assertEquals(lng("38.LNG", 21), answered(m._rbutton1.getObject()));
		m._edittext1.setText("Teszt Elek");
		String yearError = "A sz\u00fclet\u00e9si \u00e9vnek 1910 \u00e9s 2020 k\u00f6z\u00e9 kell esnie!";
		for (String y : new String[] {"", "1909", now}) {
			m._edittext3.setText(y);
			assertEquals(yearError, answered(m._rbutton1.getObject()));
		}
		m._edittext3.setText("1910");
		assertEquals(lng("38.LNG", 202), answered(m._rbutton1.getObject()));
		((Spinner) m._spinner4.getObject()).setSelection(1);
		m._checkbox1.setChecked(true);
		assertEquals(lng("38.LNG", 23), answered(m._rbutton1.getObject()));
		// Each address lacks an @, lacks a dot after the @, or ends in one letter, and each gets
		// the same row-201 message.
		for (String mail : new String[] {"teszt@elek", "teszt.elek@hu", "tesztelek.hu", "teszt@elek.h"}) {
			m._edittext2.setText(mail);
			assertEquals(mail, lng("38.LNG", 201), answered(m._rbutton1.getObject()));
		}
		m._edittext2.setText("teszt@elek.hu");
		assertEquals(lng("38.LNG", 25), answered(m._rbutton1.getObject()));
		// No mistake stores a user in USR or S_USR, and main stays on top.
		assertEquals(0, AppHost.local("select * from USR union all select * from S_USR").size());
		assertEquals(m, host.top(main.class));
	}

	@Test
	public void registering() throws Exception {
		host.start();
		main m = host.top(main.class);
		// The apostrophe checks that the name reaches both databases intact through the app's SQL.
		m._edittext1.setText("Teszt O'Elek");
		m._edittext3.setText("1980");
		Spinner[] sp = {(Spinner) m._spinner1.getObject(), (Spinner) m._spinner2.getObject(), (Spinner) m._spinner3.getObject(), (Spinner) m._spinner4.getObject()};
		sp[0].setSelection(2);
		sp[1].setSelection(1);
		sp[3].setSelection(1);
		m._checkbox1.setChecked(true);
		m._edittext2.setText("teszt@elek.hu");
		m._checkbox2.setChecked(true);
		// A successful registration shows two dialogs. They are answered in order, and both
		// messages go to shown.
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		AppHost.click(m._rbutton1.getObject());
		host.run();
		String[] kod = new String[4];
		for (int s = 0; s < 4; s++)
			kod[s] = AppHost.local("select KOD from " + (s == 0 ? "ORSZAG" : "NYELV") + " where NEV='" + sp[s].getSelectedItem() + "'").get(0).get(0);
		List<String> user = Arrays.asList(AppHost.DEVICE_ID, "Teszt O'Elek", "1980", kod[0], kod[1], kod[2], kod[3], "teszt@elek.hu", "1");
		assertEquals(Arrays.asList(user), AppHost.local("select * from USR"));
		// The second message comes from the language file of kod[1], the language selected in
		// _spinner2. It is rows 197 and 198 joined by a newline.
		assertEquals(Arrays.asList(lng("38.LNG", 27), lng(kod[1] + ".LNG", 197) + "\n" + lng(kod[1] + ".LNG", 198)), asStrings(shown));
		assertEquals(0, AppHost.local("select * from S_USR").size());
		List<Object> server = AppHost.server(31007, "MGSystem", "select ID,NEV,SZUL,ORSZAG,L,L1,L2,EMAIL,HIRLEVEL,MODOSIT from USR where ID='" + AppHost.DEVICE_ID + "'").get(0);
		// The server returns HIRLEVEL as a boolean, which becomes 1 or 0 so it can be compared
		// with the local "1".
		server.set(8, Boolean.TRUE.equals(server.get(8)) ? 1 : 0);
		assertEquals(user, asStrings(server.subList(0, 9)));
		assertEquals("I", server.get(9));
		host.top(fomenu.class);
	}

	private static List<String> asStrings(List<?> l) {
		List<String> out = new ArrayList<>();
		for (Object o : l)
			out.add(String.valueOf(o));
		return out;
	}

	@Test
	public void declining() throws Exception {
		host.start();
		main m = host.top(main.class);
		assertEquals(lng("38.LNG", 29), answered(m._rbutton2.getObject()));
		host.run();
		// Once the decline message is answered, the app ends its activities or its process, and no
		// user is stored.
		assertTrue(host.ended());
		assertEquals(0, AppHost.local("select * from USR").size());
	}

	@Test
	public void privacyLink() throws Exception {
		host.start();
		AppHost.click(host.top(main.class)._label9.getObject());
		host.run();
		// The link's intent has no component, so the host records it in outside instead of
		// launching it, and main stays on top.
		Intent i = host.outside.get(0);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://www.sample-host.example/wp-content/policy/sample-app/dataprotect.htm", i.getDataString());
		host.top(main.class);
	}
}
