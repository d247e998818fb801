/*
 * Drives the main menu screen of the app on the B4A runtime. The Android lifecycle methods forward
 * to a shared process-level BA, which raises this screen's named subs such as activity_create,
 * activity_resume and the panel clicks. When a scanned code is flagged as read, Activity_Resume
 * waits on _tarlat. _tarlat uses _attolt to split and check the 160-character code, then loads
 * KPONT and ENYELV rows and picks a language. Remote SQL runs through _clekerdez or _cupdatel,
 * then _executequery or _executecommands, then a dbrequestmanager. Static fields shared with main
 * carry state between the resumable state machines.
 */
package b4a.multiguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.jalle007.wificonnect.WiFiConnect;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.airlinemates.mlwifi.MLwifi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Binds Android callbacks to the B4A event system. The static subs further down reach views and
 * the per-activity BA through mostCurrent, so they only work while an instance is current.
 */
public class fomenu extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. Stale
	 * instances compare themselves with it and skip their work.
	 */
	public static fomenu mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout, so afterFirstLayout runs once for
	 * each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is cleared right after the first create event, so
	 * later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once by the first onCreate in the process and reused by every later instance. All
	 * event raising and hook calls go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, so the next onCreate can finish it if
     * it still exists.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA and registers this class's subs. Any
		// later creation instead finishes a surviving previous instance other than itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.fomenu");
			 // Registers this class's subs by name, which subExists and raiseEvent look up later.
			 processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fomenu).");
				p.finish();
			}
		}
        // Events are held back as paused until afterFirstLayout has built the views and raised
        // create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the old activity BA, so nothing uses it before afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is posted only when startFromActivity returns true. The first poll runs 5
        // ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
     * that size and calls afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the view yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so layouts loaded later see a
			// fixed size instead of wrap or match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the per-activity BA and then raises globals, activity_create and activity_resume in
     * that order. LoadLayout in activity_create needs the wrappers that _globals allocates.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.fomenu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this instance's layout load creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime itself receives SHELL (first time only) and CREATE, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.fomenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main come first, then this screen's globals, so activity_create
        // finds both initialised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fomenu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity, which makes a different instance current. In
		// that case the resume step is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fomenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection lets the code call invalidateOptionsMenu on API 11 and later without linking
        // against it, so menu items added during create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only collected here. They become real Android menu items in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if an activity_actionbarhomeclick sub
            // exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false tells Android not to show a menu.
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
			// The event name is lowercased so it matches the registered sub names. For example,
			// eventName "MnuInfo" raises "mnuinfo_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home item goes to activity_actionbarhomeclick. All other items fall through
    // to the default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if the sub exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
		return fomenu.class;
	}
	/**
	 * These stay null until the first key event, then cache whether activity_keypress and
	 * activity_keyup exist.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress sub runs from a
			// posted runnable. Any other key, or Back on older APIs, runs the sub synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False on Back finishes
		 * the activity. False on any other key returns false, so the key gets default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as keypress: a null or true result from activity_keyup consumes the key, and
		// false passes it to the default handler.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses that arrive before create has finished, or for an instance that is no longer
        // current, are ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fomenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fomenu) Pause event (activity is not paused). **");
        // UserClosed is the activity's isFinishing state. For example, the Finish calls in the
        // menu subs lead here with true.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks events as paused and clears mostCurrent. Static subs that reach
        // mostCurrent will fail until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered, so a fresh onCreate can finish it.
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
        	// Posting makes activity_resume run after onResume returns. ResumeMessage drops it if
        	// another instance has become current by then.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly. run raises activity_resume only if that same instance is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			fomenu current = mostCurrent;
			// Drops the message if a pause cleared mostCurrent or a newer instance took over.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (fomenu) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, so waiting callbacks get the data. The hook receives
		// only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per requested permission, with a Boolean for
		// granted. For example, two permissions give two events. grantResults is indexed in step
		// with permissions.
		for (int i = 0;i < permissions.length;i++) {
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
		}
		
	}
	/**
	 * Calls the main class's initializeProcessGlobals by reflection. Any failure is rethrown
	 * unchecked, which aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide state. _attolt fills the code fields, and _mread, _mmnyelv, _mnyelvkell and
 * _mnyelvmod decide which steps Activity_Resume runs. _process_globals resets them once per
 * process.
 */
public static String _qrkod = "";
public static boolean _mread = false;
public static int _mmsorszam = 0;
public static String _msorszam = "";
public static String _mlejar = "";
public static String _mkhely = "";
public static char _minternet = '\0';
public static String _mssid = "";
public static String _mpass1 = "";
public static String _mdata = "";
public static String _mtartalom = "";
public static char _mazon = '\0';
public static char _mltip = '\0';
public static boolean _mnyelvmod = false;
public static int _mresult = 0;
public static List _mkpont = null;
public static List _mnyelv = null;
public static WiFiConnect _mwifi = null;
public static boolean _mmnyelv = false;
public static int _curlang = 0;
public static boolean _mkistarlat = false;
public static List _mps = null;
public static List _mmnyelv1 = null;
public static RuntimePermissions _rp = null;
public static String _rdclink = "";
public static String _msql = "";
public static boolean _mres = false;
public static boolean _mnyelvkell = false;
/**
 * View wrappers that _globals recreates on each create and the "Fomenu" layout load fills.
 */
