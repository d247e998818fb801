// Stand-in for the runtime's RuntimePermissions library: asks for dangerous permissions through the
// current activity; the answer comes back as activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public static final String PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
	private static final int REQUEST_CODE = 1;

	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A granted permission is answered at once through the message queue; otherwise the activity asks the user
	 * and its onRequestPermissionsResult raises the event.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission)) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, true});
			return;
		}
		ba.getActivityBA().activity.requestPermissions(new String[] {permission}, REQUEST_CODE);
	}

	/** The app's folder on external storage (no permission needed), with the sub folder when given. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		if (subFolder.length() > 0) {
			dir = new java.io.File(dir, subFolder);
			dir.mkdirs();
		}
		return dir.toString();
	}
}
