/*
 * Places two centred views stacked near the top, a tlabel3 and tspinner1 row, and two square
 * buttons, all as fractions of width and height, with the same name lookups and text-size casts as
 * the other layout, so each name used must exist in the views map.
 */
package b4a.multiguide.designerscripts;

public class LS_nyelv{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	// tlabel1 and tlabel2 are 0.75 of width wide and centred on 0.5, so with width 1000 both start
	// at 500 - 375 = 125; tlabel1's text size is 4 times the screen size, the others 3.
	views.get("tlabel1").vw.setLeft((int)(0 * width));
	views.get("tlabel1").vw.setWidth((int)((0.75d * width) - (0 * width)));
	views.get("tlabel1").vw.setTop((int)(0.25d * height));
	views.get("tlabel1").vw.setHeight((int)((0.35d * height) - (0.25d * height)));
	views.get("tlabel1").vw.setLeft((int)((0.5d * width)-(views.get("tlabel1").vw.getWidth()/2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tlabel1").vw).setTextSize(((float)(4 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	views.get("tlabel2").vw.setLeft((int)(0 * width));
	views.get("tlabel2").vw.setWidth((int)((0.75d * width) - (0 * width)));
	views.get("tlabel2").vw.setTop((int)(0.4d * height));
	views.get("tlabel2").vw.setHeight((int)((0.5d * height) - (0.4d * height)));
	views.get("tlabel2").vw.setLeft((int)((0.5d * width)-(views.get("tlabel2").vw.getWidth()/2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tlabel2").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	// tlabel3 and tspinner1 share the row from 0.55 to 0.65 of height, split at 0.375 of width;
	// together they cover 0.125 to 0.875, the same span as the centred views above.
	views.get("tlabel3").vw.setLeft((int)(0.125d * width));
	views.get("tlabel3").vw.setWidth((int)((0.375d * width) - (0.125d * width)));
	views.get("tlabel3").vw.setTop((int)(0.55d * height));
	views.get("tlabel3").vw.setHeight((int)((0.65d * height) - (0.55d * height)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tlabel3").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	views.get("tspinner1").vw.setLeft((int)(0.375d * width));
	views.get("tspinner1").vw.setWidth((int)((0.875d * width) - (0.375d * width)));
	views.get("tspinner1").vw.setTop((int)(0.55d * height));
	views.get("tspinner1").vw.setHeight((int)((0.65d * height) - (0.55d * height)));
	views.get("tbutton2").vw.setLeft((int)(0 * width));
	views.get("tbutton2").vw.setWidth((int)((0.3d * width) - (0 * width)));
	views.get("tbutton2").vw.setTop((int)(0.7d * height));
	views.get("tbutton2").vw.setHeight((int)((0.8d * height) - (0.7d * height)));
	// tbutton2 is squared before it is centred and tbutton1 after; both orders give the same
	// result because the left depends only on the width. With width 1000 both are 300 by 300, at
	// lefts 100 and 600.
	views.get("tbutton2").vw.setHeight((int)(views.get("tbutton2").vw.getWidth()));
	views.get("tbutton2").vw.setLeft((int)((0.25d * width)-(views.get("tbutton2").vw.getWidth()/2)));
	views.get("tbutton1").vw.setLeft((int)(0 * width));
	views.get("tbutton1").vw.setWidth((int)((0.3d * width) - (0 * width)));
	views.get("tbutton1").vw.setTop((int)(0.7d * height));
	views.get("tbutton1").vw.setHeight((int)((0.8d * height) - (0.7d * height)));
	views.get("tbutton1").vw.setLeft((int)((0.75d * width)-(views.get("tbutton1").vw.getWidth()/2)));
	views.get("tbutton1").vw.setHeight((int)(views.get("tbutton1").vw.getWidth()));
}
}
