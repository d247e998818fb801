// Stand-in for the MultiSpinner widget library: a spinner-like text view that, when clicked, shows a
// multi-choice dialog of its adapter's items; OK reports the choice to the listener and the callback,
// cancelling reports cancelled(). Its text lists the chosen items.
package main.java.com.thomashaertel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A click opens a multi-choice dialog over a copy of the selection, so ticks made before Cancel
 * are dropped. OK makes that copy the selection, rewrites the text as the chosen items joined by
 * commas, then calls the listener and the callback, while Cancel calls only callback.cancelled().
 * setAdapter must run before any click or setSelected, as both read the adapter.
 */
public class MultiSpinner extends TextView {
	public interface Callback {
		void selected();
		void cancelled();
	}

	public interface MultiSpinnerListener {
		void onItemsSelected(boolean[] selected);
	}

	private ArrayAdapter<String> adapter;
	private boolean[] selected = new boolean[0];
	private MultiSpinnerListener listener;
	private Callback callback;

	public MultiSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog();
			}
		});
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** Sets the items, all chosen or none, and the listener that gets each confirmed choice. */
	public void setAdapter(ArrayAdapter<String> adapter, boolean allSelected, MultiSpinnerListener listener) {
		this.adapter = adapter;
		this.listener = listener;
		selected = new boolean[adapter.getCount()];
		java.util.Arrays.fill(selected, allSelected);
		refreshText();
	}

	public void setSelected(boolean[] selected) {
		this.selected = selected.clone();
		refreshText();
	}

	public boolean[] getSelected() {
		return selected;
	}

	private void refreshText() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < selected.length; i++) {
			if (selected[i]) {
				if (sb.length() > 0)
					sb.append(", ");
				sb.append(adapter.getItem(i));
			}
		}
		setText(sb);
	}

	private void showDialog() {
		String[] items = new String[adapter.getCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = adapter.getItem(i);
		final boolean[] choice = java.util.Arrays.copyOf(selected, items.length);
		new AlertDialog.Builder(getContext())
				.setMultiChoiceItems(items, choice, new DialogInterface.OnMultiChoiceClickListener() {
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						choice[which] = isChecked;
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						selected = choice;
						refreshText();
						listener.onItemsSelected(selected);
						callback.selected();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						callback.cancelled();
					}
				})
				.show();
	}
}
