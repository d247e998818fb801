/*
 * Plays demo point 1 through PlayingTest.demo and sends headset-plug broadcasts to the app. An
 * unplug shows main._mlanguage[158], clears main._vanheadset and pauses the video only when
 * main._szigorumod is true, the point is still playing and the headset service still runs. Each of
 * the other tests removes one of these conditions and checks that the video or the dialog list
 * stays as it was.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The headset service while a demo point plays (the demo is not strict: strict mode is set as an exhibition's PARAM sets it). */
@RunWith(RobolectricTestRunner.class)
public class HeadsetTest {
	private final AppHost host = new AppHost();

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		PlayingTest.registered();
	}

	private void plug(int state) {
		// The state extra is 1 for plugged and 0 for unplugged, as the standard
		// ACTION_HEADSET_PLUG broadcast carries it. The run lets the receiver act before the test
		// asserts.
		AppHost.app().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
		host.run();
	}

	@Test
	public void unplugPausesInStrictMode() {
		playing p = PlayingTest.demo(host, 1);
		VideoView v = (VideoView) p._mvideo.getObject();
		main._szigorumod = true;
		plug(1);
		assertEquals(1, main._vanheadset);
		assertTrue(v.isPlaying());
		List<CharSequence> shown = new ArrayList<>();
		// The answer is queued before the unplug, because the dialog watcher answers the dialog
		// while the broadcast is being handled.
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		plug(0);
		assertEquals("[" + main._mlanguage[158] + "]", shown.toString());
		assertEquals(0, main._vanheadset);
		assertFalse(v.isPlaying());
		assertFalse(playing._jatszik);
	}

	@Test
	public void nothingChangesOutsideStrictModeOrWithNothingPlaying() {
		playing p = PlayingTest.demo(host, 1);
		VideoView v = (VideoView) p._mvideo.getObject();
		int state = main._vanheadset;
		plug(0);
		assertEquals(state, main._vanheadset);
		assertTrue(v.isPlaying());
		AppHost.click(p._pbutton1);
		main._szigorumod = true;
		plug(0);
		assertFalse(v.isPlaying());
		assertNotEquals(main._mlanguage[158], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nothingChangesAfterThePointIsLeft() {
		AppHost.click(PlayingTest.demo(host, 1)._pbutton3);
		host.run().top(demo.class);
		main._szigorumod = true;
		List<CharSequence> shown = new ArrayList<>();
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		plug(0);
		assertEquals("[]", shown.toString());
		assertNotEquals(main._mlanguage[158], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stoppingTheServiceStopsListening() {
		playing p = PlayingTest.demo(host, 1);
		assertTrue("the service runs while a point plays", main._servicefut);
		// The host sees the stop request on its next step and destroys the service's controller,
		// after which main._servicefut reads false.
		AppHost.app().stopService(new Intent(AppHost.app(), headset.class));
		host.run();
		assertFalse(main._servicefut);
		main._szigorumod = true;
		plug(0);
		assertTrue(((VideoView) p._mvideo.getObject()).isPlaying());
	}
}
