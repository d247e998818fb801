/*
 * Runs the app's start-up activity. It shows a splash screen of rotating greetings, loads the UI
 * texts for one language from an asset file, and syncs the user record between a local SQLite
 * database and a remote server reached through HTTP jobs. When no user is stored, it shows a
 * registration form. The Android lifecycle methods build a BA runtime and forward lifecycle and
 * key events as named events, which land in the static underscore subs. Activity_Create, Beolvas,
 * Kiir, sLekerdez, sUpdatel, ExecuteQuery and ExecuteCommands are resumable state machines that
 * suspend on WaitFor and chain through "complete" events, sharing nearly all state through static
 * fields such as _mmodul, _mregiszt, _mkesz and _mkilep.
 */
package b4a.multiguide;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The activity instance currently in front. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Every static sub reaches views and activityBA through it,
	 * so those subs need it to be non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. onCreate resets it to false for
	 * each new instance so the poll runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is passed to
	 * Activity_Create as _firsttime and also gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the static defaults are assigned once per process, not
     * again for each new activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak handle on the last paused instance that was not finishing. onCreate finishes it when a
     * newer instance is created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

/**
 * Name of the current stage. Activity_Resume returns at once while it is "Indul" or "Regist" and
 * starts the Fomenu activity when it is "Fomenu". Activity_Create sets "Indul", _regist sets
 * "Regist", and _frissites and both button handlers set "Fomenu".
 */
public static String _mmodul = "";
/**
 * True once a user record has been loaded or saved. Activity_Resume only waits for Kiir to upload
 * queued data when it is set.
 */
public static boolean _mkesz = false;
/**
 * When true at the end of Activity_Resume, the activity finishes and the application exits. It is
 * set by the decline button and by cancelling the restore dialog in Beolvas.
 */
public static boolean _mkilep = false;
public static String _mdefnyelv = "";
/**
 * UI texts for the current language, read by position. Slot 0 holds the asset file name and slot i
 * holds the first field of line i-1 of that file, as filled by _nyelvtolt.
 */
public static String[] _mlanguage = null;
public static anywheresoftware.b4a.objects.collections.List _mlanguage1 = null;
public static int _musrnyelv = 0;
public static boolean _szigorumod = false;
public static boolean _kellertekeles = false;
public static int _vanheadset = 0;
public static boolean _servicefut = false;
public static String _datadir = "";
/**
 * The device's android_id setting, read in Activity_Create. It is the ID looked up on the server
 * in Beolvas and compared there with the stored user ID.
 */
public static String _mid = "";
public static String _mappver = "";
public static int _database_version = 0;
public static anywheresoftware.b4a.phone.Phone _p = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _mcur = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _mcur1 = null;
public static anywheresoftware.b4a.objects.collections.List _mcur2 = null;
public static int _mqret = 0;
public static int _mqvege = 0;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _msor = "";
public static String _mdateformat = "";
public static String _mtimeformat = "";
public static boolean _mkuld = false;
public static boolean _minsert = false;
public static int _mresult2 = 0;
public static boolean _mresult1 = false;
public static anywheresoftware.b4a.objects.collections.List _mresult3 = null;
public static anywheresoftware.b4a.objects.collections.List _mresult4 = null;
public static String _msql = "";
public static boolean _mregiszt = false;
public static String _mdatum = "";
public static anywheresoftware.b4a.objects.collections.List _szoveg = null;
public static anywheresoftware.b4a.objects.collections.List _szoveg1 = null;
/**
 * Count of completed greeting rounds. Activity_Create calls _cserel while it is below 1, and each
 * call adds 1, so starting from 0 a single round plays.
 */
public static int _xsor = 0;
/**
 * Step within a greeting round, 0 to 5; _cserel resets it to 0 after six steps.
 */
public static int _xx = 0;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _gothamfont = null;
public static int _currpont = 0;
public static long _pingtime = 0L;
public static String _ssqlip = "";
public static String _ssqlport = "";
public static String _ssqldbname = "";
public static boolean _sdbstatus = false;
public static String _shost = "";
public static String _csqlip = "";
public static String _csqlport = "";
public static String _csqldbname = "";
public static String _chost = "";
public static String _mlocaldb = "";
public static String _mlocaldir = "";
public static anywheresoftware.b4a.sql.SQL _csql = null;
public static String _uid = "";
public static String _unev = "";
public static String _uszul = "";
public static int _uorszag = 0;
public static int _ulang = 0;
public static int _ulang1 = 0;
public static int _ulang2 = 0;
public static String _uemail = "";
public static int _uhirlevel = 0;
public static String _kip = "";
public static String _kkonyv = "";
public static String _kfile = "";
public static char _ktipus = '\0';
public static int _usz = 0;
public static String _udatum = "";
public static int _actlang = 0;
public static String _klejar = "";
public static int _mpontsorszam = 0;
/**
 * Rows returned by the last remote query. Each element is a List holding one row's column values
 * in column order; sLekerdez clears and refills it.
 */
public static anywheresoftware.b4a.objects.collections.List _scursor = null;
public static anywheresoftware.b4a.objects.collections.List _ccursor = null;
/**
 * Base link handed to each new dbrequestmanager. _intitialize sets it from _shost when the server
 * answers a ping; otherwise it keeps its earlier value.
 */
public static String _rdclink = "";
public static boolean _megszakadtjegy = false;
/**
 * Country codes parallel to spinner1's entries, so selected index i maps to _msp1[i]. _msp2 to
 * _msp4 do the same for spinners 2 to 4. _globals resets all four to empty arrays until the fill
 * subs run.
 */
public static int[] _msp1;
public static int[] _msp2;
public static int[] _msp3;
public static int[] _msp4;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rbutton2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public b4a.multiguide.playing _playing = null;
public b4a.multiguide.playing1 _playing1 = null;
public b4a.multiguide.demo _demo = null;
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
 * Request sent to the remote database: Name carries the database name and Parameter the SQL text,
 * as set by _createcommand.
 */
