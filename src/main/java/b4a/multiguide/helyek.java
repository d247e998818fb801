/*
 * Runs a three-screen place finder on the B4A runtime: a search form (_maktiv 1), a result list
 * (_maktiv 2) and a detail screen (_maktiv 3). The Android lifecycle methods forward to processBA,
 * which raises the lowercase event subs by name. Queries go through sLekerdez and sUpdatel to a
 * remote database, and their rows land in main._scursor, which main._mresult3 then also points at.
 * Every query overwrites that list, so the list and detail handlers copy the rows aside and put
 * them back after each lookup. Long steps are ResumableSub state machines that pause on WaitFor or
 * Sleep.
 */
package b4a.multiguide;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.rootsoft.locationmanager.LocationManager1;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import alrerio.alreRio;

import uk.co.martinpearman.b4a.location.GeocoderWrapper;

public class helyek extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs reach their views only through this field, so they assume
	 * a live instance whose _globals have run.
	 */
	public static helyek mostCurrent;
	/**
	 * Cleared in each onCreate and set by WaitForLayout once the layout has a real width. It stops
	 * the polling and keeps afterFirstLayout from running twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate builds it and later instances reuse it to
	 * raise event subs by their lowercase names.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so two copies of this screen are not left alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause, but the instance stays current and is not
     * marked paused.
     */
    public static boolean dontPause;
    /**
     * True while the intro video plays. _vbutton1_click toggles it, and the close handlers call
     * Stop only when it is set.
     */
    public static boolean _jatszik = false;
/**
 * Screen currently loaded: 1 search form, 2 result list, 3 detail. _activity_keypress reads it to
 * decide where the back and menu keys lead.
 */
public static int _maktiv = 0;
/**
 * Host used by _createrequest. _intitialize sets it only when _sdbinit can ping the database
 * server; otherwise it keeps its earlier value, which starts as "".
 */
public static String _rdclink = "";
    public Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _aedittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _aedittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _aedittext3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _alabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _alabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _alabel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _gedittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _glabel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hedittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hedittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public alrerio.alreRio _multispinner1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
/**
 * Full row (code at column 0, name at column 1) of each group, in the same order as the spinner
 * items. Index i of the spinner's selection array therefore maps to the group code in entry i.
 */
public anywheresoftware.b4a.objects.collections.List _mspinner = null;
/**
 * Search mode set by the radio buttons, 1 to 4, or 0 before any is picked. _geocoder1_geocodedone
 * also reads it to tell a place-name lookup from a coordinate lookup.
 */
public static int _mcheck = 0;
/**
 * Set true by _geocoder1_geocodedone when a coordinate lookup returns at least one address. The
 * coordinate branch of ResumableSub_Button1_Click polls it.
 */
public static boolean _latcheck = false;
/**
 * True when at least one spinner item is selected. It decides whether the distance queries also
 * filter on group.
 */
public static boolean _multicheck = false;
/**
 * True when the selected row has a picture file name (column 44) that is neither empty nor the
 * text "Null".
 */
public static boolean _vankep = false;
/**
 * Same rule as _vankep for the video file name in column 45. _slabel3_click plays the video only
 * when it is set.
 */
public static boolean _vanvideo = false;
/**
 * Base of the media URLs. A file is fetched from base + place code + "/" + file name.
 */
public static String _fsftp = "";
public httpjob _mweb = null;
public VideoViewWrapper _mvideo1 = null;
public static String _csopnyelvnev = "";
public static String _orszagnev = "";
public uk.co.martinpearman.b4a.location.GeocoderWrapper _geocoder1 = null;
/**
 * Coordinates used as the centre of the distance search. Place-name lookup, typed coordinates or
 * the GPS fix fill them.
 */
public static double _hely_lat = 0;
public static double _hely_lon = 0;
/**
 * Last GPS fix from _location_locationchanged. 0.0 is taken to mean no fix yet.
 */
public static double _gps_lat = 0;
public static double _gps_lon = 0;
/**
 * Poll counter shared by the three waiting loops in ResumableSub_Button1_Click. Each click resets
 * it to 0, and each loop stops after 5 polls.
 */
public static int _sz = 0;
public com.rootsoft.locationmanager.LocationManager1 _lm = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Static SQL text shared by several handlers. Each query builds it fresh just before the call.
 */
public static String _msql = "";
/**
 * Search radius in kilometres, taken from the distance field of the active mode. It is truncated
 * to an int, so 2.9 becomes 2.
 */
public static int _mdistance = 0;
/**
 * One-element lists holding the place name (column 1) of each result row, in row order. _list_fill
 * turns them into list items.
 */
public anywheresoftware.b4a.objects.collections.List _helyek_list = null;
/**
 * Selected result index. It indexes both _helyek_list and the rows of main._mresult3, so those two
 * must stay in the same order.
 */
public static int _helyek_tag = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _hgbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hgbutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hgbutton3 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _hglistview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hglabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hglabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hglabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hglabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hglabel6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbutton2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _vpanel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _dlabel15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel41 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel51 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel61 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel71 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _abutton1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _aimageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _aimageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _aimageview3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _apanel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _aplabel1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _awebview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _slabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _xlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _xlabel11 = null;
/**
 * Rounded white drawable with a coloured border. It is used as the detail panel background, and
 * _slabel5_click re-initializes it with a larger corner radius.
 */
public ColorDrawable _cd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbutton3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
/**
 * Picture downloaded for the current place. _jobdone sets it, and _aimageview1_click shows it full
 * screen.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xbitmap = null;
public b4a.multiguide.httputils2service _httputils2service = null;
public b4a.multiguide.main _main = null;
public b4a.multiguide.playing _playing = null;
public b4a.multiguide.playing1 _playing1 = null;
public b4a.multiguide.demo _demo = null;
public b4a.multiguide.utils _utils = null;
public b4a.multiguide.fomenu _fomenu = null;
public b4a.multiguide.qrread _qrread = null;
public b4a.multiguide.modosit _modosit = null;
public b4a.multiguide.kiallit _kiallit = null;
public b4a.multiguide.headset _headset = null;
public b4a.multiguide.nyelvval _nyelvval = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the sub lookup and sets
        // the device scale. Later instances skip that and instead finish an older instance still
        // held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.helyek");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (helyek).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has finished creating it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The old activity context is dropped here. afterFirstLayout installs a new one after the
        // first layout pass.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, polling for the first layout starts here after 5
        // ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the message loop until the root layout has been measured, then runs afterFirstLayout
	 * once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check runs again every 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters at the measured size before any layout file is loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity context and then raises, in order: globals, activity_create with the
	 * first-time flag, and activity_resume. Control only reaches it through WaitForLayout.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.helyek");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.helyek", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (through main) must run before this screen's globals. Those in turn must
        // run before activity_create, because _globals creates the wrappers that LoadLayout binds
        // and that _activity_create uses.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (helyek) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Stops if another instance became current while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helyek) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists,
            // since onOptionsItemSelected raises that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that handles the menu itself ends the method here. With no collected items there
		// is no menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lowercase, matching how the runtime looks up
			// subs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the matching _click event, passing the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return helyek.class;
	}
    /**
     * These cache whether the key subs exist, so the lookup is done only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On JELLY_BEAN_MR2 and later, the back key is reported as handled now and handled on
            // a later message-loop pass. Other keys, and back on older releases, are handled at
            // once.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * Raises activity_keypress. A null or true reply consumes the key. A false reply finishes
         * the activity for back and leaves other keys to the system. _activity_keypress returns
         * true for back and menu, so both are consumed here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true reply from activity_keyup consumes the key. Otherwise the system default
		// runs.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when create never finished (_activity is still null) or when this instance
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (helyek) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (helyek) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance is marked paused and stops being current, so the
        // resume message of another instance can take over.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later message-loop pass, so that onResume returns first.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The message is dropped if another instance became current, or if this one was
            // collected, before it ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (helyek) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first. The hook only receives the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and rebuilds all view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, carrying its name and whether it was
    // granted. It assumes grantResults is as long as permissions. The GPS branch of
    // ResumableSub_Button1_Click waits for this event.
    for (int i = 0;i < permissions.length;i++) {
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
            
    }
}

/**
 * Calls main.initializeProcessGlobals through reflection on the package name. Any failure becomes
 * a RuntimeException, which stops the activity.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads the search form and sets _maktiv to 1. Without an internet connection it shows a message,
 * sets main's module name back to "Fomenu" and finishes. Otherwise it prepares the shared
 * drawable, location permission and geocoder, then starts H_beallit.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Helyek_main",mostCurrent.activityBA);
_maktiv = 1;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[121]));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[121]));
mostCurrent._main._mmodul /*String*/  = "Helyek";
if (mostCurrent._utils._isinternet /*boolean*/ (mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[122]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[123]),mostCurrent.activityBA);
mostCurrent._main._mmodul /*String*/  = "Fomenu";
mostCurrent._activity.Finish();
return "";
 };
// White fill, a 5 dip corner radius and a 1 dip border in RGB(0,119,150). The detail panel later
// reuses this drawable as its background.
mostCurrent._cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.RGB(0,119,150));
// The permission answer arrives as activity_permissionresult. Here it is handled by
// _activity_permissionresult, because nothing waits for it.
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_ACCESS_FINE_LOCATION);
// Geocoder results are raised as Geocoder1 events and handled by _geocoder1_geocodedone. The two
// codes set the locale of the lookups.
mostCurrent._geocoder1.Initialize3(processBA,"Geocoder1","hu","HU");
_h_beallit();
return "";
}
/**
 * Starts the form setup. The call returns at the first WaitFor, before the spinner is filled.
 */
public static void  _h_beallit() throws Exception{
new ResumableSub_H_beallit(null).resume(processBA, null);
}
/**
 * The ResumableSub classes share one pattern. Each resume call runs from the saved state until a
 * case returns. WaitFor and Sleep return after storing the next state. The runtime then calls
 * resume again with the event's values in result, and state -1 ends the sub. parent is always null
 * here, so every step works through mostCurrent.
 */
