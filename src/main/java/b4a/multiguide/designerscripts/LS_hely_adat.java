/*
 * Sizes and places the views of one screen layout as fractions of the width and height passed in,
 * so the same proportions hold on any screen. One static method runs from top to bottom. It sets a
 * scale rate, then gives each named view its left, width, top and height, sometimes recentring or
 * squaring a view from values it has just set. For text views it also sets a text size from the
 * screen size. Several views get the same or overlapping rectangles.
 */
package b4a.multiguide.designerscripts;

public class LS_hely_adat{

/**
 * Every name looked up in views must be present, or the .vw access throws a NullPointerException;
 * each fraction times width or height is truncated to int.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{
// Set before any text size below is computed from getScreenSize.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left 0.03 and width 0.94 leave a 3% margin on each side; with width 1000 this gives left 30 and
// right edge 970.
views.get("awebview1").vw.setLeft((int)(0.03*width));
views.get("awebview1").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("awebview1").vw.setTop((int)(0.0*height));
views.get("awebview1").vw.setHeight((int)((0.4*height) - (0.0*height)));
// Same rectangle as awebview1, the top 40% of the height.
views.get("aimageview2").vw.setLeft((int)(0.03*width));
views.get("aimageview2").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("aimageview2").vw.setTop((int)(0.0*height));
views.get("aimageview2").vw.setHeight((int)((0.4*height) - (0.0*height)));
views.get("aimageview3").vw.setLeft((int)(0.03*width));
views.get("aimageview3").vw.setWidth((int)((0.97*width) - (0.03*width)));
// Starts at 35% of the height, so it overlaps the bottom 5% of the two views above and reaches the
// bottom edge.
views.get("aimageview3").vw.setTop((int)(0.35*height));
views.get("aimageview3").vw.setHeight((int)((1.0*height) - (0.35*height)));
views.get("aimageview1").vw.setLeft((int)(0.0*width));
views.get("aimageview1").vw.setWidth((int)((0.25*width) - (0.0*width)));
views.get("aimageview1").vw.setTop((int)(0.18*height));
views.get("aimageview1").vw.setHeight((int)((0.33*height) - (0.18*height)));
// Recentres on 0.16 of the width using the width set two lines up, then the width is replaced by
// the height to make a square; because the centring used the old width, the centre moves. With
// width 1000 and height 2000: width 250, left 160 - 125 = 35, height 300, so the final span is 35
// to 335.
views.get("aimageview1").vw.setLeft((int)((0.16*width) - (views.get("aimageview1").vw.getWidth())/2));
views.get("aimageview1").vw.setWidth((int)((views.get("aimageview1").vw.getHeight())));
views.get("alabel1").vw.setLeft((int)(0.03*width));
views.get("alabel1").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("alabel1").vw.setTop((int)(0.4*height));
views.get("alabel1").vw.setHeight((int)((0.48*height) - (0.4*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("alabel1").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("apanel1").vw.setLeft((int)(0.03*width));
views.get("apanel1").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("apanel1").vw.setTop((int)(0.4*height));
// The panel spans 40% to 90% of the height, the same band the labels below are laid into.
views.get("apanel1").vw.setHeight((int)((0.9*height) - (0.4*height)));
views.get("aplabel1").vw.setLeft((int)(0.03*width));
views.get("aplabel1").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("aplabel1").vw.setTop((int)(0.48*height));
// Fills the panel band below alabel1's row, from 48% to 90%, with the smaller factor 3 text.
views.get("aplabel1").vw.setHeight((int)((0.9*height) - (0.48*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("aplabel1").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("abutton1").vw.setLeft((int)(0.0*width));
views.get("abutton1").vw.setWidth((int)((0.19*width) - (0.0*width)));
views.get("abutton1").vw.setTop((int)(0.91*height));
views.get("abutton1").vw.setHeight((int)((1.0*height) - (0.91*height)));
// Centres the 19%-wide button on the middle; getWidth()/2 is integer division, so with width 1000
// left is 500 - 95 = 405. The next line then squares it from its 9% height while keeping that
// left.
views.get("abutton1").vw.setLeft((int)((1d*width)*0.5 - (views.get("abutton1").vw.getWidth())/2));
views.get("abutton1").vw.setWidth((int)((views.get("abutton1").vw.getHeight())));
views.get("slabel1").vw.setLeft((int)(0.03*width));
views.get("slabel1").vw.setWidth((int)((0.97*width) - (0.03*width)));
// Five rows of 8% each, slabel1 to slabel5, stack from 50% to 90% with no gaps, all with factor 4
// text.
views.get("slabel1").vw.setTop((int)(0.5*height));
views.get("slabel1").vw.setHeight((int)((0.58*height) - (0.5*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("slabel1").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("slabel2").vw.setLeft((int)(0.03*width));
views.get("slabel2").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("slabel2").vw.setTop((int)(0.58*height));
views.get("slabel2").vw.setHeight((int)((0.66*height) - (0.58*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("slabel2").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("slabel3").vw.setLeft((int)(0.03*width));
views.get("slabel3").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("slabel3").vw.setTop((int)(0.66*height));
views.get("slabel3").vw.setHeight((int)((0.74*height) - (0.66*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("slabel3").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("slabel4").vw.setLeft((int)(0.03*width));
views.get("slabel4").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("slabel4").vw.setTop((int)(0.74*height));
views.get("slabel4").vw.setHeight((int)((0.82*height) - (0.74*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("slabel4").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("slabel5").vw.setLeft((int)(0.03*width));
views.get("slabel5").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("slabel5").vw.setTop((int)(0.82*height));
views.get("slabel5").vw.setHeight((int)((0.9*height) - (0.82*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("slabel5").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("xlabel11").vw.setLeft((int)(0.03*width));
views.get("xlabel11").vw.setWidth((int)((0.97*width) - (0.03*width)));
// Same rectangle as alabel1 but with factor 3 instead of 4 for the text size.
views.get("xlabel11").vw.setTop((int)(0.4*height));
views.get("xlabel11").vw.setHeight((int)((0.48*height) - (0.4*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("xlabel11").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
}
}
