/*
 * Runs the demo screen of an Android app: after the first layout pass it raises the script-level
 * events globals, activity_create and activity_resume, with Activity_Create run as a resumable
 * state machine. That state machine points main's connection settings at the demo server, pings
 * it, inserts a row into the local S_KIALLIT table, then runs remote queries on KPONT and ENYELV
 * through cLekerdez, ExecuteQuery, a dbrequestmanager and an httpjob, and copies the rows into
 * fomenu's lists before filling the language spinner from the local NYELV table. Shared state
 * lives in static fields of main, fomenu and utils, reached through mostCurrent. Every query
 * refills the same main._ccursor object and publishes it as main._mresult4, so each result must be
 * copied out before the next query starts. Buttons 1 to 4 call utils._lejatszik with the current
 * language and their own number, while button 5, Back and Menu set the module to Fomenu and finish
 * the activity.
 */
package b4a.multiguide;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class demo extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; the static event subs reach the activity's views and context only through
	 * it.
	 */
	public static demo mostCurrent;
	/**
	 * Makes WaitForLayout run afterFirstLayout only once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, then set to false once that event has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context created by the first instance and reused by every later instance, so
	 * event subs and hooks survive the activity being recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a newer onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and processBA not
     * marked paused.
     */
    public static boolean dontPause;
        /**
         * Cached result of subExists; null means the lookup has not been done yet, so it is done
         * at most once per instance.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    

	public static void initializeProcessGlobals() {
		 try {
                // Looks up the class named package + ".main" by reflection and calls its static
                // initializeProcessGlobals; any failure is rethrown as a RuntimeException, which
                // stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs; later
		// instances take the else branch and may finish an older instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.demo");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check stops an instance from finishing itself when the reference still
			// points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (demo).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised activity_create, or until
        // ResumeMessage runs.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must be called before setContentView, which is why the title and
        // fullscreen flags are set before the layout is attached.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the old activity context reference until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width, meaning it has been
	 * measured, then fixes the layout params to the measured pixel size and calls afterFirstLayout
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may have paused and cleared mostCurrent while the poll was pending.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and wrapper, raises globals and activity_create, then resumes.
	 * The order matters: process globals first, then the view wrappers from _globals, so that
	 * LoadLayout inside activity_create can bind to them.
	 */
	private void afterFirstLayout() {
        // A stale instance whose poll fires after a newer one became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.demo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go to the shell before the normal create
        // sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.demo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (demo) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause that clears mostCurrent; resume is then skipped and
		// left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (demo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and above, so menu
        // items added during create get shown; a failure is only printed.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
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
			// The event name is lowercased with BA.cul, so a click raises "<eventname>_click" in
			// lowercase with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is routed to activity_actionbarhomeclick; other items go to
    // the framework, since collected items handle their own clicks.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, with the new focus state as its argument.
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
    /**
     * Passed by _createrequest as the class whose subs receive the request manager's events.
     */
    public static Class<?> getObject() {
		return demo.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	/**
	 * Raises activity_keypress for one key code. run uses the stored kc for the posted Back case,
	 * and runDirectly is called synchronously for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: for Back, _activity_keypress returns True, so the key is consumed; had it
			// returned False, Back would finish the activity here and still report it consumed.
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (demo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (demo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a recreated instance can finish
        // it in onCreate.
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
        // When activityBA is set, activity_resume is raised later by a posted ResumeMessage, after
        // the current message finishes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep it reachable. It does nothing
     * if another instance has become current or mostCurrent was cleared before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            demo current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (demo) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to processBA first, then the hook gets only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the script's globals sub, which is _globals in this class and creates fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission, carrying the
        // permission name and whether its grant result equals PERMISSION_GRANTED; grantResults
        // must have at least as many entries as permissions.
        for (int i = 0;i < permissions.length;i++) {
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps a spinner position to a language code; filled by _dspinner1fill and read by
 * _dspinner1_itemclick.
 */
public static int[] _msp1 = null;
/**
 * Spinner position of main._actlang, found by _dspinner1fill.
 */
public static int _xsp1 = 0;
/**
 * Host string used by _createrequest; set by _intitialize when _cdbinit's ping succeeds.
 */
public static String _rdclink = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _dspinner1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Initialized in Activity_Create with a transparent fill, a 5 dip corner radius, a 1 dip border
 * and an RGB(0,119,150) border color.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public b4a.multiguide.main _main = null;
public b4a.multiguide.playing _playing = null;
public b4a.multiguide.playing1 _playing1 = null;
public b4a.multiguide.utils _utils = null;
public b4a.multiguide.fomenu _fomenu = null;
public b4a.multiguide.qrread _qrread = null;
public b4a.multiguide.modosit _modosit = null;
public b4a.multiguide.kiallit _kiallit = null;
public b4a.multiguide.helyek _helyek = null;
public b4a.multiguide.headset _headset = null;
public b4a.multiguide.nyelvval _nyelvval = null;
public b4a.multiguide.httputils2service _httputils2service = null;

/**
 * The resumable sub gets a null parent: every parent.x access in it is a static member, so Java
 * resolves it without an instance and no NullPointerException occurs.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks so the while loop continues; the method returns only at
 * a Wait For, after which the framework calls resume again with the event result, or at state -1.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(b4a.multiguide.demo parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
b4a.multiguide.demo parent;
boolean _firsttime;
String _msql = "";
boolean _mresult = false;
int _index = 0;
int kpontStep;
int kpontLimit;
int nyelvStep;
int nyelvLimit;

// State machine: each Wait For stores the next state and returns; the next call continues from there.
@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

// Loads the layout and title, starts the progress indicator, and points main at the demo database.
// _chost is built as the resolved IP from _wwwtoip + ":" + _csqlport + "/rdc", for example
// <ip>:31107/rdc.
case 0:
this.state = 1;
_msql = "";
parent.mostCurrent._activity.LoadLayout("demo",mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[90]));
parent.mostCurrent._cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.RGB(0,119,150));
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._main._mmodul = "Demo";
// The timestamp is today's date and time, joined by a single space, in DateTime's current formats.
parent.mostCurrent._main._udatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
parent.mostCurrent._main._kip = "http://data.tour.example/";
parent.mostCurrent._main._csqlip = "www.tour.example";
parent.mostCurrent._main._csqlport = "31107";
parent.mostCurrent._main._csqldbname = "MGTest";
parent.mostCurrent._main._chost = parent.mostCurrent._utils._wwwtoip(mostCurrent.activityBA,parent.mostCurrent._main._csqlip)+":"+parent.mostCurrent._main._csqlport+"/rdc";
parent.mostCurrent._main._kkonyv = "Demo";
break;

// An unreachable server goes to state 3, which sets the module to Fomenu and then shows the error
// and finishes in state 32.
case 1:
this.state = 4;
if (parent.mostCurrent._utils._ping(mostCurrent.activityBA,parent.mostCurrent._main._csqlip)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 32;
parent.mostCurrent._main._mmodul = "Fomenu";
break;

case 4:
this.state = 5;
parent.mostCurrent._main._szigorumod = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._main._kellertekeles = anywheresoftware.b4a.keywords.Common.False;
// The insert stores 0 and the timestamp built in state 0 as the row's two values.
_msql = "insert into S_KIALLIT values ("+BA.NumberToString(0)+",'"+parent.mostCurrent._main._udatum+"');";
break;

// The local database is opened lazily with its create flag set, in main's local directory.
case 5:
this.state = 8;
if (!parent.mostCurrent._main._csql.IsInitialized()) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent.mostCurrent._main._csql.Initialize(parent.mostCurrent._main._mlocaldir,parent.mostCurrent._main._mlocaldb,anywheresoftware.b4a.keywords.Common.True);
break;

// After the local insert, control waits on the "complete" event of cLekerdez, whose Boolean result
// is read back in state 34.
case 8:
this.state = 9;
parent.mostCurrent._main._csql.ExecNonQuery(_msql);
_msql = "select * from KPONT where AKTIV=1 order by SZ;";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._clekerdez(_msql));
this.state = 34;
return;

case 34:
this.state = 9;
_mresult = (Boolean) result[0];
break;

// A failed KPONT query jumps to state 32 (error message and finish); success copies the rows.
case 9:
this.state = 33;
if (_mresult==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 11;
}else {
this.state = 32;
}
break;

case 11:
this.state = 12;
parent.mostCurrent._fomenu._mkpont.Initialize();
break;

// States 35, 36 and 14 form a For loop over _mresult4. Example: 3 rows give a limit of 2, so
// indexes 0, 1 and 2 are added and index 3 exits to state 15.
case 12:
this.state = 15;
kpontStep = 1;
kpontLimit = parent.mostCurrent._main._mresult4.getSize()-1;
_index = 0 ;
this.state = 35;
break;

case 35:
this.state = 15;
if (kpontStep > 0 && _index <= kpontLimit || kpontStep < 0 && _index >= kpontLimit) {
this.state = 14;
}
break;

case 36:
this.state = 35;
_index = _index + 0 + kpontStep;
break;

case 14:
this.state = 36;
parent.mostCurrent._fomenu._mkpont.Add(parent.mostCurrent._main._mresult4.Get(_index));
break;

// The KPONT rows must already be copied here, because the next query clears and refills the same
// _ccursor object that _mresult4 points to.
case 15:
this.state = 16;
parent.mostCurrent._fomenu._curlang = parent.mostCurrent._main._ulang;
parent.mostCurrent._main._actlang = parent.mostCurrent._fomenu._curlang;
_msql = "select * from ENYELV;";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._clekerdez(_msql));
this.state = 37;
return;

case 37:
this.state = 16;
_mresult = (Boolean) result[0];
break;

// fomenu._mnyelv is cleared if it already exists, so returning to this screen does not duplicate
// languages.
case 16:
this.state = 21;
if (parent.mostCurrent._fomenu._mnyelv.IsInitialized()) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
parent.mostCurrent._fomenu._mnyelv.Clear();
break;

case 20:
this.state = 21;
parent.mostCurrent._fomenu._mnyelv.Initialize();
break;

case 21:
this.state = 30;
if (_mresult==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 23;
}else {
this.state = 29;
}
break;

case 23:
this.state = 24;
break;

// Copies every ENYELV row into fomenu._mnyelv, using the same For loop pattern with states 38, 39
// and 26.
case 24:
this.state = 27;
nyelvStep = 1;
nyelvLimit = parent.mostCurrent._main._mresult4.getSize()-1;
_index = 0 ;
this.state = 38;
break;

case 38:
this.state = 27;
if (nyelvStep > 0 && _index <= nyelvLimit || nyelvStep < 0 && _index >= nyelvLimit) {
this.state = 26;
}
break;

case 39:
this.state = 38;
_index = _index + 0 + nyelvStep;
break;

case 26:
this.state = 39;
parent.mostCurrent._fomenu._mnyelv.Add(parent.mostCurrent._main._mresult4.Get(_index));
break;

case 27:
this.state = 30;
break;

// With no language rows it stops the indicator, shows texts 88 and 89, finishes and returns at
// once, so states 30 and 33 are not reached on this path.
case 29:
this.state = 30;
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[88]),BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[89]),mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
return;

// The spinner is filled and its selection set to _xsp1 only after _mnyelv holds the language rows,
// because _dspinner1fill builds its query from them; the background bitmap is sampled to the
// activity's size.
case 30:
this.state = 33;
parent._dspinner1fill();
parent.mostCurrent._dspinner1.setSelectedIndex(parent._xsp1);
parent.mostCurrent._dspinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
parent.mostCurrent._dspinner1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,45,117,156));
parent.mostCurrent._dspinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
parent.mostCurrent._dspinner1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spinner_hatter.png",parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight()).getObject());
parent.mostCurrent._label1.setTypeface(parent.mostCurrent._main._gothamfont.getObject());
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[99]));
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
break;

// Shared end for an unreachable server or a failed KPONT query: texts 91 and 92 are shown, then
// the activity finishes, and control still goes on to state 33.
case 32:
this.state = 33;
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[91]),BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[92]),mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
break;

// Reached after success or after state 32; it closes the local database and ends the state
// machine.
case 33:
this.state = -1;
parent.mostCurrent._main._csql.Close();
break;

default:
break;
            }
        }
    }
}
/**
 * switchObjectToInt returns 0 for Back and 1 for Menu, and both act like button 5 and consume the
 * key; any other key gives -1 and returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU)) {
case 0:
case 1: {
_button5_click();
return anywheresoftware.b4a.keywords.Common.True;
}
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Buttons 1 to 4 differ only in the number passed to utils._lejatszik, together with the language
 * chosen in the spinner.
 */
public static String  _button1_click() throws Exception{
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,1);
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,2);
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,3);
return "";
}
public static String  _button4_click() throws Exception{
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,4);
return "";
}
public static String  _button5_click() throws Exception{
// The module is set to Fomenu before the activity finishes.
mostCurrent._main._mmodul = "Fomenu";
mostCurrent._activity.Finish();
return "";
}
/**
 * Logs the host and pings it. Only on success does it copy main._chost into _rdclink for later
 * requests; otherwise it logs and returns False with _rdclink unchanged.
 */