public static class ResumableSub_H_beallit extends BA.ResumableSub {
public ResumableSub_H_beallit(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._aedittext1.setColor(Colors.ARGB(255, 255, 255, 255));
mostCurrent._aedittext2.setColor(Colors.ARGB(255, 255, 255, 255));
mostCurrent._aedittext3.setColor(Colors.ARGB(255, 255, 255, 255));
mostCurrent._gedittext1.setColor(Colors.ARGB(255, 255, 255, 255));
mostCurrent._hedittext1.setColor(Colors.ARGB(255, 255, 255, 255));
mostCurrent._hedittext2.setColor(Colors.ARGB(255, 255, 255, 255));
// The search button stays disabled until a radio button picks a mode, so a search never starts
// with _mcheck 0.
mostCurrent._button1.setEnabled(false);
mostCurrent._radiobutton1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[169]));
mostCurrent._radiobutton2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[170]));
mostCurrent._radiobutton3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[171]));
mostCurrent._radiobutton4.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[172]));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[124]));
mostCurrent._hlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[173]));
mostCurrent._hlabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[174]));
mostCurrent._alabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[175]));
mostCurrent._alabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[176]));
mostCurrent._alabel3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[177]));
mostCurrent._glabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[178]));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[179]));
mostCurrent._aedittext1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._aedittext2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._aedittext3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._gedittext1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hedittext1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hedittext2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hlabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._alabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._alabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._alabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._glabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
// Shows the wait indicator for as long as the group query runs. Case 1 turns it off again.
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, true);
// Waits for _spinnerfill to complete. Its result (always true) arrives in case 1.
Common.WaitFor("complete", processBA, this, helyek._spinnerfill());
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Boolean) result[0];
mostCurrent._multispinner1.setTextSize(mostCurrent._label2.getTextSize());
mostCurrent._multispinner1.setTextColor(Colors.ARGB(255, 0, 0, 255));
mostCurrent._multispinner1.ShowTheSpinner();
// The background image is sampled at the activity's size, so a large asset is not decoded at full
// resolution.
mostCurrent._label3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "Spinner_hatter.png",
        mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()).getObject());
mostCurrent._multispinner1.setShowToastMessage(false);
mostCurrent._multispinner1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
continue;

default:
continue;
}
}
}
}
/**
 * Back and menu act as "go up one screen": from the form (1) the activity finishes, from the list
 * (2) it returns to the form, and from the detail (3) it returns to the list. Both keys are
 * consumed even when _maktiv is 0. Every other key returns false and is left to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (_keycode) {
case anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK:
case anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_MENU: {
switch (_maktiv) {
case 1: {
_button2_click();
 break; }
case 2: {
_hgbutton2_click();
 break; }
case 3: {
_abutton1_click();
 break; }
}
;
 break; }
default:
 return false;
}
;
// the back and menu keys are consumed
return true;
}
/**
 * Shows a toast whenever a fine-location result arrives, granted or not. Results of other
 * permissions are ignored.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_permission.equals(mostCurrent._rp.PERMISSION_ACCESS_FINE_LOCATION)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[137]),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs ResumableSub_SpinnerFill up to its first wait and returns a wrapper. A caller waits on that
 * wrapper for the "complete" event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _spinnerfill() throws Exception{
ResumableSub_SpinnerFill rsub = new ResumableSub_SpinnerFill(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Loads the group names into the multi-select spinner. It tries the user's language first and
 * falls back to all groups. Index i of the spinner, of _mspin and of _mspinner always refer to the
 * same row.
 */
public static class ResumableSub_SpinnerFill extends BA.ResumableSub {
public ResumableSub_SpinnerFill(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
int limit12;
int step12;
String _sqltxt = "";
int _cur = 0;
boolean _mresult = false;
String[] _mspin = null;
int _i = 0;
String _mnev = "";
anywheresoftware.b4a.objects.collections.List _mlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_sqltxt = "";
_cur = 0;
mostCurrent._mspinner.Initialize();
// The user's language code is put straight into the SQL, so only groups that have a name in that
// language are returned.
_sqltxt = "Select KOD, NEV from CSOPORT_NYELV where NYKOD="+BA.NumberToString(mostCurrent._main._musrnyelv /*int*/ )+" order by KOD;";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, helyek._slekerdez(_sqltxt));
this.state = 9;
return;

case 9:
this.state = 1;
_mresult = (Boolean) result[0];
continue;

case 1:
this.state = 4;
// _mresult is false when the query returned no rows, which triggers the fallback below.
if (!_mresult) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// fall back to the group names without translation
_msql = "Select KOD, NEV from CSOPORT";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 10;
return;

case 10:
this.state = 4;
_mresult = (Boolean) result[0];
continue;

case 4:
this.state = 5;
// The size is taken from main._scursor, the list sLekerdez filled. If both queries found nothing,
// that list is empty: the array has length 0, the loop is skipped and the spinner is left empty.
_cur = mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .getSize();
_mspin = new String[_cur];
java.util.Arrays.fill(_mspin,"");
continue;

case 5:
this.state = 8;
step12 = 1;
// With 3 rows the limit is 2 and i takes 0, 1 and 2. With 0 rows the limit is -1 and case 11 goes
// straight to case 8.
limit12 = _cur-1;
_i = 0 ;
this.state = 11;
continue;

case 7:
this.state = 12;
_mnev = "";
_mlist = new anywheresoftware.b4a.objects.collections.List();
_mnev = "";
_mlist.Initialize();
// Each row is a list of column values. Column 1 becomes the spinner text, and the whole row is
// kept in _mspinner so the group code in column 0 can be read back later.
_mlist = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .Get(_i)));
_mnev = BA.ObjectToString(_mlist.Get(1));
mostCurrent._mspinner.Add(_mlist.getObject());
_mspin[_i] = _mnev;
continue;

case 11:
this.state = 8;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 7;
continue;

case 12:
this.state = 11;
_i = 0 + _i + step12 ;
continue;

case 8:
this.state = -1;
mostCurrent._multispinner1.setSpinnerData(_mspin);
// Reports true even when the spinner ended up empty.
Common.ReturnFromResumableSub(this, true);
return;

default:
continue;
}
}
}
}
/**
 * Returns from the detail screen to the result list. It reloads the grid layout, rebuilds the
 * items from _helyek_list, and reruns the item-click summary for the place still held in
 * _helyek_tag.
 */
public static String  _abutton1_click() throws Exception{
_removeallviews();
mostCurrent._activity.LoadLayout("Helyek_grid",mostCurrent.activityBA);
_maktiv = 2;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[138]));
_list_fill();
_hglistview1_itemclick(_helyek_tag,mostCurrent._hglistview1.GetItem(_helyek_tag));
mostCurrent._hglabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[138]));
mostCurrent._hglabel3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[162]));
mostCurrent._hglabel5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[163]));
mostCurrent._hglabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hglabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hglabel5.setTypeface(mostCurrent._main._gothamfont.getObject());
return "";
}
/**
 * Runs before every query. It logs the host, and only if the database address answers a ping does
 * it copy main's host into _rdclink. On failure _rdclink keeps its previous value.
 */
public static String  _sdbinit() throws Exception{
Common.LogImpl("715466497", mostCurrent._main._shost, 0);
if (mostCurrent._utils._ping(mostCurrent.activityBA, mostCurrent._main._ssqlip)) {
_intitialize(mostCurrent._main._shost);
} else {
Common.LogImpl("715466501", "A szerver nem el\u00e9rhet\u0151!", 0);
}
return "";
}
/**
 * Builds a fresh request manager for each query or batch. It points at _rdclink and delivers its
 * events to this activity class.
 */
public static dbrequestmanager  _createrequest() throws Exception{
dbrequestmanager _req = null;
_req = new dbrequestmanager();
anywheresoftware.b4a.keywords.Common.LogImpl("715728642","RDCLink: "+_rdclink,0);
_req._initialize /*String*/ (processBA,helyek.getObject(),_rdclink);
return _req;
}
/**
 * Wraps the database name and SQL text as a command, with the SQL carried in Parameter.
 */
public static main._dbcommand  _createcommand(String _dbname,String _sql) throws Exception{
Common.LogImpl("715794177", "Adatb\u00e1zis: " + _dbname, 0);
Common.LogImpl("715794178", "SQL script: " + _sql, 0);
main._dbcommand _cmd = new main._dbcommand();
_cmd.Initialize();
_cmd.Name = _dbname;
_cmd.Parameter = _sql;
return _cmd;
}
public static void  _req_result(main._dbresult _res) throws Exception{
}
public static void  _complete(boolean _result) throws Exception{
}
/**
 * Handles both geocoder directions. _mcheck selects which flag to set, and any other mode value is
 * ignored.
 */
public static String  _geocoder1_geocodedone(uk.co.martinpearman.b4a.location.AddressWrapper[] _addresses,Object _errormessage) throws Exception{
uk.co.martinpearman.b4a.location.AddressWrapper _a = null;
int _j = 0;
int _k = 0;
switch (_mcheck) {
case 1: {
// A place-name lookup keeps only the first address's coordinates. An empty answer sets both to 0,
// which the polling loop reads as no result.
if (_addresses.length>0) { 
_a = new uk.co.martinpearman.b4a.location.AddressWrapper();
_a = _addresses[0];
_hely_lat = _a.getLatitude();
_hely_lon = _a.getLongitude();
 }else {
_hely_lat = 0;
_hely_lon = 0;
 };
 break; }
case 2: {
// A coordinate lookup logs every line of every address returned. _latcheck only records whether
// any address came back.
if (_addresses.length>0) { 
_a = new uk.co.martinpearman.b4a.location.AddressWrapper();
{
final int step11 = 1;
final int limit11 = _addresses.length-1;
_j = 0 ;
for (;_j <= limit11 ;_j = _j + step11 ) {
_a = _addresses[_j];
{
final int step13 = 1;
final int limit13 = _a.getAddressLines().getSize()-1;
_k = 0 ;
for (;_k <= limit13 ;_k = _k + step13 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("713631512",BA.ObjectToString(_a.getAddressLines().Get(_k)),0);
 }
};
_latcheck = anywheresoftware.b4a.keywords.Common.True;
 }
};
 }else {
_latcheck = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
return "";
}
/**
 * Starts a forward lookup of the typed place name. It returns to the caller at the Sleep, so
 * ResumableSub_Button1_Click goes on polling while the lookup runs.
 */
public static void  _button_1_click() throws Exception{
new ResumableSub_Button_1_Click(null).resume(processBA, null);
}
public static class ResumableSub_Button_1_Click extends BA.ResumableSub {
public ResumableSub_Button_1_Click(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
String _locationname = "";
int _maxresults = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_locationname = "";
_locationname = mostCurrent._hedittext1.getText();
_maxresults = 0;
_maxresults = 1;
// At most one address is requested. The answer comes in _geocoder1_geocodedone, not here.
mostCurrent._geocoder1.GetFromLocationName(processBA,_locationname,_maxresults,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 1;
return;

case 1:
this.state = -1;
continue;

default:
continue;
}
}
}
}
/**
 * Runs ResumableSub_ExecuteQuery until its first wait and hands back the wrapper. Waiters get a DB
 * result, or null on failure.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _executequery(b4a.multiguide.main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteQuery rsub = new ResumableSub_ExecuteQuery(null,_cmd1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Sends one query, waits for the HTTP job, then waits again for the request manager to parse the
 * response. The job is always released, success or not.
 */
public static class ResumableSub_ExecuteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteQuery(b4a.multiguide.helyek parent,b4a.multiguide.main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.helyek parent;
b4a.multiguide.main._dbcommand _cmd1;
dbrequestmanager _req = null;
httpjob _j = null;
b4a.multiguide.main._dbresult _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_req = _createrequest();
// WaitFor on the job returned by _executequery resumes this sub with that job's JobDone instead of
// routing it to _jobdone.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd1,0,anywheresoftware.b4a.keywords.Common.Null));
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("715925252","Job: "+BA.ObjectToString(_j._success),0);
continue;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
// The parsed result is raised as req_result from the request manager. The WaitFor right after it
// picks that up.
_req._handlejobasync(_j,"req");
anywheresoftware.b4a.keywords.Common.WaitFor("req_result", processBA, this, _req);
this.state = 8;
return;

case 8:
this.state = 6;
_res = (b4a.multiguide.main._dbresult) result[0];
continue;

case 5:
this.state = 6;
// A failed job leaves the result null. sLekerdez checks for null before reading any rows.
_res = null;
anywheresoftware.b4a.keywords.Common.LogImpl("715925259","Error executing query: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_j._errormessage),0);
continue;

case 6:
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this, _res);
return;

default:
continue;
}
}
}
}
/**
 * Starts a batch command and returns its wrapper. Waiters get 0 when the job succeeds and -1 when
 * it fails.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _executecommands(b4a.multiguide.main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.helyek parent,b4a.multiguide.main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.helyek parent;
b4a.multiguide.main._dbcommand _cmd1;
int _cmdcount = 0;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Starts at -1, so a failed job yields -1. Only a successful job sets it to 0.
_cmdcount = -1;
_j = _createrequest()._executebatch(_cmd1,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
continue;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_cmdcount = 0;
continue;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("715859722","Error executing command: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_j._errormessage),0);
continue;

case 6:
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this, _cmdcount);
return;

default:
continue;
}
}
}
}
/**
 * Stores the host that later requests use.
 */
