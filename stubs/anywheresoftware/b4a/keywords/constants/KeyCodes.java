// Stand-in for the runtime's KeyCodes constants: Android's key codes (android.view.KeyEvent).
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
}
