/*
 * Centres three stacked labels and a square image horizontally, placing each by fractions of the
 * given width and height. From top to bottom the labels run mlabel3, mlabel1, mlabel2, covering
 * 0.6 to 0.88 of the height, and the image is centred at 0.3 of the height.
 */
package b4a.multiguide.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {

public static void LS_general(BA ba, View view, LayoutValues lv, Map designer, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
views.get("mlabel1").vw.setLeft((int)(0d));
views.get("mlabel1").vw.setWidth((int)((0.7d * width) - (0d)));
views.get("mlabel1").vw.setTop((int)(0.68d * height));
views.get("mlabel1").vw.setHeight((int)((0.8d * height) - (0.68d * height)));
// At width 1000 mlabel1 is 700 wide and left becomes 500 - 350 = 150. getWidth() / 2 is integer
// division, so an odd width loses half a pixel.
views.get("mlabel1").vw.setLeft((int)((0.5d * width) - (views.get("mlabel1").vw.getWidth() / 2)));
views.get("mlabel2").vw.setLeft((int)(0d));
views.get("mlabel2").vw.setWidth((int)((0.55d * width) - (0d)));
views.get("mlabel2").vw.setTop((int)(0.8d * height));
views.get("mlabel2").vw.setHeight((int)((0.88d * height) - (0.8d * height)));
views.get("mlabel2").vw.setLeft((int)((0.5d * width) - (views.get("mlabel2").vw.getWidth() / 2)));
views.get("mlabel3").vw.setLeft((int)(0d));
views.get("mlabel3").vw.setWidth((int)((0.55d * width) - (0d)));
views.get("mlabel3").vw.setTop((int)(0.6d * height));
views.get("mlabel3").vw.setHeight((int)((0.68d * height) - (0.6d * height)));
views.get("mlabel3").vw.setLeft((int)((0.5d * width) - (views.get("mlabel3").vw.getWidth() / 2)));
views.get("img").vw.setLeft((int)(0d));
views.get("img").vw.setWidth((int)((0.65d * width) - (0d)));
// The square height is set first, so that top centres the image on 0.3 of the height.
views.get("img").vw.setHeight(views.get("img").vw.getWidth());
// With width 1000 and height 2000 the image is 650 square, so its top is 600 - 325 = 275. The next
// line sets its left to 500 - 325 = 175.
views.get("img").vw.setTop((int)((0.3d * height) - (views.get("img").vw.getHeight() / 2)));
views.get("img").vw.setLeft((int)((0.5d * width) - (views.get("img").vw.getWidth() / 2)));
}
}
