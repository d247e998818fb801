/*
 * Lays out five radio buttons as a vertical stack. Each one spans 20% to 80% of the width and 15%
 * of the height, with 2% gaps between them. If a name is missing from views, get returns null and
 * reading .vw throws a NullPointerException.
 */
package b4a.multiguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_ertekel {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, LayoutValues lv, Map designer, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// scaleAll runs before the explicit settings, so for the radio buttons the position and size
// values written below are the ones that remain.
LayoutBuilder.scaleAll(views);
views.get("radiobutton1").vw.setLeft((int)(width*(0.2d)));
views.get("radiobutton1").vw.setWidth((int)((width*(0.8d)) - (width*(0.2d))));
views.get("radiobutton1").vw.setTop((int)(height*(0.05d)));
views.get("radiobutton1").vw.setHeight((int)((height*(0.2d)) - (height*(0.05d))));
views.get("radiobutton2").vw.setLeft((int)(width*(0.2d)));
views.get("radiobutton2").vw.setWidth((int)((width*(0.8d)) - (width*(0.2d))));
views.get("radiobutton2").vw.setTop((int)(height*(0.22d)));
views.get("radiobutton2").vw.setHeight((int)((height*(0.37d)) - (height*(0.22d))));
views.get("radiobutton3").vw.setLeft((int)(width*(0.2d)));
views.get("radiobutton3").vw.setWidth((int)((width*(0.8d)) - (width*(0.2d))));
views.get("radiobutton3").vw.setTop((int)(height*(0.39d)));
views.get("radiobutton3").vw.setHeight((int)((height*(0.54d)) - (height*(0.39d))));
views.get("radiobutton4").vw.setLeft((int)(width*(0.2d)));
views.get("radiobutton4").vw.setWidth((int)((width*(0.8d)) - (width*(0.2d))));
views.get("radiobutton4").vw.setTop((int)(height*(0.56d)));
views.get("radiobutton4").vw.setHeight((int)((height*(0.71d)) - (height*(0.56d))));
views.get("radiobutton5").vw.setLeft((int)(width*(0.2d)));
views.get("radiobutton5").vw.setWidth((int)((width*(0.8d)) - (width*(0.2d))));
// With height 1000, radiobutton5 has top 730 and height 150, so the stack ends at 880 and the
// bottom 12% stays free.
views.get("radiobutton5").vw.setTop((int)(height*(0.73d)));
views.get("radiobutton5").vw.setHeight((int)((height*(0.88d)) - (height*(0.73d))));
}
}