public static boolean  _cdbinit() throws Exception{
Common.LogImpl("74653057",mostCurrent._main._chost,0);
if (mostCurrent._utils._ping(mostCurrent.activityBA,mostCurrent._main._csqlip)==anywheresoftware.b4a.keywords.Common.False) { 
Common.LogImpl("74653062","A szerver nem elérhető!",0);
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_intitialize(mostCurrent._main._chost);
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Starts the query state machine, which runs synchronously up to its first Wait For, and returns a
 * wrapper that callers wait on with "complete" to get a Boolean.
 */
public static Common.ResumableSubWrapper  _clekerdez(String _mcsql) throws Exception{
ResumableSub_cLekerdez rsub = new ResumableSub_cLekerdez(null,_mcsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resets main._ccursor, runs the query remotely, turns each result row into a List of column
 * values, sets main._mresult1, publishes the cursor as main._mresult4 and returns _mresult1.
 */
public static class ResumableSub_cLekerdez extends BA.ResumableSub {
public ResumableSub_cLekerdez(b4a.multiguide.demo parent,String _mcsql) {
this.parent = parent;
this._mcsql = _mcsql;
}
b4a.multiguide.demo parent;
String _mcsql;
b4a.multiguide.main._dbcommand _cmd1 = null;
b4a.multiguide.main._dbresult _result = null;
int _rowindex = 0;
Object[] _values = null;
anywheresoftware.b4a.objects.collections.List _row = null;
int _columnindex = 0;
int rowStep;
int rowLimit;
int columnStep;
int columnLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("74718593",_mcsql,0);
Common.LogImpl("74718594",parent.mostCurrent._main._csqldbname,0);
break;

// The cursor is created once and cleared on later calls; since _mresult4 refers to the same
// object, clearing it also empties the previous query's rows.
case 1:
this.state = 6;
if (!parent.mostCurrent._main._ccursor.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._main._ccursor.Initialize();
break;

case 5:
this.state = 6;
parent.mostCurrent._main._ccursor.Clear();
break;

case 6:
this.state = 7;
parent._cdbinit();
_cmd1 = parent._createcommand(parent.mostCurrent._main._csqldbname,_mcsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._executequery(_cmd1));
this.state = 21;
return;

case 21:
this.state = 7;
_result = (b4a.multiguide.main._dbresult) result[0];
break;

// A null or uninitialized result, which ExecuteQuery returns on failure, goes to state 19 and
// reports False.
case 7:
this.state = 20;
if (_result != null && _result.IsInitialized) { 
this.state = 9;
}else {
this.state = 19;
}
break;

case 9:
this.state = 10;
Common.LogImpl("74718604","Rows: "+BA.NumberToString(_result.Rows.getSize()),0);
Common.LogImpl("74718605","Colums: "+BA.NumberToString(_result.Columns.getSize()),0);
Common.LogImpl("74718606","cSql, a letöltés sikeresen lefutott!",0);
break;

case 10:
this.state = 17;
rowStep = 1;
rowLimit = _result.Rows.getSize()-1;
_rowindex = 0 ;
this.state = 22;
break;

case 22:
this.state = 17;
if (rowStep > 0 && _rowindex <= rowLimit || rowStep < 0 && _rowindex >= rowLimit) {
this.state = 12;
}
break;

case 23:
this.state = 22;
_rowindex = _rowindex + 0 + rowStep;
break;

// Each row's Object array is taken from Rows by index. Example: 2 rows by 3 columns give a cursor
// of 2 Lists with 3 items each.
case 12:
this.state = 13;
_values = new Object[_result.Columns.getSize()];
for (int i = 0; i < _values.length; i++) {
_values[i] = new Object();
}
_values = (Object[])(_result.Rows.Get(_rowindex));
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
break;

case 13:
this.state = 16;
columnStep = 1;
columnLimit = _result.Columns.getSize()-1;
_columnindex = 0 ;
this.state = 24;
break;

case 24:
this.state = 16;
if (columnStep > 0 && _columnindex <= columnLimit || columnStep < 0 && _columnindex >= columnLimit) {
this.state = 15;
}
break;

case 25:
this.state = 24;
_columnindex = _columnindex + 0 + columnStep;
break;

case 15:
this.state = 25;
_row.Add(_values[_columnindex]);
break;

case 16:
this.state = 23;
parent.mostCurrent._main._ccursor.Add(_row.getObject());
break;

case 17:
this.state = 20;
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.True;
break;

case 19:
this.state = 20;
Common.LogImpl("74718619","Nincs lekérhető adat!",0);
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.False;
break;

// Runs on both paths, so _mresult4 always points at the cursor even when it is empty.
case 20:
this.state = -1;
parent.mostCurrent._main._mresult4 = parent.mostCurrent._main._ccursor;
Common.ReturnFromResumableSub(this, parent.mostCurrent._main._mresult1);
return;

default:
break;
            }
        }
    }
}
/**
 * Builds a request command whose Name is the database name and whose Parameter is the SQL text.
 */
public static b4a.multiguide.main._dbcommand  _createcommand(String _name,String _parameter) throws Exception{
b4a.multiguide.main._dbcommand _command = null;
Common.LogImpl("74980737","Adatbázis: "+_name,0);
Common.LogImpl("74980738","SQL script: "+_parameter,0);
_command = new b4a.multiguide.main._dbcommand();
_command.Initialize();
_command.Name = _name;
_command.Parameter = _parameter;
return _command;
}
/**
 * Builds a new request manager for each call, aimed at _rdclink and reporting its events to this
 * class.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _req = null;
_req = new b4a.multiguide.dbrequestmanager();
Common.LogImpl("74915202","RDCLink: "+_rdclink,0);
_req._initialize(processBA,demo.getObject(),_rdclink);
return _req;
}
/**
 * Same pattern as cLekerdez for statements that return no rows: it waits on ExecuteCommands and
 * returns True when the count is above -1.
 */
public static Common.ResumableSubWrapper  _cupdatel(String _mcsql) throws Exception{
ResumableSub_cUpdatel rsub = new ResumableSub_cUpdatel(null,_mcsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_cUpdatel extends BA.ResumableSub {
public ResumableSub_cUpdatel(b4a.multiguide.demo parent,String _mcsql) {
this.parent = parent;
this._mcsql = _mcsql;
}
b4a.multiguide.demo parent;
String _mcsql;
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
Common.LogImpl("74784129",_mcsql,0);
_cdbinit();
_cmd1 = _createcommand(parent.mostCurrent._main._csqldbname,_mcsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
// ExecuteCommands returns 0 on success and -1 on failure, so only success sets _mresult1 to True.
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.LogImpl("74784135","cSql, a parancs sikeresen lefutott",0);
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.True;
break;

case 5:
this.state = 6;
Common.LogImpl("74784138","Hibás parancsvégrehajtás!",0);
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.False;
break;

case 6:
this.state = -1;
Common.ReturnFromResumableSub(this, parent.mostCurrent._main._mresult1);
return;

default:
break;
            }
        }
    }
}
public static void _complete(boolean _result) throws Exception{
}
/**
 * Converts the clicked position to a language code through _msp1 and makes it the current
 * language.
 */
public static String  _dspinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._fomenu._curlang = _msp1[_position];
return "";
}
/**
 * Joins the first column of each _mnyelv row into a comma list, for example codes 1, 3 and 7 give
 * "1,3,7", selects those languages from the local NYELV table sorted by NEV, appends each name to
 * the spinner, and records each row's KOD at the same position.
 */
public static String  _dspinner1fill() throws Exception{
SQL.CursorWrapper _cr = null;
List _langs = null;
String _codes = "";
int _i = 0;
String _sql = "";
List _n = null;
SQL.CursorWrapper _dr = null;
int[] _codes_ = null;

_cr = new SQL.CursorWrapper();
_langs = new List();
_codes = "";
{
final int step = 1;
final int limit = mostCurrent._fomenu._mnyelv.getSize()-1;
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_n = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._fomenu._mnyelv.Get(_i));
int _code = (int) BA.ObjectToNumber(_n.Get(0));
if (_codes.equals("")) { 
_codes = BA.NumberToString(_code);
 }else {
_codes = _codes+","+BA.NumberToString(_code);
 };
 }
};
_sql = "Select KOD,NEV from NYELV where kod in ("+_codes+") order by NEV;";
if (!mostCurrent._main._csql.IsInitialized()) { 
mostCurrent._main._csql.Initialize(mostCurrent._main._mlocaldir,mostCurrent._main._mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_dr = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._csql.ExecQuery(_sql));
// Sized by the number of _mnyelv rows, so index i in _msp1 matches spinner position i.
_codes_ = new int[mostCurrent._fomenu._mnyelv.getSize()];
;
{
final int step = 1;
final int limit = _dr.getRowCount()-1;
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_dr.setPosition(_i);
mostCurrent._dspinner1.Add(_dr.GetString2(1));
_codes_[_i] = _dr.GetInt("KOD");
// When several rows match, the last one wins; when none matches, _xsp1 keeps its previous value.
if (mostCurrent._main._actlang==_dr.GetInt("KOD")) { 
_xsp1 = _i;
 };
 }
};
_dr.Close();
_msp1 = _codes_;
return "";
}
public static Common.ResumableSubWrapper  _executecommands(b4a.multiguide.main._dbcommand _cmd) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.demo parent,b4a.multiguide.main._dbcommand _cmd) {
this.parent = parent;
this._cmd = _cmd;
}
b4a.multiguide.demo parent;
b4a.multiguide.main._dbcommand _cmd;
int _cmdcount = 0;
b4a.multiguide.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

