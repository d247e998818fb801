// Stand-in for the runtime's button wrapper, over android.widget.Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	public Button makeView(Context context) {
		return new Button(context);
	}
}
