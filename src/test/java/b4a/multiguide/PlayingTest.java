/*
 * Plays demo points through the playing screen: video, audio, picture and text. The static helpers
 * start the app, open the demo and press a point's button, and other tests use them too. Tests
 * check what is played, the pause and play button and its icon, moving to the next and previous
 * points, full screen in playing1, and the visit record that a real ticket writes. setUp registers
 * a new device and tells the shadow media player about the demo audio, so that it can be prepared.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A point played from the demo (or, for the visit log, from a ticket's exhibition). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayingTest {
	/**
	 * The base address of the demo content; a point's file is found under its number and then 62.
	 */
	static final String DEMO = "http://data.tour.example/Demo/";
	private final AppHost host = new AppHost();

	@Before
	public void setUp() throws Exception {
		AppHost.newDevice();
		registered();
	}

	/** A registered user (language 62) so that the app starts at the menu; the demo's audio as the media player knows it. */
	static void registered() throws Exception {
		AppHost.register(62, 38, 33);
		// Gives the shadow player a 30000 ms duration and no preparation delay for the demo audio.
		// Without this entry the shadow player cannot prepare that source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DEMO + "2/62/demo.wav"), new ShadowMediaPlayer.MediaInfo(30000, 0));
	}

	/** Starts the app, opens the demo from the menu and plays its point 1-4 with the point's button. */
	static playing demo(AppHost host, int point) {
		host.start();
		AppHost.click(host.top(fomenu.class)._panel3);
		host.run();
		return button(host, point);
	}

	static playing button(AppHost host, int point) {
		demo d = host.top(demo.class);
		// Picks the button by point - 1, so point 1 clicks _button1, and then returns the playing
		// screen that opens.
		AppHost.click(new Object[] {d._button1, d._button2, d._button3, d._button4}[point - 1]);
		host.run();
		return host.top(playing.class);
	}

	static boolean shows(Bitmap b, String asset) throws Exception {
		// Compares pixels with Bitmap.sameAs against the asset decoded the same way.
		return b.sameAs(decode(AppHost.app().getAssets().open(asset).readAllBytes()));
	}

	static Bitmap decode(byte[] png) {
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	static Bitmap background(Object button) {
		return ((BitmapDrawable) ((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) button).getObject()).getBackground()).getBitmap();
	}

	@Test
	public void video() throws Exception {
		playing p = demo(host, 1);
		assertEquals(main._mlanguage[31], p.getTitle().toString());
		assertEquals("Demo video", p._plabel1.getText());
		VideoView v = (VideoView) p._mvideo.getObject();
		assertEquals(DEMO + "1/62/demo.mp4", shadowOf(v).getVideoURIString());
		assertTrue(v.isPlaying());
		AppHost.click(p._pbutton1);
		assertFalse(v.isPlaying());
		// While paused, the button shows play.png, and while playing it shows pause.png.
		assertTrue(shows(background(p._pbutton1), "play.png"));
		AppHost.click(p._pbutton1);
		assertTrue(v.isPlaying());
		assertTrue(shows(background(p._pbutton1), "pause.png"));
		// Calls the completion listener directly to act as the end of the video; the screen must
		// then stop playing.
		shadowOf(v).getOnCompletionListener().onCompletion(null);
		assertFalse("the end of the video is handled", v.isPlaying());
		AppHost.click(p._pbutton3);
		host.run();
		host.top(demo.class);
		// the demo logs no visit
		assertTrue(AppHost.server(31107, "MGTest", "select * from PONT where ID='" + AppHost.DEVICE_ID + "'").isEmpty());
	}

	@Test
	public void audio() {
		playing p = demo(host, 2);
		assertEquals(main._mlanguage[32], p.getTitle().toString());
		MediaPlayer mp = p._maudio.getObject();
		assertEquals(DataSource.toDataSource(DEMO + "2/62/demo.wav"), shadowOf(mp).getDataSource());
		assertTrue(mp.isPlaying());
		AppHost.click(p._pbutton1);
		assertFalse(mp.isPlaying());
		AppHost.click(p._pbutton1);
		assertTrue(mp.isPlaying());
		// Back must leave the audio player in the IDLE state and return to the demo screen.
		host.back();
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(mp).getState());
		host.top(demo.class);
	}

	@Test
	public void picture() throws Exception {
		playing p = demo(host, 3);
		assertEquals(main._mlanguage[33], p.getTitle().toString());
		Bitmap b = ((BitmapDrawable) ((ImageView) p._img1.getObject()).getDrawable()).getBitmap();
		assertTrue(b.sameAs(decode(Files.readAllBytes(new File("stubs/content/Demo/3/62/demo.png").toPath()))));
	}

	@Test
	public void text() throws Exception {
		playing p = demo(host, 4);
		assertEquals(main._mlanguage[34], p.getTitle().toString());
		assertEquals(new String(Files.readAllBytes(new File("stubs/content/Demo/4/62/demo.txt").toPath()), "UTF-8"), p._scvtext1.getText());
		View label = (View) p._scvtext1.getObject();
		assertSame(p._scvtext.getPanel().getObject(), label.getParent());
		int height = label.getLayoutParams().height;
		assertEquals(height, ((View) label.getParent()).getLayoutParams().height);
		// The label and its panel take the larger of the measured text height and the scroll
		// view's height, so short text still fills the view.
		assertEquals(Math.max(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView) label, p._scvtext1.getText()), p._scvtext.getHeight()), height);
	}

	/** A ticket for all points (type A) whose content server has no files: the picture point is logged, its file is missing. */
	@Test
	public void visitLog() throws Exception {
		String where = " where ID='" + AppHost.DEVICE_ID + "' and PONT=3 and DATUM=";
		// Any leftover ticket row is deleted first so that the ticket can be used again, and
		// finally removes it and the visit row even after a failure.
		AppHost.server(31207, "MG00001001", "delete from JEGY where SZ=6601");
		try {
			host.start();
			AppHost.click(host.top(fomenu.class)._panel1);
			host.run();
			// The ticket string is made of fixed-width fields: String.format("%40s", "") gives 40
			// spaces, and "%-30s" and "%-50s" pad the host and the address on the right to 30 and
			// 50 characters.
			qrreader.QRReaderView.current().show("0000006601" + "2099.12.31 23:59:59" + "00001001" + "M" + String.format("%40s", "")
					+ String.format("%-30s", "db.exhibit.example:31207") + String.format("%-50s", "http://media.exhibition-content.example/Nincs/") + "NA");
			host.run();
			List<CharSequence> shown = new ArrayList<>();
			host.answer(AlertDialog.BUTTON_POSITIVE, shown);
			AppHost.click(host.top(kiallit.class)._kbutton3);
			host.run();
			host.top(playing.class);
			// The missing file gives one download error message and toast 40. The visit is still
			// recorded on the server in the current language, and locally as SZ 0 with today's
			// date.
			assertEquals("[Download error!]", shown.toString());
			assertEquals(main._mlanguage[40], ShadowToast.getTextOfLatestToast());
			assertEquals("[[" + fomenu._curlang + "]]", AppHost.server(31207, "MG00001001", "select NYELV from PONT" + where + "'" + main._udatum + "'").toString());
			assertEquals("[[0, " + main._udatum + "]]", AppHost.local("select * from S_KIALLIT where SZ=0").toString());
		} finally {
			AppHost.server(31207, "MG00001001", "delete from JEGY where SZ=6601");
			AppHost.server(31207, "MG00001001", "delete from PONT" + where + "'" + main._udatum + "'");
		}
	}

	@Test
	public void nextAndPrevious() {
		playing p = demo(host, 1);
		AppHost.click(p._buttonprev);
		host.run();
		// Previous on point 1 shows toast 35 and keeps the same screen on top.
		assertEquals(main._mlanguage[35], ShadowToast.getTextOfLatestToast());
		assertSame(p, host.top());
		VideoView v = (VideoView) p._mvideo.getObject();
		AppHost.click(p._buttonnext);
		host.run();
		// Next stops the video and opens point 2, whose audio is already playing.
		assertFalse(v.isPlaying());
		playing next = host.top(playing.class);
		assertEquals(main._mlanguage[32], next.getTitle().toString());
		assertEquals(DataSource.toDataSource(DEMO + "2/62/demo.wav"), shadowOf(next._maudio.getObject()).getDataSource());
		assertTrue(next._maudio.getObject().isPlaying());
		AppHost.click(next._pbutton3);
		host.run();
		p = button(host, 4);
		AppHost.click(p._buttonnext);
		host.run();
		// Next on point 4 shows toast 36, and Previous from there opens point 3, the picture.
		assertEquals(main._mlanguage[36], ShadowToast.getTextOfLatestToast());
		AppHost.click(p._buttonprev);
		host.run();
		assertEquals("Demo picture", host.top(playing.class)._plabel1.getText());
	}

	@Test
	public void fullScreen() throws Exception {
		playing p = demo(host, 1);
		((VideoView) p._mvideo.getObject()).seekTo(5000);
		AppHost.click(p._ppanel1);
		host.run();
		playing1 f = host.top(playing1.class);
		VideoView v = (VideoView) f._mvideo.getObject();
		assertEquals(DEMO + "1/62/demo.mp4", shadowOf(v).getVideoURIString());
		assertTrue(v.isPlaying());
		// The full-screen player starts at the position reached in the small one, here 5000 ms.
		assertEquals(5000, v.getCurrentPosition());
		v.seekTo(8000);
		host.back();
		assertSame(p, host.top());
		// Back stores the full-screen position in _videopos, and the small player goes on playing.
		assertEquals(8000, playing._videopos);
		assertTrue(((VideoView) p._mvideo.getObject()).isPlaying());
		AppHost.click(p._pbutton3);
		host.run();
		p = button(host, 3);
		AppHost.click(p._img1);
		host.run();
		f = host.top(playing1.class);
		// The full-screen picture shows the very bitmap object held in _xbitmap, and clicking it
		// returns to the same playing screen.
		assertSame(playing._xbitmap.getObject(), ((BitmapDrawable) ((ImageView) f._img1.getObject()).getDrawable()).getBitmap());
		AppHost.click(f._img1);
		host.run();
		assertSame(p, host.top());
	}
}
