/*
 * Lays out six named views by fractions of the given width and height. A centred title label sits
 * at the top, a list view fills most of the height, a label and a spinner share one row, and two
 * square buttons sit side by side at the bottom. Width is always set before it is read back for
 * centring or squaring, and a name missing from the views map leads to a NullPointerException.
 */
package b4a.multiguide.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_kiallit3 {

public static void LS_general(BA ba, View view, LayoutValues lv, Map designer, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
views.get("vlabel1").vw.setLeft((int)(0d));
views.get("vlabel1").vw.setWidth((int)((0.8d * width) - (0d)));
views.get("vlabel1").vw.setTop((int)(0.05d * height));
views.get("vlabel1").vw.setHeight((int)((0.15d * height) - (0.05d * height)));
// Centring uses the width just set: at width 1000, the 800-pixel label gets left 500 - 400 = 100.
// Its text size, set next, is 4 times LayoutBuilder.getScreenSize().
views.get("vlabel1").vw.setLeft((int)((0.5d * width) - (views.get("vlabel1").vw.getWidth() / 2)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("vlabel1").vw)).setTextSize((float)(4.0d * (LayoutBuilder.getScreenSize())));
views.get("vlistview1").vw.setLeft((int)(0.02d * width));
views.get("vlistview1").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
views.get("vlistview1").vw.setTop((int)(0.16d * height));
views.get("vlistview1").vw.setHeight((int)((0.78d * height) - (0.16d * height)));
// The 0.02 to 0.98 range is already symmetric, so recentring gives the same left up to rounding:
// width 960, left 500 - 480 = 20.
views.get("vlistview1").vw.setLeft((int)((0.5d * width) - (views.get("vlistview1").vw.getWidth() / 2)));
views.get("klabel2").vw.setLeft((int)(0.1d * width));
views.get("klabel2").vw.setWidth((int)((0.4d * width) - (0.1d * width)));
views.get("klabel2").vw.setTop((int)(0.79d * height));
views.get("klabel2").vw.setHeight((int)((0.85d * height) - (0.79d * height)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("klabel2").vw)).setTextSize((float)(3.0d * (LayoutBuilder.getScreenSize())));
views.get("tspinner1").vw.setLeft((int)(0.45d * width));
views.get("tspinner1").vw.setWidth((int)((0.9d * width) - (0.45d * width)));
views.get("tspinner1").vw.setTop((int)(0.79d * height));
views.get("tspinner1").vw.setHeight((int)((0.85d * height) - (0.79d * height)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tspinner1").vw)).setTextSize((float)(3.0d * (LayoutBuilder.getScreenSize())));
views.get("vbuttonexit").vw.setLeft((int)(0d));
views.get("vbuttonexit").vw.setWidth((int)((0.24d * width) - (0d)));
views.get("vbuttonexit").vw.setTop((int)(0.86d * height));
views.get("vbuttonexit").vw.setHeight((int)((0.96d * height) - (0.86d * height)));
// vbuttonexit is centred on a quarter of the width: at width 1000 the 240-pixel button gets left
// 250 - 120 = 130. The next line then makes it 240 high.
views.get("vbuttonexit").vw.setLeft((int)((0.25d * width) - (views.get("vbuttonexit").vw.getWidth() / 2)));
views.get("vbuttonexit").vw.setHeight(views.get("vbuttonexit").vw.getWidth());
views.get("vbuttonok").vw.setLeft((int)(0d));
views.get("vbuttonok").vw.setWidth((int)((0.24d * width) - (0d)));
views.get("vbuttonok").vw.setTop((int)(0.86d * height));
views.get("vbuttonok").vw.setHeight((int)((0.96d * height) - (0.86d * height)));
// vbuttonok mirrors vbuttonexit about the middle, centred on 0.75 of the width, so at width 1000
// it spans 630 to 870.
views.get("vbuttonok").vw.setLeft((int)((0.75d * width) - (views.get("vbuttonok").vw.getWidth() / 2)));
views.get("vbuttonok").vw.setHeight(views.get("vbuttonok").vw.getWidth());
}
}
