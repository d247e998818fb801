// Stand-in for the runtime's File keyword: the app's assets (marked by the folder name "AssetsDir"),
// its internal files folder and external storage, over java.io and the AssetManager.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Opens a file for reading, from the assets when dir is getDirAssets() (used by the other stand-ins too). */
	public static InputStream openInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(assetName(fileName));
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/** Asset names match whatever their case: the code names the same file "38.LNG" and "38.lng". */
	private static String assetName(String fileName) throws IOException {
		for (String name : BA.applicationContext.getAssets().list(""))
			if (name.equalsIgnoreCase(fileName))
				return name;
		return fileName;
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			openInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = openInput(dirSource, fileSource);
		OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
		try {
			copy(in, out);
		} finally {
			in.close();
			out.close();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		InputStream in = openInput(dir, fileName);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			copy(in, out);
		} finally {
			in.close();
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
