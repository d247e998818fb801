/*
 * Places one screen's views using fractions of the parent's width and height: a wide label at the
 * top, a list below it, a two-by-two block of small labels, and three buttons along the bottom.
 * LS_general first scales every view, then sets each named view's left, width, top and height.
 * Width is always set before centring, because centring reads getWidth() back from the view.
 */
package b4a.multiguide.designerscripts;

/**
 * Every view name looked up here must be a key in views, or get returns null and the call on it
 * throws.
 */
public class LS_helyek_grid {
// Lays out the views as fractions of the parent's width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll uses it. The bounds set below then replace the scaled
// bounds of each named view, so only views not listed here keep them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// With width 1000 and height 2000, the label gets width 800, top 50 and height 200. The left of 0
// is then replaced so the label is centred at 500-400=100.
views.get("hglabel1").vw.setLeft((int)((0)*width));
views.get("hglabel1").vw.setWidth((int)((0.8)*width-(0)*width));
views.get("hglabel1").vw.setTop((int)((0.025)*height));
views.get("hglabel1").vw.setHeight((int)((0.125)*height-(0.025)*height));
// centre horizontally
views.get("hglabel1").vw.setLeft((int)((0.5)*width-views.get("hglabel1").vw.getWidth()/2));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("hglabel1").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()*(6)));
// The list runs from 12% to 75% of the height. On a parent 1000 wide it is 970 wide, with its left
// at 500-485=15.
views.get("hglistview1").vw.setLeft((int)((0)*width));
views.get("hglistview1").vw.setWidth((int)((0.97)*width-(0)*width));
views.get("hglistview1").vw.setTop((int)((0.12)*height));
views.get("hglistview1").vw.setHeight((int)((0.75)*height-(0.12)*height));
// centre horizontally
views.get("hglistview1").vw.setLeft((int)((0.5)*width-views.get("hglistview1").vw.getWidth()/2));
// The four small labels form two rows (76–81.5% and 82–87.5% of the height) and two columns
// (1.5–25% and 26–98.5% of the width). Their text size is three times the screen-size factor. Each
// view cast for setTextSize must implement DesignerTextSizeMethod, or the cast throws.
views.get("hglabel3").vw.setLeft((int)((0.015)*width));
views.get("hglabel3").vw.setWidth((int)((0.25)*width-(0.015)*width));
views.get("hglabel3").vw.setTop((int)((0.76)*height));
views.get("hglabel3").vw.setHeight((int)((0.815)*height-(0.76)*height));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("hglabel3").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()*(3)));
views.get("hglabel4").vw.setLeft((int)((0.26)*width));
views.get("hglabel4").vw.setWidth((int)((0.985)*width-(0.26)*width));
views.get("hglabel4").vw.setTop((int)((0.76)*height));
views.get("hglabel4").vw.setHeight((int)((0.815)*height-(0.76)*height));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("hglabel4").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()*(3)));
views.get("hglabel5").vw.setLeft((int)((0.015)*width));
views.get("hglabel5").vw.setWidth((int)((0.25)*width-(0.015)*width));
views.get("hglabel5").vw.setTop((int)((0.820)*height));
views.get("hglabel5").vw.setHeight((int)((0.875)*height-(0.820)*height));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("hglabel5").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()*(3)));
views.get("hglabel6").vw.setLeft((int)((0.26)*width));
views.get("hglabel6").vw.setWidth((int)((0.985)*width-(0.26)*width));
views.get("hglabel6").vw.setTop((int)((0.820)*height));
views.get("hglabel6").vw.setHeight((int)((0.875)*height-(0.820)*height));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("hglabel6").vw).setTextSize((float)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()*(3)));
// For width 1080, the button width is (int)194.4=194. Integer division gives 194/2=97, so centring
// at 85% puts the left at 918-97=821.
views.get("hgbutton1").vw.setLeft((int)((0)*width));
views.get("hgbutton1").vw.setWidth((int)((0.18)*width-(0)*width));
views.get("hgbutton1").vw.setTop((int)((0.89)*height));
views.get("hgbutton1").vw.setHeight((int)((0.99)*height-(0.89)*height));
// centre at 85% of the width, then make square
views.get("hgbutton1").vw.setLeft((int)((0.85)*width-views.get("hgbutton1").vw.getWidth()/2));
// The height is replaced by the width, so the bottom edge is the 89% top plus the width, not 99%
// of the height.
views.get("hgbutton1").vw.setHeight((int)(views.get("hgbutton1").vw.getWidth()));
// This button uses the same box, centred at 15%, which gives a left of 162-97=65 for width 1080.
views.get("hgbutton2").vw.setLeft((int)((0)*width));
views.get("hgbutton2").vw.setWidth((int)((0.18)*width-(0)*width));
views.get("hgbutton2").vw.setTop((int)((0.89)*height));
views.get("hgbutton2").vw.setHeight((int)((0.99)*height-(0.89)*height));
// centre at 15% of the width, then make square
views.get("hgbutton2").vw.setLeft((int)((0.15)*width-views.get("hgbutton2").vw.getWidth()/2));
views.get("hgbutton2").vw.setHeight((int)(views.get("hgbutton2").vw.getWidth()));
views.get("hgbutton3").vw.setLeft((int)((0)*width));
views.get("hgbutton3").vw.setWidth((int)((0.18)*width-(0)*width));
views.get("hgbutton3").vw.setTop((int)((0.89)*height));
views.get("hgbutton3").vw.setHeight((int)((0.99)*height-(0.89)*height));
// centre horizontally, then make square
views.get("hgbutton3").vw.setLeft((int)((0.5)*width-views.get("hgbutton3").vw.getWidth()/2));
views.get("hgbutton3").vw.setHeight((int)(views.get("hgbutton2").vw.getWidth()));
}
}
