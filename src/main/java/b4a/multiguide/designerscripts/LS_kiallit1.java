/*
 * Positions the views of one screen layout as fractions of the parent's width and height, with
 * every position set during a single call to LS_general. A title label sits at the top, fifteen
 * buttons form a grid of squares below it, and a label, a spinner and an exit button share the
 * bottom strip. Each view first gets a left, width, top and height from the fractions. Some of
 * those values are then overwritten from the view's own computed size to centre it or make it
 * square, so the order of the setter calls matters.
 */
package b4a.multiguide.designerscripts;

public class LS_kiallit1 {

/**
 * Every view is looked up by its lowercase name in views, so the layout and these keys must match:
 * a name missing from the map makes get return null, and the following .vw access throws. width
 * and height are the parent's size in pixels, and every coordinate below is computed in double and
 * then truncated to int.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the scale rate before any view is sized or the title text size is derived.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Title label, centred horizontally
views.get("klabel1").vw.setLeft((int)(0d*width));
// The label is 90% of the parent's width, which gives 648 pixels for width 720.
views.get("klabel1").vw.setWidth((int)(0.9d*width-(0d*width)));
views.get("klabel1").vw.setTop((int)(0.04d*height));
// The height is the band from 4% to 14%, computed as a difference and then truncated: for height
// 1280 it is (int)(179.2 - 51.2) = 128.
views.get("klabel1").vw.setHeight((int)(0.14d*height-(0.04d*height)));
// Overwrites the left set above, so it must run after the width is set: for width 720 it gives 360
// - 648/2 = 36, leaving equal margins.
views.get("klabel1").vw.setLeft((int)(0.5d*width-views.get("klabel1").vw.getWidth()/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("klabel1").vw).setTextSize((float)(4*anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()));
// 5 x 3 grid of square buttons centred at 25%, 50% and 75% of the width
views.get("kbutton1").vw.setLeft((int)(0d*width));
// Every button gets 18% of the width, which is (int)129.6 = 129 for width 720.
views.get("kbutton1").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton1").vw.setTop((int)(0.18d*height));
// This 10% height is temporary, because the width replaces it two lines later.
views.get("kbutton1").vw.setHeight((int)(0.28d*height-(0.18d*height)));
// Centres the button on the first column: 180 - 129/2, using integer division, gives 116.
views.get("kbutton1").vw.setLeft((int)(0.25d*width-views.get("kbutton1").vw.getWidth()/2));
// Makes the button square from its width, so the row band's height has no effect. Rows start 14%
// of the height apart, so buttons stay clear of each other only while 0.18*width is below
// 0.14*height, for example 129 against 179 on a 720x1280 parent.
views.get("kbutton1").vw.setHeight(views.get("kbutton1").vw.getWidth());
views.get("kbutton2").vw.setLeft((int)(0d*width));
views.get("kbutton2").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton2").vw.setTop((int)(0.18d*height));
views.get("kbutton2").vw.setHeight((int)(0.28d*height-(0.18d*height)));
// Second column: 360 - 64 = 296 for width 720.
views.get("kbutton2").vw.setLeft((int)(0.5d*width-views.get("kbutton2").vw.getWidth()/2));
views.get("kbutton2").vw.setHeight(views.get("kbutton2").vw.getWidth());
views.get("kbutton3").vw.setLeft((int)(0d*width));
views.get("kbutton3").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton3").vw.setTop((int)(0.18d*height));
views.get("kbutton3").vw.setHeight((int)(0.28d*height-(0.18d*height)));
// Third column: 540 - 64 = 476, so the button ends at 605.
views.get("kbutton3").vw.setLeft((int)(0.75d*width-views.get("kbutton3").vw.getWidth()/2));
views.get("kbutton3").vw.setHeight(views.get("kbutton3").vw.getWidth());
views.get("kbutton4").vw.setLeft((int)(0d*width));
views.get("kbutton4").vw.setWidth((int)(0.18d*width-(0d*width)));
// The second row starts at 32% of the height, 14% below the first, and each later row repeats this
// step.
views.get("kbutton4").vw.setTop((int)(0.32d*height));
views.get("kbutton4").vw.setHeight((int)(0.42d*height-(0.32d*height)));
views.get("kbutton4").vw.setLeft((int)(0.25d*width-views.get("kbutton4").vw.getWidth()/2));
views.get("kbutton4").vw.setHeight(views.get("kbutton4").vw.getWidth());
views.get("kbutton5").vw.setLeft((int)(0d*width));
views.get("kbutton5").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton5").vw.setTop((int)(0.32d*height));
views.get("kbutton5").vw.setHeight((int)(0.42d*height-(0.32d*height)));
views.get("kbutton5").vw.setLeft((int)(0.5d*width-views.get("kbutton5").vw.getWidth()/2));
views.get("kbutton5").vw.setHeight(views.get("kbutton5").vw.getWidth());
views.get("kbutton6").vw.setLeft((int)(0d*width));
views.get("kbutton6").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton6").vw.setTop((int)(0.32d*height));
views.get("kbutton6").vw.setHeight((int)(0.42d*height-(0.32d*height)));
views.get("kbutton6").vw.setLeft((int)(0.75d*width-views.get("kbutton6").vw.getWidth()/2));
views.get("kbutton6").vw.setHeight(views.get("kbutton6").vw.getWidth());
views.get("kbutton7").vw.setLeft((int)(0d*width));
views.get("kbutton7").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton7").vw.setTop((int)(0.46d*height));
views.get("kbutton7").vw.setHeight((int)(0.56d*height-(0.46d*height)));
views.get("kbutton7").vw.setLeft((int)(0.25d*width-views.get("kbutton7").vw.getWidth()/2));
views.get("kbutton7").vw.setHeight(views.get("kbutton7").vw.getWidth());
views.get("kbutton8").vw.setLeft((int)(0d*width));
views.get("kbutton8").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton8").vw.setTop((int)(0.46d*height));
views.get("kbutton8").vw.setHeight((int)(0.56d*height-(0.46d*height)));
views.get("kbutton8").vw.setLeft((int)(0.5d*width-views.get("kbutton8").vw.getWidth()/2));
views.get("kbutton8").vw.setHeight(views.get("kbutton8").vw.getWidth());
views.get("kbutton9").vw.setLeft((int)(0d*width));
views.get("kbutton9").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton9").vw.setTop((int)(0.46d*height));
views.get("kbutton9").vw.setHeight((int)(0.56d*height-(0.46d*height)));
views.get("kbutton9").vw.setLeft((int)(0.75d*width-views.get("kbutton9").vw.getWidth()/2));
views.get("kbutton9").vw.setHeight(views.get("kbutton9").vw.getWidth());
views.get("kbutton10").vw.setLeft((int)(0d*width));
views.get("kbutton10").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton10").vw.setTop((int)(0.6d*height));
views.get("kbutton10").vw.setHeight((int)(0.7d*height-(0.6d*height)));
views.get("kbutton10").vw.setLeft((int)(0.25d*width-views.get("kbutton10").vw.getWidth()/2));
views.get("kbutton10").vw.setHeight(views.get("kbutton10").vw.getWidth());
views.get("kbutton11").vw.setLeft((int)(0d*width));
views.get("kbutton11").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton11").vw.setTop((int)(0.6d*height));
views.get("kbutton11").vw.setHeight((int)(0.7d*height-(0.6d*height)));
views.get("kbutton11").vw.setLeft((int)(0.5d*width-views.get("kbutton11").vw.getWidth()/2));
views.get("kbutton11").vw.setHeight(views.get("kbutton11").vw.getWidth());
views.get("kbutton12").vw.setLeft((int)(0d*width));
views.get("kbutton12").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton12").vw.setTop((int)(0.6d*height));
views.get("kbutton12").vw.setHeight((int)(0.7d*height-(0.6d*height)));
views.get("kbutton12").vw.setLeft((int)(0.75d*width-views.get("kbutton12").vw.getWidth()/2));
views.get("kbutton12").vw.setHeight(views.get("kbutton12").vw.getWidth());
views.get("kbutton13").vw.setLeft((int)(0d*width));
views.get("kbutton13").vw.setWidth((int)(0.18d*width-(0d*width)));
// The fifth row starts at 74% of the height.
views.get("kbutton13").vw.setTop((int)(0.74d*height));
views.get("kbutton13").vw.setHeight((int)(0.84d*height-(0.74d*height)));
views.get("kbutton13").vw.setLeft((int)(0.25d*width-views.get("kbutton13").vw.getWidth()/2));
views.get("kbutton13").vw.setHeight(views.get("kbutton13").vw.getWidth());
views.get("kbutton14").vw.setLeft((int)(0d*width));
views.get("kbutton14").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton14").vw.setTop((int)(0.74d*height));
views.get("kbutton14").vw.setHeight((int)(0.84d*height-(0.74d*height)));
views.get("kbutton14").vw.setLeft((int)(0.5d*width-views.get("kbutton14").vw.getWidth()/2));
views.get("kbutton14").vw.setHeight(views.get("kbutton14").vw.getWidth());
views.get("kbutton15").vw.setLeft((int)(0d*width));
views.get("kbutton15").vw.setWidth((int)(0.18d*width-(0d*width)));
views.get("kbutton15").vw.setTop((int)(0.74d*height));
views.get("kbutton15").vw.setHeight((int)(0.84d*height-(0.74d*height)));
views.get("kbutton15").vw.setLeft((int)(0.75d*width-views.get("kbutton15").vw.getWidth()/2));
// The last row starts at (int)947.2 = 947 for height 1280 and ends at 1076, above the bottom strip
// at 1126.
views.get("kbutton15").vw.setHeight(views.get("kbutton15").vw.getWidth());
// Bottom row: label, spinner and square exit button
views.get("klabel2").vw.setLeft((int)(0.05d*width));
views.get("klabel2").vw.setWidth((int)(0.2d*width-(0.05d*width)));
views.get("klabel2").vw.setTop((int)(0.88d*height));
views.get("klabel2").vw.setHeight((int)(0.98d*height-(0.88d*height)));
// The spinner begins where the label ends and runs to 60% of the width.
views.get("tspinner1").vw.setLeft((int)(0.2d*width));
views.get("tspinner1").vw.setWidth((int)(0.6d*width-(0.2d*width)));
views.get("tspinner1").vw.setTop((int)(0.88d*height));
views.get("tspinner1").vw.setHeight((int)(0.98d*height-(0.88d*height)));
// The exit button is placed at 80% with a 15% width that the last line replaces.
views.get("kbuttonexit").vw.setLeft((int)(0.8d*width));
views.get("kbuttonexit").vw.setWidth((int)(0.95d*width-(0.8d*width)));
views.get("kbuttonexit").vw.setTop((int)(0.88d*height));
views.get("kbuttonexit").vw.setHeight((int)(0.98d*height-(0.88d*height)));
// The width is set from the height last, so this must follow setTop and setHeight. For height 1280
// the height is (int)(1254.4 - 1126.4) = 128, so the button grows from 108 to 128 wide and ends at
// 704 on a 720-wide parent.
views.get("kbuttonexit").vw.setWidth(views.get("kbuttonexit").vw.getHeight());
}
}
