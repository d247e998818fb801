// Stand-in for the runtime's list view wrapper, over android.widget.ListView: rows of one line, or two
// lines and a bitmap, drawn after the templates SingleLineLayout and TwoLinesAndBitmap (their labels'
// colour, size and typeface apply to every row of that kind). Raises "<eventname>_itemclick" and
// "<eventname>_itemlongclick" (position, value); a row's value is its first line.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** The template of the single line rows. */
	public static class SingleLineLayout {
		/**
		 * The template holds only Label here, unlike the runtime's SingleLineLayout, which also
		 * has ItemHeight.
		 */
		public LabelWrapper Label;
	}

	/** The template of the rows with two lines and a bitmap. */
	public static class TwoLinesAndBitmapLayout {
		/**
		 * Unlike the runtime's TwoLinesAndBitmap, which also has ImageView and ItemHeight, this
		 * stub holds only the two labels, so the bitmap's size and scaling are fixed in getView.
		 */
		public LabelWrapper Label, SecondLabel;
	}

	private static class Row {
		CharSequence first, second;
		Bitmap bitmap;
	}

	private static LabelWrapper template(Context context, float size) {
		TextView t = new TextView(context);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		t.setGravity(Gravity.CENTER_VERTICAL);
		return AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), t);
	}

	private static void copy(TextView from, TextView to, CharSequence text) {
		to.setTextColor(from.getTextColors());
		to.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
		to.setTypeface(from.getTypeface());
		to.setGravity(from.getGravity());
		to.setText(text);
	}

	private class Rows extends BaseAdapter {
		final ArrayList<Row> rows = new ArrayList<Row>();

		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position).first;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return rows.get(position).bitmap == null && rows.get(position).second == null ? 0 : 1;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Row r = rows.get(position);
			Context c = parent.getContext();
			float density = c.getResources().getDisplayMetrics().density;
			if (getItemViewType(position) == 0) {
				TextView t = convertView != null ? (TextView) convertView : new TextView(c);
				copy(singleLine.Label.getObject(), t, r.first);
				// Rows get 50 dip only as a minimum height in this stub, so long text can make a
				// row taller, while in the runtime the template's ItemHeight sets the height.
				t.setMinHeight((int) (50 * density));
				return t;
			}
			LinearLayout row = (LinearLayout) convertView;
			if (row == null) {
				row = new LinearLayout(c);
				// These rows likewise get 60 dip only as a minimum, with no ItemHeight to set it.
				row.setMinimumHeight((int) (60 * density));
				row.setGravity(Gravity.CENTER_VERTICAL);
				ImageView image = new ImageView(c);
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
				row.addView(image, new LinearLayout.LayoutParams((int) (50 * density), (int) (50 * density)));
				LinearLayout lines = new LinearLayout(c);
				lines.setOrientation(LinearLayout.VERTICAL);
				lines.addView(new TextView(c));
				lines.addView(new TextView(c));
				row.addView(lines, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			((ImageView) row.getChildAt(0)).setImageBitmap(r.bitmap);
			LinearLayout lines = (LinearLayout) row.getChildAt(1);
			copy(twoLines.Label.getObject(), (TextView) lines.getChildAt(0), r.first);
			copy(twoLines.SecondLabel.getObject(), (TextView) lines.getChildAt(1), r.second);
			return row;
		}
	}

	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final TwoLinesAndBitmapLayout twoLines = new TwoLinesAndBitmapLayout();
	private Rows rows;

	@Override
	public ListView makeView(Context context) {
		return new ListView(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		Context c = getObject().getContext();
		singleLine.Label = template(c, 20);
		twoLines.Label = template(c, 20);
		twoLines.SecondLabel = template(c, 16);
		rows = new Rows();
		getObject().setAdapter(rows);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(parent, eventName + "_itemclick", position, rows.getItem(position));
			}
		});
		getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(parent, eventName + "_itemlongclick", position, rows.getItem(position));
				return true;
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLines;
	}

	public void AddSingleLine(CharSequence text) {
		Row r = new Row();
		r.first = text;
		rows.rows.add(r);
		rows.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap(CharSequence first, CharSequence second, Bitmap bitmap) {
		Row r = new Row();
		r.first = first;
		r.second = second;
		r.bitmap = bitmap;
		rows.rows.add(r);
		rows.notifyDataSetChanged();
	}

	/** The value of the row: its first line. */
	public Object GetItem(int index) {
		return rows.getItem(index);
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}
}
