/*
 * Plays one guide item, chosen by main's _currpont and _ktipus, as video, audio, picture or text,
 * and lets the user step to the next or previous item. The Android callbacks hand control to the
 * B4A runtime in a fixed order. onCreate builds the process-wide BA, WaitForLayout polls until the
 * layout is measured, and afterFirstLayout builds the per-instance BA, runs the globals and raises
 * activity_create and then activity_resume. The create and DB subs are resumable state machines
 * that suspend on WaitFor until an HTTP job finishes. Static fields such as _jatszik, _fullscr and
 * _videopos carry playback state across instances and the Playing1 activity.
 */
package b4a.multiguide;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Android activity whose lifecycle callbacks run hooks through processBA.runHook and raise B4A
 * subs by lowercase name, such as activity_create, activity_keypress and activity_pause.
 */
public class playing extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. The static subs below reach every view through it without
	 * a null check, so they need an instance to be current when they run.
	 */
	public static playing mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout has seen a measured
	 * layout; while it is true, further polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * sub as FirstTime.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created only when null, so later instances reuse it and its
	 * registered subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, built in afterFirstLayout; it is null until then, which onResume
	 * relies on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while null, onCreateOptionsMenu returns false and no menu is
     * built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Makes onCreate set FLAG_FULLSCREEN on the window.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * True while video or audio has been started and not paused or stopped; the play/pause, close,
     * next and prev handlers read it to decide between Stop, Pause and Play.
     */
    public static boolean _jatszik = false;
/**
 * Wake state: create calls KeepAlive(true), close and prev release it, and next calls KeepAlive
 * with False.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _screensaver = null;
public static anywheresoftware.b4a.phone.Phone _ph = null;
/**
 * Set before Playing1 is started from an image or panel tap. While true, create skips loading the
 * Playvideo and Playpicture layouts, and close forces portrait orientation.
 */
public static boolean _fullscr = false;
/**
 * Video position saved by _ppanel1_click and applied again after Play. Create sets it to 0 before
 * its own seek, so only _activity_resume uses a saved value.
 */
public static int _videopos = 0;
/**
 * Picture from the last successful picture download.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xbitmap = null;
/**
 * Link that _intitialize stores and _createrequest reads, so it must be set before a request is
 * built.
 */
public static String _rdclink = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _mvideo = null;
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _maudio = null;
public anywheresoftware.b4a.objects.PanelWrapper _ppanel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pbutton3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
/**
 * HTTP job for the text item, with event prefix "mt".
 */
public b4a.multiguide.httpjob _mtxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _scvtext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtext = null;
/**
 * Title of the current point, read from index 1 of _ml and shown in _plabel1.
 */
public static String _mcim = "";
/**
 * Row of _fomenu._mkpont for the current point; index 1 holds the title.
 */
public anywheresoftware.b4a.objects.collections.List _ml = null;
/**
 * HTTP job for the picture item, with event prefix "mp".
 */
public b4a.multiguide.httpjob _mweb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonprev = null;
public anywheresoftware.b4a.objects.LabelWrapper _plabel1 = null;
public b4a.multiguide.main _main = null;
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
 * The first launch in the process creates processBA; a later launch finishes the stale instance
 * left in previousOne. The activity starts marked paused with an empty BALayout, and all B4A setup
 * waits for WaitForLayout.
 */
@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Built on the application context, so it can outlive this activity instance.
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.playing");
			// Indexes this class's subs so that events raised by name can find them.
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else {
            Activity a = previousOne == null ? null : previousOne.get();
            if (a != null && a != this) {
                BA.LogInfo("Killing previous instance (playing).");
		a.finish();}
        }
        // Events are treated as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
