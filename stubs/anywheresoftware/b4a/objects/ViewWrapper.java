// Stand-in for the runtime's base view wrapper: places a view on an absolute layout (BALayout.LayoutParams)
// and raises its click event as "<eventname>_click" on the BA it was initialized with.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Ids given to the views of the current activity; the activity sets it back to 0. */
	public static int lastId;

	/** Creates a new view and wires its events. */
	public void Initialize(BA ba, String eventName) {
		setObject(makeView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** The view a new wrapper of this kind holds; each concrete wrapper makes its own. */
	public T makeView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot make a view");
	}

	/** Wires the events of the view the wrapper holds (the layout loader sets the view's properties
	 *  between makeView and this, so that they raise no events). */
	public void innerInitialize(final BA ba, final String eventName) {
		final T v = getObject();
		if (v.getId() == View.NO_ID)
			v.setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		}
	}

	/** The view's absolute layout params, made when the view has none yet. */
	BALayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams() : new BALayout.LayoutParams(0, 0, p.width, p.height);
		getObject().setLayoutParams(n);
		return n;
	}

	private void relayout() {
		getObject().requestLayout();
	}

	public void setLeft(int left) {
		lp().left = left;
		relayout();
	}

	public int getLeft() {
		return lp().left;
	}

	public void setTop(int top) {
		lp().top = top;
		relayout();
	}

	public int getTop() {
		return lp().top;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		(p == null ? lp() : p).width = width;
		relayout();
	}

	/** The width it was given; a view that fills its parent answers its laid out width. */
	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p == null ? 0 : p.width >= 0 ? p.width : getObject().getWidth();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		(p == null ? lp() : p).height = height;
		relayout();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p == null ? 0 : p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = lp();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		relayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).requestLayout();
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}
}