public PanelWrapper _panel1 = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public LabelWrapper _flabel0 = null;
public LabelWrapper _flabel1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _panel5 = null;
public PanelWrapper _panel6 = null;
public b4a.multiguide.main _main = null;
public b4a.multiguide.playing _playing = null;
public b4a.multiguide.playing1 _playing1 = null;
public b4a.multiguide.demo _demo = null;
public b4a.multiguide.utils _utils = null;
public b4a.multiguide.qrread _qrread = null;
public b4a.multiguide.modosit _modosit = null;
public b4a.multiguide.kiallit _kiallit = null;
public b4a.multiguide.helyek _helyek = null;
public b4a.multiguide.headset _headset = null;
public b4a.multiguide.nyelvval _nyelvval = null;
public b4a.multiguide.httputils2service _httputils2service = null;
/**
 * Only a user close outside language mode clears the scan state: it deletes QR.TXT, clears
 * main._megszakadtjegy, sets main._mkilep and finishes. A pause from the system leaves everything
 * unchanged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
Common.LogImpl("76553601","Fomenu.Activity_Pause",0);
if (_userclosed && !_mnyelvmod) { 
File.Delete(main._datadir,"QR.TXT");
main._megszakadtjegy = false;
main._mkilep = true;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Only the CAMERA result shows the toast, and it shows main._mlanguage[75] whether or not the
 * permission was granted.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.CAMERA")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._mlanguage[75]),false);
 };
return "";
}
public static void  _activity_resume() throws Exception{
// Runs the state machine until its first WaitFor. The runtime resumes it later.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * In each case the code sets the next state and breaks, and the while loop dispatches again. A
 * WaitFor case stores the state to continue at and returns, and the runtime calls resume again
 * with the awaited results. State -1 ends the sub.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(b4a.multiguide.fomenu parent) {
this.parent = parent;
}
b4a.multiguide.fomenu parent;
boolean _result = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("76488065","Fomenu.Activity_Resume",0);
break;

case 1:
this.state = 4;
// In language mode the screen records main._mmodul and finishes itself. Finish only requests
// finishing, so the checks below still run in this pass.
if (fomenu._mnyelvmod) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
main._mmodul = "Fomenu";
File.Delete(main._datadir,"QR.TXT");
main._megszakadtjegy = false;
fomenu.mostCurrent._activity.Finish();
break;

case 4:
this.state = 7;
// An exit requested elsewhere through main._mkilep also discards QR.TXT and finishes the screen.
if (main._mkilep) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
File.Delete(main._datadir,"QR.TXT");
main._megszakadtjegy = false;
fomenu.mostCurrent._activity.Finish();
break;

case 7:
this.state = 10;
if (fomenu._mread && !fomenu._mmnyelv) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// Continues at state 17 once _tarlat raises complete. The branches that follow read the flags
// _tarlat set, not this Boolean.
Common.WaitFor("complete", fomenu.processBA, this, _tarlat());
this.state = 17;
return;

case 17:
this.state = 10;
_result = (Boolean) result[0];
break;

case 10:
this.state = 13;
// _tarlat sets _mnyelvkell when neither of the user's languages was found, which sends the user to
// the Nyelvval screen.
if (fomenu._mnyelvkell) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_nyekvkell();
break;

case 13:
this.state = 16;
// A read code with a matching language goes on to _latogat. The same flags are read after the
// _tarlat wait above, so both steps can run in one resume.
if (fomenu._mread && fomenu._mmnyelv) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_latogat();
break;

case 16:
this.state = -1;
break;
}
}
}
}
/**
 * Runs before each activity_create. It resets per-screen flags and allocates fresh wrappers for
 * the layout load to bind.
 */
public static String  _globals() throws Exception{
_msql = "";
_mres = false;
_mnyelvkell = false;
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._flabel0 = new LabelWrapper();
mostCurrent._flabel1 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._panel6 = new PanelWrapper();
return "";
}
/**
 * Keys other than Back and Menu return false, so Android handles them. Back and Menu show a
 * confirmation dialog and always return true, so Back never closes the screen without it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode!=KeyCodes.KEYCODE_BACK && _keycode!=KeyCodes.KEYCODE_MENU) { 
return false;
 };
int _answer = Common.Msgbox2(BA.ObjectToCharSequence(main._mlanguage[51]),BA.ObjectToCharSequence(main._mlanguage[52]),main._mlanguage[53],"",main._mlanguage[54],Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA);
// A positive answer sets the exit flag, discards QR.TXT and the interrupted flag, then finishes.
if (_answer==DialogResponse.POSITIVE) { 
main._mkilep = true;
File.Delete(main._datadir,"QR.TXT");
main._megszakadtjegy = false;
mostCurrent._activity.Finish();
return true;
 };
return true;
}
/**
 * Stores the link that every later _createrequest passes to dbrequestmanager.
 */
public static String  _intitialize(String _link) throws Exception{
_rdclink = _link;
return "";
}
/**
 * Pings main._csqlip and, on success, stores main._chost as the request link. On failure _rdclink
 * keeps its previous value and false is returned.
 */
public static boolean  _cdbinit() throws Exception{
Common.LogImpl("77536641",main._chost,0);
if (utils._ping(mostCurrent.activityBA,main._csqlip)) { 
_intitialize(main._chost);
return true;
 };
Common.LogImpl("77536646","A szerver nem el\u00e9rhet\u0151!",0);
return false;
}
/**
 * DateTime.DateParse throws on text it cannot parse. The exception is recorded as LastException
 * and false is returned.
 */
public static boolean  _validdate(String _date) throws Exception{
try {
DateTime.DateParse(_date);
return true;
} catch (Exception e) {
processBA.setLastException(e);
return false;
}
}
/**
 * Adds one to _fr for each field check that passes. For example, _minternet 'M', _mazon 'G' and
 * _mltip 'K' pass three checks, while an _mltip of 'X' leaves _fr at 5 and rejects the code.
 */
public static boolean  _jegyellenor() throws Exception{
int _fr = 0;
Common.LogImpl("76881281","Fomenu.JegyEllenor",0);
// every one of the six field checks must pass
if (Common.IsNumber(_msorszam)) { 
_fr = _fr+1;};
if (_validdate(_mlejar)) { 
_fr = _fr+1;};
if (Common.IsNumber(_mkhely)) { 
_fr = _fr+1;};
if (_minternet==BA.ObjectToChar("M") || _minternet==BA.ObjectToChar("W")) { 
_fr = _fr+1;};
if (_mazon==BA.ObjectToChar("N") || _mazon==BA.ObjectToChar("G")) { 
_fr = _fr+1;};
if (_mltip==BA.ObjectToChar("N") || _mltip==BA.ObjectToChar("K") || _mltip==BA.ObjectToChar("V") || _mltip==BA.ObjectToChar("A") || _mltip==BA.ObjectToChar("W")) { 
_fr = _fr+1;};
if (_fr==6) { 
return true;
 }else {
return false;
 }
}
/**
 * Starts the state machine and returns at its first wait. Nobody waits for its result.
 */
public static void  _latogat() throws Exception{
ResumableSub_Latogat rsub = new ResumableSub_Latogat(null);
rsub.resume(processBA, null);
}
/**
 * Records a visit. It parses the number, sets _mkistarlat from the KPONT count, checks the server
 * and looks for today's JEGY row for main._uid. It may write a JEGY row, then inserts into the
 * local S_KIALLIT table and starts Kiallit.
 */
