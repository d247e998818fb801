package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final AppHost host = new AppHost();

	@Before
	public void setUp() throws Exception {
		AppHost.resetStatics();
		AppHost.server(31007, "MGSystem", "delete from USR where ID='" + AppHost.DEVICE_ID + "'");
	}

	@Test
	public void registering() {
		host.start();
		main m = host.top(main.class);
		m._edittext1.setText("Teszt Elek");
		m._edittext3.setText("1980");
		((Spinner) m._spinner4.getObject()).setSelection(1);
		m._checkbox2.setChecked(true);
		List<CharSequence> shown = new ArrayList<>();
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		((android.view.View) m._rbutton1.getObject()).performClick();
		host.run();
		assertEquals(3, shown.size());
		assertEquals("Teszt Elek", AppHost.local("select NEV from USR").get(0).get(0));
		assertEquals("Teszt Elek", AppHost.server(31007, "MGSystem", "select NEV from USR where ID='" + AppHost.DEVICE_ID + "'").get(0).get(0));
		host.top(fomenu.class);
	}
}