if (fullScreen) {
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}		
// Clears the shared weak reference so nothing reaches the previous instance's BA until
// afterFirstLayout installs a new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the layout poll for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. Example: the first run sees width 0 and
	 * reposts itself; a later run sees 1080, stores the size and calls afterFirstLayout. The
	 * afterFirstLayout flag makes sure that call happens only once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the view has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params as fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, runs process globals and then globals, raises
	 * activity_create with isFirst, and, if this instance is still current, unpauses the process
	 * and raises activity_resume. Globals must come before create, because create uses the views
	 * that _globals allocates.
	 */
	private void afterFirstLayout() {
        // Skips the setup if another instance became current during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.playing");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering from 0 for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first run and CREATE with the new contexts, then
        // rebinds the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.playing", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Delegates to main's initializeProcessGlobals through reflection.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (playing) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to a pause or another activity, which changes mostCurrent; in
		// that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playing) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the call still compiles against older APIs; any
				// failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Adds items in order; onCreateOptionsMenu adds them to the menu in the same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * Turns on the action bar home button only if activity_actionbarhomeclick exists, and lets
	  * the hook take over the menu. Otherwise it adds each stored item with its title, optional
	  * icon and, for addToBar, SHOW_AS_ACTION_IF_ROOM. Each item gets a listener that raises the
	  * lowercased eventName plus "_click".
	  */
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items fall through to the platform.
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
       	// Raised only when the sub exists.
       	if (processBA.subExists("activity_windowfocuschanged"))
       		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" from the UI thread, with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Class object that httpjob and dbrequestmanager receive as event target, so their events come
     * back to this class's subs.
     */
    public static Class<?> getObject() {
		return playing.class;
	}
	/**
	 * Cached subExists results; null until the first key event triggers the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * The hook is checked first. If activity_keypress exists, Back on API 18+ is consumed at once
	 * and handled on a later handler pass, and other keys are raised synchronously. A null or true
	 * result consumes the key, and false with Back finishes the activity. With the
	 * _activity_keypress shown here, Back and Menu always return true.
	 */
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
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true)
					return true;
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the same keypress decision as the synchronous branch of onKeyDown, but from a posted
	 * message; run ignores the return value of runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
		// Stores the new intent so that getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before afterFirstLayout has run or when a newer instance is current. Otherwise
     * it dismisses message boxes and raises activity_pause with isFinishing as UserClosed. Unless
     * dontPause is set, it then marks the process paused and clears mostCurrent. An instance that
     * is not finishing is remembered so the next onCreate can finish it.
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
            BA.LogInfo("** Activity (playing) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (playing) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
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
     * Holds the activity weakly and acts only if that same activity is still mostCurrent when the
     * message runs, so a queued resume for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            playing current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playing) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result, including data, goes to processBA; the hook receives only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which runs _globals to allocate this instance's view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, paired by index with
     * grantResults; true means PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
        }
            
    }
    /**
     * Any reflection failure is rethrown unchecked, which stops activity setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Stream-ready event of _maudio (prefix "aa"); audio playback starts only here, after Load in
 * create.
 */