public static class ResumableSub_Latogat extends BA.ResumableSub {
public ResumableSub_Latogat(b4a.multiguide.fomenu parent) {
this.parent = parent;
}
b4a.multiguide.fomenu parent;
int _jegysor = 0;
boolean _voltjegy = false;
boolean _result = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("77012353","Fomenu.Latogat",0);
utils._prg_wait_start(fomenu.mostCurrent.activityBA,true);
_jegysor = 0;
_voltjegy = false;
// Parsed as a double and truncated, so a field of "0000001234" gives 1234. _jegyellenor already
// required the field to be numeric.
_jegysor = (int) (Double.parseDouble(fomenu._msorszam));
fomenu._mnyelvkell = false;
fomenu._mmnyelv = false;
break;

case 1:
this.state = 6;
// Fewer than 15 KPONT rows sets _mkistarlat. For example, 14 rows give true and 15 give false.
if (fomenu._mkpont.getSize()<15) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
fomenu._mkistarlat = true;
break;

case 5:
this.state = 6;
fomenu._mkistarlat = false;
break;

case 6:
this.state = 9;
// With the server unreachable, the sub stops at state 8 with no message and no further steps.
if (!fomenu._cdbinit()) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
return;

case 9:
this.state = 14;
// Types A and W also require AKTIV=1. Both queries match only rows whose DATUM falls on the
// server's current day.
if (fomenu._mltip!=BA.ObjectToChar("A") && fomenu._mltip!=BA.ObjectToChar("W")) { 
this.state = 13;
}else {
this.state = 11;
}
break;

case 11:
this.state = 14;
fomenu._msql = ("select * from JEGY where ID='"+main._uid+"' and SZ="+BA.NumberToString(_jegysor)+" and year(DATUM)=year(curdate()) and month(DATUM)=month(curdate()) and day(DATUM)=day(curdate()) and AKTIV=1");
break;

case 13:
this.state = 14;
fomenu._msql = ("select * from JEGY where ID='"+main._uid+"' and SZ="+BA.NumberToString(_jegysor)+" and year(DATUM)=year(curdate()) and month(DATUM)=month(curdate()) and day(DATUM)=day(curdate())");
break;

case 14:
this.state = 15;
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 45;
return;

case 45:
this.state = 15;
_result = (Boolean) result[0];
_voltjegy = false;
// The row count comes from main._ccursor, which _clekerdez filled for this query.
fomenu._mresult = main._ccursor.getSize();
break;

case 15:
this.state = 18;
if (fomenu._mresult>0) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
_voltjegy = true;
break;

case 18:
this.state = 19;
fomenu._msql = "";
break;

case 19:
this.state = 40;
// For an interrupted ticket, a JEGY row is inserted only if none exists today. Otherwise _msql
// stays the empty string set at state 18 when it reaches _cupdatel.
if (main._megszakadtjegy) { 
this.state = 21;
}else {
this.state = 27;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
if (!_voltjegy) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
fomenu._msql = ("insert into JEGY values ("+BA.NumberToString(_jegysor)+",'"+main._uid+"','"+main._udatum+"',"+BA.NumberToString(main._uorszag)+","+main._uszul+", NOW(), 1, '"+BA.ObjectToString(fomenu._mltip)+"', null);");
break;

case 25:
this.state = 40;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 39;
// Without main._megszakadtjegy, a row already present today blocks types other than A and W with
// messages 67 and 68. Types A and W continue with the empty statement.
if (_voltjegy) { 
this.state = 30;
}else {
this.state = 38;
}
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
if (fomenu._mltip!=BA.ObjectToChar("A") && fomenu._mltip!=BA.ObjectToChar("W")) { 
this.state = 35;
}else {
this.state = 33;
}
break;

case 33:
this.state = 36;
break;

case 35:
this.state = 36;
// The blocked path hides the wait indicator, clears _mread and QR.TXT, shows the message and ends
// without visiting.
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
fomenu._mread = false;
File.Delete(main._datadir,"QR.TXT");
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[67]),BA.ObjectToCharSequence(main._mlanguage[68]),fomenu.mostCurrent.activityBA);
return;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
fomenu._msql = ("insert into JEGY values ("+BA.NumberToString(_jegysor)+",'"+main._uid+"','"+main._udatum+"',"+BA.NumberToString(main._uorszag)+","+main._uszul+", NOW(), 1, '"+BA.ObjectToString(fomenu._mltip)+"', null);");
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 41;
// The remote statement runs first. Its Boolean is stored, but the local insert below runs in every
// case.
Common.WaitFor("complete", fomenu.processBA, this, _cupdatel(fomenu._msql));
this.state = 46;
return;

case 46:
this.state = 41;
_result = (Boolean) result[0];
// The local row pairs the _mkhely text with main._udatum, which _attolt set when it read the code.
fomenu._msql = "insert into S_KIALLIT values ("+fomenu._mkhely+",'"+main._udatum+"');";
break;

case 41:
this.state = 44;
// The local database is opened on first use, from main._mlocaldir and main._mlocaldb.
if (!main._csql.IsInitialized()) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
main._csql.Initialize(main._mlocaldir,main._mlocaldb,true);
break;

case 44:
this.state = -1;
main._csql.ExecNonQuery(fomenu._msql);
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.StartActivity(fomenu.processBA,"Kiallit");
break;
}
}
}
}
/**
 * Opens the Nyelvval screen through the process BA.
 */
public static String  _nyekvkell() throws Exception{
Common.StartActivity(processBA,"Nyelvval");
return "";
}
/**
 * Requests the camera permission, clears _mread and opens QRRead. StartActivity returns at once,
 * and the scan result is handled when Activity_Resume runs on return.
 */
public static String  _panel1_click() throws Exception{
_rp.CheckAndRequest(processBA,"android.permission.CAMERA");
_mread = false;
Common.StartActivity(processBA,"QRRead");
if (_mread) { 
utils._prg_wait_start(mostCurrent.activityBA,true);
_tarlat();
 };
return "";
}
public static String  _panel2_click() throws Exception{
Common.StartActivity(processBA,"Helyek");
return "";
}
public static String  _panel3_click() throws Exception{
Common.StartActivity(processBA,"Demo");
return "";
}
public static String  _panel4_click() throws Exception{
// Clears the exit flag, so returning from Modosit does not make Activity_Resume finish this
// screen.
main._mkilep = false;
Common.StartActivity(processBA,"Modosit");
return "";
}
public static String  _panel5_click() throws Exception{
Common.Msgbox2(BA.ObjectToCharSequence("Multi-Guide System "+main._mappver+Common.CRLF+"www.tours.example"),BA.ObjectToCharSequence(main._mlanguage[70]),"Ok","","",Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA);
return "";
}
/**
 * Confirms exit. A positive answer sets main._mkilep and finishes, but QR.TXT is left in place
 * here.
 */
