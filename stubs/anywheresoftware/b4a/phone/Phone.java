// Stand-in for the runtime's Phone library: device settings, shell commands, screen orientation,
// browser intents and keeping the screen on.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
	/** A secure setting by name, e.g. "android_id". */
	public String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	/**
	 * Runs the command (its words split on spaces, then args) as a process, waits for it and returns its exit
	 * code; its output is appended to stdOut and stdErr when they are given.
	 */
	public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws IOException, InterruptedException {
		ArrayList<String> words = new ArrayList<String>(Arrays.asList(command.trim().split("\\s+")));
		if (args != null)
			words.addAll(Arrays.asList(args));
		final Process p = new ProcessBuilder(words).start();
		p.getOutputStream().close();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		Thread errReader = new Thread() {
			public void run() {
				copy(p.getErrorStream(), err);
			}
		};
		errReader.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(p.getInputStream(), out);
		int code = p.waitFor();
		errReader.join();
		if (stdOut != null)
			stdOut.append(new String(out.toByteArray(), StandardCharsets.UTF_8));
		if (stdErr != null)
			stdErr.append(new String(err.toByteArray(), StandardCharsets.UTF_8));
		return code;
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		byte[] buffer = new byte[4096];
		int n;
		try {
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			// the process ended
		}
	}

	/** The orientation of the current activity: ActivityInfo values (-1 any, 0 landscape, 1 portrait). */
	public static void SetScreenOrientation(BA ba, int orientation) {
		ba.getActivityBA().activity.setRequestedOrientation(orientation);
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/** Keeps the screen on with a wake lock until ReleaseKeepAlive. */
	public static class PhoneWakeState {
		private static PowerManager.WakeLock keepAlive;

		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
			keepAlive = pm.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "app:keepalive");
			keepAlive.acquire();
		}

		public void ReleaseKeepAlive() {
			if (keepAlive != null && keepAlive.isHeld())
				keepAlive.release();
			keepAlive = null;
		}
	}
}
