/*
 * Drives the main menu under Robolectric through a shared AppHost, which setUp resets to a new
 * registered device before each test. Each test starts the app, clicks menu panels or presses
 * Back, and compares texts with lines of the English language file. Message boxes are answered in
 * advance with host.answer, and their texts are collected in the shared shown list in the order
 * they appear, so assertions read them by index. The menu test covers About, the three screens and
 * the exit question, and the back test checks that Back asks the same question.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The main menu: its texts, About, the three screens it opens, and the exit that asks first. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final AppHost host = new AppHost();
	private final List<CharSequence> shown = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		AppHost.register(62, 62, 38);
	}

	/** Line n of the English language file (text;n). */
	private static String lng(int n) throws Exception {
		// Reads the whole file on each call. A line matches only when ';' plus n ends it, so for
		// n=5 a line ending ";15" does not match. Because the cut is at the last ';', a text that
		// itself contains ';' stays whole: "a;b;44" gives "a;b". A missing number fails the test
		// with AssertionError(n).
		for (String line : Files.readAllLines(Paths.get("src/main/assets/62.LNG")))
			if (line.endsWith(";" + n))
				return line.substring(0, line.lastIndexOf(';'));
		throw new AssertionError(n);
	}

	private static void click(PanelWrapper p) {
		AppHost.click(p);
		// Running the main looper's pending work makes sure the click's handlers have finished
		// before the test checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void menu() throws Exception {
		host.start();
		fomenu f = host.top(fomenu.class);
		assertEquals(lng(44), f.getTitle().toString());
		LabelWrapper[] labels = {f._label1, f._label2, f._label3, f._label4, f._label5, f._label6};
		for (int i = 0; i < 6; i++)
			assertEquals(lng(45 + i), labels[i].getText());
		// The answer is set up before the click because the About message appears while the click
		// is being handled.
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		click(f._panel5);
		host.run();
		// The expected About text is built from the installed package's versionName, so a version
		// change needs no test edit.
		String version = AppHost.app().getPackageManager().getPackageInfo(AppHost.app().getPackageName(), 0).versionName;
		assertEquals("Multi-Guide System " + version + "\nwww.tours.example", shown.get(0).toString());
		// Places, Demo and My data: the screen started (their own tests run them)
		PanelWrapper[] panels = {f._panel2, f._panel3, f._panel4};
		Class<?>[] screens = {helyek.class, demo.class, modosit.class};
		for (int i = 0; i < 3; i++) {
			click(panels[i]);
			// getNextStartedActivity removes each intent as it is read, so each click is matched
			// with its own screen, and none of these screens is run here.
			assertEquals(screens[i].getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
		}
		// Answering the exit question negatively must leave the app running and the menu on top,
		// which the next two checks confirm.
		host.answer(AlertDialog.BUTTON_NEGATIVE, shown);
		click(f._panel6);
		host.run();
		assertEquals(lng(71), shown.get(1).toString());
		assertFalse(host.ended());
		host.top(fomenu.class);
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		click(f._panel6);
		host.run();
		assertTrue(host.ended());
	}

	@Test
	public void back() throws Exception {
		host.start();
		for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			assertFalse(host.ended());
			host.answer(answer, shown);
			host.top(fomenu.class).onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			host.run();
			assertEquals(lng(51), shown.get(shown.size() - 1).toString());
		}
		assertTrue(host.ended());
	}
}
