/*
 * Lays out the demo screen by setting each named view's position and size as fractions of the
 * given width and height. Four square buttons form a two-by-two grid, a label and a spinner share
 * a row below them, a fifth square button is centred near the bottom and an image view is centred
 * horizontally. Later setters overwrite earlier ones, so each view keeps the last value written.
 */
package b4a.multiguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_demo {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, LayoutValues lv, Map designer, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// Grid buttons are 35% of the width wide and as tall as they are wide. The 10% left is replaced by
// a left that centres the button, and that needs the width to be set first. With width 1000,
// button1 is 350 square and its left becomes 300 - 175 = 125.
views.get("button1").vw.setLeft((int)(width*(0.1d)));
views.get("button1").vw.setWidth((int)((width*(0.45d)) - (width*(0.1d))));
views.get("button1").vw.setHeight(views.get("button1").vw.getWidth());
views.get("button1").vw.setLeft((int)(((width*(0.3d)) - ((views.get("button1").vw.getWidth()/2)))));
// Subtracting half the height centres the button on 28% of the height; the second row uses 52%.
views.get("button1").vw.setTop((int)(((height*(0.28d)) - ((views.get("button1").vw.getHeight()/2)))));
views.get("button2").vw.setLeft((int)(width*(0.1d)));
views.get("button2").vw.setWidth((int)((width*(0.45d)) - (width*(0.1d))));
views.get("button2").vw.setHeight(views.get("button2").vw.getWidth());
views.get("button2").vw.setLeft((int)(((width*(0.7d)) - ((views.get("button2").vw.getWidth()/2)))));
views.get("button2").vw.setTop((int)(((height*(0.28d)) - ((views.get("button2").vw.getHeight()/2)))));
views.get("button3").vw.setLeft((int)(width*(0.1d)));
views.get("button3").vw.setWidth((int)((width*(0.45d)) - (width*(0.1d))));
views.get("button3").vw.setHeight(views.get("button3").vw.getWidth());
views.get("button3").vw.setLeft((int)(((width*(0.3d)) - ((views.get("button3").vw.getWidth()/2)))));
views.get("button3").vw.setTop((int)(((height*(0.52d)) - ((views.get("button3").vw.getHeight()/2)))));
views.get("button4").vw.setLeft((int)(width*(0.1d)));
views.get("button4").vw.setWidth((int)((width*(0.45d)) - (width*(0.1d))));
views.get("button4").vw.setHeight(views.get("button4").vw.getWidth());
views.get("button4").vw.setLeft((int)(((width*(0.7d)) - ((views.get("button4").vw.getWidth()/2)))));
views.get("button4").vw.setTop((int)(((height*(0.52d)) - ((views.get("button4").vw.getHeight()/2)))));
views.get("label1").vw.setLeft((int)(width*(0.1d)));
views.get("label1").vw.setWidth((int)((width*(0.4d)) - (width*(0.1d))));
views.get("label1").vw.setTop((int)(height*(0.65d)));
views.get("label1").vw.setHeight((int)((height*(0.77d)) - (height*(0.65d))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).setTextSize((float)(3*LayoutBuilder.getScreenSize()));
views.get("dspinner1").vw.setLeft((int)(width*(0.45d)));
views.get("dspinner1").vw.setWidth((int)((width*(0.9d)) - (width*(0.45d))));
views.get("dspinner1").vw.setTop((int)(height*(0.65d)));
views.get("dspinner1").vw.setHeight((int)((height*(0.77d)) - (height*(0.65d))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("dspinner1").vw)).setTextSize((float)(3*LayoutBuilder.getScreenSize()));
views.get("button5").vw.setLeft((int)(width*(0d)));
views.get("button5").vw.setWidth((int)((width*(0.3d)) - (width*(0d))));
views.get("button5").vw.setTop((int)(height*(0.8d)));
views.get("button5").vw.setHeight((int)((height*(0.98d)) - (height*(0.8d))));
// This replaces the height from the 80%–98% span with the width, so button5 ends up square at 30%
// of the width.
views.get("button5").vw.setHeight(views.get("button5").vw.getWidth());
views.get("button5").vw.setLeft((int)(((width*(0.5d)) - ((views.get("button5").vw.getWidth()/2)))));
views.get("imageview1").vw.setLeft((int)(width*(0d)));
views.get("imageview1").vw.setWidth((int)((width*(0.94d)) - (width*(0d))));
views.get("imageview1").vw.setTop((int)(height*(0.15d)));
views.get("imageview1").vw.setHeight((int)((height*(1.0d)) - (height*(0.15d))));
// With width 1000 the image view is 940 wide and its left becomes 500 - 470 = 30. Vertically it
// runs from 15% of the height to the bottom edge.
views.get("imageview1").vw.setLeft((int)(((width*(0.5d)) - ((views.get("imageview1").vw.getWidth()/2)))));
}
}