public static class _dbcommand{
public boolean IsInitialized;
public String Name;
public String Parameter;
public void Initialize() {
IsInitialized = true;
Name = "";
Parameter = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Result of a remote query as delivered by the req_result event. sLekerdez reads Rows as a list of
 * Object arrays, one per row, and uses the size of Columns as the column count.
 */
public static class _dbresult{
public boolean IsInitialized;
public Object Tag;
public anywheresoftware.b4a.objects.collections.Map Columns;
public anywheresoftware.b4a.objects.collections.List Rows;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
Columns = new anywheresoftware.b4a.objects.collections.Map();
Rows = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Runs the process_globals sub of this class and then of each listed module, in this fixed order
 * and only once per process. Any checked exception from them is wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
b4a.multiguide.playing._process_globals();
b4a.multiguide.playing1._process_globals();
b4a.multiguide.demo._process_globals();
b4a.multiguide.utils._process_globals();
b4a.multiguide.fomenu._process_globals();
b4a.multiguide.qrread._process_globals();
b4a.multiguide.modosit._process_globals();
b4a.multiguide.kiallit._process_globals();
b4a.multiguide.helyek._process_globals();
b4a.multiguide.headset._process_globals();
b4a.multiguide.nyelvval._process_globals();
b4a.multiguide.httputils2service._process_globals();

            } catch (Exception e) {
				throw new RuntimeException(e);
			}
             }
    }
    /**
     * Creates the process-wide BA only for the first instance, and finishes an older instance if
     * one is still alive. It then installs an empty BALayout and defers all further B4A set-up
     * until that layout has a size.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.main");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The old instance is only finished when it is still alive and is a different object
			// from this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays flagged as paused until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen)   {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the link to the previous instance's BA; afterFirstLayout stores a new one once the
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then pins the layout params to the
	 * measured size and calls afterFirstLayout once. It stops without action if layout already
	 * happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width stays 0 until the first layout pass has run, so the poll re-posts itself.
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
	 * Builds the activity-level BA and wrapper, and raises the globals event to create fresh view
	 * wrappers. It then raises activity_create and, if this instance is still current,
	 * activity_resume. activity_create needs the globals in place, and Activity_Resume depends on
	 * the _mmodul value set during Activity_Create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened another activity; in that case no resume is raised for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so it is called only on API levels that
        // have it; failures are only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu turns each into a
	 * real item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an actionbarhomeclick sub exists, then lets a hook
	 * take over. Otherwise it adds each collected item with its icon, optional action-bar
	 * placement and a click listener. Returns false when no items were collected, so no menu is
	 * shown.
	 */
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
			// The listener raises "<eventname>_click" with the event name lower-cased.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	
	/**
	 * The home button becomes the activity_actionbarhomeclick event; every other item goes to the
	 * default handling, since collected items carry their own click listeners.
	 */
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
/**
 * Forwards focus changes only when a matching sub exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" with the item title as sender.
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
		return main.class;
	}
	/**
	 * Caches whether the keypress and keyup subs exist; null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and later, the back key is consumed at once and handled by a posted
	 * HandleKeyDelayed. Other keys are handled synchronously, and they fall through to the default
	 * handling when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Raises activity_keypress; a null or true result consumes the key. A false result for the
	 * back key finishes the activity; for any other key it returns false so the caller uses the
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Works like key down: an activity_keyup sub returning null or true consumes the key.
	 */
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
	/**
	 * Stores the new intent so later getIntent calls see it, then hands it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has created _activity, and nothing for a stale instance.
     * Otherwise it dismisses open message boxes and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it also marks the runtime paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that a later onCreate can finish it.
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
    /**
     * Posts the resume event rather than raising it inline, and only when activityBA exists; on
     * the first start, afterFirstLayout raises the resume itself.
     */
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
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// A resume queued for an instance that has since been paused or replaced is dropped
			// here.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands results to the BA first, then to the hook; the hook gets only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create new view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with its name and whether it was
 * granted. permissions and grantResults are read at the same index, so they must have equal
 * length.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
        
}
/**
 * True if any of the activity classes checked below currently has a mostCurrent instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (playing.mostCurrent != null);
vis = vis | (playing1.mostCurrent != null);
vis = vis | (demo.mostCurrent != null);
vis = vis | (fomenu.mostCurrent != null);
vis = vis | (qrread.mostCurrent != null);
vis = vis | (modosit.mostCurrent != null);
vis = vis | (kiallit.mostCurrent != null);
vis = vis | (helyek.mostCurrent != null);
vis = vis | (nyelvval.mostCurrent != null);
return vis;}
// Doubles single quotes so that text can be placed inside an SQL string literal.
private static String sqlEscape(String _text) {
if (_text == null) return null;
return _text.replace("'", "''");
}
/**
 * Runs the Activity_Create state machine from its first state; it suspends at each WaitFor and
 * continues when the awaited event arrives.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Start-up sequence: prepares formats and device data, loads the splash layout and asks for
 * storage permission. It then copies the database from assets, loads the language, runs Beolvas
 * and plays the greeting round. Finally it either resumes an interrupted QR ticket or calls
 * Activity_Resume. parent is passed as null, and the reads through it still work because every
 * member reached that way is static.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(b4a.multiguide.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
b4a.multiguide.main parent;
boolean _firsttime;
String _mqr = "";
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// The formats from the process globals apply to the DateTime.Date and DateTime.Time calls that
// follow, such as the one building _mdatum. _mdefnyelv receives the device country code, which
// _nyelvtolt matches against the ISO2 column.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("7131073","Main.Activity_Create",0);
_mqr = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(parent._mdateformat);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(parent._mtimeformat);
parent._mid = parent._p.GetSettings("android_id");
parent.mostCurrent._utils._disablestrictmode(mostCurrent.activityBA);
parent._mdefnyelv = _getdefaultlanguage();
if (true) break;

case 1:
this.state = 4;
if (_firsttime==anywheresoftware.b4a.keywords.Common.False || parent._mkilep==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
parent._mappver = anywheresoftware.b4a.keywords.Common.Application.getVersionName();
parent._mkesz = anywheresoftware.b4a.keywords.Common.False;
parent._datadir = parent.mostCurrent._utils._getdbfolder(mostCurrent.activityBA);
// Server link built from the resolved address, a colon, the port and "/rdc"; sdbinit later passes
// it on when the host answers a ping.
parent._shost = parent.mostCurrent._utils._wwwtoip(mostCurrent.activityBA,parent._ssqlip)+":"+parent._ssqlport+"/rdc";
// "Indul" makes any activity_resume raised while this sub is suspended return without action;
// _frissites later switches the stage to "Fomenu".
parent._mmodul = "Indul";
parent._mdatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
parent.mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// szoveg holds six greetings; szoveg1 is the three-item window shown in mlabel1 to mlabel3,
// starting at greetings 0 to 2.
parent._szoveg.Initialize();
parent._szoveg1.Initialize();
parent._szoveg.Add("\u00dcdv\u00f6z\u00f6lj\u00fck");
parent._szoveg.Add("Welcome");
parent._szoveg.Add("Willkommen");
parent._szoveg.Add("Bienvenue");
parent._szoveg.Add("Benvenuto");
parent._szoveg.Add("\u6b53\u8fce");
parent._szoveg1.Add(parent._szoveg.Get(0));
parent._szoveg1.Add(parent._szoveg.Get(1));
parent._szoveg1.Add(parent._szoveg.Get(2));
parent._gothamfont = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Gotham-Bold.otf"));
parent.mostCurrent._mlabel1.setTypeface(parent._gothamfont.getObject());
parent.mostCurrent._mlabel2.setTypeface(parent._gothamfont.getObject());
parent.mostCurrent._mlabel3.setTypeface(parent._gothamfont.getObject());
parent.mostCurrent._utils._settextsize(mostCurrent.activityBA,parent.mostCurrent._mlabel1,BA.ObjectToString(parent._szoveg1.Get(0)));
parent.mostCurrent._utils._settextsize(mostCurrent.activityBA,parent.mostCurrent._mlabel2,BA.ObjectToString(parent._szoveg1.Get(1)));
parent.mostCurrent._utils._settextsize(mostCurrent.activityBA,parent.mostCurrent._mlabel3,BA.ObjectToString(parent._szoveg1.Get(2)));
// Suspends until activity_permissionresult; the answer is stored, and start-up continues whatever
// it is.
parent._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 5;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
// The local database copy must exist before _nyelvtolt and Beolvas query it; _mlocaldir is the
// folder returned for it.
parent._mlocaldir = parent.mostCurrent._utils._copydbfromassets(mostCurrent.activityBA,parent._mlocaldb);
_nyelvtolt();
// Slot 1 holds the first line of the language file just loaded.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._mlanguage[1]),anywheresoftware.b4a.keywords.Common.False);
// Suspends until Beolvas raises complete with its boolean result; that result is stored but
// nothing below reads it.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _beolvas());
this.state = 22;
return;
case 22:
this.state = 5;
_result = (Boolean) result[0];
;
 if (true) break;

// Calls _cserel until _xsor reaches 1; each call plays a full six-step round and adds 1.
case 5:
this.state = 8;
if (parent._xsor<1) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 5;
_cserel();
 if (true) break;

case 8:
this.state = 9;
// Clears the splash views; _frissites then checks the local database version and sets _mmodul to
// "Fomenu" so the resume calls below go ahead.
_removeallviews();
_frissites();
parent._datadir = parent.mostCurrent._utils._getdbfolder(mostCurrent.activityBA);
if (true) break;

case 9:
this.state = 20;
// A QR.TXT file in the data folder marks an interrupted ticket. Confirming passes its text to
// qrread and sets _megszakadtjegy; declining deletes the file and continues with Activity_Resume.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._datadir,"QR.TXT")) { 
this.state = 11;
}else {
this.state = 19;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._mlanguage[181]),BA.ObjectToCharSequence(parent._mlanguage[182]),parent._mlanguage[183],"",parent._mlanguage[184],anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
_mqr = anywheresoftware.b4a.keywords.Common.File.ReadString(parent._datadir,"QR.TXT");
parent._megszakadtjegy = anywheresoftware.b4a.keywords.Common.True;
// Queues a call to qrread's qrcrv_result_found with the file's text as its argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,parent.mostCurrent._qrread.getObject(),"qrcrv_result_found",_mqr);
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.File.Delete(parent._datadir,"QR.TXT");
parent._megszakadtjegy = anywheresoftware.b4a.keywords.Common.False;
_activity_resume();
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
_activity_resume();
 if (true) break;

case 20:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Logs, then waits 500 ms through utils before returning.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("7262145","Main.Activity_Pause",0);
mostCurrent._utils._sleep1(mostCurrent.activityBA,500);
return "";
}
/**
 * Starts the Activity_Resume state machine; Activity_Create and both buttons also call it
 * directly.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Decides the next screen, returning at once while _mmodul is "Indul" or "Regist". If no user is
 * registered and the user has not declined, it shows the registration form. It then uploads queued
 * data through Kiir when _mkesz is set, exits when _mkilep is set, and starts Fomenu when _mmodul
 * is "Fomenu". Example after a completed registration: _mregiszt and _mkesz are true, so _mmodul
 * becomes "Fomenu", Kiir runs, and Fomenu starts.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(b4a.multiguide.main parent) {
this.parent = parent;
}
b4a.multiguide.main parent;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("7196609","Main.Activity_Resume",0);
anywheresoftware.b4a.keywords.Common.LogImpl("7196610","mmodul="+parent._mmodul+", mkesz="+BA.ObjectToString(parent._mkesz)+", mkilep="+BA.ObjectToString(parent._mkilep),0);
if (true) break;

case 1:
this.state = 4;
if (parent._mmodul.equals("Indul") || parent._mmodul.equals("Regist")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
if ((parent._mregiszt==anywheresoftware.b4a.keywords.Common.False) && (parent._mkilep==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// _regist sets _mmodul to "Regist" and _mkesz to false, so the steps below neither upload nor
// start Fomenu while the form is shown.
case 6:
this.state = 9;
_regist();
if (true) break;

case 8:
this.state = 9;
parent._mmodul = "Fomenu";
 if (true) break;

case 9:
this.state = 16;
if (parent._mkesz) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
// Any stage other than "Main" is switched to "Fomenu" before the upload, so Fomenu starts
// afterwards.
if ((parent._mmodul.equals("Main")==false)) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._mmodul = "Fomenu";
 if (true) break;

case 15:
this.state = 16;
// Waits for Kiir to finish its upload before checking the exit flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _kiir());
this.state = 23;
return;
case 23:
this.state = 16;
_result = (Boolean) result[0];
;
 if (true) break;

case 16:
this.state = 19;
if (parent._mkilep) { 
this.state = 18;
}if (true) break;

// Reached when the user declined registration or cancelled the restore dialog.
case 18:
this.state = 19;
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 19:
this.state = 22;
if (parent._mmodul.equals("Fomenu")) { 
this.state = 21;
}if (true) break;

// Resets fomenu's _mnyelvmod and the exit flag before opening the Fomenu activity.
case 21:
this.state = 22;
parent.mostCurrent._fomenu._mnyelvmod = anywheresoftware.b4a.keywords.Common.False;
parent._mkilep = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Fomenu");
 if (true) break;

case 22:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Starts Beolvas and returns a wrapper the caller can WaitFor. The complete event carries True, or
 * False when the restore dialog is cancelled.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _beolvas() throws Exception{
ResumableSub_Beolvas rsub = new ResumableSub_Beolvas(null);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Loads the stored user. With internet access, it first looks this device's ID up on the server.
 * If the server knows the device but the local USR table is empty, the user may restore the server
 * record, delete it, or cancel. It then reads the local USR row into the u* fields and marks the
 * user registered and ready. Finally it drops the local record when its ID differs from this
 * device's ID.
 */
