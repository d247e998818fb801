/*
 * Sizes and places the named views of one layout as fractions of the given width and height: a
 * label at the top, the scvtext view filling most of the middle and three square buttons in a row
 * near the bottom. Each view gets its size first and is then recentred on the given fractions,
 * reading that size back. A name absent from views makes get return null and the following access
 * throw.
 */
package b4a.multiguide.designerscripts;

public class LS_playtext{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map designer, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{

        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        views.get("plabel1").vw.setLeft((int)((double)0*width));
        views.get("plabel1").vw.setWidth((int)((0.90d * width - (int)((double)0 * width))));
        views.get("plabel1").vw.setTop((int)((double)0*height));
        views.get("plabel1").vw.setHeight((int)((0.08d * height - (int)((double)0 * height))));
        views.get("plabel1").vw.setLeft((int)((double)0.5*width - views.get("plabel1").vw.getWidth()/2));
        views.get("plabel1").vw.setTop((int)((double)0.05*height - views.get("plabel1").vw.getHeight()/2));

        views.get("scvtext").vw.setLeft((int)((double)0*width));
        views.get("scvtext").vw.setWidth((int)((0.9d * width - (int)((double)0 * width))));
        views.get("scvtext").vw.setTop((int)((double)0*height));
        views.get("scvtext").vw.setHeight((int)((0.65d * height - (int)((double)0 * height))));
        views.get("scvtext").vw.setLeft((int)((double)0.5*width - views.get("scvtext").vw.getWidth()/2));
        // For height 1600 the view is 1040 tall and centred at 720, so top is 720 - 520 = 200 and
        // its bottom, 1240, lies above the button row starting at 1280.
        views.get("scvtext").vw.setTop((int)((double)0.45*height - views.get("scvtext").vw.getHeight()/2));

        views.get("pbutton3").vw.setLeft((int)((double)0.65*width));
        views.get("pbutton3").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("pbutton3").vw.setTop((int)((double)0.8*height));
        views.get("pbutton3").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        // Centred at half the width, between buttonprev at 20% and buttonnext at 80%.
        views.get("pbutton3").vw.setLeft((int)((double)0.5*width - views.get("pbutton3").vw.getWidth()/2));
        // Height becomes the width, making the button square; top is not adjusted afterwards.
        views.get("pbutton3").vw.setHeight((views.get("pbutton3").vw.getWidth()));

        views.get("buttonprev").vw.setLeft((int)((double)0.65*width));
        views.get("buttonprev").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonprev").vw.setTop((int)((double)0.8*height));
        views.get("buttonprev").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        // Centre at 20% of width; the left set above only served to size the button.
        views.get("buttonprev").vw.setLeft((int)((double)0.2*width - views.get("buttonprev").vw.getWidth()/2));
        views.get("buttonprev").vw.setHeight((views.get("buttonprev").vw.getWidth()));

        views.get("buttonnext").vw.setLeft((int)((double)0.65*width));
        views.get("buttonnext").vw.setWidth((int)((0.93d * width - (double)0.65 * width)));
        views.get("buttonnext").vw.setTop((int)((double)0.8*height));
        views.get("buttonnext").vw.setHeight((int)((0.95d * height - (double)0.8 * height)));
        // Centre at 80% of width, mirroring buttonprev; both stay at top 0.8*height.
        views.get("buttonnext").vw.setLeft((int)((double)0.8*width - views.get("buttonnext").vw.getWidth()/2));
        views.get("buttonnext").vw.setHeight((views.get("buttonnext").vw.getWidth()));

}
}
