/*
 * Sizes and places the named views of one layout as fractions of the given width and height: a
 * label at the top, a large image below it and a row of three square buttons. Each view is sized
 * first, then moved so that the given fraction is its centre, since the moves read the new width
 * and height back. A name missing from views makes get return null and the call fail.
 */
package b4a.multiguide.designerscripts;

public class LS_playpicture{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{

        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        views.get("plabel1").vw.setLeft((int)((double)0*width));
        views.get("plabel1").vw.setWidth((int)((0.90d * width - (int)((double)0 * width))));
        views.get("plabel1").vw.setTop((int)((double)0*height));
        views.get("plabel1").vw.setHeight((int)((0.08d * height - (int)((double)0 * height))));
        views.get("plabel1").vw.setLeft((int)((double)0.5*width - views.get("plabel1").vw.getWidth()/2));
        views.get("plabel1").vw.setTop((int)((double)0.05*height - views.get("plabel1").vw.getHeight()/2));

        views.get("img1").vw.setLeft((int)((double)0*width));
        views.get("img1").vw.setWidth((int)((0.9d * width - (int)((double)0 * width))));
        views.get("img1").vw.setTop((int)((double)0*height));
        views.get("img1").vw.setHeight((int)((0.65d * height - (int)((double)0 * height))));
        views.get("img1").vw.setLeft((int)((double)0.5*width - views.get("img1").vw.getWidth()/2));
        // For height 1600 the image is 1040 tall and its centre sits at 704, so top becomes 704 -
        // 520 = 184.
        views.get("img1").vw.setTop((int)((double)0.44*height - views.get("img1").vw.getHeight()/2));

        views.get("pbutton3").vw.setLeft((int)((double)0.65*width));
        views.get("pbutton3").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        // All three buttons share this top at 0.8*height; only their left centres differ.
        views.get("pbutton3").vw.setTop((int)((double)0.8*height));
        views.get("pbutton3").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        // Centred at half the width, between buttonprev at 20% and buttonnext at 80%.
        views.get("pbutton3").vw.setLeft((int)((double)0.5*width - views.get("pbutton3").vw.getWidth()/2));
        // Height becomes the width, so the button is square and its height no longer follows the
        // 0.8 to 0.95 band set above.
        views.get("pbutton3").vw.setHeight((views.get("pbutton3").vw.getWidth()));

        views.get("buttonprev").vw.setLeft((int)((double)0.65*width));
        views.get("buttonprev").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonprev").vw.setTop((int)((double)0.8*height));
        views.get("buttonprev").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        views.get("buttonprev").vw.setLeft((int)((double)0.2*width - views.get("buttonprev").vw.getWidth()/2));
        views.get("buttonprev").vw.setHeight((views.get("buttonprev").vw.getWidth()));

        views.get("buttonnext").vw.setLeft((int)((double)0.65*width));
        views.get("buttonnext").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonnext").vw.setTop((int)((double)0.8*height));
        views.get("buttonnext").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        views.get("buttonnext").vw.setLeft((int)((double)0.8*width - views.get("buttonnext").vw.getWidth()/2));
        views.get("buttonnext").vw.setHeight((views.get("buttonnext").vw.getWidth()));

}
}
