/*
 * Positions and sizes the views of one screen layout as fractions of the parent's width and
 * height, then sets text sizes from the library's screen-size value. Each view is fetched by key
 * from the vws map and changed in place through its wrapped view. Seven label/input rows form a
 * two-column grid, followed by two checkboxes, a pair of labels, two square radio-style buttons
 * and a large image view. Where a view is centred, its width must be set before its left edge,
 * because the centring step reads getWidth() back.
 */
package b4a.multiguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_regist {
/**
 * Every key used here must be in vws, or get() returns null and the .vw access throws
 * NullPointerException. Each view given a text size must also implement DesignerTextSizeMethod, or
 * the cast throws ClassCastException. The other parameters are not read.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
// Runs first, before any view is touched, and sets the library-wide scale rate to 0.3.
LayoutBuilder.setScaleRate(0.3);
		// Left column of the grid: it starts at 4% of the width and ends where the input column
		// begins, at 45%. With width 1000 and height 2000, left is 40, width is 410, top is 300
		// and height is about 120.
		vws.get("label1").vw.setLeft((int)(0+width*0.04d));
vws.get("label1").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label1").vw.setTop((int)(0+height*0.15d));
// Height is taken as the difference of two edge fractions, so a row's bottom uses the same
// fraction as the next row's top (0.21 here). Rows therefore stack with no gap, each 6% of the
// height tall.
vws.get("label1").vw.setHeight((int)((0+height*0.21d) - ((0+height*0.15d)) ));
// Right column runs from 45% to 96% of the width, about 510 wide at width 1000. It shares its top
// and height fractions with the label in the same row.
vws.get("edittext1").vw.setLeft((int)(0+width*0.45d));
vws.get("edittext1").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("edittext1").vw.setTop((int)(0+height*0.15d));
vws.get("edittext1").vw.setHeight((int)((0+height*0.21d) - ((0+height*0.15d)) ));
// Every later row repeats this pattern, with top and bottom each moved down by 0.06 of the height.
vws.get("label2").vw.setLeft((int)(0+width*0.04d));
vws.get("label2").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label2").vw.setTop((int)(0+height*0.21d));
vws.get("label2").vw.setHeight((int)((0+height*0.27d) - ((0+height*0.21d)) ));
vws.get("edittext3").vw.setLeft((int)(0+width*0.45d));
vws.get("edittext3").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("edittext3").vw.setTop((int)(0+height*0.21d));
vws.get("edittext3").vw.setHeight((int)((0+height*0.27d) - ((0+height*0.21d)) ));
vws.get("label3").vw.setLeft((int)(0+width*0.04d));
vws.get("label3").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label3").vw.setTop((int)(0+height*0.27d));
vws.get("label3").vw.setHeight((int)((0+height*0.33d) - ((0+height*0.27d)) ));
vws.get("spinner1").vw.setLeft((int)(0+width*0.45d));
vws.get("spinner1").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("spinner1").vw.setTop((int)(0+height*0.27d));
vws.get("spinner1").vw.setHeight((int)((0+height*0.33d) - ((0+height*0.27d)) ));
vws.get("label4").vw.setLeft((int)(0+width*0.04d));
vws.get("label4").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label4").vw.setTop((int)(0+height*0.33d));
vws.get("label4").vw.setHeight((int)((0+height*0.39d) - ((0+height*0.33d)) ));
vws.get("spinner2").vw.setLeft((int)(0+width*0.45d));
vws.get("spinner2").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("spinner2").vw.setTop((int)(0+height*0.33d));
vws.get("spinner2").vw.setHeight((int)((0+height*0.39d) - ((0+height*0.33d)) ));
vws.get("label5").vw.setLeft((int)(0+width*0.04d));
vws.get("label5").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label5").vw.setTop((int)(0+height*0.39d));
vws.get("label5").vw.setHeight((int)((0+height*0.45d) - ((0+height*0.39d)) ));
vws.get("spinner3").vw.setLeft((int)(0+width*0.45d));
vws.get("spinner3").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("spinner3").vw.setTop((int)(0+height*0.39d));
vws.get("spinner3").vw.setHeight((int)((0+height*0.45d) - ((0+height*0.39d)) ));
vws.get("label6").vw.setLeft((int)(0+width*0.04d));
vws.get("label6").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label6").vw.setTop((int)(0+height*0.45d));
vws.get("label6").vw.setHeight((int)((0+height*0.51d) - ((0+height*0.45d)) ));
vws.get("spinner4").vw.setLeft((int)(0+width*0.45d));
vws.get("spinner4").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("spinner4").vw.setTop((int)(0+height*0.45d));
vws.get("spinner4").vw.setHeight((int)((0+height*0.51d) - ((0+height*0.45d)) ));
vws.get("label7").vw.setLeft((int)(0+width*0.04d));
vws.get("label7").vw.setWidth((int)((0+width*0.45d) - ((0+width*0.04d)) ));
vws.get("label7").vw.setTop((int)(0+height*0.51d));
vws.get("label7").vw.setHeight((int)((0+height*0.57d) - ((0+height*0.51d)) ));
// The last grid row ends at 57% of the height. The checkboxes start just below it, at 58%.
vws.get("edittext2").vw.setLeft((int)(0+width*0.45d));
vws.get("edittext2").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.45d)) ));
vws.get("edittext2").vw.setTop((int)(0+height*0.51d));
vws.get("edittext2").vw.setHeight((int)((0+height*0.57d) - ((0+height*0.51d)) ));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label1").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label2").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label3").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label4").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label5").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label6").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label7").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("edittext1").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("edittext2").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 2.5));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("edittext3").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("spinner1").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("spinner2").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("spinner3").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("spinner4").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
// The checkbox is 8% of the height tall.
vws.get("checkbox1").vw.setTop((int)(0+height*0.58d));
vws.get("checkbox1").vw.setHeight((int)((0+height*0.66d) - ((0+height*0.58d)) ));
vws.get("checkbox1").vw.setLeft((int)(0+width*0.0d));
vws.get("checkbox1").vw.setWidth((int)((0+width*0.5d) - ((0+width*0.0d)) ));
// Centres the checkbox on 60% of the width, which is why the width must already be set. At width
// 1000 the width is 500, so left becomes 600 − 250 = 350. This replaces the left of 0 set above.
vws.get("checkbox1").vw.setLeft((int)(0+width*0.6d - (vws.get("checkbox1").vw.getWidth() / 2)));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("checkbox1").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
// Starts one percent of the height below checkbox1, at 67%, and is just as tall.
vws.get("checkbox2").vw.setTop((int)(0+height*0.67d));
vws.get("checkbox2").vw.setHeight((int)((0+height*0.75d) - ((0+height*0.67d)) ));
vws.get("checkbox2").vw.setLeft((int)(0+width*0.0d));
vws.get("checkbox2").vw.setWidth((int)((0+width*0.8d) - ((0+width*0.0d)) ));
// Centres on the middle of the screen. At width 1000 the width is 800, so left becomes 500 − 400 =
// 100.
vws.get("checkbox2").vw.setLeft((int)(0+width*0.5d - (vws.get("checkbox2").vw.getWidth() / 2)));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("checkbox2").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 3.0));
// Left half of a two-label row spanning 76% to 84% of the height. The text size for this label
// uses the smaller factor 2.5.
vws.get("label8").vw.setLeft((int)(0+width*0.04d));
vws.get("label8").vw.setWidth((int)((0+width*0.5d) - ((0+width*0.04d)) ));
vws.get("label8").vw.setTop((int)(0+height*0.76d));
vws.get("label8").vw.setHeight((int)((0+height*0.84d) - ((0+height*0.76d)) ));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label8").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 2.5));
// Takes the right side, from 50% to 96% of the width, and uses text factor 2.8.
vws.get("label9").vw.setLeft((int)(0+width*0.5d));
vws.get("label9").vw.setWidth((int)((0+width*0.96d) - ((0+width*0.5d)) ));
vws.get("label9").vw.setTop((int)(0+height*0.76d));
vws.get("label9").vw.setHeight((int)((0+height*0.84d) - ((0+height*0.76d)) ));
((LayoutBuilder.DesignerTextSizeMethod)vws.get("label9").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() * 2.8));
// Both buttons start at 85% of the height and are 24% of the width wide.
vws.get("rbutton1").vw.setLeft((int)(0+width*0.0d));
vws.get("rbutton1").vw.setWidth((int)((0+width*0.24d) - ((0+width*0.0d)) ));
vws.get("rbutton1").vw.setTop((int)(0+height*0.85d));
vws.get("rbutton1").vw.setHeight((int)((0+height*0.96d) - ((0+height*0.85d)) ));
// Centred on a quarter of the width. At width 1000 the button is 240 wide, so left is 250 − 120 =
// 130.
vws.get("rbutton1").vw.setLeft((int)(0+width*0.25d - (vws.get("rbutton1").vw.getWidth() / 2)));
// Replaces the height computed from 0.85–0.96 with the width, making the button square. Its bottom
// is then 0.85·height + 0.24·width, so on wide screens it can extend past the parent.
vws.get("rbutton1").vw.setHeight(vws.get("rbutton1").vw.getWidth());
vws.get("rbutton2").vw.setLeft((int)(0+width*0.0d));
vws.get("rbutton2").vw.setWidth((int)((0+width*0.24d) - ((0+width*0.0d)) ));
vws.get("rbutton2").vw.setTop((int)(0+height*0.85d));
vws.get("rbutton2").vw.setHeight((int)((0+height*0.96d) - ((0+height*0.85d)) ));
// Same as rbutton1 but centred on three quarters of the width. At width 1000, left is 750 − 120 =
// 630.
vws.get("rbutton2").vw.setLeft((int)(0+width*0.75d - (vws.get("rbutton2").vw.getWidth() / 2)));
// Squared the same way as rbutton1.
vws.get("rbutton2").vw.setHeight(vws.get("rbutton2").vw.getWidth());
// Covers 94% of the width and runs from 10% of the height to the bottom edge. Its bounds therefore
// overlap the grid, checkboxes and buttons placed above.
vws.get("imageview1").vw.setLeft((int)(0+width*0.0d));
vws.get("imageview1").vw.setWidth((int)((0+width*0.94d) - ((0+width*0.0d)) ));
vws.get("imageview1").vw.setTop((int)(0+height*0.1d));
vws.get("imageview1").vw.setHeight((int)((0+height*1.0d) - ((0+height*0.1d)) ));
// Centred horizontally. At width 1000 the view is 940 wide, so left is 500 − 470 = 30, leaving 30
// on each side.
vws.get("imageview1").vw.setLeft((int)(0+width*0.5d - (vws.get("imageview1").vw.getWidth() / 2)));
}
}
