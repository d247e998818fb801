// Stand-in for the MLwifi library: the Wi-Fi state, over android.net.ConnectivityManager.
package com.airlinemates.mlwifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import anywheresoftware.b4a.BA;

public class MLwifi {
	/** True when the active network goes through Wi-Fi. */
	public static boolean isWifiConnected() {
		ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
	}
}
