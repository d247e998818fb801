// Stand-in for the runtime's keywords that the generated modules call: dialogs, toasts, starting
// activities, calling subs, resumable subs (WaitFor, Sleep, ReturnFromResumableSub) and small helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;

	/** A view made by the layout designer from a custom class (the class implements it). */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object wrapper, String eventName);
		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
		public boolean getCompleted() {
			return getObject().completed;
		}
	}

	public static class Application {
		public static String getVersionName() throws PackageManager.NameNotFoundException {
			Context c = BA.applicationContext;
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		}
	}

	/**
	 * This stub ignores id and color and writes only the message to Android's log at info level
	 * under BA.TAG, unlike B4A, which shows the message in the IDE's log in the given color.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i(BA.TAG, message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return text.trim().length() > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * This stub ignores format, so a smart string value written with a number, date or time format
	 * comes out as its plain string, unlike B4A, which applies the format.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	private static android.view.View screen(BA ba) {
		Activity a = ba.getActivityBA().activity;
		return ba.getActivityBA().vg != null ? ba.getActivityBA().vg : a == null ? null : a.getWindow().getDecorView();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		android.view.View v = screen(ba);
		int w = v != null && v.getWidth() > 0 ? v.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		android.view.View v = screen(ba);
		int h = v != null && v.getHeight() > 0 ? v.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "", null);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		Msgbox.showProgress(ba, text);
	}

	public static void ProgressDialogHide() {
		Msgbox.hideProgress();
	}

	public static void DoEvents() {
		Msgbox.runDueMessages();
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	/** The raw object (view, job, ...) that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** The intent that starts a module: by name (in this package), class, or a ready intent. */
	static Intent intentFor(BA ba, Object target) throws ClassNotFoundException {
		if (target instanceof Intent)
			return (Intent) target;
		Class<?> cls = target instanceof Class ? (Class<?>) target
				: Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(target).toLowerCase(BA.cul));
		return new Intent(BA.applicationContext, cls);
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = intentFor(ba, activity);
		Activity a = ba.getActivityBA().activity;
		if (a == null) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		} else
			a.startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		BA.applicationContext.startService(intentFor(ba, service));
	}

	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		BA.applicationContext.stopService(intentFor(ba, service));
	}

	private static BA moduleBA(Object component) {
		try {
			Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
			return (BA) cls.getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	/** Calls a sub of a running module now; a module that is paused or not running is skipped. */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(component, sub, arg);
	}

	private static Object callSub(Object component, String sub, Object... args) {
		BA target = moduleBA(component);
		if (target == null || !target.subExists(sub))
			return "";
		return target.raiseEvent2(null, false, sub, false, args);
	}

	/** Calls the sub through the message queue; a module that is not running is started first. */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) throws ClassNotFoundException {
		final Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		final Runnable call = new Runnable() {
			public void run() {
				moduleBA(cls).raiseEvent2(null, true, sub, false, arg);
			}
		};
		BA target = moduleBA(cls);
		boolean isActivity = Activity.class.isAssignableFrom(cls);
		if (target != null && !(isActivity && target.isActivityPaused())) {
			BA.handler.post(call);
			return;
		}
		BA.delayCall(cls.getName(), call);
		if (isActivity)
			StartActivity(ba, cls);
		else
			StartService(ba, cls);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		BA.addWait(event, ba, sub, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw BA.toRuntime(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	/** Ends the sub and raises complete(value), through the message queue, for the subs waiting on it. */
	public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
		sub.completed = true;
		BA.handler.post(new Runnable() {
			public void run() {
				BA.resumeWaiting("complete", sub, new Object[] {value});
			}
		});
	}

	/** Closes every running activity of the app and ends its process. */
	public static void ExitApplication() {
		BA.finishAll();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