public static String  _panel6_click() throws Exception{
int _rcx = 0;
_rcx = Common.Msgbox2(BA.ObjectToCharSequence(main._mlanguage[71]),BA.ObjectToCharSequence(main._mlanguage[72]),main._mlanguage[73],"",main._mlanguage[74],Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA);
if (_rcx==DialogResponse.POSITIVE) { 
main._mkilep = true;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs once per process. It creates the shared lists, the WiFiConnect helper and the permissions
 * object. _msql, _mres and _mnyelvkell are instead reset per create in _globals.
 */
public static String  _process_globals() throws Exception{
_qrkod = "";
_mread = false;
_mmsorszam = 0;
_msorszam = "";
_mlejar = "";
_mkhely = "";
_minternet = '\0';
_mssid = "";
_mpass1 = "";
_mdata = "";
_mtartalom = "";
_mazon = '\0';
_mltip = '\0';
_mnyelvmod = false;
_mresult = 0;
_mkpont = new List();
_mnyelv = new List();
_mwifi = new WiFiConnect();
_mmnyelv = false;
_curlang = 0;
_mkistarlat = false;
_mps = new List();
_mmnyelv1 = new List();
_rp = new RuntimePermissions();
_rdclink = "";
return "";
}
public static void  _req_result(main._dbresult _res) throws Exception{
}
/**
 * Starts _tarlat and returns its wrapper, so callers can wait for "complete" and receive its
 * Boolean.
 */
public static Common.ResumableSubWrapper  _tarlat() throws Exception{
ResumableSub_Tarlat rsub = new ResumableSub_Tarlat(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns false after any failed step and true after the full run. The steps are: check the code
 * with _attolt, reach the server, load active KPONT rows into _mkpont and active ENYELV rows into
 * _mnyelv, then pick the language. main._ulang1 is tried first, then main._ulang2, and _mnyelvkell
 * is set if neither matches.
 */
public static class ResumableSub_Tarlat extends BA.ResumableSub {
public ResumableSub_Tarlat(b4a.multiguide.fomenu parent) {
this.parent = parent;
}
b4a.multiguide.fomenu parent;
boolean _result = false;
int _i = 0;
int step18;
int limit18;
int step27;
int limit27;
int step46;
int limit46;
int step57;
int limit57;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("76750209","Fomenu.Tarlat",0);
utils._prg_wait_start(fomenu.mostCurrent.activityBA,true);
// _attolt checks the stored _qrkod text, and the machine resumes at state 50 with its Boolean.
Common.WaitFor("complete", fomenu.processBA, this, _attolt(fomenu._qrkod));
this.state = 50;
return;

case 50:
this.state = 1;
_result = (Boolean) result[0];
break;

case 1:
this.state = 4;
// A rejected code clears _mread and _megszakadtjegy and deletes QR.TXT, so Activity_Resume will
// not retry it.
if (!_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
fomenu._mread = false;
File.Delete(main._datadir,"QR.TXT");
main._megszakadtjegy = false;
Common.ReturnFromResumableSub(this,false);
return;

case 4:
this.state = 7;
if (!fomenu._cdbinit()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.ReturnFromResumableSub(this,false);
return;

case 7:
this.state = 8;
// Only active rows are loaded, sorted by SZ. The rows arrive in main._mresult4.
fomenu._msql = "select * from KPONT where AKTIV=1 order by SZ;";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 51;
return;

case 51:
this.state = 8;
_result = (Boolean) result[0];
break;

case 8:
this.state = 27;
if (_result) { 
this.state = 10;
}else {
this.state = 26;
}
break;

case 10:
this.state = 11;
// Initialize empties _mkpont, so each run rebuilds it instead of appending.
fomenu._mkpont.Initialize();
break;

case 11:
this.state = 14;
step18 = 1;
// Copies rows 0 to size-1 through states 52 (test), 13 (body) and 53 (step). With 0 rows the limit
// is -1 and the body never runs.
limit18 = main._mresult4.getSize()-1;
_i = 0;
this.state = 52;
break;

case 52:
this.state = 14;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 13;
break;

case 53:
this.state = 52;
_i = (0 + _i + step18) ;
break;

case 13:
this.state = 53;
fomenu._mkpont.Add(main._mresult4.Get(_i));
break;

case 14:
this.state = 15;
// The first preference is applied before the language query, so the active language is set even if
// the lookup fails.
fomenu._curlang = main._ulang1;
main._actlang = fomenu._curlang;
fomenu._msql = "select * from ENYELV where AKTIV=1;";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 54;
return;

case 54:
this.state = 15;
_result = (Boolean) result[0];
// _mnyelv is emptied whether or not the query succeeded. A failure then returns false at state 23.
fomenu._mnyelv.Initialize();
break;

case 15:
this.state = 24;
if (_result) { 
this.state = 17;
}else {
this.state = 23;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
step27 = 1;
limit27 = main._mresult4.getSize()-1;
_i = 0;
this.state = 55;
break;

case 55:
this.state = 21;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 20;
break;

case 56:
this.state = 55;
_i = (0 + _i + step27) ;
break;

case 20:
this.state = 56;
fomenu._mnyelv.Add(main._mresult4.Get(_i));
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[55]),BA.ObjectToCharSequence(main._mlanguage[56]),fomenu.mostCurrent.activityBA);
fomenu._mread = false;
Common.ReturnFromResumableSub(this,false);
return;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[57]),BA.ObjectToCharSequence(main._mlanguage[58]),fomenu.mostCurrent.activityBA);
fomenu._mread = false;
Common.ReturnFromResumableSub(this,false);
return;

case 27:
this.state = 28;
// Starts the match from main._ulang1. _mres records whether any ENYELV row matched.
fomenu._mmnyelv = false;
fomenu._curlang = main._ulang1;
main._actlang = fomenu._curlang;
fomenu._mres = false;
break;

case 28:
this.state = 35;
step46 = 1;
limit46 = fomenu._mnyelv.getSize()-1;
_i = 0;
this.state = 57;
break;

case 57:
this.state = 35;
if ((step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46)) this.state = 30;
break;

case 58:
this.state = 57;
_i = (0 + _i + step46) ;
break;

case 30:
this.state = 31;
// Each row is a list of column values, and column 0 is compared with _curlang. For example, with
// _ulang1 = 3 and rows [[1,…],[3,…]], the match is found at i = 1.
fomenu._mmnyelv1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) fomenu._mnyelv.Get(_i));
fomenu._mresult = (int)(BA.ObjectToNumber(fomenu._mmnyelv1.Get(0)));
break;

case 31:
this.state = 34;
if (fomenu._mresult==fomenu._curlang) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
// A match sets both flags and jumps to state 35, which leaves the loop early.
fomenu._mres = true;
fomenu._mmnyelv = true;
this.state = 35;
break;

case 34:
this.state = 58;
break;

case 35:
this.state = 46;
if (!fomenu._mres) { 
this.state = 37;
}
break;

case 37:
// Same scan as above, against the second preference.
this.state = 38;
// first language not offered, try the second one
fomenu._curlang = main._ulang2;
main._actlang = fomenu._curlang;
break;

case 38:
this.state = 45;
step57 = 1;
limit57 = fomenu._mnyelv.getSize()-1;
_i = 0;
this.state = 59;
break;

case 59:
this.state = 45;
if ((step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57)) this.state = 40;
break;

case 60:
this.state = 59;
_i = (0 + _i + step57) ;
break;

case 40:
this.state = 41;
fomenu._mmnyelv1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) fomenu._mnyelv.Get(_i));
fomenu._mresult = (int)(BA.ObjectToNumber(fomenu._mmnyelv1.Get(0)));
break;

