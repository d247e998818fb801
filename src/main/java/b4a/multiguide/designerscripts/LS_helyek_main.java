/*
 * Lays out one screen by giving each named view a left, top, width and height computed from fixed
 * fractions of the parent's width and height, so the layout stretches with any parent size. Most
 * labels, radio buttons and edit texts also get a text size equal to LayoutBuilder's screen size
 * times a factor. Some views are centered or made square after sizing, and those steps read back
 * the width set just before, so the order of calls matters. A name missing from the views map, or
 * a view without the text-size interface, makes the method throw.
 */
package b4a.multiguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_helyek_main{

// Places and sizes the views of the layout as fractions of the parent's width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        final int width, final int height, final float scale) throws Exception{
// Set once before any view is placed, so every later LayoutBuilder call in this method sees the
// same rate.
LayoutBuilder.setScaleRate(0.3d);
// label1 first gets a provisional left of 0 and a width of 0.7 of the parent, 700 px at width
// 1000; its left is recomputed below to center it.
views.get("label1").vw.setLeft((int)(0d+width*0));
views.get("label1").vw.setWidth((int)(0.7d*width-0d*width));
// Top and height come from the band 0.04 to 0.14 of the height: at height 2000, top is 80 and
// height is 280 - 80 = 200.
views.get("label1").vw.setTop((int)(0d+height*0.04));
views.get("label1").vw.setHeight((int)(0.14d*height-0.04d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*6.0));
// Centers label1 on the parent's midline using the width set above: 500 - 700/2 = 150 at width
// 1000. It must follow setWidth, or getWidth would return the old width.
views.get("label1").vw.setLeft((int)(0.5d*width-views.get("label1").vw.getWidth()/2));
// Each radio button spans 0.2 to 0.8 of the width, 600 px at width 1000, so its centering step
// gives 500 - 300 = 200, the same left it already had.
views.get("radiobutton1").vw.setLeft((int)(0.2d*width));
views.get("radiobutton1").vw.setWidth((int)(0.8d*width-0.2d*width));
// The four radio buttons stack in bands 0.07 of the height tall, starting at 0.16, 0.24, 0.32 and
// 0.40, leaving a 0.01 gap between bands.
views.get("radiobutton1").vw.setTop((int)(0.16d*height));
views.get("radiobutton1").vw.setHeight((int)(0.23d*height-0.16d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("radiobutton1").vw.setLeft((int)(0.5d*width-views.get("radiobutton1").vw.getWidth()/2));
views.get("radiobutton2").vw.setLeft((int)(0.2d*width));
views.get("radiobutton2").vw.setWidth((int)(0.8d*width-0.2d*width));
views.get("radiobutton2").vw.setTop((int)(0.24d*height));
views.get("radiobutton2").vw.setHeight((int)(0.31d*height-0.24d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("radiobutton2").vw.setLeft((int)(0.5d*width-views.get("radiobutton2").vw.getWidth()/2));
views.get("radiobutton3").vw.setLeft((int)(0.2d*width));
views.get("radiobutton3").vw.setWidth((int)(0.8d*width-0.2d*width));
views.get("radiobutton3").vw.setTop((int)(0.32d*height));
views.get("radiobutton3").vw.setHeight((int)(0.39d*height-0.32d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton3").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("radiobutton3").vw.setLeft((int)(0.5d*width-views.get("radiobutton3").vw.getWidth()/2));
views.get("radiobutton4").vw.setLeft((int)(0.2d*width));
views.get("radiobutton4").vw.setWidth((int)(0.8d*width-0.2d*width));
views.get("radiobutton4").vw.setTop((int)(0.4d*height));
views.get("radiobutton4").vw.setHeight((int)(0.47d*height-0.4d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("radiobutton4").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("radiobutton4").vw.setLeft((int)(0.5d*width-views.get("radiobutton4").vw.getWidth()/2));
// label2 and the spinner share the row from 0.72 to 0.8 of the height, label2 from 0.1 to 0.4 of
// the width and the spinner from 0.42 to 0.9.
views.get("label2").vw.setLeft((int)(0d+width*0.1));
views.get("label2").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("label2").vw.setTop((int)(0d+height*0.72));
views.get("label2").vw.setHeight((int)(0.8d*height-0.72d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("multispinner1").vw.setLeft((int)(0d+width*0.42));
views.get("multispinner1").vw.setWidth((int)(0.9d*width-0.42d*width));
views.get("multispinner1").vw.setTop((int)(0.72d*height));
views.get("multispinner1").vw.setHeight((int)(0.8d*height-0.72d*height));
// label3 receives exactly the same rectangle as multispinner1.
views.get("label3").vw.setLeft((int)(0.42d*width));
views.get("label3").vw.setWidth((int)(0.9d*width-0.42d*width));
views.get("label3").vw.setTop((int)(0.72d*height));
views.get("label3").vw.setHeight((int)(0.8d*height-0.72d*height));
// hlabel1 and panel1 both start at 0.52 of the height; panel1 is 0.905 - 0.42 = 0.485 of the
// width, 485 px at width 1000.
views.get("hlabel1").vw.setLeft((int)(0.1d*width));
views.get("hlabel1").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("hlabel1").vw.setTop((int)(0d+height*0.52));
views.get("hlabel1").vw.setHeight((int)(0.58d*height-0.52d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("hlabel1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel1").vw.setLeft((int)(0.42d*width));
views.get("panel1").vw.setWidth((int)(0.905d*width-0.42d*width));
views.get("panel1").vw.setTop((int)(0.52d*height));
views.get("panel1").vw.setHeight((int)(0.59d*height-0.52d*height));
// The edit text offsets are fractions of the same width and height as every other view, not of
// panel1's position. The int cast truncates, so at width 1000 the left is 6 (from 6.999...) and at
// height 2000 the top is 4 and the height 136 - 4 = 132.
views.get("hedittext1").vw.setLeft((int)(0d+width*0.006999999999999999));
views.get("hedittext1").vw.setWidth((int)(0.475d*width-0.006999999999999999d*width));
views.get("hedittext1").vw.setTop((int)(0d+height*0.002));
views.get("hedittext1").vw.setHeight((int)(0.068d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("hedittext1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("hlabel2").vw.setLeft((int)(0.1d*width));
views.get("hlabel2").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("hlabel2").vw.setTop((int)(0d+height*0.6));
views.get("hlabel2").vw.setHeight((int)(0.66d*height-0.6d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("hlabel2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
// hedittext2 uses the same offsets as hedittext1 but ends at 0.28 of the width instead of 0.475.
views.get("hedittext2").vw.setLeft((int)(0d+width*0.006999999999999999));
views.get("hedittext2").vw.setWidth((int)(0.28d*width-0.006999999999999999d*width));
views.get("hedittext2").vw.setTop((int)(0.002d*height));
views.get("hedittext2").vw.setHeight((int)(0.068d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("hedittext2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel2").vw.setLeft((int)(0.42d*width));
views.get("panel2").vw.setWidth((int)(0.71d*width-0.42d*width));
views.get("panel2").vw.setTop((int)(0.6d*height));
views.get("panel2").vw.setHeight((int)(0.67d*height-0.6d*height));
// The alabel rows start at 0.48, 0.56 and 0.64 of the height and are each 0.06 tall; panel3,
// panel4 and panel5 start at the same tops and are 0.07 tall.
views.get("alabel1").vw.setLeft((int)(0.1d*width));
views.get("alabel1").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("alabel1").vw.setTop((int)(0d+height*0.48));
views.get("alabel1").vw.setHeight((int)(0.54d*height-0.48d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("alabel1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
// aedittext1 and aedittext2 reach 0.48 of the width, while aedittext3 stops at 0.28.
views.get("aedittext1").vw.setLeft((int)(0.006999999999999999d*width));
views.get("aedittext1").vw.setWidth((int)(0.48d*width-0.006999999999999999d*width));
views.get("aedittext1").vw.setTop((int)(0.002d*height));
views.get("aedittext1").vw.setHeight((int)(0.068d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("aedittext1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel3").vw.setLeft((int)(0.42d*width));
views.get("panel3").vw.setWidth((int)(0.91d*width-0.42d*width));
views.get("panel3").vw.setTop((int)(0.48d*height));
views.get("panel3").vw.setHeight((int)(0.55d*height-0.48d*height));
views.get("alabel2").vw.setLeft((int)(0.1d*width));
views.get("alabel2").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("alabel2").vw.setTop((int)(0d+height*0.56));
views.get("alabel2").vw.setHeight((int)(0.62d*height-0.56d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("alabel2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("aedittext2").vw.setLeft((int)(0.006999999999999999d*width));
views.get("aedittext2").vw.setWidth((int)(0.48d*width-0.006999999999999999d*width));
views.get("aedittext2").vw.setTop((int)(0.002d*height));
views.get("aedittext2").vw.setHeight((int)(0.068d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("aedittext2").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel4").vw.setLeft((int)(0.42d*width));
views.get("panel4").vw.setWidth((int)(0.91d*width-0.42d*width));
views.get("panel4").vw.setTop((int)(0.56d*height));
views.get("panel4").vw.setHeight((int)(0.63d*height-0.56d*height));
views.get("alabel3").vw.setLeft((int)(0.1d*width));
views.get("alabel3").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("alabel3").vw.setTop((int)(0d+height*0.64));
views.get("alabel3").vw.setHeight((int)(0.7d*height-0.64d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("alabel3").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("aedittext3").vw.setLeft((int)(0.006999999999999999d*width));
views.get("aedittext3").vw.setWidth((int)(0.28d*width-0.006999999999999999d*width));
views.get("aedittext3").vw.setTop((int)(0.002d*height));
views.get("aedittext3").vw.setHeight((int)(0.068d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("aedittext3").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel5").vw.setLeft((int)(0.42d*width));
views.get("panel5").vw.setWidth((int)(0.71d*width-0.42d*width));
views.get("panel5").vw.setTop((int)(0.64d*height));
views.get("panel5").vw.setHeight((int)(0.71d*height-0.64d*height));
// glabel1 spans 0.52 to 0.6 of the height, making it 0.08 tall, taller than the other row labels.
views.get("glabel1").vw.setLeft((int)(0.1d*width));
views.get("glabel1").vw.setWidth((int)(0.4d*width-0.1d*width));
views.get("glabel1").vw.setTop((int)(0.52d*height));
views.get("glabel1").vw.setHeight((int)(0.6d*height-0.52d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("glabel1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("gedittext1").vw.setLeft((int)(0.006999999999999999d*width));
views.get("gedittext1").vw.setWidth((int)(0.28d*width-0.006999999999999999d*width));
views.get("gedittext1").vw.setTop((int)(0.002d*height));
// gedittext1 is taller than the other edit texts: 0.088 - 0.002 = 0.086 of the height, 172 px at
// height 2000.
views.get("gedittext1").vw.setHeight((int)(0.08800000000000001d*height-0.002d*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("gedittext1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*3.0));
views.get("panel6").vw.setLeft((int)(0.42d*width));
views.get("panel6").vw.setWidth((int)(0.71d*width-0.42d*width));
views.get("panel6").vw.setTop((int)(0.52d*height));
views.get("panel6").vw.setHeight((int)(0.61d*height-0.52d*height));
// button2 gets a width of 0.27, 270 px at width 1000, and a provisional height from the 0.83 to
// 0.98 band.
views.get("button2").vw.setLeft((int)(0d+width*0));
views.get("button2").vw.setWidth((int)(0.27d*width-0d*width));
views.get("button2").vw.setTop((int)(0.83d*height));
views.get("button2").vw.setHeight((int)(0.98d*height-0.83d*height));
// Centered on a quarter of the width: 250 - 135 = 115. The next line then replaces the height with
// the width, so the button is 270 by 270 whatever the parent height.
views.get("button2").vw.setLeft((int)(0.25d*width-views.get("button2").vw.getWidth()/2));
views.get("button2").vw.setHeight((int)(views.get("button2").vw.getWidth()));
views.get("button1").vw.setLeft((int)(0d+width*0));
views.get("button1").vw.setWidth((int)(0.27d*width-0d*width));
views.get("button1").vw.setTop((int)(0.83d*height));
views.get("button1").vw.setHeight((int)(0.98d*height-0.83d*height));
// Mirrors button2 on three quarters of the width: 750 - 135 = 615, then squared the same way.
views.get("button1").vw.setLeft((int)(0.75d*width-views.get("button1").vw.getWidth()/2));
views.get("button1").vw.setHeight((int)(views.get("button1").vw.getWidth()));
// imageview1 is 0.94 of the width and runs from 0.11 of the height to the bottom edge.
views.get("imageview1").vw.setLeft((int)(0d+width*0));
views.get("imageview1").vw.setWidth((int)(0.94d*width-0d*width));
views.get("imageview1").vw.setTop((int)(0.11d*height));
views.get("imageview1").vw.setHeight((int)(1.0d*height-0.11d*height));
// At width 1000 and height 2000 this gives left 500 - 470 = 30 and height 2000 - 220 = 1780.
views.get("imageview1").vw.setLeft((int)(0.5d*width-views.get("imageview1").vw.getWidth()/2));
}
}
