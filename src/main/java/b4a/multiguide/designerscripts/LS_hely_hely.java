/*
 * Positions and sizes eight labels as fractions of the given width and height, then sets their
 * text sizes from the screen size. Every view goes through the same steps in order: a left of 0, a
 * width, a top, a height found as the bottom fraction minus the top fraction, and a final left
 * that centres the view on a horizontal fraction. That last step reads the width just set, so the
 * width call must come before it. Each name looked up must be present in views, because the result
 * of get is used without a null check.
 */
package b4a.multiguide.designerscripts;

import android.view.View;

public class LS_hely_hely{

public static void LS_general (anywheresoftware.b4a.BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, 
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale rate is set first, before any size or text size in this method.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// The left of 0 is temporary; the centring step below replaces it once the width is known.
views.get("xlabel1").vw.setLeft((int)((0d / 100 * width)));
views.get("xlabel1").vw.setWidth((int)((95d / 100 * width) - ((0d / 100 * width))));
views.get("xlabel1").vw.setTop((int)((0d / 100 * height)));
views.get("xlabel1").vw.setHeight((int)((15d / 100 * height) - ((0d / 100 * height))));
// Trace with width 1000 and height 2000: the width is 950, so left = 500 - 950/2 = 25, the top is
// 0 and the height is 300. getWidth()/2 uses integer division, and the cast drops any remaining
// fraction.
views.get("xlabel1").vw.setLeft((int)(50d / 100 * width - (views.get("xlabel1").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("xlabel1").vw).setTextSize((float)(4*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel2").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel2").vw.setWidth((int)((95d / 100 * width) - ((0d / 100 * width))));
// The three full-width rows under the title are each 15 percent of the height with a 1 percent gap
// between them, here 16 to 31.
views.get("dlabel2").vw.setTop((int)((16d / 100 * height)));
views.get("dlabel2").vw.setHeight((int)((31d / 100 * height) - ((16d / 100 * height))));
views.get("dlabel2").vw.setLeft((int)(50d / 100 * width - (views.get("dlabel2").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel2").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel3").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel3").vw.setWidth((int)((95d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel3").vw.setTop((int)((32d / 100 * height)));
views.get("dlabel3").vw.setHeight((int)((47d / 100 * height) - ((32d / 100 * height))));
views.get("dlabel3").vw.setLeft((int)(50d / 100 * width - (views.get("dlabel3").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel3").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel4").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel4").vw.setWidth((int)((95d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel4").vw.setTop((int)((48d / 100 * height)));
views.get("dlabel4").vw.setHeight((int)((63d / 100 * height) - ((48d / 100 * height))));
views.get("dlabel4").vw.setLeft((int)(50d / 100 * width - (views.get("dlabel4").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel4").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel5").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel5").vw.setWidth((int)((21d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel5").vw.setTop((int)((64d / 100 * height)));
views.get("dlabel5").vw.setHeight((int)((79d / 100 * height) - ((64d / 100 * height))));
// With width 1000 this label is 210 wide and centred at 135, so it runs from 30 to 240; dlabel6
// shares its row.
views.get("dlabel5").vw.setLeft((int)(13.5d / 100 * width - (views.get("dlabel5").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel5").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel6").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel6").vw.setWidth((int)((73d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel6").vw.setTop((int)((64d / 100 * height)));
views.get("dlabel6").vw.setHeight((int)((79d / 100 * height) - ((64d / 100 * height))));
// A width of 730 centred at 610 gives a left of 245 and a right edge of 975, so this label sits
// just to the right of dlabel5 in the 64 to 79 percent row.
views.get("dlabel6").vw.setLeft((int)(61d / 100 * width - (views.get("dlabel6").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel6").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel7").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel7").vw.setWidth((int)((73d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel7").vw.setTop((int)((80d / 100 * height)));
views.get("dlabel7").vw.setHeight((int)((95d / 100 * height) - ((80d / 100 * height))));
// The last row splits the other way: this 730-wide label, centred at 390, runs from 25 to 755.
views.get("dlabel7").vw.setLeft((int)(39d / 100 * width - (views.get("dlabel7").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel7").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel8").vw.setLeft((int)((0d / 100 * width)));
views.get("dlabel8").vw.setWidth((int)((20d / 100 * width) - ((0d / 100 * width))));
views.get("dlabel8").vw.setTop((int)((80d / 100 * height)));
views.get("dlabel8").vw.setHeight((int)((95d / 100 * height) - ((80d / 100 * height))));
// A width of 200 centred at 870 gives a left of 770 and a right edge of 970, which leaves 15 px
// after dlabel7 at width 1000.
views.get("dlabel8").vw.setLeft((int)(87d / 100 * width - (views.get("dlabel8").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel8").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
}
}