public static String  _intitialize(String _host) throws Exception{
_rdclink = _host;
return "";
}
/**
 * Appends one single-line item per _helyek_list entry, using its name. Callers load a fresh grid
 * layout first, so items from an earlier search do not remain. It also sets a gray selector for
 * both pressed and unpressed states.
 */
public static String  _list_fill() throws Exception{
anywheresoftware.b4a.objects.collections.List _state_list = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _mnev = "";
int _i = 0;
ColorDrawable _c = null;
ColorDrawable _ab = null;
StateListDrawable _sd = null;
JavaObject _jo = null;
_i = 0;
{
final int step4 = 1;
// An empty list gives a limit of -1, so no items are added.
final int limit4 = mostCurrent._helyek_list.getSize()-1;
_i = 0 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_state_list = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._helyek_list.Get(_i)));
_mnev = BA.ObjectToString(_state_list.Get(0));
mostCurrent._hglistview1.AddSingleLine(BA.ObjectToCharSequence(_mnev));
_lbl = mostCurrent._hglistview1.getSingleLineLayout().Label;
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,119,150));
_lbl.setTypeface(mostCurrent._main._gothamfont.getObject());
 }
};
mostCurrent._hglistview1.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
_c = new ColorDrawable();
_ab = new ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,0);
_ab.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,0);
_sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_c.getObject());
_sd.AddState(-android.R.attr.state_pressed,_ab.getObject());
_jo = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (mostCurrent._hglistview1.getObject()));
// ListView has no wrapper method for this, so setSelector is called on the native view through
// JavaObject.
_jo.RunMethod("setSelector",new Object[]{_sd.getObject()});
return "";
}
/**
 * Keeps the first GPS fix and stops listening at once. The GPS branch of
 * ResumableSub_Button1_Click polls _gps_lat for it.
 */
public static String  _location_locationchanged(double _longitude,double _latitude,double _altitude,float _bearing,float _speed,String _provider,float _accuracy,long _timestamp) throws Exception{
_gps_lat = _latitude;
_gps_lon = _longitude;
mostCurrent._lm.stopGPSListening();
return "";
}
/**
 * Sets _multicheck true when any item is selected and false when none is. It is recomputed from
 * the whole selection each time.
 */
public static String  _multispinner1_selected() throws Exception{
boolean[] _selectitems = null;
int _i = 0;
_selectitems = mostCurrent._multispinner1.getSelected();
_multicheck = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = _selectitems.length-1;
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_selectitems[_i]==anywheresoftware.b4a.keywords.Common.True) { 
_multicheck = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return "";
}
/**
 * Runs ResumableSub_sLekerdez until its first wait. Waiters get true when the query returned rows.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _slekerdez(String _xsql) throws Exception{
ResumableSub_sLekerdez rsub = new ResumableSub_sLekerdez(null,_xsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs one SELECT and copies each result row into main._scursor as a list of column values. It
 * then points main._mresult3 at that same list and returns whether any rows came back. Any rows
 * already in either list are lost, which is why the list and detail handlers save and restore
 * them.
 */
public static class ResumableSub_sLekerdez extends BA.ResumableSub {
public ResumableSub_sLekerdez(b4a.multiguide.helyek parent,String _xsql) {
this.parent = parent;
this._xsql = _xsql;
}
b4a.multiguide.helyek parent;
String _xsql;
int limit14;
int limit19;
int step14;
int step19;
b4a.multiguide.main._dbcommand _cmd1 = null;
b4a.multiguide.main._dbresult _res = null;
int _i = 0;
Object[] _ml = null;
anywheresoftware.b4a.objects.collections.List _ml1 = null;
int _x = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("715532033",_xsql,0);
continue;

case 1:
this.state = 6;
// The list is created on first use and emptied on later calls, so it only ever holds the latest
// query.
if (mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
continue;

case 5:
this.state = 6;
mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
continue;

case 6:
this.state = 7;
// Refreshes _rdclink before the request is built.
helyek._sdbinit();
_cmd1 = _createcommand(mostCurrent._main._ssqldbname /*String*/ ,_xsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, helyek._executequery(_cmd1));
this.state = 21;
return;

case 21:
this.state = 7;
_res = (b4a.multiguide.main._dbresult) result[0];
continue;

case 7:
this.state = 20;
// A failed request (null), an uninitialized result and zero rows all count as no data.
if (_res!=null && _res.IsInitialized && _res.Rows.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}
continue;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("715532043","Rows: "+BA.NumberToString(_res.Rows.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("715532044","Colums: "+BA.NumberToString(_res.Columns.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("715532045","sSql, a let\u00f6lt\u00e9s sikeresen lefutott!",0);
continue;

case 10:
this.state = 17;
step14 = 1;
limit14 = _res.Rows.getSize()-1;
_i = 0 ;
this.state = 22;
continue;

case 12:
this.state = 13;
// The result row is already an Object[] of column values, and its values are copied one by one
// into a new list.
_ml = new Object[_res.Columns.getSize()];
{
int d0 = _ml.length;
for (int i0 = 0;i0 < d0;i0++) {
_ml[i0] = new Object();
}
}
;
_ml = (Object[]) _res.Rows.Get(_i);
_ml1 = new anywheresoftware.b4a.objects.collections.List();
_ml1.Initialize();
continue;

case 13:
this.state = 16;
step19 = 1;
limit19 = _res.Columns.getSize()-1;
_x = 0 ;
this.state = 24;
continue;

case 15:
this.state = 25;
_ml1.Add(_ml[_x]);
continue;

case 16:
this.state = 23;
// Row i of the result becomes entry i of main._scursor, keeping the server's row order.
mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ .Add(_ml1.getObject());
continue;

case 17:
this.state = 20;
mostCurrent._main._mresult1 /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
continue;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("715532058","Nincs lek\u00e9rhet\u0151 adat!",0);
mostCurrent._main._mresult1 /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
continue;

case 20:
this.state = -1;
// This assigns the same list object, not a copy. main._mresult3 and main._scursor show the same
// rows until one of them is replaced.
mostCurrent._main._mresult3 /*anywheresoftware.b4a.objects.collections.List*/  = mostCurrent._main._scursor /*anywheresoftware.b4a.objects.collections.List*/ ;
Common.ReturnFromResumableSub(this, mostCurrent._main._mresult1);
return;

case 22:
this.state = 17;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 12;
continue;

case 23:
this.state = 22;
_i = 0 + _i + step14 ;
continue;

case 24:
this.state = 16;
if ((step19 > 0 && _x <= limit19) || (step19 < 0 && _x >= limit19)) this.state = 15;
continue;

case 25:
this.state = 24;
_x = 0 + _x + step19 ;
continue;

default:
continue;
}
}
}
}
/**
 * Runs an SQL command through ExecuteCommands, sets main's success flag and returns true or false
 * to waiters.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _supdatel(String _xsql) throws Exception{
ResumableSub_sUpdatel rsub = new ResumableSub_sUpdatel(null,_xsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_sUpdatel extends BA.ResumableSub {
public ResumableSub_sUpdatel(b4a.multiguide.helyek parent,String _xsql) {
this.parent = parent;
this._xsql = _xsql;
}
b4a.multiguide.helyek parent;
String _xsql;
b4a.multiguide.main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_cmd1 = _createcommand(mostCurrent._main._ssqldbname /*String*/ ,_xsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, helyek._executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
continue;

case 1:
this.state = 6;
// ExecuteCommands returns 0 on success and -1 on failure, so any value above -1 counts as success.
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
mostCurrent._main._mresult1 /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("715597573","SSql, a parancs sikeresen lefutott",0);
Common.ReturnFromResumableSub(this, true);
return;

case 5:
this.state = 6;
mostCurrent._main._mresult1 /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("715597577","Hib\u00e1s parancsv\u00e9grehajt\u00e1s!",0);
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = -1;
continue;

default:
continue;
}
}
}
}
/**
 * Reopens the detail screen for the place in _helyek_tag.
 */
