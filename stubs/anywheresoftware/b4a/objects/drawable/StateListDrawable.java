// Stand-in for the runtime's state list drawable wrapper, over android.graphics.drawable.StateListDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	/** Adds the drawable for a state (a negative state means "not in that state"). */
	public void AddState(int state, Object drawable) {
		getObject().addState(new int[] {state}, (Drawable) drawable);
	}
}