case 41:
this.state = 44;
if (fomenu._mresult==fomenu._curlang) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
fomenu._mres = true;
fomenu._mmnyelv = true;
this.state = 45;
break;

case 44:
this.state = 60;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 49;
// With no match in either pass, _mnyelvkell makes Activity_Resume open the language selection
// screen.
if (!fomenu._mres) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
fomenu._mnyelvkell = true;
break;

case 49:
this.state = -1;
// Closes the local database handle before returning true. _latogat reopens it when it needs it.
main._csql.Close();
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.ReturnFromResumableSub(this,true);
return;
}
}
}
}
/**
 * Starts the code check for the given text and returns a wrapper that raises "complete" with a
 * Boolean.
 */
public static Common.ResumableSubWrapper  _attolt(String _mqr) throws Exception{
ResumableSub_Attolt rsub = new ResumableSub_Attolt(null,_mqr);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Rejects the code on any failed check and returns false. The checks run in order: printable
 * characters, length and fields, date, optional Wi-Fi join with a text download, and a server
 * lookup for codes already used. On success it stores the PARAM flags in main and returns true.
 */
public static class ResumableSub_Attolt extends BA.ResumableSub {
public ResumableSub_Attolt(b4a.multiguide.fomenu parent,String _mqr) {
this.parent = parent;
this._mqr = _mqr;
}
b4a.multiguide.fomenu parent;
String _mqr;
httpjob _mtxt = null;
MLwifi _mwifi1 = null;
String _mret = "";
char _mch = '\0';
int _masc = 0;
int _i = 0;
String _mlejar_date = "";
String _mlejar_time = "";
long _mlejarx = 0L;
boolean _mtip = false;
boolean _mtip1 = false;
boolean _result = false;
boolean _msz = false;
List _msz1 = null;
int step8;
int limit8;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("76815745","Fomenu.Attolt",0);
_mtxt = new httpjob();
_mwifi1 = new MLwifi();
_mret = "";
_mch = '\0';
_masc = 0;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
break;

case 1:
this.state = 8;
step8 = 1;
// Scans each character. An empty text gives a limit of -1, skips the loop and then fails the
// length check.
limit8 = _mqr.length()-1;
_i = 0 ;
this.state = 78;
break;

case 78:
this.state = 8;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
break;

case 79:
this.state = 78;
_i = (0 + _i + step8) ;
break;

case 3:
this.state = 4;
_mch = BA.ObjectToChar(_mqr.substring(_i,_i+1));
_masc = Common.Asc(_mch);
break;

case 4:
this.state = 7;
// Any character code below 32 or above 128 rejects the code. For example, a newline (10) or 'é'
// (233) fails.
if ((_masc<32 || _masc>128)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
fomenu._mread = false;
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[59]),BA.ObjectToCharSequence(main._mlanguage[60]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 7:
this.state = 79;
break;

case 8:
this.state = 9;
// fixed-width fields of the QR code: a shorter code is not a ticket
if (_mqr.length()<160) { 
this.state = 11;
break;
}
// Offsets: 10+19+8+1+20+20+30+50+1+1 = 160. Characters after position 160 are ignored.
fomenu._msorszam = _mqr.substring(0,10);
fomenu._mlejar = _mqr.substring(10,29);
fomenu._mkhely = _mqr.substring(29,37);
fomenu._minternet = BA.ObjectToChar(_mqr.substring(37,38));
fomenu._mssid = _mqr.substring(38,58);
fomenu._mpass1 = _mqr.substring(58,78);
fomenu._mdata = _mqr.substring(78,108);
fomenu._mtartalom = _mqr.substring(108,158);
fomenu._mazon = BA.ObjectToChar(_mqr.substring(158,159));
fomenu._mltip = BA.ObjectToChar(_mqr.substring(159,160));
main._kip = fomenu._mtartalom;
// The 8-character _mkhely field is read as a number, for example "00000042" gives 42. The number
// goes into main._kkonyv and, through utils._strzero with width 8 after "MG", into
// main._csqldbname.
fomenu._mmsorszam = (int)(Double.parseDouble(fomenu._mkhely));
main._kkonyv = BA.NumberToString(fomenu._mmsorszam);
main._csqldbname = "MG"+utils._strzero(fomenu.mostCurrent.activityBA,fomenu._mmsorszam,8);
// The server address is the trimmed _mdata field passed through utils._wwwtoip, with "/rdc"
// appended.
main._chost = utils._wwwtoip(fomenu.mostCurrent.activityBA,utils._trim(fomenu.mostCurrent.activityBA,fomenu._mdata))+"/rdc";
break;

case 9:
this.state = 12;
if (!_jegyellenor()) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
fomenu._mread = false;
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[59]),BA.ObjectToCharSequence(main._mlanguage[60]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 12:
this.state = 13;
_mlejar_date = "";
_mlejar_time = "";
_mlejarx = 0L;
// Records when the code was read. _latogat later writes this value into JEGY and S_KIALLIT.
main._udatum = DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow());
// Splits the 19-character field at its last space. The date part comes before the space, and the
// time part starts with that space.
_mlejar_date = fomenu._mlejar.substring(0,fomenu._mlejar.lastIndexOf(" "));
_mlejar_time = fomenu._mlejar.substring(fomenu._mlejar.lastIndexOf(" "));
_mlejarx = DateTime.DateTimeParse(_mlejar_date,_mlejar_time);
_mtip = false;
_mtip1 = false;
// The past-date rejection applies only to types N, K and V. Types A and W pass whatever the parsed
// value is.
_mtip = ((fomenu._mltip==BA.ObjectToChar("N")) || (fomenu._mltip==BA.ObjectToChar("K")) || (fomenu._mltip==BA.ObjectToChar("V")));
_mtip1 = (DateTime.getNow()>_mlejarx);
break;

case 13:
this.state = 16;
if (_mtip && _mtip1) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[61]),BA.ObjectToCharSequence(main._mlanguage[62]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 16:
this.state = 31;
// Only an _minternet of 'W' joins Wi-Fi and downloads the text file. 'M' goes straight to state
// 31.
if (fomenu._minternet==BA.ObjectToChar("W")) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 26;
// The code's SSID and password are used only when Wi-Fi is off. In that case connection is checked
// right after, and a failure shows messages 63 and 64.
if (!fomenu._mwifi.IsWiFiEnabled(fomenu.processBA)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
fomenu._mwifi.connectToSSID(fomenu.processBA,fomenu._mwifi.WIFI_WPA,fomenu._mssid,fomenu._mpass1);
break;

case 22:
this.state = 25;
if (!MLwifi.isWifiConnected()) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[63]),BA.ObjectToCharSequence(main._mlanguage[64]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 25:
this.state = 26;
break;

case 26:
this.state = 27;
_mtxt._initialize(fomenu.processBA,"txt",fomenu.getObject());
// The URL is _mtartalom as stored, followed by the number and "/txt.txt". For example, number 42
// appends "42/txt.txt".
_mtxt._download(fomenu._mtartalom+BA.NumberToString(fomenu._mmsorszam)+"/txt.txt");
Common.WaitFor("jobdone", fomenu.processBA, this, _mtxt);
this.state = 84;
return;

case 84:
this.state = 27;
_mtxt = (httpjob) result[0];
if (_mtxt._success) { 
_mret = _mtxt._getstring();
 };
_mtxt._release();
break;

case 27:
this.state = 30;
// A failed job or an empty file both leave _mret empty and reject the code.
if (_mret.length()==0) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[65]),BA.ObjectToCharSequence(main._mlanguage[66]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 30:
this.state = 31;
break;

case 31:
this.state = 32;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,true);
break;

case 32:
this.state = 65;
// The server check for used codes runs only for types other than A and W when the ticket is not
// marked interrupted. All other cases go to state 58 and on to PARAM.
if (fomenu._mltip!=BA.ObjectToChar("A") && fomenu._mltip!=BA.ObjectToChar("W") && !main._megszakadtjegy) { 
this.state = 34;
}else {
this.state = 58;
}
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
if (!fomenu._cdbinit()) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.ReturnFromResumableSub(this,false);
return;

case 38:
this.state = 39;
// The first query looks up JEGY rows with this number. If it succeeds, the second excludes
// main._uid.
fomenu._msql = "select * from JEGY where SZ="+BA.NumberToString(fomenu._mmsorszam)+";";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 80;
return;

case 80:
this.state = 39;
_result = (Boolean) result[0];
break;

case 39:
this.state = 56;
if (_result) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
fomenu._msql = "select * from JEGY where SZ="+BA.NumberToString(fomenu._mmsorszam)+" and ID<>"+main._uid+";";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 81;
return;

case 81:
this.state = 42;
_result = (Boolean) result[0];
break;

case 42:
this.state = 55;
if (_result && (fomenu._mltip!=BA.ObjectToChar("A") || fomenu._mltip!=BA.ObjectToChar("W"))) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 55;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.Msgbox(BA.ObjectToCharSequence(main._mlanguage[67]),BA.ObjectToCharSequence(main._mlanguage[68]),fomenu.mostCurrent.activityBA);
Common.ReturnFromResumableSub(this,false);
return;

case 46:
this.state = 47;
break;

case 47:
this.state = 54;
if (fomenu._mltip==BA.ObjectToChar("K")) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
// Type K reads the user's most recent PONT value, and column 0 of the first row goes into
// main._mpontsorszam.
fomenu._msql = "select top 1 PONT from PONT where ID="+main._uid+" order by DATUM desc";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 82;
return;

case 82:
this.state = 50;
_result = (Boolean) result[0];
break;

case 50:
this.state = 53;
if (_result && main._mresult4.getSize()>0) { 
this.state = 52;
}
break;

case 52:
this.state = 53;
fomenu._mps = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) main._mresult4.Get(0));
main._mpontsorszam = (int)(BA.ObjectToNumber(fomenu._mps.Get(0)));
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 55;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 65;
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 64;
if (!main._megszakadtjegy) { 
this.state = 61;
}else {
this.state = 63;
}
break;