public static String  _pbutton3_click() throws Exception{
_hglistview1_itemlongclick(_helyek_tag,anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _img1_click() throws Exception{
_hglistview1_itemlongclick(_helyek_tag,anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Closes the info panel and the text label, and shows the section buttons again. The video is
 * stopped if one is playing.
 */
public static String  _xlabel1_click() throws Exception{
mostCurrent._apanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xlabel11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._aplabel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slabel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._slabel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._slabel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._slabel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._slabel5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abutton1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._aimageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._alabel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._aimageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_jatszik) { 
mostCurrent._mvideo1.Stop();
 };
return "";
}
/**
 * Shows the downloaded picture in a full-screen layout. _maktiv stays 3, so back leads to the list
 * through _abutton1_click.
 */
public static String  _aimageview1_click() throws Exception{
_removeallviews();
mostCurrent._activity.LoadLayout("Playpicture2", mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[33]));
mostCurrent._img1.setBitmap(mostCurrent._xbitmap.getObjectOrNull());
return "";
}
/**
 * Opens the browser at a map place URL built from columns 38 and 39 of the selected row, joined as
 * "a,b". NEW_TASK is set on the intent.
 */
public static String  _aimageview2_click() throws Exception{
List _row = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
String _url = "https://www.google.hu/maps/place/" + BA.ObjectToString(_row.Get(38)) + ","
        + BA.ObjectToString(_row.Get(39));
IntentWrapper _intent = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
        Phone.PhoneIntents.OpenBrowser(_url));
_intent.setFlags(IntentWrapper.FLAG_ACTIVITY_NEW_TASK);
Common.StartActivity(processBA, _intent.getObject());
return "";
}
public static String  _apanel1_click() throws Exception{
_xlabel1_click();
return "";
}
public static String  _aplabel1_click() throws Exception{
_xlabel1_click();
return "";
}
/**
 * Starts a reverse lookup only when both coordinate fields are numbers. Otherwise nothing starts,
 * _latcheck stays false, and the caller's poll times out after 5 tries.
 */
public static String  _button_0_click() throws Exception{
if (!Common.IsNumber(mostCurrent._aedittext1.getText()) || !Common.IsNumber(mostCurrent._aedittext2.getText())) {
return "";
}
double _lat = Double.parseDouble(mostCurrent._aedittext1.getText());
double _lon = Double.parseDouble(mostCurrent._aedittext2.getText());
// Up to two addresses are requested. The answer arrives in _geocoder1_geocodedone with _mcheck 2.
mostCurrent._geocoder1.GetFromLocation(processBA, _lat, _lon, 2, Common.Null);
mostCurrent._utils._sleep1(mostCurrent.activityBA, 300L);
return "";
}
public static void  _button1_click() throws Exception{
new ResumableSub_Button1_Click(null).resume(processBA, null);
}
/**
 * Leaves this screen: it tells main which module to show next ("Fomenu") and finishes.
 */
public static String  _button2_click() throws Exception{
mostCurrent._main._mmodul = "Fomenu";
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates a new wrapper for every view and object field and resets the per-instance values, so
 * each activity instance starts clean. LoadLayout then binds views to these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._aedittext1 = new EditTextWrapper();
mostCurrent._aedittext2 = new EditTextWrapper();
mostCurrent._aedittext3 = new EditTextWrapper();
mostCurrent._alabel1 = new LabelWrapper();
mostCurrent._alabel2 = new LabelWrapper();
mostCurrent._alabel3 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._gedittext1 = new EditTextWrapper();
mostCurrent._glabel1 = new LabelWrapper();
mostCurrent._hedittext1 = new EditTextWrapper();
mostCurrent._hedittext2 = new EditTextWrapper();
mostCurrent._hlabel1 = new LabelWrapper();
mostCurrent._hlabel2 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._radiobutton1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._multispinner1 = new alreRio();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._mspinner = new List();
_mcheck = 0;
_latcheck = false;
_multicheck = false;
_vankep = false;
_vanvideo = false;
_fsftp = "http://media.tourdata.example/Intro/";
mostCurrent._mweb = new httpjob();
mostCurrent._mvideo1 = new VideoViewWrapper();
_csopnyelvnev = "";
_orszagnev = "";
mostCurrent._geocoder1 = new GeocoderWrapper();
_hely_lat = 0.0;
_hely_lon = 0.0;
_gps_lat = 0.0;
_gps_lon = 0.0;
_sz = 0;
mostCurrent._lm = new LocationManager1();
mostCurrent._rp = new RuntimePermissions();
_msql = "";
_mdistance = 0;
mostCurrent._helyek_list = new List();
_helyek_tag = 0;
mostCurrent._hgbutton1 = new ButtonWrapper();
mostCurrent._hgbutton2 = new ButtonWrapper();
mostCurrent._hgbutton3 = new ButtonWrapper();
mostCurrent._hglistview1 = new ListViewWrapper();
mostCurrent._hglabel1 = new LabelWrapper();
mostCurrent._hglabel3 = new LabelWrapper();
mostCurrent._hglabel4 = new LabelWrapper();
mostCurrent._hglabel5 = new LabelWrapper();
mostCurrent._hglabel6 = new LabelWrapper();
mostCurrent._vbutton1 = new ButtonWrapper();
mostCurrent._vbutton2 = new ButtonWrapper();
mostCurrent._vpanel1 = new PanelWrapper();
mostCurrent._dlabel2 = new LabelWrapper();
mostCurrent._dlabel3 = new LabelWrapper();
mostCurrent._dlabel4 = new LabelWrapper();
mostCurrent._dlabel5 = new LabelWrapper();
mostCurrent._dlabel6 = new LabelWrapper();
mostCurrent._dlabel7 = new LabelWrapper();
mostCurrent._dlabel8 = new LabelWrapper();
mostCurrent._dlabel9 = new LabelWrapper();
mostCurrent._dlabel10 = new LabelWrapper();
mostCurrent._dlabel11 = new LabelWrapper();
mostCurrent._dlabel12 = new LabelWrapper();
mostCurrent._dlabel13 = new LabelWrapper();
mostCurrent._dlabel14 = new LabelWrapper();
mostCurrent._dlabel15 = new LabelWrapper();
mostCurrent._nlabel1 = new LabelWrapper();
mostCurrent._nlabel11 = new LabelWrapper();
mostCurrent._nlabel2 = new LabelWrapper();
mostCurrent._nlabel21 = new LabelWrapper();
mostCurrent._nlabel3 = new LabelWrapper();
mostCurrent._nlabel31 = new LabelWrapper();
mostCurrent._nlabel4 = new LabelWrapper();
mostCurrent._nlabel41 = new LabelWrapper();
mostCurrent._nlabel5 = new LabelWrapper();
mostCurrent._nlabel51 = new LabelWrapper();
mostCurrent._nlabel6 = new LabelWrapper();
mostCurrent._nlabel61 = new LabelWrapper();
mostCurrent._nlabel7 = new LabelWrapper();
mostCurrent._nlabel71 = new LabelWrapper();
mostCurrent._abutton1 = new ButtonWrapper();
mostCurrent._aimageview1 = new ImageViewWrapper();
mostCurrent._aimageview2 = new ImageViewWrapper();
mostCurrent._aimageview3 = new ImageViewWrapper();
mostCurrent._apanel1 = new PanelWrapper();
mostCurrent._aplabel1 = new LabelWrapper();
mostCurrent._awebview1 = new WebViewWrapper();
mostCurrent._slabel1 = new LabelWrapper();
mostCurrent._slabel2 = new LabelWrapper();
mostCurrent._slabel3 = new LabelWrapper();
mostCurrent._slabel4 = new LabelWrapper();
mostCurrent._slabel5 = new LabelWrapper();
mostCurrent._xlabel1 = new LabelWrapper();
mostCurrent._xlabel11 = new LabelWrapper();
mostCurrent._cd = new ColorDrawable();
mostCurrent._pbutton3 = new ButtonWrapper();
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._xbitmap = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Shows a fresh search result. It resets the selection to the first row, loads the grid, fills it
 * and shows the first place's summary. The caller only gets here after the search returned at
 * least one row, so GetItem(0) exists.
 */
public static String  _helyek_talal() throws Exception{
_helyek_tag = 0;
_removeallviews();
mostCurrent._activity.LoadLayout("Helyek_grid", mostCurrent.activityBA);
_maktiv = 2;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[138]));
_list_fill();
mostCurrent._hglistview1.SetSelection(_helyek_tag);
_hglistview1_itemclick(_helyek_tag, mostCurrent._hglistview1.GetItem(_helyek_tag));
mostCurrent._hglabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[139]));
mostCurrent._hglabel3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[162]));
mostCurrent._hglabel5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[163]));
mostCurrent._hglabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hglabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hglabel5.setTypeface(mostCurrent._main._gothamfont.getObject());
return "";
}
public static String  _hgbutton1_click() throws Exception{
mostCurrent._main._mmodul = "Fomenu";
mostCurrent._activity.Finish();
return "";
}
/**
 * Goes back from the list to the search form. It clears the mode and group flags, reloads the
 * form, and reruns H_beallit, which refills the spinner from the database.
 */
public static String  _hgbutton2_click() throws Exception{
_removeallviews();
_mcheck = 0;
_multicheck = false;
mostCurrent._activity.LoadLayout("Helyek_main", mostCurrent.activityBA);
_maktiv = 1;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[139]));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[121]));
_h_beallit();
return "";
}
/**
 * Opens the detail screen for the currently selected list item.
 */
public static String  _hgbutton3_click() throws Exception{
Object _item = mostCurrent._hglistview1.GetItem(_helyek_tag);
_hglistview1_itemlongclick(_helyek_tag, _item);
return "";
}
public static void  _hglistview1_itemclick(int _position,Object _value) throws Exception{
new ResumableSub_hgListView1_ItemClick(null, _position, _value).resume(processBA, null);
}
public static void  _hglistview1_itemlongclick(int _position,Object _value) throws Exception{
new ResumableSub_hgListView1_ItemLongClick(null, _position, _value).resume(processBA, null);
}
/**
 * Handles downloads that nobody waits for, such as the picture started in
 * ResumableSub_hgListView1_ItemLongClick. On success it shows the bitmap and keeps it for the
 * full-screen view. The job is released in both cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
mostCurrent._aimageview1.setBitmap(_job._getbitmap().getObject());
mostCurrent._xbitmap = _job._getbitmap();
}
_job._release();
return "";
}
/**
 * Runs once per process. These values survive activity instances, unlike those reset in _globals.
 */
