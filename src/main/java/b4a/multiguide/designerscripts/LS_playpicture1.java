/*
 * Stretches the single view img1 over the full width and height and then centres it, which for
 * these sizes leaves it at the origin; for an odd width such as 1001, left is (int)(500.5 - 500) =
 * 0.
 */
package b4a.multiguide.designerscripts;

public class LS_playpicture1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{

        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        views.get("img1").vw.setLeft((int)((double)0*width));
        views.get("img1").vw.setWidth((int)((1.00d * width - (int)((double)0 * width))));
        views.get("img1").vw.setTop((int)((double)0*height));
        views.get("img1").vw.setHeight((int)((1.00d * height - (int)((double)0 * height))));
        views.get("img1").vw.setLeft((int)((double)0.5*width - views.get("img1").vw.getWidth()/2));
        views.get("img1").vw.setTop((int)((double)0.5*height - views.get("img1").vw.getHeight()/2));

}
}