public static String  _aa_streamready() throws Exception{
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._maudio.Play();
return "";
}
/**
 * parent is null, but the sub only reads static members through parent, and Java resolves those
 * through the type, so no null dereference happens.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state and breaks back into the loop, and state -1 ends
 * it. At a WaitFor it returns, and the runtime calls resume again with the finished job in
 * result[0], continuing at state 34 or 35.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(b4a.multiguide.playing parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
b4a.multiguide.playing parent;
boolean _firsttime;
b4a.multiguide.httpjob _job = null;
String _xtxt = "";
int _xheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Keeps the screen awake and starts the headset service when main._servicefut is False. It also
// resets the playing flag and saved position, and loads the row for the current point.
case 0:
this.state = 1;
_screensaver.KeepAlive(processBA,true);
if (parent.mostCurrent._main._servicefut==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,parent.mostCurrent._headset.getObject());};
parent._jatszik = anywheresoftware.b4a.keywords.Common.False;
parent._videopos = 0;
// _currpont is 1-based: _currpont 3 reads _mkpont index 2.
parent.mostCurrent._ml = parent.mostCurrent._ml.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(parent.mostCurrent._fomenu._mkpont.Get(parent.mostCurrent._main._currpont-1)));
anywheresoftware.b4a.keywords.Common.LogImpl("72162694",BA.NumberToString(parent.mostCurrent._main._currpont),0);
parent.mostCurrent._mcim = BA.ObjectToString(parent.mostCurrent._ml.Get(1));
 if (true) break;

case 1:
this.state = 4;
// In the Kiallit module, _beleir records the visit first. It returns at its first WaitFor, so
// playback setup here does not wait for the insert.
if (parent.mostCurrent._main._mmodul.equals("Kiallit")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_beleir();
 if (true) break;

case 4:
// select on the content type: video, audio, picture, text
this.state = 33;
// switchObjectToInt returns the index of the matching value or -1. For example, 'P' gives 2 and
// leads to state 14, while an unknown type gives -1, so the state stays 33 and only the title
// label is set.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"),BA.ObjectToChar("P"),BA.ObjectToChar("T"))) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 12;
if (true) break;
}
case 2: {
this.state = 14;
if (true) break;
}
case 3: {
this.state = 26;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// In fullscreen mode the Playvideo layout is not loaded.
if (parent._fullscr==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._activity.LoadLayout("Playvideo",mostCurrent.activityBA);
 if (true) break;

case 10:
this.state = 33;
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[31]));
parent.mostCurrent._mvideo.Initialize(mostCurrent.activityBA,"mvideo");
// The video view fills _ppanel1 at 100% of the activity's width and height.
parent.mostCurrent._ppanel1.AddView(parent.mostCurrent._mvideo.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
parent.mostCurrent._mvideo.LoadVideo("http",parent.mostCurrent._main._msor);
parent._jatszik = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mvideo.Play();
// _videopos is still 0 from state 0 here, so this seeks to the start.
parent.mostCurrent._mvideo.setPosition(parent._videopos);
 if (true) break;

// Shows Intro.png, prepares the stream with prefix "aa" and loads _msor; _aa_streamready plays it
// once it is ready.
case 12:
this.state = 33;
parent.mostCurrent._activity.LoadLayout("Playaudio",mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[32]));
parent.mostCurrent._img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Intro.png").getObject());
parent.mostCurrent._maudio.Initialize(processBA,"aa");
parent.mostCurrent._maudio.Load(processBA,parent.mostCurrent._main._msor);
parent._jatszik = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
// In fullscreen mode the Playpicture layout is not loaded.
if (parent._fullscr==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._activity.LoadLayout("Playpicture",mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[33]));
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._mweb._initialize(processBA,"mp",playing.getObject());
parent.mostCurrent._mweb._download(parent.mostCurrent._main._msor);
// Suspends until _mweb raises jobdone; resume then continues at state 34.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, parent.mostCurrent._mweb);
this.state = 34;
return;
case 34:
this.state = 19;
_job = (b4a.multiguide.httpjob) result[0];
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 19:
this.state = 24;
// On success the bitmap is shown in "contain" mode; on failure a message box is shown.
if (_job._success) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._xbitmap = _job._getbitmap();
parent.mostCurrent._utils._setimageview(mostCurrent.activityBA,parent.mostCurrent._img1,parent._xbitmap,"contain");
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Download error!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 if (true) break;

case 24:
this.state = 33;
// The job is released after either branch.
_job._release();
 if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._activity.LoadLayout("Playtext",mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[34]));
parent.mostCurrent._mtxt._initialize(processBA,"mt",playing.getObject());
parent.mostCurrent._mtxt._download(parent.mostCurrent._main._msor);
// Suspends until _mtxt raises jobdone; resume then continues at state 35.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, parent.mostCurrent._mtxt);
this.state = 35;
return;
case 35:
this.state = 27;
_job = (b4a.multiguide.httpjob) result[0];
parent.mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
_xtxt = "";
_xheight = 0;
 if (true) break;

case 27:
this.state = 32;
if (_job._success) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
// Sizes the label to the scroll view and colors it. The inner panel and the label then get the
// height from _textheight, so the whole text can be scrolled, and the view starts at the top.
_xtxt = _job._getstring();
parent.mostCurrent._scvtext1.Initialize(mostCurrent.activityBA,"tt");
parent.mostCurrent._scvtext1.SetLayout(0,0,parent.mostCurrent._scvtext.getWidth(),parent.mostCurrent._scvtext.getHeight());
parent.mostCurrent._scvtext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,119,150));
parent.mostCurrent._scvtext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_xheight = _textheight(_xtxt);
parent.mostCurrent._scvtext.getPanel().setHeight(_xheight);
parent.mostCurrent._scvtext.getPanel().AddView(parent.mostCurrent._scvtext1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0,mostCurrent.activityBA),parent.mostCurrent._scvtext.getWidth(),_xheight);
parent.mostCurrent._scvtext1.setText(BA.ObjectToCharSequence(_xtxt));
parent.mostCurrent._scvtext.setScrollPosition(0);
 if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Download error!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 if (true) break;

case 32:
this.state = 33;
_job._release();
 if (true) break;

// Shared tail for every content type: sets the title font and text. Falling into default leaves
// state -1, so the next loop pass returns.
case 33:
this.state = -1;
parent.mostCurrent._plabel1.setTypeface(parent.mostCurrent._main._gothamfont.getObject());
parent.mostCurrent._plabel1.setText(BA.ObjectToCharSequence(parent.mostCurrent._mcim));

default: break;
            }
        }
    }
}
/**
 * Back and Menu close the player the same way as the close button and return True so onKeyDown
 * consumes them; other keys return False and reach super.onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
_pbutton3_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops and closes only when the pause comes from the activity finishing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_pbutton3_click();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the video only if it is a video item, _jatszik says it should be playing and the view
// reports it is not, then seeks to the saved _videopos.
if (mostCurrent._main._ktipus==BA.ObjectToChar("V") && _jatszik==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mvideo.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mvideo.Play();
mostCurrent._mvideo.setPosition(_videopos);
 };
return "";
}
public static void  _beleir() throws Exception{
ResumableSub_Beleir rsub = new ResumableSub_Beleir(null);
rsub.resume(processBA, null);
}
/**
 * Does nothing in the Demo module. Otherwise it sends an insert for PONT through the remote
 * request and waits for "complete". A result above -1 sets main._mresult1 to True. The local
 * S_KIALLIT insert and the toast run after that, whether the remote insert succeeded or not.
 */
