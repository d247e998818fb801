// Stand-in for the runtime's canvas wrapper; the code uses only its bitmap wrapper, over
// android.graphics.Bitmap, loaded from the assets (the assets folder marker of File) or from a folder.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
			InputStream in = File.openInput(dir, fileName);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		}

		public void Initialize(String dir, String fileName) throws IOException {
			setObject(decode(dir, fileName, null));
		}

		/** Loads the bitmap sampled down by a power of two while it stays at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			decode(dir, fileName, o);
			int sample = 1;
			while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			setObject(decode(dir, fileName, o));
		}

		/** Wraps a copy of the bitmap. */
		public void Initialize3(Bitmap bitmap) {
			setObject(bitmap.copy(bitmap.getConfig(), true));
		}
	}
}
