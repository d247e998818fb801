// Stand-in for the runtime's web view wrapper, over android.webkit.WebView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public WebView makeView(Context context) {
		return new WebView(context);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	/** Zooms in (true) or out one step; answers whether the zoom changed. */
	public boolean Zoom(boolean in) {
		return in ? getObject().zoomIn() : getObject().zoomOut();
	}
}
