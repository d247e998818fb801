// Stand-in for the runtime's streaming media player wrapper, over android.media.MediaPlayer: Load prepares
// the stream asynchronously and raises "<eventname>_streamready", "<eventname>_streamerror"(code, extra)
// or, at the end, "<eventname>_complete". Play before the stream is ready does nothing (the ready event
// comes after it).
package anywheresoftware.b4a.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		final MediaPlayer mp = new MediaPlayer();
		setObject(mp);
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer m) {
				prepared = true;
				ba.raiseEvent(mp, event + "_streamready");
			}
		});
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer m, int what, int extra) {
				prepared = false;
				ba.raiseEvent(mp, event + "_streamerror", what, extra);
				return true;
			}
		});
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer m) {
				ba.raiseEvent(mp, event + "_complete");
			}
		});
	}

	public void Load(BA ba, String url) throws IOException {
		MediaPlayer mp = getObject();
		prepared = false;
		mp.reset();
		mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mp.setDataSource(url);
		mp.prepareAsync();
	}

	public void Play() {
		if (prepared)
			getObject().start();
	}

	public void Pause() {
		if (prepared)
			getObject().pause();
	}

	/** Stops the stream (and a load still preparing); it has to be loaded again to play. */
	public void Stop() {
		getObject().reset();
		prepared = false;
	}
}