public static class ResumableSub_Beolvas extends BA.ResumableSub {
public ResumableSub_Beolvas(b4a.multiguide.main parent) {
this.parent = parent;
}
b4a.multiguide.main parent;
boolean _mresult = false;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("7393217","Main.Beolvas",0);
if (anywheresoftware.b4a.keywords.Common.Not(parent._csql.IsInitialized())) { 
parent._csql.Initialize(parent._mlocaldir,parent._mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
parent._msql = "Select * from USR";
// Local USR snapshot; its row count decides below whether the restore dialog is offered.
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
if (true) break;

case 1:
this.state = 26;
if (parent.mostCurrent._utils._isinternet(mostCurrent.activityBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_sdbinit();
parent._msql = "select * from USR where ID='"+parent._mid+"';";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _slekerdez(parent._msql));
this.state = 39;
return;
case 39:
this.state = 4;
_mresult = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = 25;
// _mresult stays false without internet, because the query state is then skipped. The dialog
// appears only when the server query succeeded, returned at least one row, and the local table is
// empty.
if (_mresult==anywheresoftware.b4a.keywords.Common.True && parent._scursor.getSize()>0 && parent._mcur.getRowCount()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._mresult2 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent._mlanguage[2]),BA.ObjectToCharSequence(parent._mlanguage[3]),parent._mlanguage[4],parent._mlanguage[5],parent._mlanguage[6],(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 7:
this.state = 24;
// Maps the dialog answer to a branch: positive restores the server row, negative deletes it on the
// server, and cancel sets the exit flag and returns False.
switch (BA.switchObjectToInt(parent._mresult2,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 17;
if (true) break;
}
case 2: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
// The first remote row as a List, read by position. Positions 0 to 7 fill _uid through _uemail in
// declaration order; position 8, read as a boolean, sets _uhirlevel to 1 or 0.
parent._mcur2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(parent._scursor.Get(0)));
parent._uid = BA.ObjectToString(parent._mcur2.Get(0));
parent._unev = BA.ObjectToString(parent._mcur2.Get(1));
parent._uszul = BA.ObjectToString(parent._mcur2.Get(2));
parent._uorszag = (int) (BA.ObjectToNumber(parent._mcur2.Get(3)));
parent._ulang = (int) (BA.ObjectToNumber(parent._mcur2.Get(4)));
parent._ulang1 = (int) (BA.ObjectToNumber(parent._mcur2.Get(5)));
parent._ulang2 = (int) (BA.ObjectToNumber(parent._mcur2.Get(6)));
parent._uemail = BA.ObjectToString(parent._mcur2.Get(7));
if (true) break;

case 10:
this.state = 15;
if (BA.ObjectToBoolean(parent._mcur2.Get(8))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._uhirlevel = 1;
 if (true) break;

case 14:
this.state = 15;
parent._uhirlevel = 0;
 if (true) break;

case 15:
this.state = 24;
;
// Replaces the local USR content with the restored row and empties S_USR. It then reloads the
// language, which now follows the restored row's L column.
parent._msql = "DELETE FROM USR";
parent._csql.ExecNonQuery(parent._msql);
parent._msql = "insert into USR values ('"+parent._uid+"','"+sqlEscape(parent._unev)+"','"+parent._uszul+"',"+BA.NumberToString(parent._uorszag)+","+BA.NumberToString(parent._ulang)+","+BA.NumberToString(parent._ulang1)+","+BA.NumberToString(parent._ulang2)+",'"+sqlEscape(parent._uemail)+"',"+BA.NumberToString(parent._uhirlevel)+")";
parent._csql.ExecNonQuery(parent._msql);
parent._msql = "DELETE FROM S_USR";
parent._csql.ExecNonQuery(parent._msql);
_nyelvtolt();
parent._mregiszt = anywheresoftware.b4a.keywords.Common.True;
parent._mkesz = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 18;
// Removes this device's record on the server, then rereads the local USR table. When that table
// holds a row, the row is copied into S_USR for Kiir to upload later.
parent._msql = "delete from USR where ID='"+parent._mid+"';";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _supdatel(parent._msql));
this.state = 40;
return;
case 40:
this.state = 18;
_result = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._mlanguage[7]),BA.ObjectToCharSequence(parent._mlanguage[8]),mostCurrent.activityBA);
parent._mcur.Close();
parent._msql = "Select * from USR";
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
 if (true) break;

case 18:
this.state = 21;
if (parent._mcur.getRowCount()>0) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._mcur.setPosition(0);
parent._uid = parent._mcur.GetString("ID");
parent._unev = parent._mcur.GetString("NEV");
parent._uszul = parent._mcur.GetString("SZUL");
parent._uorszag = parent._mcur.GetInt("ORSZAG");
parent._ulang = parent._mcur.GetInt("L");
parent._ulang1 = parent._mcur.GetInt("L1");
parent._ulang2 = parent._mcur.GetInt("L2");
parent._uemail = parent._mcur.GetString("EMAIL");
parent._uhirlevel = parent._mcur.GetInt("HIRLEVEL");
parent._msql = "insert into S_USR values ('"+parent._uid+"','"+sqlEscape(parent._unev)+"','"+parent._uszul+"',"+BA.NumberToString(parent._uorszag)+","+BA.NumberToString(parent._ulang)+","+BA.NumberToString(parent._ulang1)+","+BA.NumberToString(parent._ulang2)+",'"+sqlEscape(parent._uemail)+"',"+BA.NumberToString(parent._uhirlevel)+")";
parent._csql.ExecNonQuery(parent._msql);
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

// Cancelling sets the exit flag and returns False at once, skipping the local read below.
case 23:
this.state = 24;
parent._mkilep = anywheresoftware.b4a.keywords.Common.True;
parent._mmodul = "Fomenu";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
;
// Fresh read of USR after any changes above; a row here makes the user registered and ready.
parent._mcur.Close();
parent._msql = "Select * from USR";
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
if (true) break;

case 27:
this.state = 30;
if (parent._mcur.getRowCount()>0) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent._mcur.setPosition(0);
parent._uid = parent._mcur.GetString("ID");
parent._unev = parent._mcur.GetString("NEV");
parent._uszul = parent._mcur.GetString("SZUL");
parent._uorszag = parent._mcur.GetInt("ORSZAG");
parent._ulang = parent._mcur.GetInt("L");
parent._ulang1 = parent._mcur.GetInt("L1");
parent._ulang2 = parent._mcur.GetInt("L2");
parent._uemail = parent._mcur.GetString("EMAIL");
parent._uhirlevel = parent._mcur.GetInt("HIRLEVEL");
parent._mregiszt = anywheresoftware.b4a.keywords.Common.True;
parent._mkesz = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 30:
this.state = 31;
;
parent._mcur.Close();
if (true) break;

case 31:
this.state = 38;
if (parent._mregiszt) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// A stored record whose ID is not this device's android_id is deleted, and the user is treated as
// unregistered, so Activity_Resume shows the form.
if ((parent._uid.equals(parent._mid)==false)) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._mlanguage[9]),BA.ObjectToCharSequence(parent._mlanguage[10]),mostCurrent.activityBA);
parent._msql = "DELETE FROM USR";
parent._csql.ExecNonQuery(parent._msql);
parent._mregiszt = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 37:
this.state = 38;
;
 if (true) break;

case 38:
this.state = -1;
// Closes the local database before returning True; later subs reopen it when they find it closed.
parent._csql.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;

            }
        }
    }
}
/**
 * Wraps a database name and SQL text in a new _dbcommand and logs both.
 */
