/*
 * Makes the single panel fill its parent by giving it the full width and height and then centring
 * it on the midpoint. The int cast drops any half pixel from an odd size, so left and top end at
 * zero.
 */
package b4a.multiguide.designerscripts;

public class LS_playvideo1 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
if (true) {
views.get("ppanel1").vw.setLeft((int)((0)*width + 0));
views.get("ppanel1").vw.setWidth((int)((1)*width - (0)*width));
views.get("ppanel1").vw.setTop((int)((0)*height + 0));
views.get("ppanel1").vw.setHeight((int)((1)*height - (0)*height));
views.get("ppanel1").vw.setLeft((int)((0.5)*width - views.get("ppanel1").vw.getWidth()/2));
views.get("ppanel1").vw.setTop((int)((0.5)*height - views.get("ppanel1").vw.getHeight()/2));

}
};
}