public static class ResumableSub_Beleir extends BA.ResumableSub {
public ResumableSub_Beleir(b4a.multiguide.playing parent) {
this.parent = parent;
}
b4a.multiguide.playing parent;
String _msql = "";
b4a.multiguide.main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msql = "";
if (true) break;

case 1:
this.state = 16;
if (!parent.mostCurrent._main._mmodul.equals("Demo")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The statement is built by concatenation: uid and date go in quoted, point and language as
// numbers.
_msql = "insert into PONT values ('"+parent.mostCurrent._main._uid+"',"+BA.NumberToString(parent.mostCurrent._main._currpont)+",'"+parent.mostCurrent._main._udatum+"',"+BA.NumberToString(parent.mostCurrent._fomenu._curlang)+");";
_intitialize(parent.mostCurrent._main._chost);
_cmd1 = _createcommand(parent.mostCurrent._main._csqldbname,_msql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _executecommands(_cmd1));
this.state = 17;
return;
case 17:
this.state = 4;
// The int from ExecuteCommands: 0 on success, -1 on failure.
_result = (Integer) result[0];
// Sleep(0) suspends and resumes at state 18 on a later message pass.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 18;
return;
case 18:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Example: 0 takes the success branch and -1 the failure branch.
if (_result>-1) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("73014665","cSql, a parancs sikeresen lefutott",0);
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("73014668","Hibás parancsvégrehajtás!",0);
parent.mostCurrent._main._mresult1 = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 9:
this.state = 10;
_msql = "insert into S_KIALLIT values (0,'"+parent.mostCurrent._main._udatum+"');";
parent.mostCurrent._main._csql.ExecNonQuery(_msql);
if (true) break;

case 10:
this.state = 15;
// Chooses between _mlanguage entries 40 and 41 for the toast.
if (parent.mostCurrent._main._mresult1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[40]),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage[41]),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Valid only while _currpont is below the row count. It scans _mkpont for the row whose index 0
 * equals _currpont and moves to the id in the next row. Then it stops playback, rebuilds _msor
 * from that row and restarts playback through _lejatszik. Example: with ids 1..5 and _currpont 3,
 * the match is at index 2, so _currpont becomes 4.
 */
public static String  _buttonnext_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._currpont<mostCurrent._fomenu._mkpont.getSize()) { 
// find the current point and step to the one after it
{
final int step2 = 1;
final int limit2 = mostCurrent._fomenu._mkpont.getSize()-1;
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l = _l.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont.Get(_i)));
// The first match ends the loop. If no row matches, _l holds the last row scanned and _currpont is
// unchanged.
if ((int)(BA.ObjectToNumber(_l.Get(0)))==mostCurrent._main._currpont) { 
_l = _l.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont.Get(_i+1)));
mostCurrent._main._currpont = (int)(BA.ObjectToNumber(_l.Get(0)));
if (true) break;
 };
 }
};
if (_jatszik==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"))) {
case 0: {
mostCurrent._mvideo.Stop();
 break; }
case 1: {
mostCurrent._maudio.Stop();
 break; }
}
;
_jatszik = anywheresoftware.b4a.keywords.Common.False;
 };
