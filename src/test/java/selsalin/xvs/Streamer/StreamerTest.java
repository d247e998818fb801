/*
 * Plays a stream through Streamer on Robolectric's shadow media player, then pauses it, stops it
 * and starts it again on the same object.
 */
package selsalin.xvs.Streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StreamerTest {
	private static final String URL = "http://media.tourdata.example/audio/1.mp3";

	@Test
	public void playsPausesAndStopsAStream() {
		// The shadow player prepares this address only with registered info, here a 42000 ms
		// duration.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new MediaInfo(42000, 0));
		Streamer streamer = new Streamer();
		shadowOf(streamer.mPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device's player
		// Gives -1 before any stream is set.
		assertEquals(-1, streamer.getAudioDuration());

		streamer.StartAudioStream(URL);
		assertTrue(streamer.IsStreaming());
		assertEquals(42000, streamer.getAudioDuration());

		streamer.PauseStream();
		assertFalse(streamer.IsStreaming());
		streamer.StopAudioStream();
		assertFalse(streamer.IsStreaming());
		streamer.StartAudioStream(URL);
		// A start after StopAudioStream must play again on the same player.
		assertTrue("a second stream on the same object plays", streamer.IsStreaming());
	}
}