case 61:
this.state = 64;
break;

case 63:
this.state = 64;
break;

case 64:
this.state = 65;
break;

case 65:
this.state = 66;
// The first PARAM row supplies two flags: column 0 sets main._szigorumod and column 1 sets
// main._kellertekeles. For example, the row [true, false] sets the first and clears the second.
fomenu._msql = "select SZIGOR, ERTEKEL from PARAM;";
Common.WaitFor("complete", fomenu.processBA, this, _clekerdez(fomenu._msql));
this.state = 83;
return;

case 83:
this.state = 66;
_result = (Boolean) result[0];
_msz = false;
_msz1 = new List();
_msz1.Initialize();
if (_result && main._mresult4.getSize()>0) { 
_msz1 = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) main._mresult4.Get(0));
 }else {
// no settings row: neither strict mode nor rating
_msz1.Add(false);
_msz1.Add(false);
 };
// Converted through BA.ObjectToBoolean, so the stored column value decides the flag.
_msz = BA.ObjectToBoolean(_msz1.Get(0));
break;

case 66:
this.state = 71;
if (_msz) { 
this.state = 68;
}else {
this.state = 70;
}
break;

case 68:
this.state = 71;
main._szigorumod = true;
break;

case 70:
this.state = 71;
main._szigorumod = false;
break;

