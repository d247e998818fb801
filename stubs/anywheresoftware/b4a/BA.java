// Stand-in for the runtime core that the generated modules call: one BA per module (process) and per
// activity instance, dispatching events to the module's static subs and resuming waiting subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final String TAG = "app";

	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface Author { String value(); }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface Version { float value(); }

	/** State that a module's process BA shares with its activity BAs. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Exception lastException;
		public Object sender;
	}

	/** One WaitFor: the sub resumes when the event is raised by the sender (any sender when null). */
	private static class Waiting {
		final String event;
		final BA ba;
		final ResumableSub sub;
		final Object sender;
		Waiting(String event, BA ba, ResumableSub sub, Object sender) {
			this.event = event; this.ba = ba; this.sub = sub; this.sender = sender;
		}
	}
	private static final ArrayList<Waiting> waiting = new ArrayList<Waiting>();
	/** Calls queued by CallSubDelayed for a module that is not running yet, by module class name. */
	static final HashMap<String, ArrayList<Runnable>> delayedCalls = new HashMap<String, ArrayList<Runnable>>();

	/** The module that resumed last: dialogs raised from a service open on its activity. */
	static BA lastResumed;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (context != null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
		if (processBA != null)
			htSubs = processBA.htSubs;
		if (activity != null)
			activities.add(new WeakReference<Activity>(activity));
	}

	private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	/** Finishes every activity that a BA was made for. */
	public static void finishAll() {
		for (WeakReference<Activity> w : activities) {
			Activity a = w.get();
			if (a != null && !a.isFinishing())
				a.finish();
		}
		activities.clear();
	}

	/** Queues a CallSubDelayed call for a module that runs it when it next resumes. */
	public static void delayCall(String moduleClass, Runnable call) {
		ArrayList<Runnable> calls = delayedCalls.get(moduleClass);
		if (calls == null)
			delayedCalls.put(moduleClass, calls = new ArrayList<Runnable>());
		calls.add(call);
	}

	public abstract static class ResumableSub {
		public int state;
		public boolean completed;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
		if (!value) {
			if (getActivityBA().activity != null)
				lastResumed = this;
			ArrayList<Runnable> calls = delayedCalls.remove(className);
			if (calls != null)
				for (Runnable r : calls)
					handler.post(r);
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public BA getActivityBA() {
		WeakReference<BA> w = sharedProcessBA.activityBA;
		BA a = w == null ? null : w.get();
		return a != null ? a : this;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/**
	 * This stub only logs the result. The B4A runtime passes it to the callback registered when
	 * the activity was started for a result, so here no such callback ever runs.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "activity result " + requestCode + " " + resultCode);
	}

	static Object unwrap(Object o) {
		return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o;
	}

	/** Registers a sub that waits for an event (Common.WaitFor). */
	public static void addWait(String event, BA ba, ResumableSub sub, Object sender) {
		waiting.add(new Waiting(event.toLowerCase(cul), ba, sub, unwrap(sender)));
	}

	/** Resumes the first sub that waits for this event from this sender; true when one did. */
	public static boolean resumeWaiting(String event, Object sender, Object[] params) {
		Object s = unwrap(sender);
		for (Iterator<Waiting> it = waiting.iterator(); it.hasNext();) {
			Waiting w = it.next();
			if (w.event.equals(event) && (w.sender == null || w.sender == s)) {
				it.remove();
				try {
					w.sub.resume(w.ba, params);
				} catch (Exception e) {
					throw toRuntime(e);
				}
				return true;
			}
		}
		return false;
	}

	public static RuntimeException toRuntime(Throwable e) {
		if (e instanceof InvocationTargetException)
			e = ((InvocationTargetException) e).getCause();
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (resumeWaiting(event, sender, params))
			return null;
		Method m = htSubs == null ? null : htSubs.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (!allowDuringPause && isActivityPaused() && activityModule()) {
			Log.i(TAG, "ignoring event: " + event + " (" + className + " is paused)");
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (Exception e) {
			throw toRuntime(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	private boolean activityModule() {
		try {
			return Activity.class.isAssignableFrom(Class.forName(className));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public static void LogInfo(String msg) {
		Log.i(TAG, msg);
	}

	public static void Log(String msg) {
		Log.i(TAG, msg);
	}

	public static String TypeToString(Object o, boolean clsType) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName());
			}
		}
		return sb.append(']').toString();
	}

	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}
	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}
	public static String NumberToString(int value) {
		return Integer.toString(value);
	}
	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			throw new RuntimeException("Cannot cast type: " + o + " to a number");
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		if (o instanceof Number)
			return ((Number) o).intValue() != 0;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		String s = String.valueOf(o);
		return s.length() == 0 ? '\0' : s.charAt(0);
	}

	/** The index of the first value equal to o, or -1 (a Select Case on strings or numbers). */
	public static int switchObjectToInt(Object o, Object... values) {
		if (o instanceof Number) {
			double d = ((Number) o).doubleValue();
			for (int i = 0; i < values.length; i++)
				if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
					return i;
			return -1;
		}
		for (int i = 0; i < values.length; i++)
			if (values[i] != null && values[i].equals(o))
				return i;
		return -1;
	}
}
