/*
 * Positions a title label, a central panel and two square buttons from fractions of the parent's
 * width and height, with the title's text size scaled from LayoutBuilder's screen size. Each view
 * is looked up by name, so a missing name makes the method throw.
 */
package b4a.multiguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_intro_video{

// Places and sizes the views of the layout as fractions of the parent's width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        final int width, final int height, final float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
views.get("xlabel1").vw.setLeft((int)(0d+width*0));
views.get("xlabel1").vw.setWidth((int)(1.0d*width-0d*width));
views.get("xlabel1").vw.setTop((int)(0d+height*0));
views.get("xlabel1").vw.setHeight((int)(0.15d*height-0d*height));
// xlabel1 is full width, so centering leaves its left at 500 - 500 = 0 for width 1000.
views.get("xlabel1").vw.setLeft((int)(0.5d*width-views.get("xlabel1").vw.getWidth()/2));
((LayoutBuilder.DesignerTextSizeMethod)views.get("xlabel1").vw).setTextSize((float)(LayoutBuilder.getScreenSize()*4.0));
// vpanel1 fills 0.05 to 0.95 of the width and 0.16 to 0.8 of the height.
views.get("vpanel1").vw.setTop((int)(0.16d*height));
views.get("vpanel1").vw.setHeight((int)(0.8d*height-0.16d*height));
views.get("vpanel1").vw.setLeft((int)(0.05d*width));
views.get("vpanel1").vw.setWidth((int)(0.95d*width-0.05d*width));
views.get("vbutton1").vw.setLeft((int)(0d+width*0));
views.get("vbutton1").vw.setWidth((int)(0.1d*width-0d*width));
views.get("vbutton1").vw.setTop((int)(0.82d*height));
views.get("vbutton1").vw.setHeight((int)(0.95d*height-0.82d*height));
// vbutton1 is 0.1 of the width, 100 px at width 1000. It is centered on 0.3 of the width, giving
// left 300 - 50 = 250, and its height then becomes its width, making it square.
views.get("vbutton1").vw.setLeft((int)(0.3d*width-views.get("vbutton1").vw.getWidth()/2));
views.get("vbutton1").vw.setHeight((int)(views.get("vbutton1").vw.getWidth()));
views.get("vbutton2").vw.setLeft((int)(0d+width*0));
views.get("vbutton2").vw.setWidth((int)(0.1d*width-0d*width));
views.get("vbutton2").vw.setTop((int)(0.82d*height));
views.get("vbutton2").vw.setHeight((int)(0.95d*height-0.82d*height));
// vbutton2 is centered on 0.7 of the width, left 700 - 50 = 650, and made square the same way.
views.get("vbutton2").vw.setLeft((int)(0.7d*width-views.get("vbutton2").vw.getWidth()/2));
views.get("vbutton2").vw.setHeight((int)(views.get("vbutton2").vw.getWidth()));
}
}