public static _dbcommand _createcommand(String _dbname,String _script) throws Exception{
_dbcommand _cmd1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("71835009","Adatbázis: "+_dbname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("71835010","SQL script: "+_script,0);
_cmd1 = new _dbcommand();
_cmd1.Initialize();
_cmd1.Name = _dbname;
_cmd1.Parameter = _script;
if (true) return _cmd1;
return null;
}
/**
 * Creates a dbrequestmanager bound to this class and the current _rdclink. If sdbinit did not
 * reach the server, the request uses whatever link was stored before.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _rm = null;
_rm = new b4a.multiguide.dbrequestmanager();
anywheresoftware.b4a.keywords.Common.LogImpl("71769474","RDCLink: "+_rdclink,0);
_rm._initialize(processBA,getObject(),_rdclink);
if (true) return _rm;
return null;
}
/**
 * Plays one greeting round of six steps, 800 ms apart, each showing three consecutive greetings
 * with wrap-around. By _xx before its increment: 0 shows 0,1,2; 3 shows 3,4,5; 4 shows 4,5,0; 5
 * shows 5,0,1. Afterwards it adds 1 to _xsor and resets _xx to 0.
 */
public static String  _cserel() throws Exception{
while (_xx<6) {
mostCurrent._utils._sleep1(mostCurrent.activityBA,800);
_szoveg1.Clear();
if (_xx<4) {
_szoveg1.Add(_szoveg.Get(_xx));
_szoveg1.Add(_szoveg.Get(_xx+1));
_szoveg1.Add(_szoveg.Get(_xx+2));
}
else if (_xx==4) {
_szoveg1.Add(_szoveg.Get(4));
_szoveg1.Add(_szoveg.Get(5));
_szoveg1.Add(_szoveg.Get(0));
}
else if (_xx==5) {
_szoveg1.Add(_szoveg.Get(5));
_szoveg1.Add(_szoveg.Get(0));
_szoveg1.Add(_szoveg.Get(1));
}
;
_xx = _xx+1;
mostCurrent._utils._settextsize(mostCurrent.activityBA,mostCurrent._mlabel1,BA.ObjectToString(_szoveg1.Get(0)));
mostCurrent._utils._settextsize(mostCurrent.activityBA,mostCurrent._mlabel2,BA.ObjectToString(_szoveg1.Get(1)));
mostCurrent._utils._settextsize(mostCurrent.activityBA,mostCurrent._mlabel3,BA.ObjectToString(_szoveg1.Get(2)));
}
;
_xsor = _xsor+1;
_xx = 0;
return "";
}
/**
 * Keeps the year field to numbers of at most four characters. Empty text and such numbers are
 * accepted; anything else restores the old text. Example: "19" stays, while "19a" and "19500"
 * revert.
 */
public static String  _edittext3_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()==0) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_newtext) && _newtext.length()<=4) { 
if (true) return "";};
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(_oldtext));
return "";
}
/**
 * Starts ExecuteCommands and returns a wrapper the caller can WaitFor.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _executecommands(_dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd1);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Sends a command batch through a new request manager and waits for jobdone. It returns 0 on
 * success and -1 on failure, releasing the job in both cases. sUpdatel treats any value above -1
 * as success.
 */
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.main parent,_dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.main parent;
_dbcommand _cmd1;
int _cmdcount = 0;
b4a.multiguide.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
// Starts at -1 so the failure path returns -1.
_cmdcount = -1;
_job = parent._createrequest()._executebatch(_cmd1,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job);
this.state = 7;
return;
case 7:
this.state = 1;
_job = (b4a.multiguide.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_job._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_cmdcount = 0;
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("71900551","Error executing command: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_job._errormessage),0);
 if (true) break;

case 6:
this.state = -1;
;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_cmdcount);return;

            }
        }
    }
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _executequery(_dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteQuery rsub = new ResumableSub_ExecuteQuery(null,_cmd1);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs a query and waits for jobdone. On success, it asks the manager to parse the response under
 * the tag "req" and waits for req_result. It returns the parsed _dbresult, or null when the job
 * failed, and releases the job either way.
 */
public static class ResumableSub_ExecuteQuery extends BA.ResumableSub {
public ResumableSub_ExecuteQuery(b4a.multiguide.main parent,_dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.main parent;
_dbcommand _cmd1;
b4a.multiguide.dbrequestmanager _rm = null;
b4a.multiguide.httpjob _job = null;
_dbresult _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_rm = _createrequest();
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _rm._executequery(_cmd1,0,anywheresoftware.b4a.keywords.Common.Null));
this.state = 7;
return;
case 7:
this.state = 1;
_job = (b4a.multiguide.httpjob) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("71966084","Job: "+BA.ObjectToString(_job._success),0);
if (true) break;

case 1:
this.state = 6;
if (_job._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The parsed result arrives as a req_result event raised for the manager, which the next WaitFor
// receives.
_rm._handlejobasync(_job,"req");
anywheresoftware.b4a.keywords.Common.WaitFor("req_result", processBA, this, _rm);
this.state = 8;
return;
case 8:
this.state = 6;
_res = (_dbresult) result[0];
;
 if (true) break;

case 5:
this.state = 6;
_res = (_dbresult)(anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.LogImpl("71966090","Error executing query: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_job._errormessage),0);
 if (true) break;

case 6:
this.state = -1;
;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_res);return;

            }
        }
    }
}
/**
 * Sets _mmodul to "Fomenu", then reads the schema number from the first VERSION row (0 if the
 * table is empty). It then steps through each version above it up to _database_version; example:
 * stored 0 and _database_version 1 gives one pass with _x = 1.
 */
