package b4a.multiguide;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app in its host (README: "Start the app"): runs it until it waits for the user, then
 * writes a PNG of the screen to target/screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/** Thrown from the main looper to leave a modal dialog's wait once its screen is taken. */
	private static class Shown extends RuntimeException {
	}

	@Test
	public void start() throws Exception {
		AppHost.resetStatics();
		final AppHost host = new AppHost();
		final Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d.isShowing()) {
					show(host.top(), d);
					throw new Shown();
				}
				h.postDelayed(this, 100);
			}
		});
		try {
			host.start();
			show(host.top(), null);
		} catch (Shown e) {
			// the screen was written while a dialog waited for the user
		}
	}

	static void show(Activity a, Dialog d) {
		try {
			View root = a.getWindow().getDecorView();
			Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			root.draw(c);
			System.out.println("Screen: " + a.getClass().getSimpleName());
			for (String t : AppHost.texts(root))
				System.out.println("  " + t);
			if (d != null) {
				View dv = d.getWindow().getDecorView();
				c.save();
				c.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
				dv.draw(c);
				c.restore();
				System.out.println("Dialog:");
				for (String t : AppHost.texts(dv))
					System.out.println("  " + t);
			}
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen written to target/screen.png");
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