public static String  _process_globals() throws Exception{
_jatszik = false;
_maktiv = 0;
_rdclink = "";
return "";
}
/**
 * Mode 1 (place name): panels 1 and 2 with the place-name fields are visible and all other input
 * groups are hidden. The other three handlers follow the same pattern for their own mode. The
 * checked flag is not read.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
mostCurrent._button1.setEnabled(true);
_mcheck = 1;
mostCurrent._panel1.setVisible(true);
mostCurrent._panel2.setVisible(true);
mostCurrent._panel3.setVisible(false);
mostCurrent._panel4.setVisible(false);
mostCurrent._panel5.setVisible(false);
mostCurrent._panel6.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._alabel2.setVisible(false);
mostCurrent._alabel3.setVisible(false);
mostCurrent._aedittext1.setVisible(false);
mostCurrent._aedittext2.setVisible(false);
mostCurrent._aedittext3.setVisible(false);
mostCurrent._glabel1.setVisible(false);
mostCurrent._gedittext1.setVisible(false);
mostCurrent._hlabel1.setVisible(true);
mostCurrent._hlabel2.setVisible(true);
mostCurrent._hedittext1.setVisible(true);
mostCurrent._hedittext2.setVisible(true);
return "";
}
/**
 * Mode 2 (coordinates): panels 3 to 5 with the three coordinate and distance fields.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
mostCurrent._button1.setEnabled(true);
_mcheck = 2;
mostCurrent._hlabel1.setVisible(false);
mostCurrent._hlabel2.setVisible(false);
mostCurrent._hedittext1.setVisible(false);
mostCurrent._hedittext2.setVisible(false);
mostCurrent._glabel1.setVisible(false);
mostCurrent._gedittext1.setVisible(false);
mostCurrent._panel1.setVisible(false);
mostCurrent._panel2.setVisible(false);
mostCurrent._panel3.setVisible(true);
mostCurrent._panel4.setVisible(true);
mostCurrent._panel5.setVisible(true);
mostCurrent._panel6.setVisible(false);
mostCurrent._alabel1.setVisible(true);
mostCurrent._alabel2.setVisible(true);
mostCurrent._alabel3.setVisible(true);
mostCurrent._aedittext1.setVisible(true);
mostCurrent._aedittext2.setVisible(true);
mostCurrent._aedittext3.setVisible(true);
return "";
}
/**
 * Mode 3 (GPS): only panel 6 with its distance field.
 */
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
mostCurrent._button1.setEnabled(true);
_mcheck = 3;
mostCurrent._hlabel1.setVisible(false);
mostCurrent._hlabel2.setVisible(false);
mostCurrent._hedittext1.setVisible(false);
mostCurrent._hedittext2.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._alabel2.setVisible(false);
mostCurrent._alabel3.setVisible(false);
mostCurrent._aedittext1.setVisible(false);
mostCurrent._aedittext2.setVisible(false);
mostCurrent._aedittext3.setVisible(false);
mostCurrent._glabel1.setVisible(true);
mostCurrent._gedittext1.setVisible(true);
mostCurrent._panel1.setVisible(false);
mostCurrent._panel2.setVisible(false);
mostCurrent._panel3.setVisible(false);
mostCurrent._panel4.setVisible(false);
mostCurrent._panel5.setVisible(false);
mostCurrent._panel6.setVisible(true);
return "";
}
/**
 * Mode 4: every input group is hidden, and the search then filters on groups alone.
 */
public static String  _radiobutton4_checkedchange(boolean _checked) throws Exception{
mostCurrent._button1.setEnabled(true);
_mcheck = 4;
mostCurrent._hlabel1.setVisible(false);
mostCurrent._hlabel2.setVisible(false);
mostCurrent._hedittext1.setVisible(false);
mostCurrent._hedittext2.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._alabel2.setVisible(false);
mostCurrent._alabel3.setVisible(false);
mostCurrent._aedittext1.setVisible(false);
mostCurrent._aedittext2.setVisible(false);
mostCurrent._aedittext3.setVisible(false);
mostCurrent._glabel1.setVisible(false);
mostCurrent._gedittext1.setVisible(false);
mostCurrent._panel1.setVisible(false);
mostCurrent._panel2.setVisible(false);
mostCurrent._panel3.setVisible(false);
mostCurrent._panel4.setVisible(false);
mostCurrent._panel5.setVisible(false);
mostCurrent._panel6.setVisible(false);
return "";
}
/**
 * Clears the activity before another layout is loaded into it.
 */
public static String  _removeallviews() throws Exception{
// Removing from the last index down keeps the remaining indices valid. With 3 views it removes
// index 2, then 1, then 0.
for (int _i = mostCurrent._activity.getNumberOfViews() - 1; _i >= 0; _i--) {
mostCurrent._activity.RemoveViewAt(_i);
}
return "";
}
public static void  _slabel1_click() throws Exception{
new ResumableSub_sLabel1_Click(null).resume(processBA, null);
}
/**
 * Fills the detail panel with the "Hely_eler" layout. It shows columns 12, 13 and 14 and the
 * coordinates in columns 38 and 39, each with a leading space, and hides the section buttons.
 */
public static String  _slabel2_click() throws Exception{
List _row = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
mostCurrent._apanel1.RemoveAllViews();
mostCurrent._apanel1.LoadLayout("Hely_eler", mostCurrent.activityBA);
mostCurrent._xlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[165]));
mostCurrent._dlabel9.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(12))));
mostCurrent._dlabel10.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(13))));
mostCurrent._dlabel11.setText(BA.ObjectToCharSequence(" " + mostCurrent._main._mlanguage[142]));
mostCurrent._dlabel12.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(14))));
mostCurrent._dlabel13.setText(BA.ObjectToCharSequence(" " + mostCurrent._main._mlanguage[143]));
mostCurrent._dlabel14.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(38))));
mostCurrent._dlabel15.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(39))));
mostCurrent._xlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel9.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel10.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel11.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel12.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel13.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel14.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel15.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel1.setVisible(false);
mostCurrent._slabel2.setVisible(false);
mostCurrent._slabel3.setVisible(false);
mostCurrent._slabel4.setVisible(false);
mostCurrent._slabel5.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._abutton1.setVisible(false);
mostCurrent._apanel1.setVisible(true);
mostCurrent._aimageview3.setVisible(false);
return "";
}
public static void  _slabel3_click() throws Exception{
new ResumableSub_sLabel3_Click(null).resume(processBA, null);
}
/**
 * Fills the detail panel with the opening-hours layout: one day label plus one time label per day,
 * seven in all.
 */
public static String  _slabel4_click() throws Exception{
mostCurrent._apanel1.RemoveAllViews();
mostCurrent._apanel1.LoadLayout("Hely_nyitva", mostCurrent.activityBA);
mostCurrent._xlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[147]));
mostCurrent._xlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
List _row = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
// each day: closed flag, opening time, closing time; 4 character times get a leading space
mostCurrent._nlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[149]));
// Day n reads the opening time from column 16+3(n-1), the closing time from the next column and
// the closed flag from the one after. Day 1 uses 16, 17 and 18, and day 7 uses 34, 35 and 36. With
// "8:30" and "17:00" the label reads " 8:30 - 17:00".
if (!BA.ObjectToBoolean(_row.Get(18))) {
    String _open = BA.ObjectToString(_row.Get(16));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel11.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(17));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel11.setText(BA.ObjectToCharSequence(mostCurrent._nlabel11.getText() + _closeText));
} else {
    mostCurrent._nlabel11.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[150]));
if (!BA.ObjectToBoolean(_row.Get(21))) {
    String _open = BA.ObjectToString(_row.Get(19));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel21.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(20));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel21.setText(BA.ObjectToCharSequence(mostCurrent._nlabel21.getText() + _closeText));
} else {
    mostCurrent._nlabel21.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[151]));
if (!BA.ObjectToBoolean(_row.Get(24))) {
    String _open = BA.ObjectToString(_row.Get(22));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel31.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(23));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel31.setText(BA.ObjectToCharSequence(mostCurrent._nlabel31.getText() + _closeText));
} else {
    mostCurrent._nlabel31.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel4.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[152]));
if (!BA.ObjectToBoolean(_row.Get(27))) {
    String _open = BA.ObjectToString(_row.Get(25));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel41.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(26));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel41.setText(BA.ObjectToCharSequence(mostCurrent._nlabel41.getText() + _closeText));
} else {
    mostCurrent._nlabel41.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[153]));
if (!BA.ObjectToBoolean(_row.Get(30))) {
    String _open = BA.ObjectToString(_row.Get(28));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel51.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(29));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel51.setText(BA.ObjectToCharSequence(mostCurrent._nlabel51.getText() + _closeText));
} else {
    mostCurrent._nlabel51.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel6.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[154]));
if (!BA.ObjectToBoolean(_row.Get(33))) {
    String _open = BA.ObjectToString(_row.Get(31));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel61.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(32));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel61.setText(BA.ObjectToCharSequence(mostCurrent._nlabel61.getText() + _closeText));
} else {
    mostCurrent._nlabel61.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel7.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[155]));
if (!BA.ObjectToBoolean(_row.Get(36))) {
    String _open = BA.ObjectToString(_row.Get(34));
    String _openText = _open.length() == 4 ? " " + _open : _open;
    mostCurrent._nlabel71.setText(BA.ObjectToCharSequence(_openText + " - "));
    String _close = BA.ObjectToString(_row.Get(35));
    String _closeText = _close.length() == 4 ? " " + _close : _close;
    mostCurrent._nlabel71.setText(BA.ObjectToCharSequence(mostCurrent._nlabel71.getText() + _closeText));
} else {
    mostCurrent._nlabel71.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[148]));
}
mostCurrent._nlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel11.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel21.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel31.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel41.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel5.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel51.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel6.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel61.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel7.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._nlabel71.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel1.setVisible(false);
mostCurrent._slabel2.setVisible(false);
mostCurrent._slabel3.setVisible(false);
mostCurrent._slabel4.setVisible(false);
mostCurrent._slabel5.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._abutton1.setVisible(false);
mostCurrent._aimageview3.setVisible(false);
mostCurrent._apanel1.setVisible(true);
return "";
}
/**
 * Shows the text in column 37 in its own label, with a heading label and the section buttons
 * hidden.
 */