public static String  _frissites() throws Exception{
int _mversion = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _mcur = null;
int _x = 0;
_mmodul = "Fomenu";
_mversion = 0;
_mcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_msql = "Select * from VERSION";
_mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery(_msql));
if (_mcur.getRowCount()>0) { 
_mcur.setPosition(0);
_mversion = _mcur.GetInt("Num");
};
if (_mversion<_database_version) { 
{
final int step12 = 1;
final int limit12 = _database_version;
_x = _mversion+1 ;
for (;_x <= limit12 ;_x = _x + step12 ) {
switch (_x) {
case 1: {
 break; }
case 2: {
 break; }
}
;
 }
};
 };
_mcur.Close();
return "";
}
/**
 * Returns the country part of the default Locale, read through reflection; for example, a locale
 * of en_US yields "US". _nyelvtolt compares it with the ISO2 column.
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(_r.RunMethod("getCountry"));
return "";
}
/**
 * Creates a fresh wrapper for each view field of this instance. The spinner code arrays start
 * empty and are refilled by the fill subs before any selection is mapped.
 */
public static String  _globals() throws Exception{
mostCurrent._rbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_msp1 = new int[0];
_msp2 = new int[0];
_msp3 = new int[0];
_msp4 = new int[0];
mostCurrent._mlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mlabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Stores the server link used by every later _createrequest.
 */
public static String  _intitialize(String _link) throws Exception{
_rdclink = _link;
return "";
}
/**
 * Starts Kiir and returns a wrapper the caller can WaitFor; complete carries True.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _kiir() throws Exception{
ResumableSub_Kiir rsub = new ResumableSub_Kiir(null);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Uploads locally queued data when utils reports something to send. With internet, it reads the
 * queued S_USR row and updates the server record if one exists for that ID. If the update is
 * skipped or fails, _mkuld stays set and the row is inserted instead, and S_USR is cleared after a
 * successful call. It then inserts one U_KIALLIT row per S_KIALLIT row, clearing S_KIALLIT when
 * the last insert succeeded. A progress indicator covers the whole upload.
 */
public static class ResumableSub_Kiir extends BA.ResumableSub {
public ResumableSub_Kiir(b4a.multiguide.main parent) {
this.parent = parent;
}
b4a.multiguide.main parent;
boolean _mresult = false;
boolean _result = false;
int _i = 0;
int step24;
int limit24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("7458753","Main.Kiir",0);
parent._mkuld = parent.mostCurrent._utils._iskuldendo(mostCurrent.activityBA);
// The connection is closed and then reopened below, so the sub works on a freshly opened local
// database.
parent._csql.Close();
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent._csql.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._csql.Initialize(parent._mlocaldir,parent._mlocaldb,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 49;
;
if (parent._mkuld) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 7:
this.state = 48;
if (parent.mostCurrent._utils._isinternet(mostCurrent.activityBA)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._msql = "Select * from S_USR";
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
if (true) break;

case 10:
this.state = 13;
if (parent._mcur.getRowCount()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._mcur.setPosition(0);
parent._uid = parent._mcur.GetString("ID");
parent._unev = parent._mcur.GetString("NEV");
parent._uszul = parent._mcur.GetString("SZUL");
parent._uorszag = parent._mcur.GetInt("ORSZAG");
parent._ulang = parent._mcur.GetInt("L");
parent._ulang1 = parent._mcur.GetInt("L1");
parent._ulang2 = parent._mcur.GetInt("L2");
parent._uemail = parent._mcur.GetString("EMAIL");
parent._uhirlevel = parent._mcur.GetInt("HIRLEVEL");
 if (true) break;

case 13:
this.state = 14;
;
parent._mcur.Close();
_sdbinit();
// Checks on the server whether the queued ID exists; the rows land in _scursor.
parent._msql = "select ID from USR where ID='"+parent._uid+"';";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _slekerdez(parent._msql));
this.state = 50;
return;
case 50:
this.state = 14;
_mresult = (Boolean) result[0];
;
if (true) break;

case 14:
this.state = 21;
if (_mresult && parent._scursor.getSize()>0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// The server update marks the record with MODOSIT 'U' and the current _mdatum. On success, S_USR
// is emptied and _mkuld is recomputed, which can end the upload here.
parent._msql = "update USR set NEV='"+sqlEscape(parent._unev)+"',SZUL='"+parent._uszul+"',ORSZAG="+BA.NumberToString(parent._uorszag)+",L="+BA.NumberToString(parent._ulang)+",L1="+BA.NumberToString(parent._ulang1)+",L2="+BA.NumberToString(parent._ulang2)+",EMAIL='"+sqlEscape(parent._uemail)+"',HIRLEVEL="+BA.NumberToString(parent._uhirlevel)+",MODOSIT='U',DATUM='"+parent._mdatum+"' where ID='"+parent._uid+"';";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _supdatel(parent._msql));
this.state = 51;
return;
case 51:
this.state = 17;
_result = (Boolean) result[0];
;
if (true) break;

case 17:
this.state = 20;
if (_result) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._msql = "DELETE FROM S_USR";
parent._csql.ExecNonQuery(parent._msql);
parent._mkuld = parent.mostCurrent._utils._iskuldendo(mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 47;
;
if (parent._mkuld) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent._csql.IsInitialized())) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent._csql.Initialize(parent._mlocaldir,parent._mlocaldb,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 28;
;
parent._msql = "Select * from S_USR";
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
if (true) break;

case 28:
this.state = 35;
if (parent._mcur.getRowCount()>0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// Insert path for a user unknown to the server, marked 'I'; it carries four values beyond the
// local USR columns.
parent._msql = "insert into USR values ('"+parent._uid+"','"+sqlEscape(parent._unev)+"','"+parent._uszul+"',"+BA.NumberToString(parent._uorszag)+","+BA.NumberToString(parent._ulang)+","+BA.NumberToString(parent._ulang1)+","+BA.NumberToString(parent._ulang2)+",'"+sqlEscape(parent._uemail)+"',"+BA.NumberToString(parent._uhirlevel)+",'I','"+parent._mdatum+"', 0, NULL);";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _supdatel(parent._msql));
this.state = 52;
return;
case 52:
this.state = 31;
_result = (Boolean) result[0];
;
if (true) break;

case 31:
this.state = 34;
if (_result) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent._msql = "DELETE FROM S_USR;";
parent._csql.ExecNonQuery(parent._msql);
parent._minsert = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
;
parent._mcur.Close();
parent._msql = "Select * from S_KIALLIT";
parent._mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._csql.ExecQuery(parent._msql));
// Cleared before the loop, so with no S_KIALLIT rows it stays false and nothing is deleted. Each
// sUpdatel call below overwrites it, leaving the outcome of the last insert.
parent._mresult1 = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 36:
this.state = 39;
step24 = 1;
limit24 = parent._mcur.getRowCount()-1;
_i = 0 ;
this.state = 53;
if (true) break;

case 53:
this.state = 39;
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 38;
if (true) break;

case 54:
this.state = 53;
_i = (0 + _i + step24) ;
if (true) break;

case 38:
this.state = 54;
parent._mcur.setPosition(_i);
// SZ is read as text and parsed as a double before truncation, so "12.0" becomes 12; a non-numeric
// value throws.
parent._usz = (int) (Double.parseDouble(parent._mcur.GetString("SZ")));
parent._udatum = parent._mcur.GetString("DATUM");
parent._msql = "insert into U_KIALLIT values ('"+parent._uid+"',"+BA.NumberToString(parent._usz)+",'"+parent._udatum+"');";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _supdatel(parent._msql));
this.state = 55;
return;
case 55:
this.state = 54;
_result = (Boolean) result[0];
;
if (true) break;

case 39:
this.state = 40;
;
parent._mcur.Close();
if (true) break;

case 40:
this.state = 43;
if (anywheresoftware.b4a.keywords.Common.Not(parent._csql.IsInitialized())) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._csql.Initialize(parent._mlocaldir,parent._mlocaldb,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 43:
this.state = 46;
;
if (parent._mresult1) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent._msql = "DELETE FROM S_KIALLIT";
parent._csql.ExecNonQuery(parent._msql);
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 48;
;
 if (true) break;

case 48:
this.state = 49;
;
// Hides the progress indicator shown when the upload began.
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 49:
this.state = -1;
;
parent._csql.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;

            }
        }
    }
}
/**
 * Opens the policy page in a browser, started as a new task.
 */
