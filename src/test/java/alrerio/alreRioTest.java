/*
 * Drives the alreRio multi-select spinner through its real dialog under Robolectric. The test
 * chooses and confirms, chooses and cancels, then sets the selection in code. After each step it
 * checks the events raised into this class's static subs, the toast, the selected array and the
 * spinner's text.
 */
package alrerio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class alreRioTest {
	/**
	 * The counters are static because the subs that bump them are static methods found by name.
	 */
	private static int selected, cancelled;

	/** The module's subs for the spinner's events. */
	public static void _spin_selected() {
		selected++;
	}

	public static void _spin_cancelled() {
		cancelled++;
	}

	private static AlertDialog open(alreRio spinner) {
		// Clicking the spinner's view opens its dialog, which is then taken from ShadowDialog.
		spinner.getObject().performClick();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void choosingAndCancellingRaiseTheirEvents() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// applicationContext is set before the BA is built from it.
		BA.applicationContext = activity.getApplicationContext();
		BA ba = new BA(activity, null, null, "alrerio", "alrerio.alreRioTest");
		// Registers this class's methods so the events raised with the "Spin" prefix reach
		// _spin_selected and _spin_cancelled.
		ba.loadHtSubs(alreRioTest.class);
		alreRio spinner = new alreRio();
		spinner.Initialize(ba, "Spin");
		spinner.setSpinnerData(new String[] {"Museum", "Gallery", "Park"});
		spinner.ShowTheSpinner();

		AlertDialog dialog = open(spinner);
		shadowOf(dialog).clickOnItem(0);
		shadowOf(dialog).clickOnItem(2);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the posted main-looper work so the events and the toast happen before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, selected);
		// The toast lists the chosen items, each followed by a space.
		assertEquals("Museum Park ", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new boolean[] {true, false, true}, spinner.getSelected());
		assertEquals("Museum, Park", spinner.getObject().getText().toString());

		dialog = open(spinner);
		shadowOf(dialog).clickOnItem(1);
		// Cancelling after ticking Gallery leaves the confirmed selection true, false, true
		// unchanged.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, cancelled);
		assertEquals(1, selected);
		assertArrayEquals(new boolean[] {true, false, true}, spinner.getSelected());

		// Setting the selection in code rewrites the text to the single chosen item, "Gallery".
		spinner.setSelected(new boolean[] {false, true, false});
		assertArrayEquals(new boolean[] {false, true, false}, spinner.getSelected());
		assertEquals("Gallery", spinner.getObject().getText().toString());
	}
}
