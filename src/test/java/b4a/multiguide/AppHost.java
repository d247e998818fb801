package b4a.multiguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The host's part, as Android does it under Robolectric: starts main, runs the main looper, hands on
 * each activity and service that the app starts (Robolectric only records them), finishes what the app
 * finishes, and answers dialogs as a user would.
 */
public class AppHost {
	private static final Map<Field, Object> initial = new HashMap<>();
	private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
	private final List<ServiceController<? extends Service>> services = new ArrayList<>();

	/** Puts the app's and the runtime's static state back as it was when its classes were loaded. */
	public static void resetStatics() throws Exception {
		if (initial.isEmpty()) {
			Path root = Paths.get(System.getProperty("classesDir", "target/classes"));
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files::iterator) {
					String name = root.relativize(p).toString();
					if (!name.endsWith(".class") || name.startsWith("server"))
						continue;
					Class<?> c = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), true, AppHost.class.getClassLoader());
					for (Field f : c.getDeclaredFields())
						if (Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
							f.setAccessible(true);
							initial.put(f, f.get(null));
						}
				}
			}
		}
		for (Map.Entry<Field, Object> e : initial.entrySet()) {
			Field f = e.getKey();
			Object v = e.getValue();
			if (!Modifier.isFinal(f.getModifiers()))
				f.set(null, v);
			else if (v instanceof Collection)
				((Collection<?>) v).clear();
			else if (v instanceof Map)
				((Map<?, ?>) v).clear();
		}
	}

	/** A fresh device for a test: the static state reset and the app's data folder emptied. */
	public static void newDevice() throws Exception {
		resetStatics();
		File[] files = dataDir().listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** This device's id, as Settings.Secure gives it to the app. */
	public static final String DEVICE_ID = "a1b2c3d4e5f60718";

	/** The app's data folder (main._datadir), as utils.GetDBFolder picks it. */
	public static File dataDir() {
		boolean external = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
		return external ? app().getExternalFilesDir(null) : app().getFilesDir();
	}

	/** Before start: the local database as the first start copies it, with this device's user registered. */
	public static void register(int lang, int guide1, int guide2) throws java.io.IOException {
		File db = new File(dataDir(), "MGUSER.db");
		Files.copy(Paths.get("src/main/assets/MGUSER.db"), db.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
		d.execSQL("insert into USR values (?, 'Teszt Elek', '1980', 348, ?, ?, ?, '', 0)", new Object[] {DEVICE_ID, lang, guide1, guide2});
		d.close();
	}

	/** Starts the launcher activity as Android does, with the permissions already granted. */
	public AppHost start() {
		android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID);
		shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
				"android.permission.ACCESS_FINE_LOCATION");
		watchDialogs();
		launch(new Intent(app(), main.class));
		return run();
	}

	private void launch(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> top = stack.peek();
			if (top != null && !top.get().isFinishing())
				top.pause();
			ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent);
			stack.push(ac);
			ac.setup();
			if (top != null && !top.get().isFinishing())
				top.stop();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The activities started outside the app (the browser, ...): recorded, not run. */
	public final List<Intent> outside = new ArrayList<>();

	/** Runs the app until it waits for the user: no message due, nothing to hand on, no request in flight. */
	public AppHost run() {
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < 400) {
			if (step())
				quietSince = System.currentTimeMillis();
			else
				sleep(20);
		}
		return this;
	}

	/** One round of the host's work; true when something happened. */
	private boolean step() {
		boolean busy = !Looper.getMainLooper().getQueue().isIdle() || httputils2service.isBusy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ShadowApplication sa = shadowOf(app());
		Intent i;
		while ((i = sa.getNextStartedActivity()) != null) {
			if (i.getComponent() == null)
				outside.add(i);
			else
				launch(i);
			busy = true;
		}
		while ((i = sa.getNextStartedService()) != null) {
			startService(i);
			busy = true;
		}
		while ((i = sa.getNextStoppedService()) != null) {
			for (ServiceController<? extends Service> s : new ArrayList<>(services))
				if (s.get().getClass().getName().equals(i.getComponent().getClassName())) {
					s.destroy();
					services.remove(s);
				}
			busy = true;
		}
		ActivityController<? extends Activity> top = stack.peek();
		if (top != null && top.get().isFinishing()) {
			stack.pop();
			top.pause().stop().destroy();
			ActivityController<? extends Activity> below = stack.peek();
			if (below != null && !below.get().isFinishing())
				below.restart().resume();
			busy = true;
		}
		return busy;
	}

	private void startService(Intent i) {
		for (ServiceController<? extends Service> s : services)
			if (s.get().getClass().getName().equals(i.getComponent().getClassName())) {
				s.withIntent(i).startCommand(0, 1);
				return;
			}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
			ServiceController<? extends Service> s = Robolectric.buildService(c, i);
			services.add(s);
			s.create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public Activity top() {
		ActivityController<? extends Activity> c = stack.peek();
		return c == null ? null : c.get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T top(Class<T> c) {
		Activity a = top();
		if (!c.isInstance(a))
			throw new AssertionError("expected " + c.getSimpleName() + " on top, found " + (a == null ? "none" : a.getClass().getSimpleName()));
		return (T) a;
	}

	/** True when the app ended its activities or its process. */
	public boolean ended() {
		return stack.isEmpty() || org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid());
	}

	/** The answers given to the next dialogs, in order: the button and where its message goes. */
	private final LinkedList<Object[]> answers = new LinkedList<>();
	private Dialog answered;
	private long shownSince = -1;

	/**
	 * Answers the next dialog that the app shows (it may be shown later, from a modal wait) with the
	 * button given (AlertDialog.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL), and adds its message to messages.
	 */
	public void answer(int button, List<CharSequence> messages) {
		answers.add(new Object[] {button, messages});
	}

	/** Every 10 ms of the main looper: answers a dialog that shows (not a progress dialog: nobody answers it); one left unanswered for 20 s fails the test. */
	private void watchDialogs() {
		final android.os.Handler h = new android.os.Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				h.postDelayed(this, 10);
				Dialog d = null;
				for (Dialog s : ShadowDialog.getShownDialogs())
					if (s instanceof AlertDialog && !(s instanceof android.app.ProgressDialog) && s.isShowing() && s != answered)
						d = s;
				if (d == null) {
					shownSince = -1;
					return;
				}
				CharSequence message = shadowOf((AlertDialog) d).getMessage();
				if (answers.isEmpty()) {
					if (shownSince < 0)
						shownSince = android.os.SystemClock.uptimeMillis();
					else if (android.os.SystemClock.uptimeMillis() - shownSince > 20000)
						throw new AssertionError("a dialog waits for an answer the test does not give: " + message);
					return;
				}
				Object[] a = answers.remove();
				answered = d;
				if (a[1] != null)
					((List<CharSequence>) a[1]).add(message);
				((AlertDialog) d).getButton((Integer) a[0]).performClick();
			}
		});
	}

	/** Runs an SQL statement on a database of the server stand-in (port 31007: MGSystem); query rows, or null for a batch. */
	public static List<List<Object>> server(int port, String database, String sql) {
		try {
			boolean query = sql.trim().toLowerCase().startsWith("select");
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + port + "/rdc?method=" + (query ? "query" : "batch")).openConnection();
			c.setDoOutput(true);
			c.getOutputStream().write(new org.json.JSONObject().put("name", database).put("sql", sql).put("limit", 0).toString().getBytes("UTF-8"));
			String body = new String(c.getResponseCode() == 200 ? c.getInputStream().readAllBytes() : c.getErrorStream().readAllBytes(), "UTF-8");
			if (c.getResponseCode() != 200)
				throw new AssertionError(body);
			if (!query)
				return null;
			org.json.JSONArray rows = new org.json.JSONObject(body).getJSONArray("rows");
			List<List<Object>> out = new ArrayList<>();
			for (int i = 0; i < rows.length(); i++) {
				List<Object> row = new ArrayList<>();
				for (int j = 0; j < rows.getJSONArray(i).length(); j++)
					row.add(rows.getJSONArray(i).isNull(j) ? null : rows.getJSONArray(i).get(j));
				out.add(row);
			}
			return out;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The rows of a query on the app's local database. */
	public static List<List<String>> local(String sql) {
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
				new File(main._mlocaldir, main._mlocaldb).getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
		try (android.database.Cursor c = db.rawQuery(sql, null)) {
			List<List<String>> out = new ArrayList<>();
			while (c.moveToNext()) {
				List<String> row = new ArrayList<>();
				for (int i = 0; i < c.getColumnCount(); i++)
					row.add(c.getString(i));
				out.add(row);
			}
			return out;
		} finally {
			db.close();
		}
	}

	private static final Path HOSTS = Paths.get("/etc/hosts");

	/**
	 * Takes the stand-ins' host names out of /etc/hosts (the machine is offline for the app: pings and
	 * lookups fail) or, with false, puts back those of stubs/hosts that are missing (so overlapping
	 * offline periods of tests run at once never lose them). Needs root, as CI runs.
	 */
	public static void offline(boolean off) throws java.io.IOException {
		String hosts = new String(Files.readAllBytes(HOSTS), "UTF-8");
		StringBuilder kept = new StringBuilder();
		for (String line : hosts.split("\n"))
			if (!line.trim().endsWith(".example"))
				kept.append(line).append('\n');
		if (!off)
			for (String line : Files.readAllLines(Paths.get("stubs/hosts")))
				if (!line.startsWith("#") && !line.trim().isEmpty())
					kept.append(line).append('\n');
		Files.write(HOSTS, kept.toString().getBytes("UTF-8"));
	}

	/** Clicks a view, given as its wrapper or as itself, as a user does. */
	public static void click(Object view) {
		((View) (view instanceof anywheresoftware.b4a.ObjectWrapper ? ((anywheresoftware.b4a.ObjectWrapper<?>) view).getObject() : view)).performClick();
	}

	/** Presses Back on the activity on top and runs the app. */
	public void back() {
		top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		run();
	}

	/** The texts shown on the screen (the top activity's views, then an open dialog's). */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