public static String  _label9_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
anywheresoftware.b4a.objects.IntentWrapper _newint = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_newint = new anywheresoftware.b4a.objects.IntentWrapper();
_newint.setObject(_p.OpenBrowser("http://www.sample-host.example/wp-content/policy/sample-app/dataprotect.htm"));
_newint.setFlags(anywheresoftware.b4a.objects.IntentWrapper.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_newint.getObject());
return "";
}
/**
 * Chooses and loads the language file. A registered user's L code picks "<code>.LNG"; an
 * unregistered device picks "<code>.lng" for the program language whose ISO2 matches the device
 * country. With no match, "38.LNG" is used. Each line of the semicolon-separated asset fills one
 * _mlanguage slot from index 1, and slot 0 keeps the file name.
 */
public static String  _nyelvtolt() throws Exception{
anywheresoftware.b4a.objects.StringUtils _ss = null;
int _r = 0;
String _orsz = "";
String _iso2 = "";
boolean _regfound = false;
boolean _fileset = false;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _ll = null;
anywheresoftware.b4a.keywords.Common.LogImpl("71310721","Main.Nyelvtolt",0);
_ss = new anywheresoftware.b4a.objects.StringUtils();
_mcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ll = new anywheresoftware.b4a.objects.collections.List();
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_msql = "Select * from USR";
_mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery(_msql));
// A stored USR row makes the user registered and supplies the language code from its L column.
if (_mcur.getRowCount()>0) { 
_mcur.setPosition(0);
_musrnyelv = _mcur.GetInt("L");
_mregiszt = anywheresoftware.b4a.keywords.Common.True;
 };
_mcur.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_mcur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery("SELECT P.KOD,N.NEV,N.ISO2 FROM PRGNYELV AS P JOIN NYELV AS N ON P.KOD=N.KOD ORDER BY NEV;"));
{
final int step17 = 1;
final int limit17 = _mcur.getRowCount()-1;
_x = 0 ;
for (;_x <= limit17 ;_x = _x + step17 ) {
_mcur.setPosition(_x);
_r = _mcur.GetInt("KOD");
_orsz = BA.NumberToString(_r)+".lng";
_iso2 = _mcur.GetString("ISO2");
if (_mregiszt==anywheresoftware.b4a.keywords.Common.False) { 
// not registered yet: pick the language matching the device country
if ((_mdefnyelv).equals(_iso2)) { 
_musrnyelv = _r;
_fileset = true;
// The break leaves the for loop at the first match. Example: unregistered, _mdefnyelv "DE", and a
// row with KOD 5 and ISO2 "DE" gives "5.lng".
if (true) break;
 };
 }else {
if (_musrnyelv==_r) { 
_orsz = "";
_regfound = true;
if (true) break;
 };
 };
 }
};
_mcur.Close();
// For a registered user the name is built after the loop from _musrnyelv. A code missing from
// PRGNYELV leaves both flags false and falls back below.
if (_regfound) { 
_orsz = BA.NumberToString(_musrnyelv)+".LNG";
_fileset = true;
 };
// no matching language: fall back to the default language file
if (_fileset == false) { 
_orsz = "38.LNG";
 };
_ll.Initialize();
if (_mlanguage1.IsInitialized()) { 
_mlanguage1.Clear();}
else {
_mlanguage1.Initialize();};
// Parses the asset with ';' as separator; _ll receives the header list.
_mlanguage1 = _ss.LoadCSV2(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_orsz,BA.ObjectToChar(";"),_ll);
_mlanguage[0] = _orsz;
{
final int step35 = 1;
final int limit35 = _mlanguage1.getSize()-1;
_x = 0 ;
// Only the first field of each line is kept, with line x going to slot x+1 of the 204-slot array.
for (;_x <= limit35 ;_x = _x + step35 ) {
final String[] _dd1 = (String[])(_mlanguage1.Get(_x));
_mlanguage[_x+1] = _dd1[0];
 }
};
return "";
}
/**
 * Assigns every process-wide default once per process, before any activity event; _mlanguage gets
 * 204 empty strings so unloaded texts read as "".
 */
public static String  _process_globals() throws Exception{
_mmodul = "";
_mkesz = false;
_mkilep = false;
_mdefnyelv = "";
_mlanguage = new String[204];
java.util.Arrays.fill(_mlanguage,"");
_mlanguage1 = new anywheresoftware.b4a.objects.collections.List();
_musrnyelv = 0;
_szigorumod = false;
_kellertekeles = false;
_vanheadset = -1;
_servicefut = false;
_datadir = "";
_mid = "";
_mappver = "";
_database_version = 1;
_p = new anywheresoftware.b4a.phone.Phone();
_mcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mcur2 = new anywheresoftware.b4a.objects.collections.List();
_mqret = 0;
_mqvege = 0;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_msor = "";
// Formats applied in Activity_Create; _mdatum is built with them.
_mdateformat = "yyyy.MM.dd";
_mtimeformat = "HH:mm:ss";
_mkuld = false;
_minsert = false;
_mresult2 = 0;
_mresult1 = false;
_mresult3 = new anywheresoftware.b4a.objects.collections.List();
_mresult4 = new anywheresoftware.b4a.objects.collections.List();
_msql = "";
_mregiszt = false;
_mdatum = "";
_szoveg = new anywheresoftware.b4a.objects.collections.List();
_szoveg1 = new anywheresoftware.b4a.objects.collections.List();
_xsor = 0;
_xx = 0;
_gothamfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_currpont = 0;
_pingtime = 0L;
_ssqlip = "www.sample-host.example";
_ssqlport = "31007";
_ssqldbname = "MGSystem";
_sdbstatus = false;
_shost = "";
_csqlip = "www.sample-host.example";
_csqlport = "31107";
_csqldbname = "MGTest";
_chost = "";
_mlocaldb = "MGUSER.db";
_mlocaldir = "";
_csql = new anywheresoftware.b4a.sql.SQL();
_uid = "";
_unev = "";
_uszul = "";
_uorszag = 0;
_ulang = 0;
_ulang1 = 0;
_ulang2 = 0;
_uemail = "";
_uhirlevel = 0;
_kip = "";
_kkonyv = "";
_kfile = "";
_ktipus = '\0';
_usz = 0;
_udatum = "";
_actlang = 0;
_klejar = "";
_mpontsorszam = 0;
_scursor = new anywheresoftware.b4a.objects.collections.List();
_ccursor = new anywheresoftware.b4a.objects.collections.List();
_rdclink = "";
_megszakadtjegy = false;
return "";
}
/**
 * Validates the registration form in a fixed order and stops at the first failure with a message.
 * The name must be present and the year must be a number from 1910 to three years before the
 * current year. The two language spinners must differ, a ticked newsletter box needs an e-mail
 * that passes _validemail, and the consent box must be ticked. It then stores the user in USR,
 * queues a copy in S_USR for Kiir, reloads the language and hands over to Activity_Resume.
 */
public static String  _rbutton1_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7655361","Main.rButton_Click",0);
_msql = "";
_p = new anywheresoftware.b4a.phone.Phone();
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[21]),BA.ObjectToCharSequence(_mlanguage[22]),mostCurrent.activityBA);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())) { 
// A non-numeric year leaves _i at 0, which fails the range check below.
_i = (int)(Double.parseDouble(mostCurrent._edittext3.getText()));};
// Example: with a current year N, years 1910 to N-3 pass.
if ((_i<1910) || (_i>anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-3)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("A születési évnek 1910 és 2020 közé kell esnie!"),BA.ObjectToCharSequence("Születési év hiba"),mostCurrent.activityBA);
if (true) return "";
 };
