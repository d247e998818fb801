// Stand-in for the Geocoder library's address, over android.location.Address.
package uk.co.martinpearman.b4a.location;

import android.location.Address;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class AddressWrapper extends AbsObjectWrapper<Address> {
	public double getLatitude() {
		return getObject().getLatitude();
	}

	public double getLongitude() {
		return getObject().getLongitude();
	}

	/** The address lines, as strings. */
	public List getAddressLines() {
		List lines = new List();
		lines.Initialize();
		for (int i = 0; i <= getObject().getMaxAddressLineIndex(); i++)
			lines.Add(getObject().getAddressLine(i));
		return lines;
	}
}
