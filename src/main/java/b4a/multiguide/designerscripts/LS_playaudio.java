/*
 * Sizes and places the named views of one layout as fractions of the given width and height: a
 * label and an image near the top, two square buttons on the bottom row and two square buttons
 * higher up at left and right. Each view first gets a size; its left, and for the label and image
 * its top, are then recomputed so that the fraction marks the view's centre rather than its edge.
 * Every name used must be a key in views, because Map.get returns null for a missing key and
 * reading vw from it then throws.
 */
package b4a.multiguide.designerscripts;

public class LS_playaudio{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{

        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        views.get("plabel1").vw.setLeft((int)((double)0*width));
        views.get("plabel1").vw.setWidth((int)((0.90d * width - (int)((double)0 * width))));
        views.get("plabel1").vw.setTop((int)((double)0*height));
        views.get("plabel1").vw.setHeight((int)((0.08d * height - (int)((double)0 * height))));
        // Width is set before this line because recentring reads it back: for width 1000 and
        // height 1600 the label is 900 by 128, so left becomes 500 - 450 = 50 and the next line
        // gives top 80 - 64 = 16.
        views.get("plabel1").vw.setLeft((int)((double)0.5*width - views.get("plabel1").vw.getWidth()/2));
        views.get("plabel1").vw.setTop((int)((double)0.05*height - views.get("plabel1").vw.getHeight()/2));

        views.get("img").vw.setLeft((int)((double)0*width));
        views.get("img").vw.setWidth((int)((0.90d * width - (int)((double)0 * width))));
        views.get("img").vw.setTop((int)((double)0*height));
        views.get("img").vw.setHeight((int)((0.50d * height - (int)((double)0 * height))));
        views.get("img").vw.setLeft((int)((double)0.5*width - views.get("img").vw.getWidth()/2));
        views.get("img").vw.setTop((int)((double)0.35*height - views.get("img").vw.getHeight()/2));

        views.get("pbutton1").vw.setLeft((int)((double)0*width));
        views.get("pbutton1").vw.setWidth((int)((0.28d * width - (int)((double)0 * width))));
        views.get("pbutton1").vw.setTop((int)((double)0.85*height));
        views.get("pbutton1").vw.setHeight((int)((1.00d * height - (double)0.85 * height)));
        // Height is replaced by the width just computed, making the button square; top stays at
        // 0.85*height and is not recentred, so the square extends downward from there.
        views.get("pbutton1").vw.setHeight((views.get("pbutton1").vw.getWidth()));
        // Centre lands at 30% of width; getWidth()/2 is integer division, so an odd width such as
        // 281 gives 140 and the cast truncates the difference.
        views.get("pbutton1").vw.setLeft((int)((double)0.3*width - views.get("pbutton1").vw.getWidth()/2));

        views.get("pbutton3").vw.setLeft((int)((double)0*width));
        views.get("pbutton3").vw.setWidth((int)((0.28d * width - (int)((double)0 * width))));
        views.get("pbutton3").vw.setTop((int)((double)0.85*height));
        views.get("pbutton3").vw.setHeight((int)((1.00d * height - (double)0.85 * height)));
        views.get("pbutton3").vw.setLeft((int)((double)0.7*width - views.get("pbutton3").vw.getWidth()/2));
        // The square is made after recentring here, which gives the same result as pbutton1
        // because left depends only on width.
        views.get("pbutton3").vw.setHeight((views.get("pbutton3").vw.getWidth()));

        // This left and width only fix the size (about 0.28*width); left is overwritten a few
        // lines down with a centred value.
        views.get("buttonprev").vw.setLeft((int)((double)0.65*width));
        views.get("buttonprev").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonprev").vw.setTop((int)((double)0.65*height));
        views.get("buttonprev").vw.setHeight((int)((0.80d * height - (double)0.65 * height)));
        // Centred at 20% of width, mirroring buttonnext at 80%, with both tops fixed at
        // 0.65*height.
        views.get("buttonprev").vw.setLeft((int)((double)0.2*width - views.get("buttonprev").vw.getWidth()/2));
        views.get("buttonprev").vw.setHeight((views.get("buttonprev").vw.getWidth()));

        views.get("buttonnext").vw.setLeft((int)((double)0.65*width));
        views.get("buttonnext").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonnext").vw.setTop((int)((double)0.65*height));
        views.get("buttonnext").vw.setHeight((int)((0.80d * height - (double)0.65 * height)));
        views.get("buttonnext").vw.setLeft((int)((double)0.8*width - views.get("buttonnext").vw.getWidth()/2));
        views.get("buttonnext").vw.setHeight((views.get("buttonnext").vw.getWidth()));

}
}
