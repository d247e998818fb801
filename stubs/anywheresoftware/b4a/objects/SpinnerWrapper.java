// Stand-in for the runtime's spinner wrapper, over android.widget.Spinner with a list of strings: raises
// "<eventname>_itemclick"(position, value) when the user picks another item (not for selections made by
// the code). The text size (sp) applies to the closed spinner; the dropdown has its own colours.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class SpinnerWrapper extends ViewWrapper<Spinner> implements LayoutBuilder.DesignerTextSizeMethod {
	/** The adapter: its views take the spinner's text size and the dropdown's colours. */
	static class Items extends ArrayAdapter<String> {
		float textSize = 16;
		int dropdownTextColor, dropdownBackgroundColor;
		boolean dropdownColors, dropdownBackground;
		/** The position last selected by the code or reported to the user's handler. */
		int reported = -1;

		Items(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getView(position, convertView, parent);
			v.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			return v;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getDropDownView(position, convertView, parent);
			v.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			if (dropdownColors)
				v.setTextColor(dropdownTextColor);
			if (dropdownBackground)
				v.setBackgroundColor(dropdownBackgroundColor);
			return v;
		}
	}

	@Override
	public Spinner makeView(Context context) {
		Spinner s = new Spinner(context);
		s.setAdapter(new Items(context));
		return s;
	}

	private Items items() {
		return (Items) getObject().getAdapter();
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Items items = items();
				if (position == items.reported)
					return;
				items.reported = position;
				ba.raiseEvent(parent, eventName + "_itemclick", position, items.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		Items items = items();
		items.add(item);
		if (items.getCount() == 1)
			setSelectedIndex(0);
	}

	public void setSelectedIndex(int index) {
		items().reported = index;
		getObject().setSelection(index);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setTextSize(float size) {
		items().textSize = size;
		items().notifyDataSetChanged();
	}

	public float getTextSize() {
		return items().textSize;
	}

	public void setDropdownTextColor(int color) {
		items().dropdownTextColor = color;
		items().dropdownColors = true;
	}

	public void setDropdownBackgroundColor(int color) {
		items().dropdownBackgroundColor = color;
		items().dropdownBackground = true;
		getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
	}
}
