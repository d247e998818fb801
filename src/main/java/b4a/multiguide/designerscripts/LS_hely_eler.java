/*
 * Lays out labels in horizontal bands 15% of the height tall, separated by 1% gaps, from the top
 * down to 79%. Each label gets a width as a fraction of the width passed in and is then recentred
 * on a chosen point, so its left comes from the width rather than being given directly. The top
 * three labels fill a row each; the lower two bands hold two and three labels side by side. A
 * fixed scale rate is set first, and each label gets a text size from the screen size.
 */
package b4a.multiguide.designerscripts;

public class LS_hely_eler{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The left set here is overwritten four lines down, and only the width matters for centring. With
// width 1000 the label is 950 wide and sits 500 - 475 = 25 from the left.
views.get("xlabel1").vw.setLeft((int)(0.0*width));
views.get("xlabel1").vw.setWidth((int)((0.95*width) - (0.0*width)));
views.get("xlabel1").vw.setTop((int)(0.0*height));
views.get("xlabel1").vw.setHeight((int)((0.15*height) - (0.0*height)));
views.get("xlabel1").vw.setLeft((int)((0.5*width) - (views.get("xlabel1").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("xlabel1").vw).setTextSize((float)(4d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel9").vw.setLeft((int)(0.0*width));
views.get("dlabel9").vw.setWidth((int)((0.95*width) - (0.0*width)));
views.get("dlabel9").vw.setTop((int)(0.16*height));
views.get("dlabel9").vw.setHeight((int)((0.31*height) - (0.16*height)));
views.get("dlabel9").vw.setLeft((int)((0.5*width) - (views.get("dlabel9").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel9").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel10").vw.setLeft((int)(0.0*width));
views.get("dlabel10").vw.setWidth((int)((0.95*width) - (0.0*width)));
views.get("dlabel10").vw.setTop((int)(0.32*height));
views.get("dlabel10").vw.setHeight((int)((0.47*height) - (0.32*height)));
views.get("dlabel10").vw.setLeft((int)((0.5*width) - (views.get("dlabel10").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel10").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel11").vw.setLeft((int)(0.0*width));
// Left part of the 48%–63% band: width 0.2, centred at 0.13, so with width 1000 it spans 30 to
// 230.
views.get("dlabel11").vw.setWidth((int)((0.2*width) - (0.0*width)));
views.get("dlabel11").vw.setTop((int)(0.48*height));
views.get("dlabel11").vw.setHeight((int)((0.63*height) - (0.48*height)));
views.get("dlabel11").vw.setLeft((int)((0.13*width) - (views.get("dlabel11").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel11").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel12").vw.setLeft((int)(0.0*width));
views.get("dlabel12").vw.setWidth((int)((0.73*width) - (0.0*width)));
// Centring here runs before top and height are set, an order that does not matter since only the
// width is read. With width 1000: width 730, left 610 - 365 = 245, right 975, which starts after
// dlabel11 ends at 230.
views.get("dlabel12").vw.setLeft((int)((0.61*width) - (views.get("dlabel12").vw.getWidth())/2));
views.get("dlabel12").vw.setTop((int)(0.48*height));
views.get("dlabel12").vw.setHeight((int)((0.63*height) - (0.48*height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel12").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel13").vw.setLeft((int)(0.0*width));
// The third band holds three labels centred at 0.13, 0.42 and 0.79 of the width; with width 1000
// they span 25–235, 240–600 and 610–970, so they do not overlap.
views.get("dlabel13").vw.setWidth((int)((0.21*width) - (0.0*width)));
views.get("dlabel13").vw.setTop((int)(0.64*height));
views.get("dlabel13").vw.setHeight((int)((0.79*height) - (0.64*height)));
views.get("dlabel13").vw.setLeft((int)((0.13*width) - (views.get("dlabel13").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel13").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel14").vw.setLeft((int)(0.0*width));
views.get("dlabel14").vw.setWidth((int)((0.36*width) - (0.0*width)));
views.get("dlabel14").vw.setTop((int)(0.64*height));
views.get("dlabel14").vw.setHeight((int)((0.79*height) - (0.64*height)));
views.get("dlabel14").vw.setLeft((int)((0.42*width) - (views.get("dlabel14").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel14").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
views.get("dlabel15").vw.setLeft((int)(0.0*width));
views.get("dlabel15").vw.setWidth((int)((0.36*width) - (0.0*width)));
views.get("dlabel15").vw.setTop((int)(0.64*height));
views.get("dlabel15").vw.setHeight((int)((0.79*height) - (0.64*height)));
views.get("dlabel15").vw.setLeft((int)((0.79*width) - (views.get("dlabel15").vw.getWidth())/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("dlabel15").vw).setTextSize((float)(3d*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
}
}