public static String  _slabel5_click() throws Exception{
List _row = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
mostCurrent._xlabel11.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[166]));
mostCurrent._apanel1.setVisible(false);
mostCurrent._xlabel11.setVisible(true);
// A corner radius of 360 makes the heading's border fully rounded. This re-initializes the same
// _cd drawable that the detail panel uses as its background.
mostCurrent._cd.Initialize2(Colors.White, 360, Common.DipToCurrent(1), Colors.RGB(0, 119, 150));
mostCurrent._xlabel11.setBackground(mostCurrent._cd.getObject());
mostCurrent._slabel1.setVisible(false);
mostCurrent._slabel2.setVisible(false);
mostCurrent._slabel3.setVisible(false);
mostCurrent._slabel4.setVisible(false);
mostCurrent._slabel5.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._abutton1.setVisible(false);
mostCurrent._aimageview3.setVisible(false);
mostCurrent._aplabel1.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_row.Get(37))));
mostCurrent._aplabel1.setVisible(true);
mostCurrent._aplabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
return "";
}
/**
 * Toggles the video. The button shows "play.png" while paused and "pause.png" while playing, so
 * the icon names the action the next click will take.
 */
public static String  _vbutton1_click() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
if (_jatszik) {
mostCurrent._mvideo1.Pause();
_jatszik = false;
_bmp.Initialize3(Common.LoadBitmap(File.getDirAssets(), "play.png").getObject());
mostCurrent._vbutton1.SetBackgroundImageNew(_bmp.getObject());
} else {
mostCurrent._mvideo1.Play();
_jatszik = true;
_bmp.Initialize3(Common.LoadBitmap(File.getDirAssets(), "pause.png").getObject());
mostCurrent._vbutton1.SetBackgroundImageNew(_bmp.getObject());
}
return "";
}
/**
 * Closes the video or text view and shows the section buttons again, stopping the video if
 * _jatszik says it plays.
 */
public static String  _vbutton2_click() throws Exception{
mostCurrent._apanel1.setVisible(false);
mostCurrent._aplabel1.setVisible(false);
mostCurrent._slabel1.setVisible(true);
mostCurrent._slabel2.setVisible(true);
mostCurrent._slabel3.setVisible(true);
mostCurrent._slabel4.setVisible(true);
mostCurrent._slabel5.setVisible(true);
mostCurrent._abutton1.setVisible(true);
mostCurrent._aimageview3.setVisible(true);
if (_jatszik) {
mostCurrent._mvideo1.Stop();
}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Plays the selected place's video inside the detail panel when _vanvideo is set. Otherwise it
 * shows a message.
 */
public static class ResumableSub_sLabel3_Click extends BA.ResumableSub {
public ResumableSub_sLabel3_Click(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
String _mvideo = "";
int _mkod = 0;
List _mll = null;
String _mpath = "";
String _msor = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
if (_vanvideo) {
this.state = 3;
} else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_mvideo = "";
_mkod = 0;
_mll = new List();
_mpath = "";
_msor = "";
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
_mkod = (int) BA.ObjectToNumber(_mll.Get(0));
_mvideo = BA.ObjectToString(_mll.Get(45));
// With code 42 and file "intro.mp4" the URL is the media base + "42/intro.mp4".
_mpath = _fsftp + BA.NumberToString(_mkod) + "/";
_msor = _mpath + _mvideo;
mostCurrent._apanel1.RemoveAllViews();
mostCurrent._apanel1.LoadLayout("Intro_video", mostCurrent.activityBA);
mostCurrent._xlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[145]));
mostCurrent._xlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
// A new VideoView is created each time, with "vv" events. It is added at full screen size inside
// the panel that the layout just loaded.
mostCurrent._mvideo1.Initialize(mostCurrent.activityBA, "vv");
mostCurrent._vpanel1.AddView(mostCurrent._mvideo1.getObject(), 0, 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
mostCurrent._mvideo1.LoadVideo("http", _msor);
// Play starts 200 ms after loading, in case 7.
Common.Sleep(mostCurrent.activityBA, this, 200);
this.state = 7;
return;

case 5:
this.state = 6;
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[167]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[168]), mostCurrent.activityBA);
continue;

case 6:
this.state = -1;
continue;

case 7:
this.state = 6;
_jatszik = true;
mostCurrent._mvideo1.Play();
mostCurrent._slabel1.setVisible(false);
mostCurrent._slabel2.setVisible(false);
mostCurrent._slabel3.setVisible(false);
mostCurrent._slabel4.setVisible(false);
mostCurrent._slabel5.setVisible(false);
mostCurrent._abutton1.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._apanel1.setVisible(true);
mostCurrent._aimageview3.setVisible(false);
continue;

default:
continue;
}
}
}
}
/**
 * Shows the location section. It looks up the country name by the code in column 2, restores the
 * saved result rows, then fills the "Hely_hely" layout with the country and columns 3 to 8 of the
 * selected row.
 */
public static class ResumableSub_sLabel1_Click extends BA.ResumableSub {
public ResumableSub_sLabel1_Click(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
int limit20;
int limit9;
int step20;
int step9;
List _mll = null;
List _mll1 = null;
int _morszag = 0;
List _mresult_ment = null;
int _i = 0;
boolean _mresult = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mll = new List();
_mll1 = new List();
_morszag = 0;
_mresult_ment = new List();
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, true);
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
// _mll keeps the selected row object itself, so its values stay readable after main._mresult3 is
// cleared and refilled.
_morszag = (int) BA.ObjectToNumber(_mll.Get(2));
_mresult_ment.Initialize();
continue;

case 1:
// save the current result rows, the country query overwrites them
this.state = 4;
step9 = 1;
// Copies every current result row into _mresult_ment before the country query replaces them.
limit9 = mostCurrent._main._mresult3.getSize() - 1;
_i = 0;
this.state = 13;
continue;

case 3:
this.state = 14;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_i));
_mresult_ment.Add(_mll1.getObject());
continue;

case 4:
this.state = 5;
_msql = "Select NEV from ORSZAG where KOD=" + BA.NumberToString(_morszag);
Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 15;
return;

case 5:
this.state = 8;
if (_mresult) {
this.state = 7;
}
continue;

case 7:
this.state = 8;
// The country query returns a single NEV column, so row 0, column 0 is the name. If no row came
// back, _orszagnev keeps its previous value.
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(0));
_orszagnev = BA.ObjectToString(_mll1.Get(0));
continue;

case 8:
this.state = 9;
// Drops the country result. The loop that follows puts the saved rows back in their original
// order, so _helyek_tag points at the same place again.
mostCurrent._main._mresult3.Clear();
continue;

case 9:
this.state = 12;
step20 = 1;
limit20 = _mresult_ment.getSize() - 1;
_i = 0;
this.state = 16;
continue;

case 11:
this.state = 17;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mresult_ment.Get(_i));
mostCurrent._main._mresult3.Add(_mll1.getObject());
continue;

case 12:
this.state = -1;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
mostCurrent._apanel1.RemoveAllViews();
mostCurrent._apanel1.LoadLayout("Hely_hely", mostCurrent.activityBA);
mostCurrent._xlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[164]));
mostCurrent._dlabel2.setText(BA.ObjectToCharSequence(" " + _orszagnev));
mostCurrent._dlabel3.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(3))));
mostCurrent._dlabel4.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(4))));
mostCurrent._dlabel5.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(5))));
mostCurrent._dlabel6.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(6))));
mostCurrent._dlabel7.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(7))));
mostCurrent._dlabel8.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_mll.Get(8))));
mostCurrent._xlabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel5.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel6.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel7.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._dlabel8.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel1.setVisible(false);
mostCurrent._slabel2.setVisible(false);
mostCurrent._slabel3.setVisible(false);
mostCurrent._slabel4.setVisible(false);
mostCurrent._slabel5.setVisible(false);
mostCurrent._abutton1.setVisible(false);
mostCurrent._alabel1.setVisible(false);
mostCurrent._aimageview3.setVisible(false);
mostCurrent._apanel1.setVisible(true);
continue;

case 13:
this.state = 4;
if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
this.state = 3;
}
continue;

case 14:
this.state = 13;
_i = _i + 0 + step9;
continue;

case 15:
this.state = 5;
_mresult = (Boolean) result[0];
continue;

case 16:
this.state = 12;
if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
this.state = 11;
}
continue;

case 17:
this.state = 16;
_i = _i + 0 + step20;
continue;

default:
continue;
}
}
}
}
/**
 * Opens the detail screen for a list position. It saves the result rows, looks up the country
 * name, records the visit with an insert, builds the detail screen, restores the rows, starts the
 * picture download if there is a picture, and loads a map image.
 */
public static class ResumableSub_hgListView1_ItemLongClick extends BA.ResumableSub {
public ResumableSub_hgListView1_ItemLongClick(b4a.multiguide.helyek parent, int _position, Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.multiguide.helyek parent;
int _position;
Object _value;
int limit14;
int limit45;
int step14;
int step45;
String _msor = "";
List _mll1 = null;
List _mll = null;
int _morszag = 0;
List _mresult_ment = null;
int _mkod = 0;
String _mdatum = "";
int _i = 0;
boolean _mresult = false;
boolean _result = false;
String _mkep = "";
String _mpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msor = "";
_mll1 = new List();
_mll = new List();
_morszag = 0;
_mresult_ment = new List();
_mkod = 0;
// The current date and time, in the device's default DateTime formats, joined by a space. The
// value is quoted into the insert below.
_mdatum = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
// The position becomes the shared selection, which the other detail handlers read later.
_helyek_tag = _position;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, true);
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
_mkod = (int) BA.ObjectToNumber(_mll.Get(0));
_morszag = (int) BA.ObjectToNumber(_mll.Get(2));
// A picture or video counts as present when its column is not empty and is not the text "Null".
_vankep = BA.ObjectToString(_mll.Get(44)).length() > 0 && !BA.ObjectToString(_mll.Get(44)).equals("Null");
_vanvideo = BA.ObjectToString(_mll.Get(45)).length() > 0 && !BA.ObjectToString(_mll.Get(45)).equals("Null");
mostCurrent._xbitmap = new CanvasWrapper.BitmapWrapper();
_mresult_ment.Initialize();
continue;

case 1:
// save the current result rows, the following queries overwrite them
this.state = 4;
step14 = 1;
// The country query and the insert would otherwise leave main._mresult3 without the place rows.
limit14 = mostCurrent._main._mresult3.getSize() - 1;
_i = 0;
this.state = 16;
continue;

case 3:
this.state = 17;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_i));
_mresult_ment.Add(_mll1.getObject());
continue;

case 4:
this.state = 5;
_msql = "Select NEV from ORSZAG where KOD=" + BA.NumberToString(_morszag);
Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 18;
return;

case 5:
this.state = 8;
if (_mresult) {
this.state = 7;
}
continue;

case 7:
this.state = 8;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(0));
_orszagnev = BA.ObjectToString(_mll1.Get(0));
continue;

