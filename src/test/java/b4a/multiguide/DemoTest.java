/*
 * Walks through the demo from the menu. With the server host names taken out of /etc/hosts,
 * clicking the demo panel shows one dialog, leaves the menu on top and records no visit row.
 * Online, the demo screen opens, records one visit and offers three languages. Each of four
 * buttons sets main._msor and main._ktipus before it starts playing. Button5 and Back both return
 * to the menu.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoTest {
	private final AppHost host = new AppHost();

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		// The arguments fill the registered user's lang, guide1 and guide2 columns.
		AppHost.register(62, 38, 33);
	}

	private demo open() {
		((View) host.top(fomenu.class)._panel3.getObject()).performClick();
		host.run();
		return host.top(demo.class);
	}

	@Test
	public void demoTour() throws Exception {
		host.start();
		List<CharSequence> shown = new ArrayList<>();
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		AppHost.offline(true);
		try {
			((View) host.top(fomenu.class)._panel3.getObject()).performClick();
			host.run();
		} finally {
			// This is in finally, so /etc/hosts gets its entries back even when the click or run
			// throws.
			AppHost.offline(false);
		}
		assertEquals("[The demo exhibition is not available.]", shown.toString());
		host.top(fomenu.class);
		assertFalse(host.ended());
		assertEquals("no visit recorded", 0, AppHost.local("select * from S_KIALLIT where SZ=0").size());

		demo d = open();
		assertEquals("Demo", d.getTitle().toString());
		assertEquals("Language:", d._label1.getText());
		assertEquals(4, fomenu._mkpont.getSize());
		assertEquals(1, AppHost.local("select * from S_KIALLIT where SZ=0").size());
		Spinner s = (Spinner) d._dspinner1.getObject();
		assertEquals(3, s.getCount());
		assertEquals("English", s.getSelectedItem());
		s.setSelection(0);
		host.run();
		String[] files = {"1/33/demo.mp4", "2/33/demo.wav", "3/33/demo.png", "4/33/demo.txt"};
		View[] buttons = {(View) d._button1.getObject(), (View) d._button2.getObject(), (View) d._button3.getObject(), (View) d._button4.getObject()};
		for (int i = 0; i < 4; i++) {
			buttons[i].performClick();
			// The intent is taken straight from the shadow without host.run(), so the host never
			// hands it on. Playing is never started, and the demo stays on top for the next
			// button.
			Intent started = shadowOf(AppHost.app()).getNextStartedActivity();
			assertEquals(playing.class.getName(), started.getComponent().getClassName());
			assertEquals("http://data.tour.example/Demo/" + files[i], main._msor);
			assertEquals("VAPT".charAt(i), main._ktipus);
		}
		((View) d._button5.getObject()).performClick();
		host.run();
		host.top(fomenu.class);

		open().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run();
		host.top(fomenu.class);
		// Still one message, so neither button5 nor Back raised a further dialog.
		assertEquals(1, shown.size());
	}
}