// _cmdcount starts at -1 and becomes 0 only on job success; the job is released on both paths
// before the count is returned.
case 0:
this.state = 1;
_cmdcount = -1;
_job = parent._createrequest()._executebatch(_cmd,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job);
this.state = 7;
return;

case 7:
this.state = 1;
_job = (b4a.multiguide.httpjob) result[0];
break;

case 1:
this.state = 6;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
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
Common.LogImpl("75046279","Error executing command: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_job._errormessage),0);
break;

case 6:
this.state = -1;
_job._release();
Common.ReturnFromResumableSub(this, _cmdcount);
return;

default:
break;
            }
        }
    }
}
public static Common.ResumableSubWrapper  _executequery(b4a.multiguide.main._dbcommand _cmd) throws Exception{
ResumableSub_ExecuteQuery rsub = new ResumableSub_ExecuteQuery(null,_cmd);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteQuery(b4a.multiguide.demo parent,b4a.multiguide.main._dbcommand _cmd) {
this.parent = parent;
this._cmd = _cmd;
}
b4a.multiguide.demo parent;
b4a.multiguide.main._dbcommand _cmd;
b4a.multiguide.main._dbresult _result = null;
b4a.multiguide.dbrequestmanager _req = null;
b4a.multiguide.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

// Waits twice: first for jobdone from the HTTP request, then, on success, for req_result after the
// manager parses the response. A failed job returns a null result.
case 0:
this.state = 1;
_req = _createrequest();
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd,0,anywheresoftware.b4a.keywords.Common.Null));
this.state = 7;
return;