case 8:
this.state = 9;
// record the lookup of this place
_msql = "insert into KERES values (" + BA.NumberToString(_mkod) + ",'" + _mdatum + "');";
// sUpdatel does not touch the result list, so after this step main._mresult3 still holds the
// country query's row.
Common.WaitFor("complete", processBA, this, helyek._supdatel(_msql));
this.state = 19;
return;

case 9:
this.state = 12;
step45 = 1;
limit45 = _mresult_ment.getSize() - 1;
_i = 0;
this.state = 20;
continue;

case 11:
this.state = 21;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mresult_ment.Get(_i));
mostCurrent._main._mresult3.Add(_mll1.getObject());
continue;

case 12:
this.state = 15;
if (_vankep) {
this.state = 14;
}
continue;

case 14:
this.state = 15;
_mkep = "";
_mkod = 0;
_mll = new List();
_mpath = "";
_msor = "";
// The row is read again only after the restore, so _helyek_tag matches the original order.
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
_mkod = (int) BA.ObjectToNumber(_mll.Get(0));
_mkep = BA.ObjectToString(_mll.Get(44));
_mpath = _fsftp + BA.NumberToString(_mkod) + "/";
_msor = _mpath + _mkep;
// The download finishes in _jobdone, which sets the picture. This sub does not wait for it.
mostCurrent._mweb._initialize(processBA, "mp", helyek.getObject());
mostCurrent._mweb._download(_msor);
continue;

case 15:
this.state = -1;
// The map image is centred on columns 38 and 39 of the selected row, with fixed zoom and size. The
// image view is then raised above the web view.
_msor = "https://image.maps.api.here.com/mia/1.6/mapview?app_id=YOUR_APP_ID&app_code=YOUR_APP_CODE&lat="
        + BA.ObjectToString(_mll.Get(38)) + "&lon=" + BA.ObjectToString(_mll.Get(39))
        + "&vt=0&z=14.5&h=300&w=420";
mostCurrent._awebview1.LoadUrl(_msor);
mostCurrent._awebview1.Zoom(true);
mostCurrent._aimageview1.BringToFront();
continue;

case 16:
this.state = 4;
if (step14 > 0 && _i <= limit14 || step14 < 0 && _i >= limit14) {
this.state = 3;
}
continue;

case 17:
this.state = 16;
_i = _i + 0 + step14;
continue;

case 18:
this.state = 5;
_mresult = (Boolean) result[0];
continue;

case 19:
this.state = 9;
_result = (Boolean) result[0];
// Builds the detail screen once the insert has finished: it loads "Hely_adat", sets _maktiv to 3,
// and shows the place name from column 1 plus the five section labels.
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
_removeallviews();
mostCurrent._activity.LoadLayout("Hely_adat", mostCurrent.activityBA);
_maktiv = 3;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[140]));
mostCurrent._alabel1.setText(BA.ObjectToCharSequence(_mll.Get(1)));
mostCurrent._slabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[164]));
mostCurrent._slabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[165]));
mostCurrent._slabel3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[145]));
mostCurrent._slabel4.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[147]));
mostCurrent._slabel5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[166]));
mostCurrent._alabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._slabel5.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._apanel1.setBackground(mostCurrent._cd.getObject());
// Clears the country result before the restore loop in cases 9, 20 and 11 puts the saved rows
// back.
mostCurrent._main._mresult3.Clear();
continue;

case 20:
this.state = 12;
if (step45 > 0 && _i <= limit45 || step45 < 0 && _i >= limit45) {
this.state = 11;
}
continue;

case 21:
this.state = 20;
_i = _i + 0 + step45;
continue;

default:
continue;
}
}
}
}
/**
 * Shows the summary for a tapped list item. It flags whether a picture and a video exist (with a
 * toast when either is missing), looks up the group name in the user's language or falls back to
 * the plain name, restores the result rows, and fills the two summary labels.
 */
public static class ResumableSub_hgListView1_ItemClick extends BA.ResumableSub {
public ResumableSub_hgListView1_ItemClick(b4a.multiguide.helyek parent, int _position, Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
b4a.multiguide.helyek parent;
int _position;
Object _value;
int limit13;
int limit45;
int step13;
int step45;
String _mkep = "";
String _mvideo = "";
List _mll = null;
List _mll1 = null;
String _mcsoport = "";
List _mresult_ment = null;
int _i = 0;
boolean _mresult = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The tap updates the shared selection before anything else reads it.
_helyek_tag = _position;
_mkep = "";
_mvideo = "";
_mll = new List();
_mll1 = new List();
_msql = "";
_mcsoport = "";
_mresult_ment = new List();
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, true);
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_helyek_tag));
_mcsoport = BA.ObjectToString(_mll.Get(43));
_mresult_ment.Initialize();
continue;

case 1:
// save the current result rows, the group name query overwrites them
this.state = 4;
step13 = 1;
limit13 = mostCurrent._main._mresult3.getSize() - 1;
_i = 0;
this.state = 26;
continue;

case 3:
this.state = 27;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_i));
_mresult_ment.Add(_mll1.getObject());
continue;

case 4:
this.state = 5;
_mcsoport = BA.ObjectToString(_mll.Get(43));
// Re-reads the row at _position. Since this happens before any query, _mll holds the place row for
// the labels in case 25.
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_position));
_mkep = BA.ObjectToString(_mll.Get(44));
_mvideo = BA.ObjectToString(_mll.Get(45));
continue;

case 5:
this.state = 10;
if (_mkep.length() > 0 && !_mkep.equals("Null")) {
this.state = 7;
continue;
}
this.state = 9;
continue;

case 7:
this.state = 10;
_vankep = true;
continue;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[156]), true);
_vankep = false;
continue;

case 10:
this.state = 15;
if (_mvideo.length() > 0 && !_mvideo.equals("Null")) {
this.state = 12;
continue;
}
this.state = 14;
continue;

case 12:
this.state = 15;
_vanvideo = true;
continue;

case 14:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[157]), true);
_vanvideo = false;
continue;

case 15:
this.state = 16;
// The group code from column 43 is inserted as text. The language code restricts the result to the
// user's language.
_msql = "Select NEV from CSOPORT_NYELV where KOD=" + _mcsoport + " and NYKOD="
        + BA.NumberToString(mostCurrent._main._musrnyelv);
Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 28;
return;

case 16:
this.state = 21;
if (_mresult) {
this.state = 18;
continue;
}
this.state = 20;
continue;

case 18:
this.state = 21;
// Only one name column is selected, so the name is row 0, column 0.
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(0));
_csopnyelvnev = BA.ObjectToString(_mll1.Get(0));
continue;

case 20:
this.state = 21;
// fall back to the untranslated group name
_msql = "Select NEV from CSOPORT where KOD=" + _mcsoport;
Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 29;
return;

case 21:
this.state = 22;
// Drops the group-name result before the saved place rows are put back.
mostCurrent._main._mresult3.Clear();
continue;

case 22:
this.state = 25;
step45 = 1;
limit45 = _mresult_ment.getSize() - 1;
_i = 0;
this.state = 30;
continue;

case 24:
this.state = 31;
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mresult_ment.Get(_i));
mostCurrent._main._mresult3.Add(_mll1.getObject());
continue;

case 25:
this.state = -1;
// Column 6 of the place row and the resolved group name fill the summary. The wait indicator
// started in case 0 ends here.
mostCurrent._hglabel4.setText(BA.ObjectToCharSequence(_mll.Get(6)));
mostCurrent._hglabel6.setText(BA.ObjectToCharSequence(_csopnyelvnev));
mostCurrent._hglabel4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._hglabel6.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
continue;

case 26:
this.state = 4;
if (step13 > 0 && _i <= limit13 || step13 < 0 && _i >= limit13) {
this.state = 3;
}
continue;

case 27:
this.state = 26;
_i = _i + 0 + step13;
continue;

case 28:
this.state = 16;
_mresult = (Boolean) result[0];
continue;

case 29:
this.state = 21;
_mresult = (Boolean) result[0];
// When the fallback finds nothing, the group name is left empty instead of keeping a stale value.
_csopnyelvnev = "";
if (_mresult) {
_mll1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(0));
_csopnyelvnev = BA.ObjectToString(_mll1.Get(0));
}
continue;

case 30:
this.state = 25;
if (step45 > 0 && _i <= limit45 || step45 < 0 && _i >= limit45) {
this.state = 24;
}
continue;

case 31:
this.state = 30;
_i = _i + 0 + step45;
continue;

