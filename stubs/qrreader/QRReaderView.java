// Stand-in for the camera's QR reader view: a plain view on the designer's panel that reads, while it scans,
// the text a run shows it (show), and raises "<eventname>_result_found"(text) as the camera's decoder would.
package qrreader;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class QRReaderView implements Common.DesignerCustomView {
	private static QRReaderView current;
	private BA ba;
	private String eventName;
	private View view;
	private boolean scanning, torch;

	/** The reader made last (the one on the screen). */
	public static QRReaderView current() {
		return current;
	}

	public void _initialize(BA ba, Object wrapper, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Fills the designer's panel with the camera's view. */
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		view = new View(ba.context);
		view.setBackgroundColor(Color.BLACK);
		base.AddView(view, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		current = this;
	}

	/** Turns the camera on: shown codes are read from now on. */
	public void startScan() {
		scanning = true;
	}

	public void stopScan() {
		scanning = false;
	}

	public void setTorchEnabled(boolean enabled) {
		torch = enabled;
	}

	public boolean getTorchEnabled() {
		return torch;
	}

	/** Shows the text's code to the camera: while it scans, the result comes as an event through the
	 *  message queue; returns whether it was read. */
	public boolean show(String text) {
		if (!scanning)
			return false;
		ba.raiseEventFromUI(view, eventName + "_result_found", text);
		return true;
	}
}
