// Stand-in for the runtime's check box and radio button wrappers, over android.widget.CompoundButton:
// raises "<eventname>_checkedchange"(checked). A radio button that gets checked first unchecks the radio
// buttons beside it in the same parent (the absolute layout has no RadioGroup).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final boolean raise = ba.subExists(eventName + "_checkedchange");
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) button.getParent();
					for (int i = 0; i < parent.getChildCount(); i++) {
						View v = parent.getChildAt(i);
						if (v != button && v instanceof RadioButton)
							((RadioButton) v).setChecked(false);
					}
				}
				if (raise)
					ba.raiseEvent(button, eventName + "_checkedchange", checked);
			}
		});
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		public CheckBox makeView(Context context) {
			return new CheckBox(context);
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		public RadioButton makeView(Context context) {
			return new RadioButton(context);
		}
	}
}
