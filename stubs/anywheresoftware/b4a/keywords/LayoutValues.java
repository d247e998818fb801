// Stand-in for the runtime's layout values: the size and scale of the screen a layout is loaded on,
// handed to the designer scripts.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;

public class LayoutValues {
	public final int Width, Height;
	public final float Scale;

	public LayoutValues(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		Width = dm.widthPixels;
		Height = dm.heightPixels;
		Scale = dm.density;
	}
}
