/*
 * Lays out a title label and seven rows of paired labels as fractions of the given width and
 * height, and sets each label's text size from the screen size. Every view goes through the same
 * steps in order: a left of 0, a width, a top, a height found as the bottom fraction minus the top
 * fraction, and a final left that centres the view on a horizontal fraction. That last step reads
 * the width just set. In each row the label without a trailing 1 is centred at 35 percent of the
 * width and its partner with a trailing 1 at 65 percent. Each name must exist in views and its
 * view must accept the text size cast, or the method throws.
 */
package b4a.multiguide.designerscripts;

import android.view.View;

public class LS_hely_nyitva{

public static void LS_general (anywheresoftware.b4a.BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, 
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale rate is set first, before any size or text size in this method.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("xlabel1").vw.setLeft((int)((0d / 100 * width)));
// The title takes the full width, so the centring step gives a left of 0 for an even width. For an
// odd width such as 1081, 540.5 - 540 also truncates to 0.
views.get("xlabel1").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("xlabel1").vw.setTop((int)((0d / 100 * height)));
// The title covers the top 15 percent of the height; the first row starts at 20 percent, which
// leaves a 5 percent gap.
views.get("xlabel1").vw.setHeight((int)((15d / 100 * height) - ((0d / 100 * height))));
views.get("xlabel1").vw.setLeft((int)(50d / 100 * width - (views.get("xlabel1").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("xlabel1").vw).setTextSize((float)(4*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
// The left of 0 is replaced below once the 30 percent width has been set.
views.get("nlabel1").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel1").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel1").vw.setTop((int)((20d / 100 * height)));
// Each row is 8 percent tall; with height 2000 the top is 400 and the height is 560 - 400 = 160.
views.get("nlabel1").vw.setHeight((int)((28d / 100 * height) - ((20d / 100 * height))));
// With width 1000 the label is 300 wide and centred at 350, so left = 350 - 150 = 200 and it spans
// 200 to 500.
views.get("nlabel1").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel1").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel1").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel11").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel11").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel11").vw.setTop((int)((20d / 100 * height)));
views.get("nlabel11").vw.setHeight((int)((28d / 100 * height) - ((20d / 100 * height))));
// Centred at 650 with the same width of 300, this label spans 500 to 800. The pair meets in the
// middle with no gap, and the row covers 20 to 80 percent of the width.
views.get("nlabel11").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel11").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel11").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel2").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel2").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
// Each row's top equals the previous row's bottom fraction, so the rows touch. With height 2001
// the previous bottom, 400 + (int)(560.28 - 400.2) = 560, matches this top, (int)560.28 = 560.
views.get("nlabel2").vw.setTop((int)((28d / 100 * height)));
views.get("nlabel2").vw.setHeight((int)((36d / 100 * height) - ((28d / 100 * height))));
views.get("nlabel2").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel2").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel2").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel21").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel21").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel21").vw.setTop((int)((28d / 100 * height)));
views.get("nlabel21").vw.setHeight((int)((36d / 100 * height) - ((28d / 100 * height))));
// The second label of each row repeats the width, top and height of the first and differs only in
// its 65 percent centre.
views.get("nlabel21").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel21").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel21").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel3").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel3").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel3").vw.setTop((int)((36d / 100 * height)));
views.get("nlabel3").vw.setHeight((int)((44d / 100 * height) - ((36d / 100 * height))));
views.get("nlabel3").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel3").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel3").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel31").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel31").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel31").vw.setTop((int)((36d / 100 * height)));
views.get("nlabel31").vw.setHeight((int)((44d / 100 * height) - ((36d / 100 * height))));
views.get("nlabel31").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel31").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel31").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel4").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel4").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel4").vw.setTop((int)((44d / 100 * height)));
views.get("nlabel4").vw.setHeight((int)((52d / 100 * height) - ((44d / 100 * height))));
views.get("nlabel4").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel4").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel4").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel41").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel41").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel41").vw.setTop((int)((44d / 100 * height)));
views.get("nlabel41").vw.setHeight((int)((52d / 100 * height) - ((44d / 100 * height))));
views.get("nlabel41").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel41").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel41").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel5").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel5").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel5").vw.setTop((int)((52d / 100 * height)));
views.get("nlabel5").vw.setHeight((int)((60d / 100 * height) - ((52d / 100 * height))));
views.get("nlabel5").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel5").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel5").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel51").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel51").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel51").vw.setTop((int)((52d / 100 * height)));
views.get("nlabel51").vw.setHeight((int)((60d / 100 * height) - ((52d / 100 * height))));
views.get("nlabel51").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel51").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel51").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel6").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel6").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel6").vw.setTop((int)((60d / 100 * height)));
views.get("nlabel6").vw.setHeight((int)((68d / 100 * height) - ((60d / 100 * height))));
// Rows 4 to 6 keep the 8 percent step; this row runs from 60 to 68 percent of the height, which is
// 1200 to 1360 at height 2000.
views.get("nlabel6").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel6").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel6").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel61").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel61").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel61").vw.setTop((int)((60d / 100 * height)));
views.get("nlabel61").vw.setHeight((int)((68d / 100 * height) - ((60d / 100 * height))));
views.get("nlabel61").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel61").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel61").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel7").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel7").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel7").vw.setTop((int)((68d / 100 * height)));
// The last row is 6 percent tall instead of 8: with height 2000 it starts at 1360 and is 120 high,
// ending at 74 percent.
views.get("nlabel7").vw.setHeight((int)((74d / 100 * height) - ((68d / 100 * height))));
views.get("nlabel7").vw.setLeft((int)(35d / 100 * width - (views.get("nlabel7").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel7").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("nlabel71").vw.setLeft((int)((0d / 100 * width)));
views.get("nlabel71").vw.setWidth((int)((30d / 100 * width) - ((0d / 100 * width))));
views.get("nlabel71").vw.setTop((int)((68d / 100 * height)));
views.get("nlabel71").vw.setHeight((int)((74d / 100 * height) - ((68d / 100 * height))));
// This last pair ends at 74 percent of the height, and no view in this script is placed below it.
views.get("nlabel71").vw.setLeft((int)(65d / 100 * width - (views.get("nlabel71").vw.getWidth() / 2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("nlabel71").vw).setTextSize((float)(3*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
}
}