// Spinners 3 and 4 list the same NYELV rows in the same order, so equal indices mean the same
// language.
if (mostCurrent._spinner3.getSelectedIndex()==mostCurrent._spinner4.getSelectedIndex()) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[202]),BA.ObjectToCharSequence(_mlanguage[203]),mostCurrent.activityBA);
if (true) return "";
 };
if (mostCurrent._checkbox1.getChecked()) { 
if ((mostCurrent._edittext2.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[23]),BA.ObjectToCharSequence(_mlanguage[24]),mostCurrent.activityBA);
if (true) return "";
 };
 };
if ((mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) && (_validemail()==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[201]),BA.ObjectToCharSequence(_mlanguage[24]),mostCurrent.activityBA);
if (true) return "";
 };
if (mostCurrent._checkbox2.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[25]),BA.ObjectToCharSequence(_mlanguage[26]),mostCurrent.activityBA);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[27]),BA.ObjectToCharSequence(_mlanguage[28]),mostCurrent.activityBA);
_uid = _p.GetSettings("android_id");
_unev = mostCurrent._edittext1.getText();
_uszul = mostCurrent._edittext3.getText();
// Each selected index is turned into a database code through the array filled alongside that
// spinner.
_uorszag = _msp1[mostCurrent._spinner1.getSelectedIndex()];
_ulang = _msp2[mostCurrent._spinner2.getSelectedIndex()];
_ulang1 = _msp3[mostCurrent._spinner3.getSelectedIndex()];
_ulang2 = _msp4[mostCurrent._spinner4.getSelectedIndex()];
_uemail = mostCurrent._edittext2.getText();
if (mostCurrent._checkbox1.getChecked()) { 
_uhirlevel = 1;};
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_msql = "insert into USR values ('"+_uid+"','"+sqlEscape(_unev)+"','"+_uszul+"',"+BA.NumberToString(_uorszag)+","+BA.NumberToString(_ulang)+","+BA.NumberToString(_ulang1)+","+BA.NumberToString(_ulang2)+",'"+sqlEscape(_uemail)+"',"+BA.NumberToString(_uhirlevel)+")";
_csql.ExecNonQuery(_msql);
_msql = "insert into S_USR values ('"+_uid+"','"+sqlEscape(_unev)+"','"+_uszul+"',"+BA.NumberToString(_uorszag)+","+BA.NumberToString(_ulang)+","+BA.NumberToString(_ulang1)+","+BA.NumberToString(_ulang2)+",'"+sqlEscape(_uemail)+"',"+BA.NumberToString(_uhirlevel)+")";
_csql.ExecNonQuery(_msql);
// _mkesz is set here and _nyelvtolt marks the user registered from the new USR row, so
// Activity_Resume runs Kiir and then starts Fomenu.
_mkesz = anywheresoftware.b4a.keywords.Common.True;
_removeallviews();
_nyelvtolt();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[197]+anywheresoftware.b4a.keywords.Common.CRLF+_mlanguage[198]),BA.ObjectToCharSequence(_mlanguage[199]),mostCurrent.activityBA);
_mmodul = "Fomenu";
_activity_resume();
return "";
}
/**
 * Declining sets the exit flag. Activity_Resume then skips the form because _mkilep is set, skips
 * Kiir because _regist left _mkesz false, and finishes the app.
 */
public static String  _rbutton2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_mlanguage[29]),BA.ObjectToCharSequence(_mlanguage[30]),mostCurrent.activityBA);
_mkilep = anywheresoftware.b4a.keywords.Common.True;
_mmodul = "Fomenu";
_activity_resume();
return "";
}
/**
 * Shows the registration form and sets the stage to "Regist", so Activity_Resume stays idle. It
 * loads the layout, fills its texts from language slots 11 to 20 and 160, and underlines the
 * policy link text in label9. It also pre-fills the year with the current year and fills all four
 * spinners.
 */
public static String  _regist() throws Exception{
RichStringBuilder.RichString _ri = null;
anywheresoftware.b4a.keywords.Common.LogImpl("7589825","Main.Regist",0);
_mmodul = "Regist";
_ri = new RichStringBuilder.RichString();
_mkesz = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.LoadLayout("Regist",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_mlanguage[11]));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_mlanguage[12]));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_mlanguage[13]));
mostCurrent._label3.setText(BA.ObjectToCharSequence(_mlanguage[14]));
mostCurrent._label4.setText(BA.ObjectToCharSequence(_mlanguage[15]));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_mlanguage[16]));
mostCurrent._label6.setText(BA.ObjectToCharSequence(_mlanguage[17]));
mostCurrent._label7.setText(BA.ObjectToCharSequence(_mlanguage[18]));
mostCurrent._checkbox1.setText(BA.ObjectToCharSequence(_mlanguage[19]));
mostCurrent._checkbox2.setText(BA.ObjectToCharSequence(_mlanguage[20]));
mostCurrent._label8.setText(BA.ObjectToCharSequence(_mlanguage[160]));
_ri.Initialize(BA.ObjectToCharSequence("http://www.sample-host.example/wp-content/policy/sample-app/dataprotect.htm"));
_ri.Underscore(0,71);
mostCurrent._label9.setText(BA.ObjectToCharSequence(_ri.getObject()));
mostCurrent._label1.setTypeface(_gothamfont.getObject());
mostCurrent._label2.setTypeface(_gothamfont.getObject());
mostCurrent._label3.setTypeface(_gothamfont.getObject());
mostCurrent._label4.setTypeface(_gothamfont.getObject());
mostCurrent._label5.setTypeface(_gothamfont.getObject());
mostCurrent._label6.setTypeface(_gothamfont.getObject());
mostCurrent._label7.setTypeface(_gothamfont.getObject());
mostCurrent._label8.setTypeface(_gothamfont.getObject());
mostCurrent._label9.setTypeface(_gothamfont.getObject());
mostCurrent._checkbox1.setTypeface(_gothamfont.getObject());
mostCurrent._checkbox2.setTypeface(_gothamfont.getObject());
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._edittext2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._edittext3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._edittext1.setTypeface(_gothamfont.getObject());
mostCurrent._edittext2.setTypeface(_gothamfont.getObject());
mostCurrent._edittext3.setTypeface(_gothamfont.getObject());
_spinner1fill();
_spinner2fill();
_spinner3fill();
_spinner4fill();
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,45,117,156));
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,45,117,156));
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner3.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,45,117,156));
mostCurrent._spinner3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner4.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,45,117,156));
mostCurrent._spinner4.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
mostCurrent._spinner1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner2.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner3.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner4.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
return "";
}
/**
 * Removes views from the last index down to 0, so each removal leaves the indices still to visit
 * unchanged.
 */
public static String  _removeallviews() throws Exception{
int _i = 0;
{
final int step1 = -1;
final int limit1 = 0;
_i = mostCurrent._activity.getNumberOfViews()-1 ;
for (;_i >= limit1 ;_i = _i + step1 ) {
mostCurrent._activity.RemoveViewAt(_i);
 }
};
return "";
}
/**
 * Hands _shost to _intitialize only when the server answers a ping; otherwise it logs and the
 * earlier link stays in use.
 */
public static String  _sdbinit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("71507329",_shost,0);
if (mostCurrent._utils._ping(mostCurrent.activityBA,_ssqlip)) { 
_intitialize(_shost);}
else {
anywheresoftware.b4a.keywords.Common.LogImpl("71507333","A szerver nem elérhető!",0);};
return "";
}
/**
 * Starts sLekerdez and returns a wrapper the caller can WaitFor; complete carries true when a
 * result arrived.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _slekerdez(String _xsql) throws Exception{
ResumableSub_sLekerdez rsub = new ResumableSub_sLekerdez(null,_xsql);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs a remote query against _ssqldbname and copies each returned row into _scursor as a List of
 * its column values. When a result arrives, even one with no rows, it points _mcur2 at _scursor
 * and returns true, so callers also check the size. It returns false when no result arrived, with
 * _scursor left empty.
 */