default:
continue;
}
}
}
}
/**
 * Runs a search. It gets a centre point for the chosen mode (place-name lookup, typed coordinates
 * or GPS) and reads the radius. It builds an SQL filter from the selected groups, runs the query,
 * and turns the rows into _helyek_list before showing the result list. Each failure path hides the
 * wait indicator, shows a message and ends the sub without resuming.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(b4a.multiguide.helyek parent) {
this.parent = parent;
}
b4a.multiguide.helyek parent;
int limit112;
int limit81;
int step112;
int step81;
int _mcur = 0;
String _msor = "";
boolean[] _selectitems = null;
int _select_count = 0;
String _permission = "";
boolean _result = false;
int _i = 0;
List _mll = null;
boolean _mresult = false;
String _mnev = "";
List _mlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mcur = 0;
_msor = "";
_selectitems = new boolean[0];
_select_count = 0;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, true);
// Each search starts with a fresh poll counter. Only one of the three waiting loops runs per
// click.
_sz = 0;
continue;

case 1:
// search mode: 1 place name, 2 coordinates, 3 GPS, 4 everything
this.state = 49;
switch (_mcheck) {
case 1:
this.state = 3;
break;
case 2:
this.state = 16;
break;
case 3:
this.state = 29;
break;
case 4:
this.state = 46;
break;
default:
this.state = 48;
break;
}
continue;

case 3:
this.state = 4;
_hely_lat = 0.0;
// The lookup reports back through _geocoder1_geocodedone. The cleared latitude lets the loop below
// notice a new answer.
_button_1_click();
continue;

case 4:
this.state = 11;
// Polls up to 5 times at 600 ms intervals, about 3 seconds in all. Case 92 counts each pass.
if (_sz < 5) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 10;
if (_hely_lat != 0.0) {
this.state = 9;
}
continue;

case 9:
this.state = 11;
continue;

case 10:
this.state = 4;
Common.Sleep(mostCurrent.activityBA, this, 600);
this.state = 92;
return;

case 11:
this.state = 14;
// A result counts as found only when both coordinates are non-zero. The zeros that an empty lookup
// stores therefore fail too.
if (_hely_lat != 0.0 && _hely_lon != 0.0) {
continue;
}
this.state = 13;
continue;

case 13:
this.state = 14;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[125]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[126]), mostCurrent.activityBA);
return;

case 14:
this.state = 49;
if (!Common.IsNumber(mostCurrent._hedittext2.getText())) {
this.state = 51;
continue;
}
// A non-numeric radius goes to the common error message in case 51.
_mdistance = (int) Double.parseDouble(mostCurrent._hedittext2.getText());
continue;

case 16:
this.state = 17;
_latcheck = false;
// _latcheck only proves that the reverse lookup found an address. The centre itself comes from the
// typed fields.
_button_0_click();
continue;

case 17:
this.state = 24;
if (_sz < 5) {
this.state = 19;
}
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 23;
if (_latcheck) {
this.state = 22;
}
continue;

case 22:
this.state = 24;
continue;

case 23:
this.state = 17;
Common.Sleep(mostCurrent.activityBA, this, 600);
this.state = 93;
return;

case 24:
this.state = 27;
// The coordinates are accepted when neither field is the text "0" and the lookup found an address.
// If the fields were not numeric, no lookup started and the 5 polls simply time out.
if (!mostCurrent._aedittext1.getText().equals(BA.NumberToString(0))
        && !mostCurrent._aedittext2.getText().equals(BA.NumberToString(0))
        && _latcheck) {
continue;
}
this.state = 26;
continue;

case 26:
this.state = 27;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[127]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[128]), mostCurrent.activityBA);
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
return;

case 27:
this.state = 49;
// The fields parse here because _button_0_click only started a lookup, and so set _latcheck, when
// both were numbers.
_hely_lat = Double.parseDouble(mostCurrent._aedittext1.getText());
_hely_lon = Double.parseDouble(mostCurrent._aedittext2.getText());
if (!Common.IsNumber(mostCurrent._aedittext3.getText())) {
this.state = 51;
continue;
}
_mdistance = (int) Double.parseDouble(mostCurrent._aedittext3.getText());
continue;

case 29:
this.state = 30;
mostCurrent._rp.CheckAndRequest(processBA, mostCurrent._rp.PERMISSION_ACCESS_FINE_LOCATION);
// Waits for the permission answer raised by onRequestPermissionsResult. Case 94 reads the
// permission name and whether it was granted.
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 94;
return;

case 30:
this.state = 33;
if (!_result) {
this.state = 32;
}
continue;

case 32:
this.state = 33;
Common.ToastMessageShow(BA.ObjectToCharSequence("No GPS permission!"), true);
continue;

case 33:
this.state = 34;
mostCurrent._lm.Initialize(processBA, "Location");
_gps_lat = 0.0;
// _gps_lat is reset before listening starts, so only a fix from this request can end the wait.
mostCurrent._lm.requestGPSLocation();
continue;

case 34:
this.state = 41;
if (_sz < 5) {
this.state = 36;
}
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 40;
if (_gps_lat != 0.0) {
this.state = 39;
}
continue;

case 39:
this.state = 41;
continue;

case 40:
this.state = 34;
// GPS gets 5 polls of 2000 ms, about 10 seconds, before the search gives up.
Common.Sleep(mostCurrent.activityBA, this, 2000);
this.state = 95;
return;

case 41:
this.state = 44;
if (_gps_lat != 0.0 && _gps_lon != 0.0) {
continue;
}
this.state = 43;
continue;

case 43:
this.state = 44;
// Listening is stopped on timeout. After a successful fix, _location_locationchanged has already
// stopped it.
mostCurrent._lm.stopGPSListening();
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[129]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[130]), mostCurrent.activityBA);
return;

case 44:
this.state = 49;
_hely_lat = _gps_lat;
_hely_lon = _gps_lon;
if (!Common.IsNumber(mostCurrent._gedittext1.getText())) {
this.state = 51;
continue;
}
_mdistance = (int) Double.parseDouble(mostCurrent._gedittext1.getText());
continue;

case 46:
this.state = 49;
continue;

// Reached only when _mcheck is outside 1 to 4. Since the search button stays disabled until a
// radio button sets a mode, this should not happen in practice.
case 48:
this.state = 49;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
return;

case 49:
this.state = 52;
// Because && binds tighter than ||, the message appears when both the place-name and coordinate
// radius fields are "0", or when the GPS radius field is "0". This check runs for every mode,
// including 4.
if (mostCurrent._hedittext2.getText().equals(BA.NumberToString(0))
        && mostCurrent._aedittext3.getText().equals(BA.NumberToString(0))
        || mostCurrent._gedittext1.getText().equals(BA.NumberToString(0))) {
this.state = 51;
}
continue;

case 51:
this.state = 52;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[131]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[132]), mostCurrent.activityBA);
return;

case 52:
this.state = 57;
if (!mostCurrent._main._mresult3.IsInitialized()) {
this.state = 54;
continue;
}
this.state = 56;
continue;

case 54:
this.state = 57;
mostCurrent._main._mresult3.Initialize();
continue;

case 56:
this.state = 57;
mostCurrent._main._mresult3.Clear();
continue;

case 57:
// collect the selected group codes into an SQL list
this.state = 58;
// The list starts with 0 so it is never empty. With groups 5 and 7 selected it becomes "(0 , 5,
// 7)", and with nothing selected it is "(0 )".
_msor = "(0 ";
_selectitems = mostCurrent._multispinner1.getSelected();
continue;

case 58:
this.state = 65;
step81 = 1;
limit81 = _selectitems.length - 1;
_i = 0;
this.state = 96;
continue;

case 60:
this.state = 61;
continue;

case 61:
this.state = 64;
if (_selectitems[_i]) {
this.state = 63;
}
continue;

case 63:
this.state = 64;
_select_count++;
_mll = new List();
_mll.Initialize();
// The group code comes from column 0 of the matching _mspinner row. The spinner and _mspinner
// share their order, so index i lines up.
_mll = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._mspinner.Get(_i));
_msor = _msor + ", " + BA.ObjectToString(_mll.Get(0));
continue;

case 64:
this.state = 97;
continue;

case 65:
this.state = 66;
_msor = _msor + ")";
continue;

case 66:
this.state = 83;
// Modes 1 to 3 filter by distance, with a group filter when _multicheck is set. Mode 4 only
// filters by group, and returns everything when nothing is selected.
if (_mcheck != 4) {
this.state = 68;
continue;
}
this.state = 76;
continue;

case 68:
this.state = 69;
continue;

case 69:
this.state = 74;
if (_multicheck) {
this.state = 71;
continue;
}
this.state = 73;
continue;

case 71:
this.state = 74;
// The spherical distance is divided by 1000, so _mdistance is compared in kilometres. With a
// radius of 25, a place 18 km from the centre is kept and one 30 km away is not.
_msql = "select * from KIALLITO K1 where " + BA.NumberToString(_mdistance)
        + ">=(select ST_Distance_Sphere(POINT(" + BA.NumberToString(_hely_lat) + ", "
        + BA.NumberToString(_hely_lon)
        + "), POINT((SELECT LAT FROM KIALLITO K2 WHERE K1.KOD=K2.KOD), (SELECT LNG FROM KIALLITO K2 WHERE K1.KOD=K2.KOD))))/1000 and CSOPORT IN "
        + _msor + ";";
continue;

case 73:
this.state = 74;
_msql = "select * from KIALLITO K1 where " + BA.NumberToString(_mdistance)
        + ">=(select ST_Distance_Sphere(POINT(" + BA.NumberToString(_hely_lat) + ", "
        + BA.NumberToString(_hely_lon)
        + "), POINT((SELECT LAT FROM KIALLITO K2 WHERE K1.KOD=K2.KOD), (SELECT LNG FROM KIALLITO K2 WHERE K1.KOD=K2.KOD))))/1000;";
continue;

case 74:
this.state = 83;
continue;

case 76:
this.state = 77;
continue;

case 77:
this.state = 82;
if (_select_count > 0) {
this.state = 79;
continue;
}
this.state = 81;
continue;

case 79:
this.state = 82;
_msql = "select * from KIALLITO K1 where CSOPORT IN " + _msor + ";";
continue;

case 81:
this.state = 82;
_msql = "select * from KIALLITO K1;";
continue;

case 82:
this.state = 83;
continue;

case 83:
this.state = 84;
// The result rows end up in main._scursor, which main._mresult3 then also points at.
Common.WaitFor("complete", processBA, this, helyek._slekerdez(_msql));
this.state = 98;
return;

case 84:
this.state = 87;
// Both a false result and an empty row list lead to the "nothing found" message.
if (_mresult && mostCurrent._main._scursor.getSize() != 0) {
continue;
}
this.state = 86;
continue;

case 86:
this.state = 87;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[135]),
        BA.ObjectToCharSequence(mostCurrent._main._mlanguage[136]), mostCurrent.activityBA);
return;

case 87:
this.state = 88;
mostCurrent._helyek_list.Initialize();
_mcur = mostCurrent._main._scursor.getSize();
continue;

case 88:
this.state = 91;
step112 = 1;
limit112 = _mcur - 1;
_i = 0;
this.state = 99;
continue;

case 90:
this.state = 100;
_mnev = "";
_mlist = new List();
_mnev = "";
_mll = new List();
_mll.Initialize();
_mlist.Initialize();
// _mcur was taken from main._scursor, and the rows are read from main._mresult3. After sLekerdez
// these are the same list, so the indices match.
_mlist = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._main._mresult3.Get(_i));
_mnev = BA.ObjectToString(_mlist.Get(1));
_mll.Add(_mnev);
mostCurrent._helyek_list.Add(_mll.getObject());
continue;

case 91:
this.state = -1;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA, false);
// Hides the wait indicator first, then shows the list with the first result selected.
_helyek_talal();
continue;

case 92:
this.state = 4;
// Each finished Sleep counts one poll before the loop condition is checked again.
_sz++;
continue;

case 93:
this.state = 17;
_sz++;
continue;

case 94:
this.state = 30;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;

case 95:
this.state = 34;
_sz++;
continue;

case 96:
this.state = 65;
if (step81 > 0 && _i <= limit81 || step81 < 0 && _i >= limit81) {
this.state = 60;
}
continue;

case 97:
this.state = 96;
_i = _i + 0 + step81;
continue;

case 98:
this.state = 84;
_mresult = (Boolean) result[0];
continue;

case 99:
this.state = 91;
if (step112 > 0 && _i <= limit112 || step112 < 0 && _i >= limit112) {
this.state = 90;
}
continue;

case 100:
this.state = 99;
_i = _i + 0 + step112;
continue;

default:
continue;
}
}
}
}
}
