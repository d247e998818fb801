// Stand-in for the runtime's scroll view wrapper, over android.widget.ScrollView holding one absolute
// panel whose height is the height it is given (the scrolled content).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	public ScrollView makeView(Context context) {
		ScrollView sv = new ScrollView(context);
		BALayout panel = new BALayout(context) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, getLayoutParams().height), MeasureSpec.EXACTLY));
			}
		};
		sv.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		return sv;
	}

	/** The panel inside the scroll view. */
	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}

	public void setScrollPosition(int position) {
		getObject().scrollTo(0, position);
	}
}
