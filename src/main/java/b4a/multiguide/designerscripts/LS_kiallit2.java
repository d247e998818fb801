/*
 * Positions and sizes a fixed set of views, looked up by name in the views map, as fractions of
 * the given width and height. It also scales the text of kklabel1, kklabel2, klabel2 and tspinner1
 * from LayoutBuilder.getScreenSize(). kklabel1 and kklabel2 sit above a grid of square buttons.
 * The grid has kkbutton7 to 9, 4 to 6 and 1 to 3 in three columns, kkbutton0 alone below them, and
 * kkbuttonok, kkbuttonback and kkbuttonexit in a fourth column. Within each view the width is set
 * before any step that reads it back for centring or squaring. A name missing from the map makes
 * get return null, so the next call throws a NullPointerException.
 */
package b4a.multiguide.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_kiallit2 {

/**
 * Each (int) cast truncates toward zero, so every edge lands on a whole pixel. The worked numbers
 * below use width 1000 and height 2000.
 */
public static void LS_general(BA ba, View view, LayoutValues lv, Map designer, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// This left is replaced once the width is known, when the label is centred further down.
views.get("kklabel1").vw.setLeft((int)(0d));
views.get("kklabel1").vw.setWidth((int)((0.8d * width) - (0d)));
// The vertical range 0.05 to 0.15 of the height puts the label at pixels 100 to 300.
views.get("kklabel1").vw.setTop((int)(0.05d * height));
views.get("kklabel1").vw.setHeight((int)((0.15d * height) - (0.05d * height)));
// Centring reads the width set above: 500 - 800/2 gives left 100. The next line sets the text size
// to 5 times LayoutBuilder.getScreenSize(), and the cast throws ClassCastException if the view
// does not implement DesignerTextSizeMethod.
views.get("kklabel1").vw.setLeft((int)((0.5d * width) - (views.get("kklabel1").vw.getWidth() / 2)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("kklabel1").vw)).setTextSize((float)(5.0d * (LayoutBuilder.getScreenSize())));
views.get("kklabel2").vw.setLeft((int)(0d));
views.get("kklabel2").vw.setWidth((int)((0.4d * width) - (0d)));
views.get("kklabel2").vw.setTop((int)(0.2d * height));
views.get("kklabel2").vw.setHeight((int)((0.35d * height) - (0.2d * height)));
// kklabel2 is 400 wide, so it gets left 500 - 200 = 300. Its text is then sized at 7 times the
// screen-size factor, the largest in this layout.
views.get("kklabel2").vw.setLeft((int)((0.5d * width) - (views.get("kklabel2").vw.getWidth() / 2)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("kklabel2").vw)).setTextSize((float)(7.0d * (LayoutBuilder.getScreenSize())));
views.get("kkbutton7").vw.setLeft((int)(0.05d * width));
views.get("kkbutton7").vw.setWidth((int)((0.24d * width) - (0.05d * width)));
views.get("kkbutton7").vw.setTop((int)(0.4d * height));
views.get("kkbutton7").vw.setHeight((int)((0.52d * height) - (0.4d * height)));
// The height of 240 from the 0.4 to 0.52 range is overwritten with the width, 190, so the button
// is square. Rows are 0.15 of the height apart, so squares in adjacent rows stay clear only while
// 0.19 of the width is at most 0.15 of the height.
views.get("kkbutton7").vw.setHeight(views.get("kkbutton7").vw.getWidth());
views.get("kkbutton8").vw.setLeft((int)(0.25d * width));
views.get("kkbutton8").vw.setWidth((int)((0.44d * width) - (0.25d * width)));
views.get("kkbutton8").vw.setTop((int)(0.4d * height));
views.get("kkbutton8").vw.setHeight((int)((0.52d * height) - (0.4d * height)));
views.get("kkbutton8").vw.setHeight(views.get("kkbutton8").vw.getWidth());
views.get("kkbutton9").vw.setLeft((int)(0.45d * width));
views.get("kkbutton9").vw.setWidth((int)((0.64d * width) - (0.45d * width)));
views.get("kkbutton9").vw.setTop((int)(0.4d * height));
views.get("kkbutton9").vw.setHeight((int)((0.52d * height) - (0.4d * height)));
views.get("kkbutton9").vw.setHeight(views.get("kkbutton9").vw.getWidth());
views.get("kkbutton4").vw.setLeft((int)(0.05d * width));
views.get("kkbutton4").vw.setWidth((int)((0.24d * width) - (0.05d * width)));
views.get("kkbutton4").vw.setTop((int)(0.55d * height));
views.get("kkbutton4").vw.setHeight((int)((0.67d * height) - (0.55d * height)));
views.get("kkbutton4").vw.setHeight(views.get("kkbutton4").vw.getWidth());
views.get("kkbutton5").vw.setLeft((int)(0.25d * width));
views.get("kkbutton5").vw.setWidth((int)((0.44d * width) - (0.25d * width)));
views.get("kkbutton5").vw.setTop((int)(0.55d * height));
views.get("kkbutton5").vw.setHeight((int)((0.67d * height) - (0.55d * height)));
views.get("kkbutton5").vw.setHeight(views.get("kkbutton5").vw.getWidth());
views.get("kkbutton6").vw.setLeft((int)(0.45d * width));
views.get("kkbutton6").vw.setWidth((int)((0.64d * width) - (0.45d * width)));
views.get("kkbutton6").vw.setTop((int)(0.55d * height));
views.get("kkbutton6").vw.setHeight((int)((0.67d * height) - (0.55d * height)));
views.get("kkbutton6").vw.setHeight(views.get("kkbutton6").vw.getWidth());
views.get("kkbutton1").vw.setLeft((int)(0.05d * width));
views.get("kkbutton1").vw.setWidth((int)((0.24d * width) - (0.05d * width)));
views.get("kkbutton1").vw.setTop((int)(0.7d * height));
views.get("kkbutton1").vw.setHeight((int)((0.82d * height) - (0.7d * height)));
views.get("kkbutton1").vw.setHeight(views.get("kkbutton1").vw.getWidth());
views.get("kkbutton2").vw.setLeft((int)(0.25d * width));
views.get("kkbutton2").vw.setWidth((int)((0.44d * width) - (0.25d * width)));
views.get("kkbutton2").vw.setTop((int)(0.7d * height));
views.get("kkbutton2").vw.setHeight((int)((0.82d * height) - (0.7d * height)));
views.get("kkbutton2").vw.setHeight(views.get("kkbutton2").vw.getWidth());
views.get("kkbutton3").vw.setLeft((int)(0.45d * width));
views.get("kkbutton3").vw.setWidth((int)((0.64d * width) - (0.45d * width)));
views.get("kkbutton3").vw.setTop((int)(0.7d * height));
views.get("kkbutton3").vw.setHeight((int)((0.82d * height) - (0.7d * height)));
views.get("kkbutton3").vw.setHeight(views.get("kkbutton3").vw.getWidth());
// kkbutton0 is the only grid button in the bottom row and sits in the left column. It is squared
// the same way as the others.
views.get("kkbutton0").vw.setLeft((int)(0.05d * width));
views.get("kkbutton0").vw.setWidth((int)((0.24d * width) - (0.05d * width)));
views.get("kkbutton0").vw.setTop((int)(0.85d * height));
views.get("kkbutton0").vw.setHeight((int)((0.97d * height) - (0.85d * height)));
views.get("kkbutton0").vw.setHeight(views.get("kkbutton0").vw.getWidth());
// The right column is 0.22 of the width wide, so these squares are larger than the grid's: 220
// against 190 at width 1000. Its rows start at the same 0.4, 0.55 and 0.7 of the height as the
// grid's.
views.get("kkbuttonok").vw.setLeft((int)(0.7d * width));
views.get("kkbuttonok").vw.setWidth((int)((0.92d * width) - (0.7d * width)));
views.get("kkbuttonok").vw.setTop((int)(0.4d * height));
views.get("kkbuttonok").vw.setHeight((int)((0.53d * height) - (0.4d * height)));
// The height range gave 0.13 of the height, but the width replaces it, as for the grid buttons.
views.get("kkbuttonok").vw.setHeight(views.get("kkbuttonok").vw.getWidth());
views.get("kkbuttonback").vw.setLeft((int)(0.7d * width));
views.get("kkbuttonback").vw.setWidth((int)((0.92d * width) - (0.7d * width)));
views.get("kkbuttonback").vw.setTop((int)(0.55d * height));
views.get("kkbuttonback").vw.setHeight((int)((0.68d * height) - (0.55d * height)));
views.get("kkbuttonback").vw.setHeight(views.get("kkbuttonback").vw.getWidth());
views.get("kkbuttonexit").vw.setLeft((int)(0.7d * width));
views.get("kkbuttonexit").vw.setWidth((int)((0.92d * width) - (0.7d * width)));
views.get("kkbuttonexit").vw.setTop((int)(0.7d * height));
views.get("kkbuttonexit").vw.setHeight((int)((0.83d * height) - (0.7d * height)));
views.get("kkbuttonexit").vw.setHeight(views.get("kkbuttonexit").vw.getWidth());
views.get("klabel2").vw.setLeft((int)(0.25d * width));
views.get("klabel2").vw.setWidth((int)((0.4d * width) - (0.25d * width)));
views.get("klabel2").vw.setTop((int)(0.85d * height));
views.get("klabel2").vw.setHeight((int)((0.95d * height) - (0.85d * height)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("klabel2").vw)).setTextSize((float)(3.0d * (LayoutBuilder.getScreenSize())));
// tspinner1 starts exactly where klabel2 ends, at 0.4 of the width, so the two touch with no gap.
// It reaches 0.95 of the width and uses the same 3x text size.
views.get("tspinner1").vw.setLeft((int)(0.4d * width));
views.get("tspinner1").vw.setWidth((int)((0.95d * width) - (0.4d * width)));
views.get("tspinner1").vw.setTop((int)(0.85d * height));
views.get("tspinner1").vw.setHeight((int)((0.95d * height) - (0.85d * height)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tspinner1").vw)).setTextSize((float)(3.0d * (LayoutBuilder.getScreenSize())));
}
}