// Index 2 of the row holds the type letter and index 6 the final path segment. _msor becomes _kip
// + _kkonyv + "/point/language/segment", then trimmed.
mostCurrent._main._ktipus = BA.ObjectToChar(_l.Get(2));
mostCurrent._main._msor = mostCurrent._main._kip+mostCurrent._main._kkonyv+"/"+BA.NumberToString(mostCurrent._main._currpont)+"/"+BA.NumberToString(mostCurrent._fomenu._curlang)+"/"+BA.ObjectToString(_l.Get(6));
mostCurrent._main._msor = mostCurrent._utils._trim(mostCurrent.activityBA,mostCurrent._main._msor);
_screensaver.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,mostCurrent._main._currpont);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[36]),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Mirrors next: valid while _currpont is above 1, it takes the id of the row before the matching
 * one and shows _mlanguage entry 35 when there is nothing before.
 */
public static String  _buttonprev_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._currpont>1) { 
// find the current point and step to the one before it
{
final int step2 = 1;
final int limit2 = mostCurrent._fomenu._mkpont.getSize()-1;
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l = _l.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont.Get(_i)));
if ((int)(BA.ObjectToNumber(_l.Get(0)))==mostCurrent._main._currpont) { 
// Example: with ids 1..5 and _currpont 3, the match is at index 2, so index 1 gives the new
// _currpont 2.
_l = _l.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont.Get(_i-1)));
mostCurrent._main._currpont = (int)(BA.ObjectToNumber(_l.Get(0)));
if (true) break;
 };
 }
};
if (_jatszik==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"))) {
case 0: {
mostCurrent._mvideo.Stop();
 break; }
case 1: {
mostCurrent._maudio.Stop();
 break; }
}
;
_jatszik = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._main._ktipus = BA.ObjectToChar(_l.Get(2));
mostCurrent._main._msor = mostCurrent._main._kip+mostCurrent._main._kkonyv+"/"+BA.NumberToString(mostCurrent._main._currpont)+"/"+BA.NumberToString(mostCurrent._fomenu._curlang)+"/"+BA.ObjectToString(_l.Get(6));
mostCurrent._main._msor = mostCurrent._utils._trim(mostCurrent.activityBA,mostCurrent._main._msor);
_screensaver.ReleaseKeepAlive();
mostCurrent._activity.Finish();
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang,mostCurrent._main._currpont);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[35]),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Packs the database name into Name and the SQL text into Parameter, after logging both.
 */
public static b4a.multiguide.main._dbcommand  _createcommand(String _dbname,String _sql) throws Exception{
b4a.multiguide.main._dbcommand _cmd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("73080193","Adatbázis: "+_dbname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("73080194","SQL script: "+_sql,0);
_cmd = new b4a.multiguide.main._dbcommand();
_cmd.Initialize();
_cmd.Name = _dbname;
_cmd.Parameter = _sql;
return _cmd;
}
/**
 * New request manager aimed at _rdclink, with this class as event target.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _c = null;
_c = new b4a.multiguide.dbrequestmanager();
anywheresoftware.b4a.keywords.Common.LogImpl("73276802","RDCLink: "+_rdclink,0);
_c._initialize(processBA,playing.getObject(),_rdclink);
return _c;
}
/**
 * Runs the sub up to its first WaitFor and returns a wrapper around it; _beleir waits on that
 * wrapper's "complete" event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _executecommands(b4a.multiguide.main._dbcommand _cmd) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts _cmdcount at -1 and sends the command as a batch. When jobdone arrives, success sets it
 * to 0 and failure logs the error message. The job is released and _cmdcount goes back to the
 * waiter through ReturnFromResumableSub.
 */
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.playing parent,b4a.multiguide.main._dbcommand _cmd) {
this.parent = parent;
this._cmd1 = _cmd;
}
b4a.multiguide.playing parent;
b4a.multiguide.main._dbcommand _cmd1;
int _cmdcount = 0;
b4a.multiguide.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_cmdcount = -1;
_j = _createrequest()._executebatch(_cmd1,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;
case 7:
this.state = 1;
_j = (b4a.multiguide.httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_j._success) { 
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
anywheresoftware.b4a.keywords.Common.LogImpl("73145735","Error executing command: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_j._errormessage),0);
 if (true) break;

case 6:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_cmdcount);
return;

            }
        }
    }
}
/**
 * Allocates fresh wrappers for this instance; afterFirstLayout runs it before activity_create uses
 * them.
 */