case 7:
this.state = 1;
_job = (b4a.multiguide.httpjob) result[0];
Common.LogImpl("75111812","Job: "+BA.ObjectToString(_job._success),0);
break;

case 1:
this.state = 6;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_req._handlejobasync(_job,"req");
anywheresoftware.b4a.keywords.Common.WaitFor("req_result", processBA, this, _req);
this.state = 8;
return;

case 8:
this.state = 6;
_result = (b4a.multiguide.main._dbresult) result[0];
break;

case 5:
this.state = 6;
_result = (b4a.multiguide.main._dbresult)(anywheresoftware.b4a.keywords.Common.Null);
Common.LogImpl("75111819","Error executing query: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_job._errormessage),0);
break;

case 6:
this.state = -1;
_job._release();
Common.ReturnFromResumableSub(this, _result);
return;

default:
break;
            }
        }
    }
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for every view this activity uses, before activity_create loads the
// layout into them.
mostCurrent._dspinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
return "";
}
/**
 * Stores the link that _createrequest passes to each new request manager.
 */
public static String  _intitialize(String _link) throws Exception{
_rdclink = _link;
return "";
}
public static void  _jobdone(b4a.multiguide.httpjob _job) throws Exception{
}
public static String  _process_globals() throws Exception{
// Resets the spinner mapping, the selected position and the link when the process globals are
// initialized.
_msp1 = new int[0];
;
_xsp1 = 0;
_rdclink = "";
return "";
}
public static void  _req_result(b4a.multiguide.main._dbresult _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
