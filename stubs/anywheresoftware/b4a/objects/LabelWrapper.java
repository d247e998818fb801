// Stand-in for the runtime's label wrapper, over android.widget.TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	public TextView makeView(Context context) {
		return new TextView(context);
	}
}
