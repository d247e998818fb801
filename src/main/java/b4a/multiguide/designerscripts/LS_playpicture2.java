/*
 * Places an image taking 90% of the width and 70% of the height, centred horizontally with its
 * centre at 40% of the height, and a square button centred below it. Sizes are set before the left
 * and top moves because those moves read the new size back.
 */
package b4a.multiguide.designerscripts;

public class LS_playpicture2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{

        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        views.get("img1").vw.setLeft((int)((double)0*width));
        views.get("img1").vw.setWidth((int)((0.90d * width - (int)((double)0 * width))));
        views.get("img1").vw.setTop((int)((double)0*height));
        views.get("img1").vw.setHeight((int)((0.70d * height - (int)((double)0 * height))));
        views.get("img1").vw.setLeft((int)((double)0.5*width - views.get("img1").vw.getWidth()/2));
        // For height 1600 the image is 1120 tall, so top becomes 640 - 560 = 80 and its bottom
        // ends at 1200, above the button top at 1280.
        views.get("img1").vw.setTop((int)((double)0.4*height - views.get("img1").vw.getHeight()/2));

        views.get("pbutton3").vw.setLeft((int)((double)0.65*width));
        views.get("pbutton3").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("pbutton3").vw.setTop((int)((double)0.8*height));
        views.get("pbutton3").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        views.get("pbutton3").vw.setLeft((int)((double)0.5*width - views.get("pbutton3").vw.getWidth()/2));
        // Height is set to the width, so the button is square; its top stays at 0.8*height.
        views.get("pbutton3").vw.setHeight((views.get("pbutton3").vw.getWidth()));

}
}
