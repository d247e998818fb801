/*
 * Plays audio from a path or URL through one reused MediaPlayer. StartAudioStream resets, loads
 * and starts the player. The mIsPrepared flag gates IsStreaming, PauseStream and getAudioDuration
 * so that they query the player only after a successful prepare. The three capability methods
 * return fixed answers.
 */
package selsalin.xvs.Streamer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import anywheresoftware.b4a.BA;

@BA.Author("example_dev")
@BA.ShortName("Streamer")
public class Streamer {
	
  MediaRecorder mRecorder = null;
	MediaPlayer mPlayer = new MediaPlayer();
	private boolean mIsPrepared;
	
	public void StartAudioStream(String AudioSource){
		try {
			// Cleared first so that a failed prepare leaves IsStreaming false and getAudioDuration
			// at -1; the reset lets an earlier stream's player take a new source.
			mIsPrepared = false;
			mPlayer.reset();
			mPlayer.setDataSource(AudioSource);
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// prepare is synchronous, so this call blocks until the source is ready.
			mPlayer.prepare();
			mIsPrepared = true;
			mPlayer.start();

		} catch (Exception e) {

			// The exception is only logged, so callers learn of the failure through IsStreaming or
			// getAudioDuration.
			Log.i("Exception", "Exception in streaming mediaplayer e = " + e);
		}
		
	} 
	
	public void StopAudioStream(){
		mPlayer.stop();
		
	}
	
	public boolean IsStreaming(){
		 if (mPlayer != null && mIsPrepared ) {
	         return mPlayer.isPlaying();
	      } else {
	         return false;
	      }
	}
	
	public void PauseStream() {
	      if (mPlayer != null && mIsPrepared ) {
	         if (mPlayer.isPlaying()) {
	            mPlayer.pause();
	         }
	      }
	   }

	   public int getAudioDuration() {
	      if (mPlayer != null && mIsPrepared) {
	         return mPlayer.getDuration();
	      } else {
	         // -1 marks a missing or failed stream; otherwise the duration comes from MediaPlayer
	         // in milliseconds.
	         return -1;
	      }
	   }

	   public boolean canPause() {
	      // This returns true whatever the player's state.
	      return true;
	   }

	   public boolean canSeekBackward() {
	      return true;
	   }

	   public boolean canSeekForward() {
	      return true;
	   }
}
