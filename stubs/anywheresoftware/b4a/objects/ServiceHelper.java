// Stand-in for the runtime's service helper: starts services from receivers and runs the start at once
// (the app has no starter service to wait for).
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return true;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/** Starts the service for a broadcast; the broadcast travels as the intent's extra. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** The intent that started the service: the received broadcast when one travels with it. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			Intent in = intent;
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				in = intent.getParcelableExtra("b4a_internal_intent");
			return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), in);
		}
	}
}