public static String  _globals() throws Exception{
mostCurrent._mvideo = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._maudio = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._ppanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pbutton3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mtxt = new b4a.multiguide.httpjob();
mostCurrent._scvtext1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scvtext = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._mcim = "";
mostCurrent._ml = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mweb = new b4a.multiguide.httpjob();
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buttonnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonprev = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._plabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Switches to fullscreen mode and opens Playing1.
 */
public static String  _img1_click() throws Exception{
_fullscr = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Playing1");
return "";
}
public static String  _intitialize(String _link) throws Exception{
_rdclink = _link;
return "";
}
/**
 * Empty subs named after the events that the resumable subs above wait for.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _jobdone(b4a.multiguide.httpjob _job) throws Exception{
}
public static String  _mvideo_complete() throws Exception{
mostCurrent._mvideo.Stop();
return "";
}
/**
 * Toggles by _jatszik. When playing, it pauses video or audio and shows play.png; otherwise it
 * plays and shows pause.png. For picture and text only the flag and the image change.
 */
public static String  _pbutton1_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap = null;
_mybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_jatszik==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"))) {
case 0: {
mostCurrent._mvideo.Pause();
 break; }
case 1: {
mostCurrent._maudio.Pause();
 break; }
}
;
_jatszik = anywheresoftware.b4a.keywords.Common.False;
_mybitmap.Initialize3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
mostCurrent._pbutton1.SetBackgroundImageNew(_mybitmap.getObject());
 }else {
switch (BA.switchObjectToInt(mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"))) {
case 0: {
mostCurrent._mvideo.Play();
 break; }
case 1: {
mostCurrent._maudio.Play();
 break; }
}
;
_jatszik = anywheresoftware.b4a.keywords.Common.True;
_mybitmap.Initialize3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject());
mostCurrent._pbutton1.SetBackgroundImageNew(_mybitmap.getObject());
 };
return "";
}
/**
 * Close path shared with the Back key and a user-closed pause: stops playback if needed, restores
 * portrait after fullscreen, releases the wake state and finishes.
 */
public static String  _pbutton3_click() throws Exception{
if (_jatszik) { 
switch (BA.switchObjectToInt(mostCurrent._main._ktipus,BA.ObjectToChar("V"),BA.ObjectToChar("A"))) {
case 0: {
mostCurrent._mvideo.Stop();
 break; }
case 1: {
mostCurrent._maudio.Stop();
 break; }
}
;
_jatszik = anywheresoftware.b4a.keywords.Common.False;
 };
if (_fullscr==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 };
_screensaver.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the current video position so Playing1 can use it, then opens Playing1 in fullscreen mode.
 */
public static String  _ppanel1_click() throws Exception{
_videopos = mostCurrent._mvideo.getPosition();
_fullscr = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Playing1");
return "";
}
/**
 * Resets the process-wide statics and creates new wake state, phone and bitmap objects.
 */
public static String  _process_globals() throws Exception{
_jatszik = false;
_screensaver = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_ph = new anywheresoftware.b4a.phone.Phone();
_fullscr = false;
_videopos = 0;
_xbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rdclink = "";
return "";
}
/**
 * Measures the text with _scvtext1's font and width. Example: with a 1500 px scroll view, 2400 px
 * of text returns 2400 and 900 px returns 1500.
 */
public static int  _textheight(String _xtxt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _rr = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_rr = _su.MeasureMultilineTextHeight(mostCurrent._scvtext1.getObject(),BA.ObjectToCharSequence(_xtxt));
// never smaller than the scroll view itself
if (_rr>mostCurrent._scvtext.getHeight()) { 
return _rr;
 }else {
return mostCurrent._scvtext.getHeight();
 }
}
}
