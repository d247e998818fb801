/*
 * Positions six named views of a video screen using only fractions of the parent width and height.
 * Each view first gets a box from fractional edges. Several are then re-centred on a fixed
 * fraction, and the buttons are made square by copying width into height. Later calls read sizes
 * written by earlier ones, so each view's call order must be kept.
 */
package b4a.multiguide.designerscripts;

public class LS_playvideo {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
if (true) {
views.get("plabel1").vw.setLeft((int)((0)*width + 0));
views.get("plabel1").vw.setWidth((int)((0.9)*width - (0)*width));
views.get("plabel1").vw.setTop((int)((0)*height + 0));
views.get("plabel1").vw.setHeight((int)((0.08)*height - (0)*height));
// Centres the label on half the width. With width 1000 and height 2000 it is 900 wide, so left
// becomes 500 - 450 = 50, and the next line gives top 100 - 80 = 20.
views.get("plabel1").vw.setLeft((int)((0.5)*width - views.get("plabel1").vw.getWidth()/2));
views.get("plabel1").vw.setTop((int)((0.05)*height - views.get("plabel1").vw.getHeight()/2));
views.get("ppanel1").vw.setTop((int)((0.1)*height + 0));
views.get("ppanel1").vw.setHeight((int)((0.65)*height - (0.1)*height));
views.get("ppanel1").vw.setLeft((int)((0)*width + 0));
views.get("ppanel1").vw.setWidth((int)((1)*width - (0)*width));
views.get("pbutton1").vw.setLeft((int)((0)*width + 0));
views.get("pbutton1").vw.setWidth((int)((0.26)*width - (0)*width));
views.get("pbutton1").vw.setTop((int)((0.85)*height + 0));
views.get("pbutton1").vw.setHeight((int)((1)*height - (0.85)*height));
views.get("pbutton1").vw.setLeft((int)((0.3)*width - views.get("pbutton1").vw.getWidth()/2));
// Replaces the height just set, so the button is square. With width 1000 and height 2000 it is 260
// by 260 at top 1700, and its left is 300 - 130 = 170.
views.get("pbutton1").vw.setHeight((views.get("pbutton1").vw.getWidth()));
views.get("pbutton3").vw.setLeft((int)((0)*width + 0));
views.get("pbutton3").vw.setWidth((int)((0.26)*width - (0)*width));
views.get("pbutton3").vw.setTop((int)((0.85)*height + 0));
views.get("pbutton3").vw.setHeight((int)((1)*height - (0.85)*height));
views.get("pbutton3").vw.setLeft((int)((0.7)*width - views.get("pbutton3").vw.getWidth()/2));
views.get("pbutton3").vw.setHeight((views.get("pbutton3").vw.getWidth()));
views.get("buttonprev").vw.setLeft((int)((0.65)*width + 0));
views.get("buttonprev").vw.setWidth((int)((0.91)*width - (0.65)*width));
views.get("buttonprev").vw.setTop((int)((0.67)*height + 0));
views.get("buttonprev").vw.setHeight((int)((0.82)*height - (0.67)*height));
// Discards the 0.65 left edge, keeping only the 0.26 width. With width 1000 the button's left
// becomes 200 - 130 = 70.
views.get("buttonprev").vw.setLeft((int)((0.2)*width - views.get("buttonprev").vw.getWidth()/2));
views.get("buttonprev").vw.setHeight((views.get("buttonprev").vw.getWidth()));
views.get("buttonnext").vw.setLeft((int)((0.65)*width + 0));
views.get("buttonnext").vw.setWidth((int)((0.91)*width - (0.65)*width));
views.get("buttonnext").vw.setTop((int)((0.67)*height + 0));
views.get("buttonnext").vw.setHeight((int)((0.82)*height - (0.67)*height));
views.get("buttonnext").vw.setLeft((int)((0.8)*width - views.get("buttonnext").vw.getWidth()/2));
views.get("buttonnext").vw.setHeight((views.get("buttonnext").vw.getWidth()));

}
};
}
