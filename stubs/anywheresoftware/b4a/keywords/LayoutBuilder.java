// Stand-in for the runtime's layout loader and the designer scripts' helpers. A layout is the asset
// "<name in lower case>.lay", one view a line (name, type, parent, event name, left, top, width, height in
// dip, then key=value properties, TAB separated); see LoadLayout. The views' wrappers go into the
// module's fields "_<name>" and into the views map that designerscripts.LS_<name>.LS_general then moves.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	/** Wrappers whose text size the designer scripts set, in sp. */
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
		float getTextSize();
	}

	/** A view of the loaded layout, as the designer scripts see it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The diagonal, in inches, of the screen that layouts are drawn for: 320 x 480 dip at 160 dpi. */
	private static final double DESIGN_SCREEN_SIZE = Math.sqrt(2 * 2 + 3 * 3);
	private static double scaleRate;

	/** The diagonal of the device's screen in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double w = dm.widthPixels / dm.xdpi, h = dm.heightPixels / dm.ydpi;
		return Math.sqrt(w * w + h * h);
	}

	/** How much of the difference between the device's screen and the design screen scaleAll follows (0..1). */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales the bounds and text sizes of the views by 1 + rate * (screen size / design screen size - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * (getScreenSize() / DESIGN_SCREEN_SIZE - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale), (int) (w.getWidth() * scale), (int) (w.getHeight() * scale));
			if (w instanceof DesignerTextSizeMethod) {
				DesignerTextSizeMethod t = (DesignerTextSizeMethod) w;
				t.setTextSize((float) (t.getTextSize() * scale));
			}
		}
	}

	private static Class<?> wrapperClass(String type) {
		switch (type) {
		case "Panel": return PanelWrapper.class;
		case "Label": return LabelWrapper.class;
		case "Button": return ButtonWrapper.class;
		case "EditText": return EditTextWrapper.class;
		case "ImageView": return ImageViewWrapper.class;
		case "Spinner": return SpinnerWrapper.class;
		case "ListView": return ListViewWrapper.class;
		case "CheckBox": return CompoundButtonWrapper.CheckBoxWrapper.class;
		case "RadioButton": return CompoundButtonWrapper.RadioButtonWrapper.class;
		case "ScrollView": return ScrollViewWrapper.class;
		case "WebView": return WebViewWrapper.class;
		default: throw new RuntimeException("Unknown view type in layout: " + type);
		}
	}

	/** The module's field for the view, public or not, or null. */
	private static Field field(Class<?> module, String name) {
		for (Class<?> c = module; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// the next superclass
			}
		}
		return null;
	}

	private static int gravity(String value) {
		int g = 0;
		for (String part : value.split("\\|")) {
			switch (part) {
			case "center": g |= Gravity.CENTER; break;
			case "left": g |= Gravity.LEFT; break;
			case "right": g |= Gravity.RIGHT; break;
			case "top": g |= Gravity.TOP; break;
			case "bottom": g |= Gravity.BOTTOM; break;
			case "center_vertical": g |= Gravity.CENTER_VERTICAL; break;
			case "center_horizontal": g |= Gravity.CENTER_HORIZONTAL; break;
			default: throw new RuntimeException("Unknown gravity in layout: " + part);
			}
		}
		return g;
	}

	private static int inputType(String value) {
		switch (value) {
		case "number": return InputType.TYPE_CLASS_NUMBER;
		case "text": return InputType.TYPE_CLASS_TEXT;
		case "phone": return InputType.TYPE_CLASS_PHONE;
		case "email": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
		default: throw new RuntimeException("Unknown input type in layout: " + value);
		}
	}

	/** Sets the view's properties from the layout line. */
	private static void apply(Object wrapper, View v, Map<String, String> props) throws Exception {
		for (Map.Entry<String, String> e : props.entrySet()) {
			String value = e.getValue();
			switch (e.getKey()) {
			case "text": ((TextView) v).setText(value); break;
			case "tag": v.setTag(value); break;
			case "hint": ((TextView) v).setHint(value); break;
			case "image":
				InputStream in = BA.applicationContext.getAssets().open(value);
				try {
					if (v instanceof ImageView)
						((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
					else
						v.setBackground(new BitmapDrawable(v.getResources(), BitmapFactory.decodeStream(in)));
				} finally {
					in.close();
				}
				break;
			case "textsize": ((DesignerTextSizeMethod) wrapper).setTextSize(Float.parseFloat(value)); break;
			case "textcolor": ((TextView) v).setTextColor(Color.parseColor(value)); break;
			case "color": v.setBackgroundColor(Color.parseColor(value)); break;
			case "gravity": ((TextView) v).setGravity(gravity(value)); break;
			case "visible": v.setVisibility(Boolean.parseBoolean(value) ? View.VISIBLE : View.GONE); break;
			case "enabled": v.setEnabled(Boolean.parseBoolean(value)); break;
			case "checked": ((CompoundButton) v).setChecked(Boolean.parseBoolean(value)); break;
			case "singleline": ((TextView) v).setSingleLine(Boolean.parseBoolean(value)); break;
			case "inputtype": ((TextView) v).setInputType(inputType(value)); break;
			default: throw new RuntimeException("Unknown layout property: " + e.getKey());
			}
		}
	}

	private static String unescape(String s) {
		return s.replace("\\n", "\n").replace("\\t", "\t");
	}

	/**
	 * Loads the layout into root (the activity's layout or a panel, width x height pixels): creates each
	 * view with the wrapper type of the module's field "_<name>" (else the type column), sets its
	 * properties, wires its events, adds it to its parent (root, or a panel or scroll view above it) and
	 * sets the field on the module's instance (the activity of an activity's BA). "custom:<class>" views
	 * are made by the class (a Common.DesignerCustomView) on a base panel at the bounds. Then the layout's
	 * designer script runs.
	 */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, BA ba, ViewGroup root, int width, int height) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context context = ba.context;
		Object module = ba.activity;
		Class<?> moduleClass = module != null ? module.getClass() : Class.forName(ba.className);
		float density = context.getResources().getDisplayMetrics().density;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
		BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(file + ".lay"), "UTF-8"));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#"))
					continue;
				String[] f = line.split("\t");
				String viewName = f[0].toLowerCase(BA.cul), type = f[1], parentName = f[2].toLowerCase(BA.cul);
				String eventName = f[3].equals("-") ? "" : f[3];
				BALayout.LayoutParams bounds = new BALayout.LayoutParams(Math.round(Integer.parseInt(f[4]) * density),
						Math.round(Integer.parseInt(f[5]) * density), Math.round(Integer.parseInt(f[6]) * density),
						Math.round(Integer.parseInt(f[7]) * density));
				LinkedHashMap<String, String> props = new LinkedHashMap<String, String>();
				for (int i = 8; i < f.length; i++) {
					int eq = f[i].indexOf('=');
					props.put(f[i].substring(0, eq).toLowerCase(BA.cul), unescape(f[i].substring(eq + 1)));
				}
				ViewGroup parent = parentName.equals("activity") ? root : containers.get(parentName);
				if (parent == null)
					throw new RuntimeException("Layout " + file + ": parent " + parentName + " of " + viewName + " is not defined above it.");
				Field field = field(moduleClass, "_" + viewName);
				Object target;
				ViewWrapper<?> vw;
				if (type.startsWith("custom:")) {
					PanelWrapper base = new PanelWrapper();
					base.Initialize(ba, "");
					parent.addView(base.getObject(), bounds);
					LabelWrapper label = new LabelWrapper();
					label.setObject(label.makeView(context));
					apply(label, label.getObject(), props);
					label.innerInitialize(ba, "");
					anywheresoftware.b4a.objects.collections.Map designerProps = AbsObjectWrapper.ConvertToWrapper(
							new anywheresoftware.b4a.objects.collections.Map(), new HashMap<Object, Object>(props));
					Common.DesignerCustomView custom = (Common.DesignerCustomView) Class.forName(type.substring(7)).getDeclaredConstructor().newInstance();
					custom._initialize(ba, null, eventName);
					custom.DesignerCreateView(base, label, designerProps);
					target = custom;
					vw = custom instanceof ViewWrapper ? (ViewWrapper<?>) custom : base;
				} else {
					Class<?> wrapperClass = field != null && ViewWrapper.class.isAssignableFrom(field.getType()) ? field.getType() : wrapperClass(type);
					ViewWrapper<View> w = (ViewWrapper<View>) wrapperClass.getDeclaredConstructor().newInstance();
					w.setObject(w.makeView(context));
					apply(w, w.getObject(), props);
					w.innerInitialize(ba, eventName.toLowerCase(BA.cul));
					parent.addView(w.getObject(), bounds);
					View view = w.getObject();
					if (view instanceof BALayout)
						containers.put(viewName, (ViewGroup) view);
					else if (view instanceof ScrollView)
						containers.put(viewName, (ViewGroup) ((ScrollView) view).getChildAt(0));
					target = vw = w;
				}
				views.put(viewName, new ViewWrapperAndAnchor(vw));
				if (field != null)
					field.set(Modifier.isStatic(field.getModifiers()) ? null : module, target);
			}
		} finally {
			r.close();
		}
		runScript(ba, file, root, views, width, height, density);
	}

	/** Runs designerscripts.LS_<file>.LS_general of the module's package, when the layout has one. */
	private static void runScript(BA ba, String file, View root, Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class<?> script;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + file);
		} catch (ClassNotFoundException e) {
			return;
		}
		Method general = null;
		for (Method m : script.getMethods())
			if (m.getName().equals("LS_general"))
				general = m;
		try {
			general.invoke(null, ba, root, new LayoutValues(ba.context), new HashMap<Object, Object>(), views, width, height, scale);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw BA.toRuntime(e);
		}
	}
}
