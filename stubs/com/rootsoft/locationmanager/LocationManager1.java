// Stand-in for the LocationManager library: GPS fixes from android.location.LocationManager, raised as
// <eventname>_locationchanged(longitude, latitude, altitude, bearing, speed, provider, accuracy, time).
package com.rootsoft.locationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class LocationManager1 {
	private BA ba;
	private String eventName;
	private LocationManager manager;
	private final LocationListener gpsListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location l) {
			ba.raiseEvent(LocationManager1.this, eventName + "_locationchanged", l.getLongitude(), l.getLatitude(),
					l.getAltitude(), l.getBearing(), l.getSpeed(), l.getProvider(), l.getAccuracy(), l.getTime());
		}
	};

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		manager = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Listens to the GPS provider; needs the fine location permission. */
	public void requestGPSLocation() {
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener, Looper.getMainLooper());
	}

	public void stopGPSListening() {
		manager.removeUpdates(gpsListener);
	}
}