public static class ResumableSub_sLekerdez extends BA.ResumableSub {
public ResumableSub_sLekerdez(b4a.multiguide.main parent,String _xsql) {
this.parent = parent;
this._xsql = _xsql;
}
b4a.multiguide.main parent;
String _xsql;
_dbcommand _cmd1 = null;
_dbresult _res = null;
int _i = 0;
Object[] _ml = null;
anywheresoftware.b4a.objects.collections.List _ml1 = null;
int _x = 0;
int step23;
int limit23;
int step27;
int limit27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("71572865",_xsql,0);
if (true) break;

case 1:
this.state = 6;
if (anywheresoftware.b4a.keywords.Common.Not(parent._scursor.IsInitialized())) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._scursor.Initialize();
 if (true) break;

case 5:
this.state = 6;
parent._scursor.Clear();
 if (true) break;

case 6:
this.state = 7;
_sdbinit();
_cmd1 = _createcommand(parent._ssqldbname,_xsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _executequery(_cmd1));
this.state = 21;
return;
case 21:
this.state = 7;
_res = (_dbresult) result[0];
;
if (true) break;

case 7:
this.state = 20;
// A null or uninitialized result means the query job failed.
if (_res != null && _res.IsInitialized) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("71572875","Rows: "+BA.NumberToString(_res.Rows.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("71572876","Colums: "+BA.NumberToString(_res.Columns.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("71572877","sSql, a letöltés sikeresen lefutott!",0);
if (true) break;

case 10:
this.state = 17;
step23 = 1;
limit23 = _res.Rows.getSize()-1;
_i = 0 ;
this.state = 22;
if (true) break;

case 22:
this.state = 17;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 12;
if (true) break;

case 23:
this.state = 22;
_i = (0 + _i + step23) ;
if (true) break;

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
// The row arrives as an Object array with one value per column, copied in column order into _ml1.
_ml = (Object[])(_res.Rows.Get(_i));
_ml1 = new anywheresoftware.b4a.objects.collections.List();
_ml1.Initialize();
if (true) break;

case 13:
this.state = 16;
step27 = 1;
limit27 = _res.Columns.getSize()-1;
_x = 0 ;
this.state = 24;
if (true) break;

case 24:
this.state = 16;
if ((step27 > 0 && _x <= limit27) || (step27 < 0 && _x >= limit27)) this.state = 15;
if (true) break;

case 25:
this.state = 24;
_x = (0 + _x + step27) ;
if (true) break;

case 15:
this.state = 25;
_ml1.Add(_ml[_x]);
if (true) break;

case 16:
this.state = 23;
;
parent._scursor.Add(_ml1.getObject());
 if (true) break;

case 17:
this.state = 20;
;
// Set even when the row list is empty.
parent._mresult1 = anywheresoftware.b4a.keywords.Common.True;
parent._mcur2 = parent._scursor;
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("71572891","Nincs lekérhető adat!",0);
parent._mresult1 = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 20:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._mresult1);return;

            }
        }
    }
}
/**
 * Fills spinner1 with names from ORSZAG sorted by name and records each row's KOD at the same
 * index in _msp1. The other fill subs follow the same pattern for their own spinner and array.
 */
public static String  _spinner1fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cld = null;
int _x = 0;

int[] _cid;
_cld = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_cld = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery("Select KOD, NEV from ORSZAG order by NEV;"));
_cid = new int[_cld.getRowCount()];
;
{
final int step3 = 1;
final int limit3 = _cld.getRowCount()-1;
_x = 0 ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_cld.setPosition(_x);
// Column index 1 is NEV in this query.
mostCurrent._spinner1.Add(_cld.GetString2(1));
_cid[_x] = _cld.GetInt("KOD");
 }
};
_cld.Close();
_msp1 = _cid;
return "";
}
/**
 * Lists only the program languages, through the PRGNYELV join, and records their codes in _msp2.
 */
public static String  _spinner2fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cld = null;
int _x = 0;

int[] _cid;
_cld = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_cld = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery("Select P.KOD,N.NEV from PRGNYELV as P join NYELV as N on P.KOD=N.KOD order by NEV;"));
_cid = new int[_cld.getRowCount()];
;
{
final int step3 = 1;
final int limit3 = _cld.getRowCount()-1;
_x = 0 ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_cld.setPosition(_x);
mostCurrent._spinner2.Add(_cld.GetString2(1));
_cid[_x] = _cld.GetInt("KOD");
 }
};
_cld.Close();
_msp2 = _cid;
return "";
}
/**
 * Lists all NYELV languages sorted by name and records their codes in _msp3.
 */
public static String  _spinner3fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cld = null;
int _x = 0;

int[] _cid;
_cld = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_cld = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery("Select KOD, NEV from NYELV order by NEV;"));
_cid = new int[_cld.getRowCount()];
;
{
final int step3 = 1;
final int limit3 = _cld.getRowCount()-1;
_x = 0 ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_cld.setPosition(_x);
mostCurrent._spinner3.Add(_cld.GetString2(1));
_cid[_x] = _cld.GetInt("KOD");
 }
};
_cld.Close();
_msp3 = _cid;
return "";
}
/**
 * Same query and order as spinner3, so both spinners share indices; codes go to _msp4.
 */
public static String  _spinner4fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cld = null;
int _x = 0;

int[] _cid;
_cld = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_csql.IsInitialized())) { 
_csql.Initialize(_mlocaldir,_mlocaldb,anywheresoftware.b4a.keywords.Common.True);};
_cld = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _csql.ExecQuery("Select KOD, NEV from NYELV order by NEV;"));
_cid = new int[_cld.getRowCount()];
;
{
final int step3 = 1;
final int limit3 = _cld.getRowCount()-1;
_x = 0 ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_cld.setPosition(_x);
mostCurrent._spinner4.Add(_cld.GetString2(1));
_cid[_x] = _cld.GetInt("KOD");
 }
};
_cld.Close();
_msp4 = _cid;
return "";
}
/**
 * Starts sUpdatel and returns a wrapper the caller can WaitFor.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _supdatel(String _xsql) throws Exception{
ResumableSub_sUpdatel rsub = new ResumableSub_sUpdatel(null,_xsql);
rsub.resume(processBA, null);
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs one SQL statement on the server through ExecuteCommands. It returns True when the command
 * count is above -1, and also leaves that outcome in _mresult1, which Kiir reads.
 */
public static class ResumableSub_sUpdatel extends BA.ResumableSub {
public ResumableSub_sUpdatel(b4a.multiguide.main parent,String _xsql) {
this.parent = parent;
this._xsql = _xsql;
}
b4a.multiguide.main parent;
String _xsql;
_dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_cmd1 = _createcommand(parent._ssqldbname,_xsql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _executecommands(_cmd1));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 6;
// ExecuteCommands yields 0 on success and -1 on failure.
if (_result> -1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._mresult1 = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("71638405","SSql, a parancs sikeresen lefutott",0);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

case 5:
this.state = 6;
parent._mresult1 = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("71638409","Hibás parancsvégrehajtás!",0);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
 if (true) break;

case 6:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Checks the e-mail field by character positions. It needs an '@' and a '.', at least two
 * characters after the last '.', and the last '.' at least one position after the '@'. Example: a
 * six-character text with '@' at 1 and its last '.' at 3 passes (5-3 = 2 and 3-1 = 2); with five
 * characters the tail gives 4-3 = 1 and it fails.
 */
public static boolean  _validemail() throws Exception{
int _indexat = 0;
int _lastindexdot = 0;
int _lastindexemail = 0;
_indexat = mostCurrent._edittext2.getText().indexOf("@");
_lastindexdot = mostCurrent._edittext2.getText().lastIndexOf(".");
_lastindexemail = mostCurrent._edittext2.getText().length()-1;
if (true) return (_indexat!=-1) && (mostCurrent._edittext2.getText().indexOf(".")!=-1) && (_lastindexemail-_lastindexdot>=2) && (_lastindexdot-_indexat>=1) && (_indexat<=_lastindexdot);
return false;
}
/**
 * Empty subs named after the events this class waits for with WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _jobdone(b4a.multiguide.httpjob _job) throws Exception{
}
public static void  _req_result(main._dbresult _res) throws Exception{
}
}
