// Stand-in for the runtime's video view wrapper, over android.widget.VideoView: raises
// "<eventname>_complete" when the video ends. LoadVideo("http", url) streams the url; any other folder
// plays the file in it.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	public VideoView makeView(Context context) {
		return new VideoView(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final VideoView v = getObject();
		v.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(v, eventName + "_complete");
			}
		});
	}

	public void LoadVideo(String dir, String fileName) {
		if (dir.equals("http"))
			getObject().setVideoURI(Uri.parse(fileName));
		else
			getObject().setVideoPath(new java.io.File(dir, fileName).getPath());
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stopPlayback();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	/** The position in milliseconds. */
	public int getPosition() {
		return getObject().getCurrentPosition();
	}

	public void setPosition(int position) {
		getObject().seekTo(position);
	}
}
