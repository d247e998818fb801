/*
 * Lays out a fixed set of named views as fractions of a given width and height: a backdrop, a
 * title area at the top and six panels in a two-column, three-row grid below it. The single static
 * method looks up each view by key in the views map. It writes left, width, top and height through
 * the wrapped view, then sets text sizes for two labels. Steps run in order and some read values
 * written just before them: centering reads back the width just set, and square views copy their
 * width into their height, so reordering those lines changes the result.
 */
package b4a.multiguide.designerscripts;

public class LS_fomenu {

/**
 * Every coordinate below comes only from width and height and is truncated toward zero by the int
 * casts. If a key is absent, views.get returns null and the following .vw throws
 * NullPointerException, leaving the views before it already moved.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, 
			   java.util.Map designerSpecificViewToTagAndAnchor,
			   java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			   int width, int height, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Full-size backdrop: with width 1000 and height 2000 it becomes left 0, top 0, width 1000, height
// 2000.
views.get("ffelso").vw.setLeft((int)((0)));
views.get("ffelso").vw.setWidth((int)((width    -     0)));
views.get("ffelso").vw.setTop((int)((0)));
views.get("ffelso").vw.setHeight((int)((height    -    0)));
views.get("falso").vw.setLeft((int)((0)));
// Width is set before left because the centering step reads it back; the left of 0 above is
// replaced there. For 1000 by 2000 this gives width 940, top 720 and height 2000-720 = 1280,
// reaching the bottom edge, then left 500-470 = 30.
views.get("falso").vw.setWidth((int)((width    * 0.94    -     0)));
views.get("falso").vw.setTop((int)((height    * 0.36)));
views.get("falso").vw.setHeight((int)((height    *   1   -    (height    * 0.36))));
views.get("falso").vw.setLeft((int)((width    * 0.5)   - (views.get("falso").vw.getWidth()/2)));
views.get("fikon").vw.setLeft((int)((0)));
views.get("fikon").vw.setWidth((int)((width    * 0.3    -     0)));
// The height computed here (400-40 = 360 for a height of 2000) is overwritten below by the width,
// so the icon ends as a 300 by 300 square with left 350 and top 40.
views.get("fikon").vw.setTop((int)((height    * 0.02)));
views.get("fikon").vw.setHeight((int)((height    * 0.2    -    (height    * 0.02))));
views.get("fikon").vw.setLeft((int)((width    * 0.5)   - (views.get("fikon").vw.getWidth()/2)));
views.get("fikon").vw.setHeight((int)((views.get("fikon").vw.getWidth())));
views.get("flabel0").vw.setLeft((int)((0)));
// A centered title band at 75% of the width: 1000 by 2000 gives width 750, left 125, top 400,
// height 200.
views.get("flabel0").vw.setWidth((int)((width    * 0.75    -     0)));
views.get("flabel0").vw.setTop((int)((height    * 0.2)));
views.get("flabel0").vw.setHeight((int)((height    * 0.3    -    (height    * 0.2))));
views.get("flabel0").vw.setLeft((int)((width    * 0.5)   - (views.get("flabel0").vw.getWidth()/2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("flabel0").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) * (8.0))));
views.get("flabel1").vw.setLeft((int)((0)));
// Subtitle under the title: width 800, left 100, top 580, height 100 for 1000 by 2000, with a text
// factor of 4, half of the title's.
views.get("flabel1").vw.setWidth((int)((width    * 0.8    -     0)));
views.get("flabel1").vw.setTop((int)((height    * 0.29)));
views.get("flabel1").vw.setHeight((int)((height    * 0.34    -    (height    * 0.29))));
views.get("flabel1").vw.setLeft((int)((width    * 0.5)   - (views.get("flabel1").vw.getWidth()/2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("flabel1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()) * (4.0))));
// Each grid cell follows this pattern. The left column runs from 15% to 45% of the width and the
// right column from 55% to 85%. The rows run from 40% to 58%, 59% to 77% and 78% to 96% of the
// height. For 1000 by 2000 this cell is left 150, width 300, top 800, height 360.
views.get("panel1").vw.setLeft((int)((width    * 0.15)));
views.get("panel1").vw.setWidth((int)((width    * 0.45    -    (width    * 0.15))));
views.get("panel1").vw.setTop((int)((height    * 0.4)));
views.get("panel1").vw.setHeight((int)((height    * 0.58    -    (height    * 0.4))));
views.get("imageview1").vw.setLeft((int)((0)));
views.get("imageview1").vw.setWidth((int)((width    * 0.23    -     0)));
// Copying the width into the height makes the image square. It is then centered on the point at
// 15% of width and 7% of height of the full width and height passed in, not of its panel's size.
// 1000 by 2000 gives size 230, left 150-115 = 35 and top 140-115 = 25. getWidth()/2 is integer
// division, so a width of 231 centers on 115.
views.get("imageview1").vw.setHeight((int)((views.get("imageview1").vw.getWidth())));
views.get("imageview1").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview1").vw.getWidth()/2)));
views.get("imageview1").vw.setTop((int)((height    * 0.07)   - (views.get("imageview1").vw.getHeight()/2)));
views.get("label1").vw.setLeft((int)((0)));
views.get("label1").vw.setWidth((int)((width    * 0.28    -     0)));
// The top set here only feeds the height calculation (680-600 = 80). The final top comes from the
// centering line, which places the label's middle at 15.5% of the height: 310-40 = 270. Left
// becomes 150-140 = 10.
views.get("label1").vw.setTop((int)((height    * 0.3)));
views.get("label1").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label1").vw.setLeft((int)((width    * 0.15)   - (views.get("label1").vw.getWidth()/2)));
views.get("label1").vw.setTop((int)((height    * 0.155)   - (views.get("label1").vw.getHeight()/2)));
// Right column of the first row: left 550 and width 300 for a width of 1000. Its image and label
// below repeat exactly the left cell's numbers.
views.get("panel2").vw.setLeft((int)((width    * 0.55)));
views.get("panel2").vw.setWidth((int)((width    * 0.85    -    (width    * 0.55))));
views.get("panel2").vw.setTop((int)((height    * 0.4)));
views.get("panel2").vw.setHeight((int)((height    * 0.58    -    (height    * 0.4))));
views.get("imageview2").vw.setLeft((int)((0)));
views.get("imageview2").vw.setWidth((int)((width    * 0.23    -     0)));
views.get("imageview2").vw.setHeight((int)((views.get("imageview2").vw.getWidth())));
views.get("imageview2").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview2").vw.getWidth()/2)));
views.get("imageview2").vw.setTop((int)((height    * 0.07)   - (views.get("imageview2").vw.getHeight()/2)));
views.get("label2").vw.setLeft((int)((0)));
views.get("label2").vw.setWidth((int)((width    * 0.28    -     0)));
views.get("label2").vw.setTop((int)((height    * 0.3)));
views.get("label2").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label2").vw.setLeft((int)((width    * 0.15)   - (views.get("label2").vw.getWidth()/2)));
views.get("label2").vw.setTop((int)((height    * 0.155)   - (views.get("label2").vw.getHeight()/2)));
// Second row, left column: top 1180 and height 1540-1180 = 360 for a height of 2000.
views.get("panel3").vw.setLeft((int)((width    * 0.15)));
views.get("panel3").vw.setWidth((int)((width    * 0.45    -    (width    * 0.15))));
views.get("panel3").vw.setTop((int)((height    * 0.59)));
views.get("panel3").vw.setHeight((int)((height    * 0.77    -    (height    * 0.59))));
views.get("imageview3").vw.setLeft((int)((0)));
views.get("imageview3").vw.setWidth((int)((width    * 0.23    -     0)));
views.get("imageview3").vw.setHeight((int)((views.get("imageview3").vw.getWidth())));
views.get("imageview3").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview3").vw.getWidth()/2)));
views.get("imageview3").vw.setTop((int)((height    * 0.07)   - (views.get("imageview3").vw.getHeight()/2)));
views.get("label3").vw.setLeft((int)((0)));
views.get("label3").vw.setWidth((int)((width    * 0.28    -     0)));
views.get("label3").vw.setTop((int)((height    * 0.3)));
views.get("label3").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label3").vw.setLeft((int)((width    * 0.15)   - (views.get("label3").vw.getWidth()/2)));
views.get("label3").vw.setTop((int)((height    * 0.155)   - (views.get("label3").vw.getHeight()/2)));
views.get("panel4").vw.setLeft((int)((width    * 0.55)));
views.get("panel4").vw.setWidth((int)((width    * 0.85    -    (width    * 0.55))));
views.get("panel4").vw.setTop((int)((height    * 0.59)));
views.get("panel4").vw.setHeight((int)((height    * 0.77    -    (height    * 0.59))));
views.get("imageview4").vw.setLeft((int)((0)));
views.get("imageview4").vw.setWidth((int)((width    * 0.23    -     0)));
views.get("imageview4").vw.setHeight((int)((views.get("imageview4").vw.getWidth())));
views.get("imageview4").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview4").vw.getWidth()/2)));
views.get("imageview4").vw.setTop((int)((height    * 0.07)   - (views.get("imageview4").vw.getHeight()/2)));
views.get("label4").vw.setLeft((int)((0)));
views.get("label4").vw.setWidth((int)((width    * 0.28    -     0)));
views.get("label4").vw.setTop((int)((height    * 0.3)));
views.get("label4").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label4").vw.setLeft((int)((width    * 0.15)   - (views.get("label4").vw.getWidth()/2)));
views.get("label4").vw.setTop((int)((height    * 0.155)   - (views.get("label4").vw.getHeight()/2)));
views.get("panel5").vw.setLeft((int)((width    * 0.15)));
views.get("panel5").vw.setWidth((int)((width    * 0.45    -    (width    * 0.15))));
// Third row: top 1560 and height 1920-1560 = 360, ending at 96% of the height.
views.get("panel5").vw.setTop((int)((height    * 0.78)));
views.get("panel5").vw.setHeight((int)((height    * 0.96    -    (height    * 0.78))));
views.get("imageview5").vw.setLeft((int)((0)));
views.get("imageview5").vw.setWidth((int)((width    * 0.23    -     0)));
views.get("imageview5").vw.setHeight((int)((views.get("imageview5").vw.getWidth())));
views.get("imageview5").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview5").vw.getWidth()/2)));
views.get("imageview5").vw.setTop((int)((height    * 0.07)   - (views.get("imageview5").vw.getHeight()/2)));
views.get("label5").vw.setLeft((int)((0)));
views.get("label5").vw.setWidth((int)((width    * 0.28    -     0)));
views.get("label5").vw.setTop((int)((height    * 0.3)));
views.get("label5").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label5").vw.setLeft((int)((width    * 0.15)   - (views.get("label5").vw.getWidth()/2)));
views.get("label5").vw.setTop((int)((height    * 0.155)   - (views.get("label5").vw.getHeight()/2)));
views.get("panel6").vw.setLeft((int)((width    * 0.55)));
views.get("panel6").vw.setWidth((int)((width    * 0.85    -    (width    * 0.55))));
views.get("panel6").vw.setTop((int)((height    * 0.78)));
views.get("panel6").vw.setHeight((int)((height    * 0.96    -    (height    * 0.78))));
// The imageviewN and labelN positions and sizes are identical for every N from 1 to 6, so changing
// one cell's offsets means editing all six blocks alike.
views.get("imageview6").vw.setLeft((int)((0)));
views.get("imageview6").vw.setWidth((int)((width    * 0.23    -     0)));
views.get("imageview6").vw.setHeight((int)((views.get("imageview6").vw.getWidth())));
views.get("imageview6").vw.setLeft((int)((width    * 0.15)   - (views.get("imageview6").vw.getWidth()/2)));
views.get("imageview6").vw.setTop((int)((height    * 0.07)   - (views.get("imageview6").vw.getHeight()/2)));
views.get("label6").vw.setLeft((int)((0)));
views.get("label6").vw.setWidth((int)((width    * 0.28    -     0)));
views.get("label6").vw.setTop((int)((height    * 0.3)));
views.get("label6").vw.setHeight((int)((height    * 0.34    -    (height    * 0.3))));
views.get("label6").vw.setLeft((int)((width    * 0.15)   - (views.get("label6").vw.getWidth()/2)));
views.get("label6").vw.setTop((int)((height    * 0.155)   - (views.get("label6").vw.getHeight()/2)));
;}
}
