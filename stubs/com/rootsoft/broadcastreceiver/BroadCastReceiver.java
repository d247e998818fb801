// Stand-in for the BroadcastReceiver library: a real android.content.BroadcastReceiver registered on the
// application context that raises <eventname>_onreceive(action, intent).
package com.rootsoft.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class BroadCastReceiver {
	private BA ba;
	private String eventName;
	private IntentFilter filter;
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ba.raiseEvent(BroadCastReceiver.this, eventName + "_onreceive", intent.getAction(), intent);
		}
	};

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		filter = new IntentFilter();
	}

	public void addAction(String action) {
		filter.addAction(action);
	}

	public void SetPriority(int priority) {
		filter.setPriority(priority);
	}

	/** Starts receiving the added actions; a non-empty dataScheme also limits them to data of that scheme. */
	public void registerReceiver(String dataScheme) {
		if (dataScheme.length() > 0)
			filter.addDataScheme(dataScheme);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else
			BA.applicationContext.registerReceiver(receiver, filter);
	}

	public void unregisterReceiver() {
		BA.applicationContext.unregisterReceiver(receiver);
	}
}
