// Stand-in for the runtime's DateTime keyword: ticks (milliseconds since 1970) formatted and parsed
// with the current date and time formats, over java.text.SimpleDateFormat and java.util.Calendar.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public static void setTimeFormat(String pattern) {
		timeFormat = new SimpleDateFormat(pattern);
	}

	public static String Date(long ticks) {
		return dateFormat.format(ticks);
	}

	public static String Time(long ticks) {
		return timeFormat.format(ticks);
	}

	public static long DateParse(String date) throws ParseException {
		return dateFormat.parse(date).getTime();
	}

	/** The ticks of the date with the time of day given in the time format. */
	public static long DateTimeParse(String date, String time) throws ParseException {
		return new SimpleDateFormat(dateFormat.toPattern() + " " + timeFormat.toPattern()).parse(date.trim() + " " + time.trim()).getTime();
	}

	public static int GetYear(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(Calendar.YEAR);
	}
}
