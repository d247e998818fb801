/*
 * Lays out a scanner screen with qrcrv in the upper area, three square buttons in a row near the
 * bottom, and three image views. Every box comes from fractions of the parent width and height.
 * Centring reuses the width or height just set, and each button's height is replaced by its width.
 */
package b4a.multiguide.designerscripts;

public class LS_qrreader {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
if (true) {
views.get("qrcrv").vw.setLeft((int)((0)*width + 0));
views.get("qrcrv").vw.setWidth((int)((0.9)*width - (0)*width));
views.get("qrcrv").vw.setTop((int)((0.1)*height + 0));
views.get("qrcrv").vw.setHeight((int)((0.7)*height - (0.1)*height));
// Centres qrcrv horizontally. With width 1000 it is 900 wide, so left is 500 - 450 = 50, while top
// and height stay at 10% and 60% of the height.
views.get("qrcrv").vw.setLeft((int)((0.5)*width - views.get("qrcrv").vw.getWidth()/2));
views.get("b1").vw.setLeft((int)((0.1)*width + 0));
views.get("b1").vw.setWidth((int)((0.42)*width - (0.1)*width));
views.get("b1").vw.setTop((int)((0.75)*height + 0));
views.get("b1").vw.setHeight((int)((0.93)*height - (0.75)*height));
// Makes b1 square from its 0.32 width. With width 1000 and height 2000 it is 320 by 320 at top
// 1500, dropping the 360 height set on the previous line.
views.get("b1").vw.setHeight((views.get("b1").vw.getWidth()));
views.get("imageview1").vw.setLeft((int)((0)*width + 0));
views.get("imageview1").vw.setWidth((int)((0.23)*width - (0)*width));
views.get("imageview1").vw.setTop((int)((0.04)*height + 0));
views.get("imageview1").vw.setHeight((int)((0.17)*height - (0.04)*height));
// Centres the image on 12.5% of the width. With width 1000 it is 230 wide, so left is 125 - 115 =
// 10, and the next line gives top 140 - 130 = 10 for height 2000.
views.get("imageview1").vw.setLeft((int)((0.125)*width - views.get("imageview1").vw.getWidth()/2));
views.get("imageview1").vw.setTop((int)((0.07)*height - views.get("imageview1").vw.getHeight()/2));
views.get("b2").vw.setLeft((int)((0.63)*width + 0));
views.get("b2").vw.setWidth((int)((0.95)*width - (0.63)*width));
views.get("b2").vw.setTop((int)((0.75)*height + 0));
views.get("b2").vw.setHeight((int)((0.93)*height - (0.75)*height));
views.get("b2").vw.setHeight((views.get("b2").vw.getWidth()));
views.get("imageview2").vw.setLeft((int)((0)*width + 0));
views.get("imageview2").vw.setWidth((int)((0.23)*width - (0)*width));
views.get("imageview2").vw.setTop((int)((0.04)*height + 0));
views.get("imageview2").vw.setHeight((int)((0.17)*height - (0.04)*height));
views.get("imageview2").vw.setLeft((int)((0.125)*width - views.get("imageview2").vw.getWidth()/2));
views.get("imageview2").vw.setTop((int)((0.07)*height - views.get("imageview2").vw.getHeight()/2));
views.get("b3").vw.setLeft((int)((0.28)*width + 0));
views.get("b3").vw.setWidth((int)((0.6)*width - (0.28)*width));
views.get("b3").vw.setTop((int)((0.75)*height + 0));
views.get("b3").vw.setHeight((int)((0.93)*height - (0.75)*height));
views.get("b3").vw.setHeight((views.get("b3").vw.getWidth()));
// Uses the same fractions as imageview1 and imageview2, so all three get identical bounds.
views.get("imageview3").vw.setLeft((int)((0)*width + 0));
views.get("imageview3").vw.setWidth((int)((0.23)*width - (0)*width));
views.get("imageview3").vw.setTop((int)((0.04)*height + 0));
views.get("imageview3").vw.setHeight((int)((0.17)*height - (0.04)*height));
views.get("imageview3").vw.setLeft((int)((0.125)*width - views.get("imageview3").vw.getWidth()/2));
views.get("imageview3").vw.setTop((int)((0.07)*height - views.get("imageview3").vw.getHeight()/2));

}
};
}