case 71:
this.state = 72;
_msz = BA.ObjectToBoolean(_msz1.Get(1));
break;

case 72:
this.state = 77;
if (_msz) { 
this.state = 74;
}else {
this.state = 76;
}
break;

case 74:
this.state = 77;
main._kellertekeles = true;
break;

case 76:
this.state = 77;
main._kellertekeles = false;
break;

case 77:
this.state = -1;
utils._prg_wait_start(fomenu.mostCurrent.activityBA,false);
Common.ReturnFromResumableSub(this,true);
return;
}
}
}
}
/**
 * Runs one query on main._csqldbname and raises "complete" with a Boolean. The rows are left in
 * main._mresult4.
 */
public static Common.ResumableSubWrapper  _clekerdez(String _mcsql) throws Exception{
ResumableSub_cLekerdez rsub = new ResumableSub_cLekerdez(null,_mcsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Clears or creates main._ccursor, refreshes the link through _cdbinit and waits for
 * _executequery. It adds one List per row to the cursor, points main._mresult4 at it and returns
 * main._mresult1.
 */
public static class ResumableSub_cLekerdez extends BA.ResumableSub {
public ResumableSub_cLekerdez(b4a.multiguide.fomenu parent,String _mcsql) {
this.parent = parent;
this._mcsql = _mcsql;
}
b4a.multiguide.fomenu parent;
String _mcsql;
main._dbcommand _cmd1 = null;
main._dbresult _res = null;
int _i = 0;
Object[] _ml = null;
List _ml1 = null;
int _x = 0;
int step15;
int limit15;
int step20;
int limit20;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("77602177",_mcsql,0);
Common.LogImpl("77602178",main._csqldbname,0);
break;

case 1:
this.state = 6;
// The cursor is reused. Because main._mresult4 refers to the same list, a caller must read its
// rows before the next _clekerdez clears them.
if (!main._ccursor.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
main._ccursor.Initialize();
break;

case 5:
this.state = 6;
main._ccursor.Clear();
break;

case 6:
this.state = 7;
// Refreshes _rdclink just before _createrequest reads it. The ping result does not stop the query.
_cdbinit();
_cmd1 = _createcommand(main._csqldbname,_mcsql);
Common.WaitFor("complete", fomenu.processBA, this, _executequery(_cmd1));
this.state = 21;
return;

case 21:
this.state = 7;
_res = (main._dbresult) result[0];
break;

case 7:
this.state = 20;
// Any result object counts as success, including one with zero rows. Only a null result from a
// failed job gives false.
if (_res != null && _res.IsInitialized) { 
this.state = 9;
}else {
this.state = 19;
}
break;

case 9:
this.state = 10;
Common.LogImpl("77602188","Rows: "+BA.NumberToString(_res.Rows.getSize()),0);
Common.LogImpl("77602189","Colums: "+BA.NumberToString(_res.Columns.getSize()),0);
Common.LogImpl("77602190","cSql, a let\u00f6lt\u00e9s sikeresen lefutott!",0);
break;

case 10:
this.state = 17;
step15 = 1;
limit15 = _res.Rows.getSize()-1;
_i = 0;
this.state = 22;
break;

case 22:
this.state = 17;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
break;

case 23:
this.state = 22;
_i = (0 + _i + step15) ;
break;

case 12:
this.state = 13;
_ml = new Object[_res.Columns.getSize()];
{
int d0 = _ml.length;
for (int i0 = 0;i0 < d0;i0++) {
_ml[i0] = new Object();
}
}
;
// Each row arrives as an Object[] indexed by column. The loop below copies it into a List, so 2
// rows of 3 columns become two 3-element lists.
_ml = (Object[])(_res.Rows.Get(_i));
_ml1 = new List();
_ml1.Initialize();
break;

case 13:
this.state = 16;
step20 = 1;
limit20 = _res.Columns.getSize()-1;
_x = 0;
this.state = 24;
break;

case 24:
this.state = 16;
if ((step20 > 0 && _x <= limit20) || (step20 < 0 && _x >= limit20)) this.state = 15;
break;

case 25:
this.state = 24;
_x = (0 + _x + step20) ;
break;

case 15:
this.state = 25;
_ml1.Add(_ml[_x]);
break;

case 16:
this.state = 23;
// The underlying java.util.List is added. Readers wrap it again with ConvertToWrapper to get
// column values by index.
main._ccursor.Add(_ml1.getObject());
break;

case 17:
this.state = 20;
main._mresult1 = true;
break;

case 19:
this.state = 20;
Common.LogImpl("77602203","Nincs lek\u00e9rhet\u0151 adat!",0);
main._mresult1 = false;
break;

case 20:
this.state = -1;
// Points main._mresult4 at the cursor in both outcomes. After a failure it holds an empty list.
main._mresult4 = main._ccursor;
Common.ReturnFromResumableSub(this,main._mresult1);
return;
}
}
}
}
/**
 * Runs one statement through _executecommands with the link already in _rdclink, and raises
 * "complete" with a Boolean.
 */
public static Common.ResumableSubWrapper  _cupdatel(String _mcsql) throws Exception{
ResumableSub_cUpdatel rsub = new ResumableSub_cUpdatel(null,_mcsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Any count above -1 counts as success and sets main._mresult1. _executecommands reports 0 for
 * success and -1 for failure.
 */
public static class ResumableSub_cUpdatel extends BA.ResumableSub {
public ResumableSub_cUpdatel(b4a.multiguide.fomenu parent,String _mcsql) {
this.parent = parent;
this._mcsql = _mcsql;
}
b4a.multiguide.fomenu parent;
String _mcsql;
main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("77667713",_mcsql,0);
_cmd1 = _createcommand(main._csqldbname,_mcsql);
Common.WaitFor("complete", fomenu.processBA, this, _executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.LogImpl("77667718","cSql, a parancs sikeresen lefutott",0);
main._mresult1 = true;
break;

case 5:
this.state = 6;
Common.LogImpl("77667721","Hib\u00e1s parancsv\u00e9grehajt\u00e1s!",0);
main._mresult1 = false;
break;

case 6:
this.state = -1;
Common.ReturnFromResumableSub(this,main._mresult1);
return;
}
}
}
}
/**
 * Starts the batch job and returns a wrapper that raises "complete" with an Integer.
 */
