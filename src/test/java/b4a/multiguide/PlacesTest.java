/*
 * Exercises the Places screen (helyek), opened from menu panel 2. The search form's four modes
 * show different field panels, and a search can go by town, by coordinates, by the GPS or with no
 * place. Searches run against server data with a controlled geocoder and GPS, and the test checks
 * the result lists, the detail pages of a place, the video and the picture. Helpers hold the open
 * screen in h and advance the main looper far enough for the app's timed waits to end. tearDown
 * puts back the server rows the tests change.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
	private final AppHost host = new AppHost();
	/**
	 * Set by places(); every helper that reads h needs it to have run first.
	 */
	private helyek h;

	/** A registered Hungarian user in the local USR, so that the app goes to the menu. */
	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		AppHost.register(38, 62, 33);
	}

	@After
	public void tearDown() {
		// Removes the lookup records of places 101 to 103 and restores the picture of 103 and
		// group 2 with its name. insert ignore makes the restore succeed whether or not a test
		// deleted those rows.
		AppHost.server(31007, "MGSystem", "delete from KERES where KOD in (101, 102, 103)");
		AppHost.server(31007, "MGSystem", "update KIALLITO set KEP='kep.png' where KOD=103");
		AppHost.server(31007, "MGSystem", "insert ignore into CSOPORT values (2, 'Castle')");
		AppHost.server(31007, "MGSystem", "insert ignore into CSOPORT_NYELV values (2, 38, 'Vár')");
	}

	/** Starts the app and opens menu panel 2 (Places). */
	private void places() {
		host.start();
		click(host.top(fomenu.class)._panel2);
		h = host.top(helyek.class);
	}

	private void click(AbsObjectWrapper<?> w) {
		// Clicks through AppHost, then host.run lets what the click started finish.
		AppHost.click(w);
		host.run();
	}

	/** Clicks and lets the app's waits pass: it waits up to 10 s for the geocoder and the GPS. */
	private void clickAndWait(AbsObjectWrapper<?> w) {
		((View) w.getObject()).performClick();
		// Moving the looper clock on by 12 s takes it past the app's 10 s waits, so a search with
		// no geocoder answer or no fix ends with its message.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		host.run();
	}

	private static String text(AbsObjectWrapper<?> w) {
		return ((TextView) w.getObject()).getText().toString();
	}

	private static void type(AbsObjectWrapper<?> w, String s) {
		((EditText) w.getObject()).setText(s);
	}

	private static boolean visible(AbsObjectWrapper<?> w) {
		return ((View) w.getObject()).getVisibility() == View.VISIBLE;
	}

	private static String lng(int i) {
		return main._mlanguage[i];
	}

	/** The numbers of the visible field panels of the search form. */
	private String fields() {
		// Builds a string of the 1-based numbers of the visible panels: with panels 3, 4 and 5
		// visible it is "345", and with none it is "".
		String s = "";
		AbsObjectWrapper<?>[] p = {h._panel1, h._panel2, h._panel3, h._panel4, h._panel5, h._panel6};
		for (int i = 0; i < p.length; i++)
			if (visible(p[i]))
				s += i + 1;
		return s;
	}

	/** The geocoder's answer to the next lookups: one address at the position, or none. */
	private void geocoder(double... latLon) {
		List<Address> list = new ArrayList<>();
		if (latLon.length > 0) {
			Address a = new Address(new Locale("hu", "HU"));
			a.setLatitude(latLon[0]);
			a.setLongitude(latLon[1]);
			a.setAddressLine(0, "Somewhere");
			list.add(a);
		}
		shadowOf((Geocoder) h._geocoder1.getObject()).setFromLocation(list);
	}

	/** The GPS reports this position once the app listens to it. */
	private void gpsFix(final double lat, final double lon) {
		// Retries every 200 ms on the main looper until the app has asked for GPS updates, then
		// delivers a single position. It must therefore be called before the search click, and it
		// delivers nothing until the looper idles during the wait.
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				LocationManager lm = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
				if (shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
					handler.postDelayed(this, 200);
					return;
				}
				Location l = new Location(LocationManager.GPS_PROVIDER);
				l.setLatitude(lat);
				l.setLongitude(lon);
				shadowOf(lm).simulateLocation(l);
			}
		});
	}

	/** Chooses the categories in the spinner's dialog by their positions (each one toggles). */
	private List<String> categories(int... toggle) {
		((View) h._multispinner1.getObject()).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // lays the dialog out: its rows show the current choice
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		List<String> items = new ArrayList<>();
		// The items are read before any toggling, so the list shows what the dialog offered.
		// Toggling the same position twice undoes the choice.
		for (CharSequence c : shadowOf(d).getItems())
			items.add(c.toString());
		for (int i : toggle)
			d.getListView().performItemClick(null, i, i);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.run();
		return items;
	}

	/** Runs the search that fails and returns the message it shows. */
	private String fails() {
		List<CharSequence> shown = new ArrayList<>();
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		clickAndWait(h._button1);
		// A failing search must show exactly one message, which is answered with OK.
		assertEquals(1, shown.size());
		return shown.get(0).toString();
	}

	/** Runs the search and returns the places listed. */
	private List<String> found() {
		clickAndWait(h._button1);
		ListView lv = (ListView) h._hglistview1.getObject();
		List<String> out = new ArrayList<>();
		// Each row's toString gives the place name shown in the list.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			out.add(lv.getAdapter().getItem(i).toString());
		return out;
	}

	@Test
	public void searchForm() {
		places();
		// The search button stays disabled until a mode is chosen. Mode 1 shows panels 1 and 2,
		// mode 2 shows 3 to 5, mode 3 shows 6, and mode 4 shows none.
		assertFalse(((View) h._button1.getObject()).isEnabled());
		click(h._radiobutton1);
		assertEquals("12", fields());
		click(h._radiobutton2);
		assertEquals("345", fields());
		click(h._radiobutton3);
		assertEquals("6", fields());
		click(h._radiobutton4);
		assertEquals("", fields());
		assertTrue(((View) h._button1.getObject()).isEnabled());
		// Toggling position 1 picks Vár: _multicheck becomes true and the spinner shows the
		// choice. Toggling it again clears the flag.
		assertEquals(Arrays.asList("Múzeum", "Vár"), categories(1));
		assertTrue(helyek._multicheck);
		assertEquals("Vár", text(h._multispinner1));
		categories(1);
		assertFalse(helyek._multicheck);

		click(h._radiobutton1);
		type(h._hedittext1, "Sehol");
		// An empty geocoder answer makes the town search fail with message 125.
		geocoder();
		assertEquals(lng(125), fails());
		click(h._radiobutton2);
		type(h._aedittext1, "10.5");
		type(h._aedittext2, "10.5");
		// Coordinates with no geocoder answer give 127, and with an answer they give 135. A comma
		// in a coordinate gives 127 again, and an empty distance gives 131.
		assertEquals(lng(127), fails());
		geocoder(10.5, 10.5);
		assertEquals(lng(135), fails());
		type(h._aedittext1, "10,5");
		assertEquals("coordinates that are no number", lng(127), fails());
		type(h._aedittext1, "10.5");
		type(h._aedittext3, "");
		assertEquals("no distance", lng(131), fails());
		click(h._radiobutton3);
		type(h._gedittext1, "0");
		gpsFix(46.77, 17.24);
		// The first GPS search receives the queued fix but fails on distance 0 with 131. The
		// second gets no new fix and fails with 129 after the wait.
		assertEquals(lng(131), fails());
		assertEquals("no fix for this search", lng(129), fails());
	}

	private void itemClick(int position) {
		((ListView) h._hglistview1.getObject()).performItemClick(null, position, position);
		host.run();
	}

	private static final String BUDAPEST = "Castle Hill Museum", VISEGRAD = "Visegrád Royal Castle", KESZTHELY = "Lake Balaton Museum";

	@Test
	public void searching() {
		places();
		click(h._radiobutton4);
		// With no place filter, all three places are listed in this order.
		assertEquals(Arrays.asList(BUDAPEST, VISEGRAD, KESZTHELY), found());
		itemClick(1);
		// A short click on row 1 fills the summary labels: town Visegrád, group Vár.
		assertEquals("Visegrád", text(h._hglabel4));
		assertEquals("Vár", text(h._hglabel6));
		click(h._hgbutton2);
		// After going back to the form, position 0 (Múzeum) is toggled, and the unfiltered search
		// then leaves out the castle.
		categories(0);
		click(h._radiobutton4);
		assertEquals(Arrays.asList(BUDAPEST, KESZTHELY), found());
		host.back();

		click(h._radiobutton1);
		type(h._hedittext1, "Budapest");
		type(h._hedittext2, "50");
		// Budapest with a 50 distance lists the two places near it.
		geocoder(47.4979, 19.0402);
		assertEquals(Arrays.asList(BUDAPEST, VISEGRAD), found());
		host.back();
		click(h._radiobutton1);
		type(h._hedittext1, "Graz");
		type(h._hedittext2, "50");
		geocoder(47.0707, 15.4395);
		// A second town search gets its own geocoder answer and must not reuse Budapest's result;
		// here it fails with 135.
		assertEquals("a second search waits for its own answer", lng(135), fails());
		categories(0);
		click(h._radiobutton2);
		type(h._aedittext1, "47.7930");
		type(h._aedittext2, "18.9700");
		type(h._aedittext3, "50");
		geocoder(47.7930, 18.9700);
		assertEquals(Arrays.asList(BUDAPEST), found());
		host.back();
		click(h._radiobutton3);
		// A GPS fix near Keszthely lists only the Keszthely museum.
		gpsFix(46.7681, 17.2432);
		assertEquals(Arrays.asList(KESZTHELY), found());
		host.back();
		click(h._radiobutton3);
		gpsFix(47.4962, 19.0396);
		// A new fix queued for a second GPS search must be the one used, giving the Budapest
		// result.
		assertEquals("a second GPS search waits for its own fix", Arrays.asList(BUDAPEST), found());
		host.back();
		// One Back returns from the results to the search form, and a second one returns to the
		// menu.
		assertTrue(visible(h._radiobutton1));
		host.back();
		host.top(fomenu.class);
	}

	@Test
	public void groupNames() {
		// With group 2's language-38 name deleted, the summary shows the group's own name. After
		// the group itself is deleted, the label is empty. tearDown restores both rows.
		AppHost.server(31007, "MGSystem", "delete from CSOPORT_NYELV where KOD=2 and NYKOD=38");
		places();
		click(h._radiobutton4);
		found();
		itemClick(1);
		assertEquals("the group's own name where it has no translation", "Castle", text(h._hglabel6));
		click(h._hgbutton2);
		AppHost.server(31007, "MGSystem", "delete from CSOPORT where KOD=2");
		click(h._radiobutton4);
		found();
		itemClick(1);
		assertEquals("Visegrád", text(h._hglabel4));
		assertEquals("a group with no name", "", text(h._hglabel6));
	}

	private static int lookups(int kod) {
		// Counts the server's lookup records for one place; opening its details must add exactly
		// one.
		return ((Number) AppHost.server(31007, "MGSystem", "select count(*) from KERES where KOD=" + kod).get(0).get(0)).intValue();
	}

	private void longClick(int position) {
		ListView lv = (ListView) h._hglistview1.getObject();
		// Calls the list's long-click listener directly, passing the position as both position and
		// id.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
		host.run();
	}

	@Test
	public void details() {
		places();
		click(h._radiobutton4);
		found();
		longClick(0);
		assertEquals(BUDAPEST, text(h._alabel1));
		assertEquals(1, lookups(101));
		assertNotNull(((BitmapDrawable) ((ImageView) h._aimageview1.getObject()).getDrawable()).getBitmap());
		assertTrue(shadowOf((WebView) h._awebview1.getObject()).getLastLoadedUrl().contains("lat=47.4962&lon=19.0396"));

		// _slabel1 opens the address panel and _xlabel1 closes it, and the visibility checks
		// confirm both. _slabel2 opens the travel details.
		click(h._slabel1);
		assertTrue(visible(h._apanel1) && !visible(h._slabel1));
		assertEquals(Arrays.asList(" Magyarország", " Central Hungary", " Pest", " 1014", " Budapest", " Szent György tér", " 2"),
				Arrays.asList(text(h._dlabel2), text(h._dlabel3), text(h._dlabel4), text(h._dlabel5), text(h._dlabel6), text(h._dlabel7), text(h._dlabel8)));
		click(h._xlabel1);
		assertTrue(!visible(h._apanel1) && visible(h._slabel1));
		click(h._slabel2);
		assertEquals(Arrays.asList(" Bus 16 to Dísz tér", " Car park under the hill", " +36 1 000 0101", " 47.4962", " 19.0396"),
				Arrays.asList(text(h._dlabel9), text(h._dlabel10), text(h._dlabel12), text(h._dlabel14), text(h._dlabel15)));
		click(h._xlabel1);

		// The video waits, so the looper is moved on. _vbutton1 toggles between pause and start,
		// and _vbutton2 stops the video and returns to the detail menu.
		clickAndWait(h._slabel3);
		ShadowVideoView video = shadowOf((VideoView) h._mvideo1.getObject());
		assertEquals("http://media.tourdata.example/Intro/101/intro.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		click(h._vbutton1);
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		click(h._vbutton1);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		click(h._vbutton2);
		assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
		assertTrue(visible(h._slabel1));

		click(h._slabel4);
		// The opening hours, one label per day: the first shows message 148 in place of times, and
		// the others show the stored hours.
		assertEquals(Arrays.asList(lng(148), "10:00 - 18:00", "10:00 - 18:00", "10:00 - 18:00", "10:00 - 18:00", " 9:00 - 20:00", " 9:00 - 16:00"),
				Arrays.asList(text(h._nlabel11), text(h._nlabel21), text(h._nlabel31), text(h._nlabel41), text(h._nlabel51), text(h._nlabel61), text(h._nlabel71)));
		click(h._xlabel1);
		click(h._slabel5);
		assertEquals(" Collections of the castle and the old town.", text(h._aplabel1));
		click(h._aplabel1);
		assertTrue(visible(h._slabel1));

		android.graphics.Bitmap picture = ((BitmapDrawable) ((ImageView) h._aimageview1.getObject()).getDrawable()).getBitmap();
		// Clicking the small picture shows the same bitmap large in _img1, and _pbutton3 returns
		// to the details.
		click(h._aimageview1);
		assertTrue(picture.sameAs(((BitmapDrawable) ((ImageView) h._img1.getObject()).getDrawable()).getBitmap()));
		click(h._pbutton3);
		assertEquals(BUDAPEST, text(h._alabel1));
		// The map icon sends a VIEW intent built from the place's coordinates; the last entry in
		// host.outside is read.
		click(h._aimageview2);
		Intent browser = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://www.google.hu/maps/place/47.4962,19.0396", browser.getDataString());

		click(h._abutton1);
		itemClick(1);
		// From the list, row 1 is clicked and _hgbutton3 opens its details, which records one
		// lookup for place 102.
		click(h._hgbutton3);
		assertEquals(VISEGRAD, text(h._alabel1));
		assertEquals(1, lookups(102));
	}

	private static android.graphics.Bitmap picture(AbsObjectWrapper<?> image) {
		return ((BitmapDrawable) ((ImageView) image.getObject()).getDrawable()).getBitmap();
	}

	@Test
	public void detailsOfThePlaceLongClicked() {
		// Place 103 is given no picture, so its details must not keep the picture shown before.
		AppHost.server(31007, "MGSystem", "update KIALLITO set KEP='' where KOD=103");
		places();
		click(h._radiobutton4);
		found();
		// Row 2 is clicked first and row 0 is then long-clicked: the details, picture and video
		// must be those of the long-clicked place, not the clicked one.
		itemClick(2);
		longClick(0);
		android.graphics.Bitmap budapest = picture(h._aimageview1);
		assertNotNull(budapest);
		clickAndWait(h._slabel3);
		assertEquals("http://media.tourdata.example/Intro/101/intro.mp4", shadowOf((VideoView) h._mvideo1.getObject()).getVideoURIString());
		click(h._vbutton2);
		click(h._abutton1);
		longClick(2);
		click(h._aimageview1);
		assertFalse("no picture of the place before", budapest.sameAs(picture(h._img1)));
	}

	@Test
	public void offline() throws Exception {
		host.start();
		List<CharSequence> shown = new ArrayList<>();
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		AppHost.offline(true);
		try {
			// Opening Places while offline shows message 122 and nothing else, and the menu stays
			// on top.
			click(host.top(fomenu.class)._panel2);
		} finally {
			AppHost.offline(false);
		}
		assertEquals(Collections.singletonList(lng(122)), shown);
		host.top(fomenu.class);
	}
}
