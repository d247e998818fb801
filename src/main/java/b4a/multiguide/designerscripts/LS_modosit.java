/*
 * Positions and sizes the views of one layout as fractions of the given width and height, and sets
 * their text sizes from LayoutBuilder.getScreenSize. LS_general looks each view up by name in the
 * views map, so every name used here must be in the map or the lookup yields null and the call on
 * it throws. Each view given a text size must implement DesignerTextSizeMethod or the cast throws.
 * Steps run top to bottom and later setLeft or setHeight calls overwrite earlier ones, so where a
 * view is centred or squared its width must already be set.
 */
package b4a.multiguide.designerscripts;

public class LS_modosit{

/**
 * Every coordinate is a fraction of width or height, truncated by an int cast; rootPane, lv, props
 * and scale are not read here.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
	// Runs first, ahead of every placement and text-size computation below.
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	// Form rows put labels from 0.04 to 0.45 of width and inputs from 0.45 to 0.96, so each pair
	// meets at the 0.45 edge with no gap. With width 1000, label1 starts at 40 and is about 410
	// wide; the int cast truncates, so a difference like 409.99 becomes 409.
	views.get("label1").vw.setLeft((int)(0.04d * width));
	views.get("label1").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	// Each row is 0.06 of height tall and starts where the one before ends, from 0.25 up to 0.61
	// to 0.67. With height 2000 this first row runs from 500 to about 620.
	views.get("label1").vw.setTop((int)(0.25d * height));
	views.get("label1").vw.setHeight((int)((0.31d * height) - (0.25d * height)));
	views.get("edittext1").vw.setLeft((int)(0.45d * width));
	views.get("edittext1").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("edittext1").vw.setTop((int)(0.25d * height));
	views.get("edittext1").vw.setHeight((int)((0.31d * height) - (0.25d * height)));
	views.get("label2").vw.setLeft((int)(0.04d * width));
	views.get("label2").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label2").vw.setTop((int)(0.31d * height));
	views.get("label2").vw.setHeight((int)((0.37d * height) - (0.31d * height)));
	views.get("edittext3").vw.setLeft((int)(0.45d * width));
	views.get("edittext3").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("edittext3").vw.setTop((int)(0.31d * height));
	views.get("edittext3").vw.setHeight((int)((0.37d * height) - (0.31d * height)));
	views.get("label3").vw.setLeft((int)(0.04d * width));
	views.get("label3").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label3").vw.setTop((int)(0.37d * height));
	views.get("label3").vw.setHeight((int)((0.43d * height) - (0.37d * height)));
	// Rows three to six pair label3 to label6 with spinner1 to spinner4 on the same column edges.
	views.get("spinner1").vw.setLeft((int)(0.45d * width));
	views.get("spinner1").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("spinner1").vw.setTop((int)(0.37d * height));
	views.get("spinner1").vw.setHeight((int)((0.43d * height) - (0.37d * height)));
	views.get("label4").vw.setLeft((int)(0.04d * width));
	views.get("label4").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label4").vw.setTop((int)(0.43d * height));
	views.get("label4").vw.setHeight((int)((0.49d * height) - (0.43d * height)));
	views.get("spinner2").vw.setLeft((int)(0.45d * width));
	views.get("spinner2").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("spinner2").vw.setTop((int)(0.43d * height));
	views.get("spinner2").vw.setHeight((int)((0.49d * height) - (0.43d * height)));
	views.get("label5").vw.setLeft((int)(0.04d * width));
	views.get("label5").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label5").vw.setTop((int)(0.49d * height));
	views.get("label5").vw.setHeight((int)((0.55d * height) - (0.49d * height)));
	views.get("spinner3").vw.setLeft((int)(0.45d * width));
	views.get("spinner3").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("spinner3").vw.setTop((int)(0.49d * height));
	views.get("spinner3").vw.setHeight((int)((0.55d * height) - (0.49d * height)));
	views.get("label6").vw.setLeft((int)(0.04d * width));
	views.get("label6").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label6").vw.setTop((int)(0.55d * height));
	views.get("label6").vw.setHeight((int)((0.61d * height) - (0.55d * height)));
	views.get("spinner4").vw.setLeft((int)(0.45d * width));
	views.get("spinner4").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("spinner4").vw.setTop((int)(0.55d * height));
	views.get("spinner4").vw.setHeight((int)((0.61d * height) - (0.55d * height)));
	views.get("label7").vw.setLeft((int)(0.04d * width));
	views.get("label7").vw.setWidth((int)((0.45d * width) - (0.04d * width)));
	views.get("label7").vw.setTop((int)(0.61d * height));
	views.get("label7").vw.setHeight((int)((0.67d * height) - (0.61d * height)));
	// The last row pairs label7 with edittext2, whose text size below is 2.5 times the screen size
	// rather than the 3 used by most of the form.
	views.get("edittext2").vw.setLeft((int)(0.45d * width));
	views.get("edittext2").vw.setWidth((int)((0.96d * width) - (0.45d * width)));
	views.get("edittext2").vw.setTop((int)(0.61d * height));
	views.get("edittext2").vw.setHeight((int)((0.67d * height) - (0.61d * height)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize(((float)(2.5d * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext3").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner1").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner2").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner3").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spinner4").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	// checkbox1 starts at 0.675 of height, 0.005 below the last row, and is 0.08 of height tall.
	views.get("checkbox1").vw.setTop((int)(0.675d * height));
	views.get("checkbox1").vw.setHeight((int)((0.755d * height) - (0.675d * height)));
	// The left of 0 is overwritten two lines down; only the width set here carries forward.
	views.get("checkbox1").vw.setLeft((int)(0 * width));
	views.get("checkbox1").vw.setWidth((int)((0.5d * width) - (0 * width)));
	// Centres checkbox1 on 0.6 of width by subtracting half the width just set: width 1000 gives
	// width 500 and left 600 - 250 = 350. This must stay after setWidth, or it centres on whatever
	// width the view had before.
	views.get("checkbox1").vw.setLeft((int)((0.6d * width)-(views.get("checkbox1").vw.getWidth()/2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("checkbox1").vw).setTextSize(((float)(3 * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	// label8 and label9 share the row from 0.76 to 0.84 of height, split at 0.5 of width, with
	// text sizes 2.5 and 2.8 times the screen size.
	views.get("label8").vw.setLeft((int)(0.04d * width));
	views.get("label8").vw.setWidth((int)((0.5d * width) - (0.04d * width)));
	views.get("label8").vw.setTop((int)(0.76d * height));
	views.get("label8").vw.setHeight((int)((0.84d * height) - (0.76d * height)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize(((float)(2.5d * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	views.get("label9").vw.setLeft((int)(0.5d * width));
	views.get("label9").vw.setWidth((int)((0.96d * width) - (0.5d * width)));
	views.get("label9").vw.setTop((int)(0.76d * height));
	views.get("label9").vw.setHeight((int)((0.84d * height) - (0.76d * height)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize(((float)(2.8d * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) + 0f));
	// Each mbutton is 0.24 of width wide, first given 0.11 of height, then its height is replaced
	// by its width so it is square. mbutton1, mbutton3 and mbutton2 are centred on 0.2, 0.5 and
	// 0.8 of width; with width 1000 each is 240 wide at lefts 80, 380 and 680, leaving 60 between
	// them.
	views.get("mbutton1").vw.setLeft((int)(0 * width));
	views.get("mbutton1").vw.setWidth((int)((0.24d * width) - (0 * width)));
	views.get("mbutton1").vw.setTop((int)(0.85d * height));
	views.get("mbutton1").vw.setHeight((int)((0.96d * height) - (0.85d * height)));
	views.get("mbutton1").vw.setLeft((int)((0.2d * width)-(views.get("mbutton1").vw.getWidth()/2)));
	// The square's bottom is 0.85 of height plus 0.24 of width, so with width 1000 and height 2000
	// it ends at 1940, below the 0.96 line at 1920.
	views.get("mbutton1").vw.setHeight((int)(views.get("mbutton1").vw.getWidth()));
	views.get("mbutton2").vw.setLeft((int)(0 * width));
	views.get("mbutton2").vw.setWidth((int)((0.24d * width) - (0 * width)));
	views.get("mbutton2").vw.setTop((int)(0.85d * height));
	views.get("mbutton2").vw.setHeight((int)((0.96d * height) - (0.85d * height)));
	views.get("mbutton2").vw.setLeft((int)((0.8d * width)-(views.get("mbutton2").vw.getWidth()/2)));
	views.get("mbutton2").vw.setHeight((int)(views.get("mbutton2").vw.getWidth()));
	views.get("mbutton3").vw.setLeft((int)(0 * width));
	views.get("mbutton3").vw.setWidth((int)((0.24d * width) - (0 * width)));
	views.get("mbutton3").vw.setTop((int)(0.85d * height));
	views.get("mbutton3").vw.setHeight((int)((0.96d * height) - (0.85d * height)));
	views.get("mbutton3").vw.setLeft((int)((0.5d * width)-(views.get("mbutton3").vw.getWidth()/2)));
	views.get("mbutton3").vw.setHeight((int)(views.get("mbutton2").vw.getWidth()));
	// imageview1 is 0.94 of width wide, runs from 0.2 of height to the bottom edge and is then
	// centred: width 1000 gives left 500 - 470 = 30. Its area covers the rows, checkbox, labels
	// and buttons placed above.
	views.get("imageview1").vw.setLeft((int)(0 * width));
	views.get("imageview1").vw.setWidth((int)((0.94d * width) - (0 * width)));
	views.get("imageview1").vw.setTop((int)(0.2d * height));
	views.get("imageview1").vw.setHeight((int)((1 * height) - (0.2d * height)));
	views.get("imageview1").vw.setLeft((int)((0.5d * width)-(views.get("imageview1").vw.getWidth()/2)));
}
}
