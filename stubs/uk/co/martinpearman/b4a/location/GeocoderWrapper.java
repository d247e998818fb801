// Stand-in for the Geocoder library: looks up addresses with android.location.Geocoder and raises
// <eventname>_geocodedone(AddressWrapper[] results, tag) through the message queue.
package uk.co.martinpearman.b4a.location;

import android.location.Address;
import android.location.Geocoder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;
import java.util.Locale;

public class GeocoderWrapper extends AbsObjectWrapper<Geocoder> {
	private String eventName;

	/** A geocoder whose results are in the given language and country. */
	public void Initialize3(BA ba, String eventName, String language, String country) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new Geocoder(BA.applicationContext, new Locale(language, country)));
	}

	public void GetFromLocationName(BA ba, String locationName, int maxResults, Object tag) {
		getObject().getFromLocationName(locationName, maxResults, listener(ba, tag));
	}

	public void GetFromLocation(BA ba, double latitude, double longitude, int maxResults, Object tag) {
		getObject().getFromLocation(latitude, longitude, maxResults, listener(ba, tag));
	}

	/** Hands the answer (no addresses when the lookup fails) to the main thread. */
	private Geocoder.GeocodeListener listener(final BA ba, final Object tag) {
		return new Geocoder.GeocodeListener() {
			@Override
			public void onGeocode(List<Address> addresses) {
				done(ba, addresses, tag);
			}

			@Override
			public void onError(String message) {
				done(ba, java.util.Collections.<Address>emptyList(), tag);
			}
		};
	}

	private void done(final BA ba, List<Address> addresses, final Object tag) {
		final AddressWrapper[] results = new AddressWrapper[addresses.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = new AddressWrapper();
			results[i].setObject(addresses.get(i));
		}
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(GeocoderWrapper.this, eventName + "_geocodedone", results, tag);
			}
		});
	}
}
