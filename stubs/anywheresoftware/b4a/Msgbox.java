// Stand-in for the runtime's modal dialogs: a real AlertDialog whose caller waits, running the main
// looper's due messages meanwhile, until a button answers it.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;
	private static ProgressDialog progress;
	private static Method next;

	/** The activity a dialog opened from this BA belongs to: its own, else the one that resumed last. */
	static Activity activityOf(BA ba) {
		Activity a = ba.getActivityBA().activity;
		if ((a == null || a.isFinishing()) && BA.lastResumed != null)
			a = BA.lastResumed.getActivityBA().activity;
		return a;
	}

	/** Shows the dialog and returns the button that closed it (DialogResponse values; CANCEL when dismissed). */
	public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
		final int[] answer = {Integer.MIN_VALUE};
		AlertDialog.Builder b = new AlertDialog.Builder(activityOf(ba));
		b.setMessage(message).setTitle(title).setCancelable(true);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				answer[0] = which;
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (answer[0] == Integer.MIN_VALUE)
					answer[0] = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		AlertDialog previous = current;
		current = b.create();
		current.show();
		while (answer[0] == Integer.MIN_VALUE)
			waitForMessage();
		current = previous;
		return answer[0];
	}

	/** Runs one message of the main looper that is due, or waits a little when none is. */
	static void waitForMessage() {
		if (!runDueMessage())
			SystemClock.sleep(10);
	}

	/** Runs the main looper's messages that are due now (DoEvents); with none due, lets a moment pass. */
	public static void runDueMessages() {
		if (!runDueMessage())
			SystemClock.sleep(1);
		while (runDueMessage()) {
		}
	}

	private static boolean runDueMessage() {
		MessageQueue queue = Looper.myQueue();
		if (queue.isIdle())
			return false;
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message m = (Message) next.invoke(queue);
			if (m == null)
				return false;
			m.getTarget().dispatchMessage(m);
			return true;
		} catch (Exception e) {
			throw BA.toRuntime(e);
		}
	}

	public static void dismiss(boolean cancel) {
		isDismissing = true;
		if (current != null && current.isShowing())
			current.dismiss();
		isDismissing = false;
	}

	public static void showProgress(BA ba, CharSequence text) {
		hideProgress();
		progress = new ProgressDialog(activityOf(ba));
		progress.setMessage(text);
		progress.setCancelable(false);
		progress.show();
	}

	public static void hideProgress() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}
}
