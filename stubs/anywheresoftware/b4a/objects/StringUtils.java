// Stand-in for the runtime's StringUtils library: reading CSV files and measuring wrapped text with
// a real android.text.StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class StringUtils {
	/** Reads a CSV file (UTF-8, fields may be quoted): the first row goes to headers, the others are returned as String[]. */
	public List LoadCSV2(String dir, String fileName, char separator, List headers) throws IOException {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		InputStream in = File.openInput(dir, fileName);
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String[] row;
			while ((row = readRow(r, separator)) != null)
				rows.add(row);
		} finally {
			in.close();
		}
		List result = new List();
		result.Initialize();
		for (int i = 0; i < rows.size(); i++) {
			if (i == 0) {
				for (String h : rows.get(0))
					headers.Add(h);
			} else
				result.Add(rows.get(i));
		}
		return result;
	}

	/** One record, or null at the end of the input; blank lines are skipped. */
	private static String[] readRow(BufferedReader r, char separator) throws IOException {
		ArrayList<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false, any = false;
		int c;
		while ((c = r.read()) != -1) {
			if (quoted) {
				if (c == '"') {
					r.mark(1);
					int next = r.read();
					if (next == '"')
						field.append('"');
					else {
						quoted = false;
						if (next == -1)
							break;
						r.reset();
					}
				} else
					field.append((char) c);
				continue;
			}
			if (c == '\r')
				continue;
			if (c == '\n') {
				if (!any && field.length() == 0 && fields.isEmpty())
					continue;
				break;
			}
			any = true;
			if (c == '"' && field.length() == 0)
				quoted = true;
			else if (c == separator) {
				fields.add(field.toString());
				field.setLength(0);
			} else
				field.append((char) c);
		}
		if (!any && field.length() == 0 && fields.isEmpty())
			return null;
		fields.add(field.toString());
		return fields.toArray(new String[0]);
	}

	/** The height in pixels that the text takes when wrapped to the width of the view. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getWidth();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (width == 0 && lp != null && lp.width > 0)
			width = lp.width;
		width = Math.max(0, width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setIncludePad(view.getIncludeFontPadding())
				.build().getHeight();
	}
}