public static Common.ResumableSubWrapper  _executecommands(main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.fomenu parent,main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.fomenu parent;
main._dbcommand _cmd1;
int _cmdcount = 0;
httpjob _j = null;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// -1 stands for failure until the job reports success, which sets the count to 0.
_cmdcount = -1;
// Waits for jobdone from this job, then resumes at state 7 with the finished job.
_j = _createrequest()._executebatch(_cmd1,Common.Null);
Common.WaitFor("jobdone", fomenu.processBA, this, _j);
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_cmdcount = 0;
break;

case 5:
this.state = 6;
Common.LogImpl("77929866","Error executing command: "+Common.SmartStringFormatter("",_j._errormessage),0);
break;

case 6:
this.state = -1;
// The job is released on both branches, after its error message has been logged.
_j._release();
Common.ReturnFromResumableSub(this,_cmdcount);
return;
}
}
}
}
/**
 * Packs the database name and SQL text into the command that dbrequestmanager sends. Name selects
 * the database and Parameter carries the script.
 */
public static main._dbcommand  _createcommand(String _name,String _script) throws Exception{
main._dbcommand _cmd = null;
Common.LogImpl("77864321","Adatb\u00e1zis: "+_name,0);
Common.LogImpl("77864322","SQL script: "+_script,0);
_cmd = new main._dbcommand();
_cmd.Initialize();
_cmd.Name = _name;
_cmd.Parameter = _script;
return _cmd;
}
/**
 * A new manager is built on every call with the current _rdclink, so _cdbinit must have stored a
 * link first. Its events go to this module.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _res = null;
_res = new b4a.multiguide.dbrequestmanager();
Common.LogImpl("77798786","RDCLink: "+_rdclink,0);
_res._initialize(processBA,b4a.multiguide.fomenu.getObject(),_rdclink);
return _res;
}
/**
 * Starts the query job and returns a wrapper that raises "complete" with a main._dbresult, or Null
 * on failure.
 */
public static Common.ResumableSubWrapper  _executequery(main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteQuery rsub = new ResumableSub_ExecuteQuery(null,_cmd1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Waits twice: first for the HTTP job, then for req_result while the response is decoded. A failed
 * job skips decoding and returns Null.
 */
public static class ResumableSub_ExecuteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteQuery(b4a.multiguide.fomenu parent,main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.fomenu parent;
main._dbcommand _cmd1;
b4a.multiguide.dbrequestmanager _req = null;
httpjob _j = null;
main._dbresult _res = null;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_req = _createrequest();
Common.WaitFor("jobdone", fomenu.processBA, this, _req._executequery(_cmd1,0,Common.Null));
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
Common.LogImpl("77995396","Job: "+BA.ObjectToString(_j._success),0);
break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// Decoding finishes asynchronously. The "req" prefix makes the manager raise req_result, which
// resumes this machine at state 8 with the result.
_req._handlejobasync(_j,"req");
Common.WaitFor("req_result", fomenu.processBA, this, _req);
this.state = 8;
return;

case 8:
this.state = 6;
_res = (main._dbresult) result[0];
break;

case 5:
this.state = 6;
_res = (main._dbresult) (Common.Null);
Common.LogImpl("77995403","Error executing query: "+Common.SmartStringFormatter("",_j._errormessage),0);
break;

case 6:
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this,_res);
return;
}
}
}
}
/**
 * Starts the create state machine, which may wait for the camera permission answer.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Loads the "Fomenu" layout and sets the title, label texts (main._mlanguage 44 to 50) and fonts.
 * If the camera permission is missing, it requests it and waits for the answer, then records
 * main._mmodul.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(b4a.multiguide.fomenu parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
b4a.multiguide.fomenu parent;
boolean _firsttime;
boolean _result1 = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("76422529","Fomenu.Activity_Create",0);
_result1 = false;
fomenu.mostCurrent._activity.LoadLayout("Fomenu",fomenu.mostCurrent.activityBA);
fomenu.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._mlanguage[44]));
fomenu.mostCurrent._flabel0.setTypeface(main._gothamfont.getObject());
utils._settextsize(fomenu.mostCurrent.activityBA,fomenu.mostCurrent._flabel0,"Multi-Guide");
fomenu.mostCurrent._label1.setText(BA.ObjectToCharSequence(main._mlanguage[45]));
fomenu.mostCurrent._label2.setText(BA.ObjectToCharSequence(main._mlanguage[46]));
fomenu.mostCurrent._label3.setText(BA.ObjectToCharSequence(main._mlanguage[47]));
fomenu.mostCurrent._label4.setText(BA.ObjectToCharSequence(main._mlanguage[48]));
fomenu.mostCurrent._label5.setText(BA.ObjectToCharSequence(main._mlanguage[49]));
fomenu.mostCurrent._label6.setText(BA.ObjectToCharSequence(main._mlanguage[50]));
fomenu.mostCurrent._label1.setTypeface(main._gothamfont.getObject());
fomenu.mostCurrent._label2.setTypeface(main._gothamfont.getObject());
fomenu.mostCurrent._label3.setTypeface(main._gothamfont.getObject());
fomenu.mostCurrent._label4.setTypeface(main._gothamfont.getObject());
fomenu.mostCurrent._label5.setTypeface(main._gothamfont.getObject());
fomenu.mostCurrent._label6.setTypeface(main._gothamfont.getObject());
// Check only reads the current permission state. The request and wait below happen only when it is
// not granted.
_result1 = fomenu._rp.Check("android.permission.CAMERA");
break;

case 1:
this.state = 4;
if (!_result1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
fomenu._rp.CheckAndRequest(fomenu.processBA,"android.permission.CAMERA");
// Resumes when onRequestPermissionsResult raises activity_permissionresult. The permission name
// and granted flag arrive in result.
Common.WaitFor("activity_permissionresult", fomenu.processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 4:
this.state = -1;
// Runs whether or not the camera permission was granted.
main._mmodul = "Fomenu";
break;
}
}
}
}
public static void  _complete(boolean _result) throws Exception{
}
public static void  _jobdone(httpjob _j) throws Exception{
}
}
