// Stand-in for the runtime's Intent wrapper, over android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final int FLAG_ACTIVITY_NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK;

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		Bundle extras = getObject().getExtras();
		return extras == null ? null : extras.get(name);
	}

	/** The extras as {name=value, ...}. */
	@SuppressWarnings("deprecation")
	public String ExtrasToString() {
		Bundle extras = getObject().getExtras();
		StringBuilder sb = new StringBuilder("{");
		if (extras != null) {
			for (String key : extras.keySet()) {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(key).append('=').append(extras.get(key));
			}
		}
		return sb.append('}').toString();
	}
}
