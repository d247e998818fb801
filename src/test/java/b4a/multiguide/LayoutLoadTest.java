package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alrerio.alreRio;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class LayoutLoadTest {
	/** An activity module with some of the fields and subs of the layout's views. */
	public static class Host extends Activity {
		static Boolean checked;
		public LabelWrapper _label1;
		public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2;
		public PanelWrapper _panel2;
		public EditTextWrapper _hedittext2;
		public alreRio _multispinner1;

		public static void _radiobutton2_checkedchange(boolean value) {
			checked = value;
		}
	}

	@Test
	public void loadLayoutMakesTheViewsAndRunsTheDesignerScript() throws Exception {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		BA.applicationContext = host.getApplicationContext();
		BALayout root = new BALayout(host);
		host.setContentView(root, new FrameLayout.LayoutParams(1000, 1600));
		BA ba = new BA(host, root, null, "b4a.multiguide", Host.class.getName());
		ba.loadHtSubs(Host.class);
		ba.setActivityPaused(false);

		new ActivityWrapper(ba, "activity").LoadLayout("Helyek_main", ba);

		// LS_helyek_main: label1 0.7 of the parent's width, then centred; radiobutton2 at 0.24 of the height
		assertSame(root, host._label1.getObject().getParent());
		assertEquals(700, host._label1.getWidth());
		assertEquals(150, host._label1.getLeft());
		assertEquals(384, host._radiobutton2.getTop());
		// a view inside a panel, with the layout's text
		assertSame(host._panel2.getObject(), host._hedittext2.getObject().getParent());
		assertEquals("10", host._hedittext2.getText());
		// the custom view replaced its base panel and was moved by the script
		assertSame(root, host._multispinner1.getObject().getParent());
		assertEquals(420, host._multispinner1.getLeft());

		host._radiobutton2.getObject().performClick();
		assertTrue(Host.checked);
	}
}
