package b4a.multiguide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class kiallit extends Activity implements B4AActivity{
	/**
	 * The instance currently on screen; the static event handlers reach every view through it,
	 * onCreate and onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static kiallit mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout twice; onCreate clears it for each new
	 * instance and WaitForLayout sets it just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to the
	 * handler as its firsttime argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA context, built once in onCreate when still null; all events of this class
	 * are raised through it, so it outlives single instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA context built in afterFirstLayout; it stays null before that, which onResume
	 * uses to tell whether the first layout has happened.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items gathered by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * until the first item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set by the three exit flows once the user confirms leaving; when true, activity_pause and
     * activity_resume run the closing steps even if the user did not close the screen. _globals
     * and _process_globals reset it.
     */
    public static boolean _mki = false;
/**
 * Address handed to each new dbrequestmanager; _cdbinit sets it to main._chost after a successful
 * ping, and it stays empty until then.
 */
public static String _rdclink = "";
/**
 * Value from 1 to 5 set by the radio button handlers and written to the remote table by _ertkiir.
 */
public static int _ertekeles = 0;
/**
 * Maps a spinner position to a language code; filled by _tspinner1fill in the same order as the
 * spinner rows and read by _tspinner1_itemclick.
 */
public static int[] _msp1 = null;
/**
 * Spinner position whose language code equals main._actlang, used as the initial selection; it
 * stays 0 when no row matches.
 */
public static int _xsp1 = 0;
/**
 * Position last tapped in the list view, used as an index into fomenu._mkpont by _vbuttonok_click;
 * _scrollfill resets it to 0 so OK works before any tap.
 */
public static int _vtag = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared state of other modules (language strings, database handles, point and language lists) is
 * read and written through these references.
 */
public b4a.multiguide.main _main = null;
public b4a.multiguide.playing _playing = null;
public b4a.multiguide.playing1 _playing1 = null;
public b4a.multiguide.demo _demo = null;
public b4a.multiguide.utils _utils = null;
public b4a.multiguide.fomenu _fomenu = null;
public b4a.multiguide.qrread _qrread = null;
public b4a.multiguide.modosit _modosit = null;
public b4a.multiguide.helyek _helyek = null;
public b4a.multiguide.headset _headset = null;
public b4a.multiguide.nyelvval _nyelvval = null;
public b4a.multiguide.httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbutton15 = null;
/**
 * Buttons in layout order, so index i shows point i of fomenu._mkpont and carries tag i+1;
 * _globals fills it with fifteen placeholders that activity_create replaces in the button layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _mkbuttons = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kbuttonexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _klabel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbutton9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbuttonback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbuttonok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _kkbuttonexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _kklabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _kklabel2 = null;
/**
 * Row of fomenu._mkpont being turned into a button while activity_create fills the grid.
 */
public anywheresoftware.b4a.objects.collections.List _mmpont = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tspinner1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _klabel2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _vlistview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbuttonexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vbuttonok = null;
public anywheresoftware.b4a.objects.LabelWrapper _vlabel1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton5 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads the event handlers; later
        // creations instead finish an older paused instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.kiallit");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (kiallit).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so no resume event is raised before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared link to the old activity context; afterFirstLayout stores the new one
        // once it is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Views cannot be sized until the first layout pass, so WaitForLayout polls every 5 ms and
        // then runs afterFirstLayout. When the starter helper returns true the first poll is
        // posted here; the runnable is also handed to the helper.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance when the layout has a size: builds activityBA, sets up process
     * globals and then view globals, raises activity_create, and then activity_resume. The globals
     * must exist before activity_create, because LoadLayout there binds views into the wrapper
     * fields created by _globals.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout poll was pending; an outdated one
        // does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.kiallit");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.kiallit", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go first so that module-level values exist when view globals and
        // activity_create read them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (kiallit) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // activity_create may itself start or replace the activity, so the current instance is
        // checked again before the resume event is raised.
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (kiallit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated so that items added during activity_create show up; the
        // method is reached through reflection and is only called on API levels that have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item, so an activity that never adds items keeps
        // menuItems null and onCreateOptionsMenu returns false.
        if (menuItems == null) {
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when a handler for its click exists;
            // reflection is used so the call is skipped quietly when it fails.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        // Each collected item becomes a menu entry with its icon, is shown in the action bar when
        // addToBar is set, and raises its lowercased event name plus _click when tapped.
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is reported as handled; other
        // items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return kiallit.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order of handling: a hook first, then the activity_keypress handler if it exists, and
        // finally the default key handling.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // From API 18 on, Back is handed to the handler through a posted runnable so it runs
            // after this key dispatch returns; returning true at once keeps the system from
            // closing the activity meanwhile.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, just like true; only an explicit false falls
            // through to the default handling.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance paused before its first layout has no activity wrapper and nothing to
        // report.
        if (_activity == null) {
            return;
        }
        // An older instance pausing after a newer one took over must not touch the shared state.
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is closed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (kiallit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (kiallit) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that only goes to the background is remembered, so the next onCreate
        // finishes it instead of leaving two alive.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and afterFirstLayout raises resume itself;
        // afterwards the resume event is posted so it runs after this lifecycle call returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime receives the full result; the hook only gets the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is queued per permission, paired by index with
        // whether its grant code equals PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[]{permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED});
        }
    }

    /**
     * Calls initializeProcessGlobals on the app's main class through reflection; any failure is
     * rethrown unchecked, so a missing method stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Picks the layout from fomenu: V or W loads the list layout and fills it with _scrollfill,
 * otherwise _mkistarlat loads the button grid, and otherwise the keypad layout is loaded. The
 * spinner set-up at the end runs after every branch.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._main._mmodul /*String*/  = "Kiallit";
if ((mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("V")) || (mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("W"))) { 
mostCurrent._activity.LoadLayout("Kiallit3",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [180]));
mostCurrent._vlabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [94]));
mostCurrent._klabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [99]));
_scrollfill();
 }else {
if (mostCurrent._fomenu._mkistarlat /*boolean*/ ) { 
mostCurrent._activity.LoadLayout("Kiallit1",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [93]));
mostCurrent._klabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [94]));
mostCurrent._klabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [95]));
mostCurrent._kbuttonexit.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [96]));
// The fifteen bound buttons are gathered in order, so button index i stands for point i and later
// code can address it by point position.
mostCurrent._mkbuttons = new anywheresoftware.b4a.objects.ButtonWrapper[]{mostCurrent._kbutton1,mostCurrent._kbutton2,mostCurrent._kbutton3,mostCurrent._kbutton4,mostCurrent._kbutton5,mostCurrent._kbutton6,mostCurrent._kbutton7,mostCurrent._kbutton8,mostCurrent._kbutton9,mostCurrent._kbutton10,mostCurrent._kbutton11,mostCurrent._kbutton12,mostCurrent._kbutton13,mostCurrent._kbutton14,mostCurrent._kbutton15};
if ((mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("A"))) { 
{
final int step20 = 1;
final int limit20 = mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1;
for (int _i = 0 ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = 0 + _i + step20 ) {
mostCurrent._mmpont = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .Get(_i)));
final String _filename = BA.ObjectToString(mostCurrent._mmpont.Get(0))+".png";
mostCurrent._mkbuttons[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),_filename).getObject());
mostCurrent._mkbuttons[_i].setTag(_i+1);
mostCurrent._mkbuttons[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mkbuttons[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }else 
{ 
// Otherwise only buttons around the current point are enabled. With main._mpontsorszam 3 and ten
// points, indexes 2 and 3 (tags 3 and 4) are enabled.
if (mostCurrent._main._mpontsorszam>0 && mostCurrent._main._mpontsorszam<mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .getSize()) { 
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam-1].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// When the current number is 0 or not below the point count, one button is enabled: 0 gives index
// 0, and 10 with ten points gives index 9, the last one.
mostCurrent._mkbuttons[Math.max(mostCurrent._main._mpontsorszam-1,0)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };};
 }else {
mostCurrent._activity.LoadLayout("Kiallit2",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [97]));
mostCurrent._kklabel1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [98]));
mostCurrent._klabel2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [99]));
mostCurrent._kklabel2.setTypeface(mostCurrent._main._gothamfont.getObject());
 }};
// The spinner is filled first, so that _xsp1 already holds the row of main._actlang when it is
// selected.
_tspinner1fill();
mostCurrent._tspinner1.setSelectedIndex(_xsp1);
mostCurrent._tspinner1.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._tspinner1.setDropdownBackgroundColor(Colors.ARGB(255,45,117,156));
mostCurrent._tspinner1.setDropdownTextColor(Colors.ARGB(255,255,255,255));
mostCurrent._tspinner1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back and Menu both lead to the exit handler of the layout in use, chosen with the same tests as
 * in activity_create; returning true stops HandleKeyDelayed from finishing the activity by itself.
 * Other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if ((_keycode==KeyCodes.KEYCODE_BACK) || (_keycode==KeyCodes.KEYCODE_MENU)) { 
if ((mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("V")) || (mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("W"))) { 
_vbuttonexit_click();
 }else if (mostCurrent._fomenu._mkistarlat /*boolean*/ ) { 
_kbuttonexit_click();
 }else {
_kkbuttonexit_click();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Runs the closing steps when the user closes the screen or an exit was confirmed: opens the local
 * database if needed and clears main._szigorumod. If main._kellertekeles is set it clears the flag
 * and shows the panel from _ertekel, so the panel appears at most once per set flag; otherwise it
 * finishes the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed || _mki) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .Initialize(mostCurrent._main._mlocaldir /*String*/ ,mostCurrent._main._mlocaldb /*String*/ ,anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._main._szigorumod /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._kellertekeles /*boolean*/ ) { 
mostCurrent._main._kellertekeles /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ertekel();
 }else {
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Coming back after a confirmed exit repeats the closing steps of activity_pause, so the screen
 * does not stay open once _mki is set.
 */
public static String  _activity_resume() throws Exception{
if (_mki) { 
mostCurrent._main._szigorumod /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._kellertekeles /*boolean*/ ) { 
mostCurrent._main._kellertekeles /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ertekel();
 }else {
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Pings main._csqlip through utils; on success it stores main._chost as the request address and
 * returns true, on failure it logs and returns false, leaving _rdclink as it was.
 */
public static boolean  _cdbinit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("712058625",mostCurrent._main._chost /*String*/ ,0);
if (mostCurrent._utils._ping(mostCurrent.activityBA,mostCurrent._main._csqlip /*String*/ )) { 
_intitialize(mostCurrent._main._chost /*String*/ );
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("712058630","A szerver nem elérhető!",0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Starts the query state machine right away and returns its wrapper, whose completion carries
 * main._mresult1 once the rows are copied into main._ccursor.
 */
public static Common.ResumableSubWrapper _clekerdez(String _mcsql) throws Exception{
ResumableSub_cLekerdez rsub = new ResumableSub_cLekerdez(null,_mcsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Every shown call creates this with a null parent; all members reached through parent are static,
 * so they resolve on the class and the null does not matter.
 */
public static class ResumableSub_cLekerdez  extends BA.ResumableSub{
public ResumableSub_cLekerdez(b4a.multiguide.kiallit parent,String _mcsql) {
this.parent = parent;
this._mcsql = _mcsql;
}
b4a.multiguide.kiallit parent;
String _mcsql;
int limit15;
int limit20;
int step15;
int step20;
main._dbcommand _cmd1 = null;
main._dbresult _res = null;
int _i = 0;
Object[] _ml = null;
anywheresoftware.b4a.objects.collections.List _ml1 = null;
int _x = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("712320769",_mcsql,0);
anywheresoftware.b4a.keywords.Common.LogImpl("712320770",parent.mostCurrent._main._csqldbname /*String*/ ,0);
 if (true) break;

case 1:
this.state = 6;
// main._ccursor is initialized on first use and cleared on later runs, so it only ever holds the
// rows of the latest query.
if (parent.mostCurrent._main._ccursor /*anywheresoftware.b4a.objects.collections.List*/ .IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._main._ccursor /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._main._ccursor /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
 if (true) break;

case 6:
this.state = 7;
// The ping refreshes _rdclink before _createrequest, inside _executequery, reads it.
parent._cdbinit();
_cmd1 = parent._createcommand(parent.mostCurrent._main._csqldbname /*String*/ ,_mcsql);
// Suspends until _executequery completes; state 21 then takes its dbresult from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._executequery(_cmd1));
this.state = 21;
return;

case 7:
this.state = 20;
// A null or uninitialized result means the query failed, and the branch in state 19 reports false.
if (_res != null && _res.IsInitialized) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("712320780","Rows: "+BA.NumberToString(_res.Rows.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("712320781","Colums: "+BA.NumberToString(_res.Columns.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("712320782","cSql, a letöltés sikeresen lefutott!",0);
 if (true) break;

case 10:
// loop over the result rows
this.state = 17;
// Rows are walked with index _i from 0 to row count minus 1; states 22 and 23 test and advance it,
// and state 12 handles one row.
step15 = 1;
limit15 = _res.Rows.getSize()-1;
_i = 0 ;
this.state = 22;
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
// Each row arrives as an Object[]; its values are copied column by column into a new list in
// states 13, 24, 15 and 25.
_ml = (Object[])(_res.Rows.Get(_i));
_ml1 = new anywheresoftware.b4a.objects.collections.List();
_ml1.Initialize();
 if (true) break;

case 13:
// loop over the columns of the current row
this.state = 16;
step20 = 1;
limit20 = _res.Columns.getSize()-1;
_x = 0 ;
this.state = 24;
if (true) break;

case 15:
this.state = 25;
_ml1.Add(_ml[_x]);
 if (true) break;

case 16:
this.state = 23;
// The finished row list goes into main._ccursor. With two rows of three columns, the cursor ends
// up holding two lists of three values each.
parent.mostCurrent._main._ccursor /*anywheresoftware.b4a.objects.collections.List*/ .Add(_ml1.getObject());
 if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("712320795","Nincs lekérhető adat!",0);
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 20:
this.state = -1;
// main._mresult4 refers to the same list object as main._ccursor, so the next query's Clear
// empties it as well.
parent.mostCurrent._main._mresult4 /*anywheresoftware.b4a.objects.collections.List*/  = parent.mostCurrent._main._ccursor /*anywheresoftware.b4a.objects.collections.List*/ ;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, parent.mostCurrent._main._mresult1 /*boolean*/ );
return;

case 21:
this.state = 7;
_res = (main._dbresult) result[0];
 if (true) break;

case 22:
this.state = 17;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
if (true) break;

case 23:
this.state = 22;
_i = _i + 0 + step15 ;
 if (true) break;

case 24:
this.state = 16;
if ((step20 > 0 && _x <= limit20) || (step20 < 0 && _x >= limit20)) this.state = 15;
if (true) break;

case 25:
this.state = 24;
_x = _x + 0 + step20 ;
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Packs a request: the database name goes in Name and the SQL text in Parameter, and both are
 * logged.
 */
public static main._dbcommand  _createcommand(String _id,String _script) throws Exception{
main._dbcommand _cmd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("712255233","Adatbázis: "+_id,0);
anywheresoftware.b4a.keywords.Common.LogImpl("712255234","SQL script: "+_script,0);
_cmd = new main._dbcommand();
_cmd.Initialize();
_cmd.Name /*String*/  = _id;
_cmd.Parameter = _script;
return _cmd;
}
/**
 * A new request manager is built per call, with this class as the target for its events and the
 * address in _rdclink at that moment; it stays empty unless _cdbinit has succeeded before.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _req = null;
_req = new b4a.multiguide.dbrequestmanager();
anywheresoftware.b4a.keywords.Common.LogImpl("712189698","RDCLink: "+_rdclink,0);
_req._initialize(processBA,kiallit.getObject(),_rdclink);
if (true) return _req;
return null;
}
/**
 * Removes every view and adds a panel named ert covering the middle 60 percent of the screen (20
 * percent margin on each side), loads the Ertekel layout into it, and sets the title and the five
 * radio button texts from main._mlanguage. Picking a button then leads to _ertkiir.
 */
public static String  _ertekel() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_removeallviews();
_p.Initialize(mostCurrent.activityBA,"ert");
mostCurrent._activity.AddView(_p.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(60,mostCurrent.activityBA));
_p.LoadLayout("Ertekel",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [191]));
mostCurrent._radiobutton1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [192]));
mostCurrent._radiobutton2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [193]));
mostCurrent._radiobutton3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [194]));
mostCurrent._radiobutton4.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [195]));
mostCurrent._radiobutton5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [196]));
mostCurrent._radiobutton1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._radiobutton5.setTypeface(mostCurrent._main._gothamfont.getObject());
return "";
}
/**
 * Fire and forget: nothing waits for this sub, so its state machine ends without returning a
 * value.
 */
public static void  _ertkiir() throws Exception{
new ResumableSub_Ertkiir(null).resume(processBA, null);
}
public static class ResumableSub_Ertkiir  extends BA.ResumableSub{
public ResumableSub_Ertkiir(b4a.multiguide.kiallit parent) {
this.parent = parent;
}
b4a.multiguide.kiallit parent;
String _msql = "";
String _mdatum = "";
main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_msql = "";
_mdatum = "";
// The stored timestamp is the current date and time joined by one space, in the formats DateTime
// is set to.
_mdatum = DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow());
// The statement is built from main._uid and the value 1 to 5 held in _ertekeles.
_msql = "insert ERTEKEL set DATUM='"+_mdatum+"', ID='"+parent.mostCurrent._main._uid /*String*/ +"', ERTEK="+BA.NumberToString(_ertekeles);
_cmd1 = parent._createcommand(parent.mostCurrent._main._csqldbname /*String*/ ,_msql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
 if (true) break;

case 1:
this.state = 6;
// _executecommands returns 0 on success and -1 on failure, so any value above -1 counts as
// success.
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("711927563","cSql, a parancs sikeresen lefutott",0);
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("711927566","Hibás parancsvégrehajtás!",0);
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

// The activity finishes whether the write succeeded or not; only main._mresult1 tells the two
// apart.
case 6:
this.state = -1;
parent.mostCurrent._activity.Finish();
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Sends one command as a batch and returns a wrapper whose completion carries 0 on success or -1
 * on failure.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _executecommands(main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd1);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteCommands  extends BA.ResumableSub{
public ResumableSub_ExecuteCommands(b4a.multiguide.kiallit parent,main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.kiallit parent;
main._dbcommand _cmd1;
int _cmdcount = 0;
httpjob _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Starts at -1 and becomes 0 only when the job succeeds, so a failed job returns -1.
_cmdcount = -1;
_j = parent._createrequest()._executebatch(_cmd1,anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
 if (true) break;

case 1:
this.state = 6;
if (_j._success /*boolean*/ ) { 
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
anywheresoftware.b4a.keywords.Common.LogImpl("712451850","Error executing command: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_j._errormessage /*String*/ ),0);
 if (true) break;

case 6:
this.state = -1;
// The job is released on both the success and the failure path before the count is returned.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _cmdcount);
return;

default:
 if (true) break;
}
}
}
}
/**
 * Runs a query and returns a wrapper whose completion carries the dbresult, or null when the
 * request failed.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _executequery(main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteQuery rsub = new ResumableSub_ExecuteQuery(null,_cmd1);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ExecuteQuery  extends BA.ResumableSub{
public ResumableSub_ExecuteQuery(b4a.multiguide.kiallit parent,main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.kiallit parent;
main._dbcommand _cmd1;
b4a.multiguide.dbrequestmanager _req = null;
httpjob _j = null;
main._dbresult _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_req = parent._createrequest();
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _req._executequery(_cmd1,0,anywheresoftware.b4a.keywords.Common.Null));
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("712386308","Job: "+BA.ObjectToString(_j._success /*boolean*/ ),0);
 if (true) break;

case 1:
this.state = 6;
if (_j._success /*boolean*/ ) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// On success the raw job is handed back to the manager to parse under the event prefix req, and
// the sub waits for req_result, which delivers the dbresult.
_req._handlejobasync(_j,"req");
anywheresoftware.b4a.keywords.Common.WaitFor("req_result", processBA, this, _req);
this.state = 8;
return;

case 8:
this.state = 6;
_res = (main._dbresult) result[0];
 if (true) break;

case 5:
this.state = 6;
// A failed job gives a null result, which callers such as the query sub test for.
_res = (main._dbresult) (anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.LogImpl("712386315","Error executing query: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_j._errormessage /*String*/ ),0);
 if (true) break;

case 6:
this.state = -1;
// Released only after parsing has finished, because the parse step in state 3 reads the job.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _res);
return;

default:
 if (true) break;
}
}
}
}
/**
 * Runs on every creation of an instance through initializeGlobals, so _mki, _xsp1 and _vtag start
 * fresh each time and every view field gets a new wrapper before a layout binds it.
 */
public static String  _globals() throws Exception{
_mki = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._kbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kbutton15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mkbuttons = new anywheresoftware.b4a.objects.ButtonWrapper[15];
{
int d0 = mostCurrent._mkbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mkbuttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._kbuttonexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._klabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kkbutton0 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbutton9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbuttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbuttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kkbuttonexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kklabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kklabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mmpont = new anywheresoftware.b4a.objects.collections.List();
// Empty until _tspinner1fill replaces it with one language code per spinner row.
_msp1 = new int[0];
;
mostCurrent._tspinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_xsp1 = 0;
mostCurrent._klabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vlistview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._vbuttonexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vbuttonok = new anywheresoftware.b4a.objects.ButtonWrapper();
_vtag = 0;
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
return "";
}
/**
 * Stores the address that later _createrequest calls pass to the request manager.
 */
public static String  _intitialize(String _link) throws Exception{
_rdclink = _link;
return "";
}
/**
 * Returns a wrapper whose completion carries main._mresult1 after the remote update for main._uid
 * has run.
 */
public static Common.ResumableSubWrapper  _jegyervki() throws Exception{
ResumableSub_JegyErvki rsub = new ResumableSub_JegyErvki(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_JegyErvki  extends BA.ResumableSub{
public ResumableSub_JegyErvki(b4a.multiguide.kiallit parent) {
this.parent = parent;
}
b4a.multiguide.kiallit parent;
String _msql = "";
main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_msql = "";
// Refreshes _rdclink before the command is sent.
parent._cdbinit();
// Sets AKTIV from 1 to 0 for the rows of the current main._uid.
_msql = "update JEGY set AKTIV=0 where AKTIV=1 and ID='"+parent.mostCurrent._main._uid /*String*/ +"';";
_cmd1 = parent._createcommand(parent.mostCurrent._main._csqldbname /*String*/ ,_msql);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
// After the command result arrives the sub waits a further 200 ms before reporting.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 8;
return;

case 8:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
// Same test as in _ertkiir: 0 from _executecommands means success and -1 means failure.
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("712517406","cSql, a parancs sikeresen lefutott",0);
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("712517409","Hibás parancsvégrehajtás!",0);
parent.mostCurrent._main._mresult1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, parent.mostCurrent._main._mresult1 /*boolean*/ );
return;

default:
 if (true) break;
}
}
}
}
/**
 * Shared click handler of the grid buttons. The sender's tag (1 to 15, set in activity_create)
 * becomes the current point number and is played in fomenu._curlang.
 */
public static String  _kbutton_click() throws Exception{
ButtonWrapper _b = null;
int _i = 0;
_b = new ButtonWrapper();
_b = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is read as text and parsed as a double before truncating to int, so a tag of 3 gives 3.
_i = (int)(Double.parseDouble(BA.ObjectToString(_b.getTag())));
mostCurrent._main._mpontsorszam = _i;
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang /*int*/ ,_i);
// In K mode the grid moves forward one step at a time: index n-2 (the point before the clicked
// one) is disabled but kept visible, and index n (the next point) is enabled. Clicking tag 3 out
// of ten points disables tag 2 and enables tag 4.
if ((mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("K"))) { 
// The next index only exists when the clicked number is below the point count; clicking the last
// point changes nothing.
if (_i<mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .getSize()) { 
if (_i>1) { 
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam-2].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam-2].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mkbuttons[mostCurrent._main._mpontsorszam].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Starts the exit flow of the button layout; it returns as soon as the sub first suspends or ends.
 */
public static void  _kbuttonexit_click() throws Exception{
new ResumableSub_kButtonExit_Click(null).resume(processBA, null);
}
public static class ResumableSub_kButtonExit_Click  extends BA.ResumableSub{
public ResumableSub_kButtonExit_Click(b4a.multiguide.kiallit parent) {
this.parent = parent;
}
b4a.multiguide.kiallit parent;
boolean _result = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
{
this.state = 10;
// Blocks on a modal confirm dialog with texts from main._mlanguage and the logo from assets; any
// answer other than positive goes to state 10 and ends the sub with the screen still open.
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [100]),BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [101]),parent.mostCurrent._main._mlanguage /*String[]*/ [102],"",parent.mostCurrent._main._mlanguage /*String[]*/ [103],anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),parent.mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
this.state = 3;
}
}
if (true) break;

case 3:
this.state = 4;
// Set before waiting, so an activity_pause or activity_resume that comes during the remote update
// already runs the closing steps.
_mki = anywheresoftware.b4a.keywords.Common.True;
// the language selection has to be read again
parent.mostCurrent._fomenu._mread /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .Initialize(parent.mostCurrent._main._mlocaldir /*String*/ ,parent.mostCurrent._main._mlocaldb /*String*/ ,anywheresoftware.b4a.keywords.Common.True);};
parent.mostCurrent._main._szigorumod /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// Waits for the remote update of _jegyervki; the Boolean it returns is stored but does not change
// the flow.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._jegyervki());
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Boolean) result[0];
 if (true) break;

case 4:
this.state = 9;
// Like in activity_pause: a pending main._kellertekeles is cleared and the panel from _ertekel is
// shown instead of finishing.
if (parent.mostCurrent._main._kellertekeles /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._main._kellertekeles /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
parent._ertekel();
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Keypad digit handler: appends the sender's tag to the entered code, so pressing the buttons
 * tagged 1 and then 2 shows 12.
 */
public static String  _kkbutton_click() throws Exception{
ButtonWrapper _b = null;
String _t = "";
_b = new ButtonWrapper();
_b = AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_t = BA.ObjectToString(_b.getTag());
mostCurrent._kklabel2.setText(BA.ObjectToCharSequence(mostCurrent._kklabel2.getText()+_t));
return "";
}
/**
 * Removes the last entered character: 125 becomes 12, a single character becomes empty, and empty
 * text is left as it is.
 */
public static String  _kkbuttonback_click() throws Exception{
int _i = 0;
_i = mostCurrent._kklabel2.getText().length();
if (_i>0) { 
if (_i==1) { 
mostCurrent._kklabel2.setText(BA.ObjectToCharSequence(""));}
else {
mostCurrent._kklabel2.setText(BA.ObjectToCharSequence(mostCurrent._kklabel2.getText().substring(0,_i-1)));};
 };
return "";
}
/**
 * Exit flow of the keypad layout; same steps as the button layout's exit flow, with dialog texts
 * 109 to 112.
 */
public static void  _kkbuttonexit_click() throws Exception{
new ResumableSub_kkButtonExit_Click(null).resume(processBA, null);
}
public static class ResumableSub_kkButtonExit_Click  extends BA.ResumableSub{
public ResumableSub_kkButtonExit_Click(b4a.multiguide.kiallit parent) {
this.parent = parent;
}
b4a.multiguide.kiallit parent;
boolean _result = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
{
this.state = 10;
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [109]),BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [110]),parent.mostCurrent._main._mlanguage /*String[]*/ [111],"",parent.mostCurrent._main._mlanguage /*String[]*/ [112],anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),parent.mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
this.state = 3;
}
}
if (true) break;

case 3:
this.state = 4;
_mki = anywheresoftware.b4a.keywords.Common.True;
// the language selection has to be read again
parent.mostCurrent._fomenu._mread /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .Initialize(parent.mostCurrent._main._mlocaldir /*String*/ ,parent.mostCurrent._main._mlocaldb /*String*/ ,anywheresoftware.b4a.keywords.Common.True);};
parent.mostCurrent._main._szigorumod /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._jegyervki());
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Boolean) result[0];
 if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._main._kellertekeles /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._main._kellertekeles /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
parent._ertekel();
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Checks the typed code against fomenu._mkpont and plays the matching point. Empty or blank input
 * returns without a message.
 */
public static String  _kkbuttonok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml = null;
int _ok = 0;
int _mkod = 0;
int _x = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_ok = 0;
_mkod = 0;
if ((mostCurrent._utils._trim(mostCurrent.activityBA,mostCurrent._kklabel2.getText())).equals("")) { 
if (true) return "";}
// The trimmed text is parsed as a double and truncated, so input 7 gives 7.
_mkod = (int)(Double.parseDouble(mostCurrent._utils._trim(mostCurrent.activityBA,mostCurrent._kklabel2.getText())));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [104]),anywheresoftware.b4a.keywords.Common.False);
{
final int step6 = 1;
final int limit6 = mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1;
// Scans every point and sets _ok when the code equals a point's first field; the loop does not
// stop at the first match.
for (_x = 0 ; (step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6); _x = 0 + _x + step6 ) {
_ml = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .Get(_x)));
if (((_mkod)==(BA.ObjectToNumber(_ml.Get(0))))) { 
_ok = 1;
 };
 }
};
// An unknown code shows a message, clears the entry and leaves the current point unchanged.
if ((_ok==0)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [105]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [106]),mostCurrent.activityBA);
mostCurrent._kklabel2.setText(BA.ObjectToCharSequence(""));
if (true) return "";
 };
if ((mostCurrent._fomenu._mltip /*char*/ ==BA.ObjectToChar("K"))) { 
// In K mode only a code at most one above the current point is accepted; the first test already
// covers the second. With the current point 4, code 5 passes and code 6 is rejected with a
// message, while the entry is kept.
if ((mostCurrent._main._mpontsorszam<_mkod-1) || (mostCurrent._main._mpontsorszam+2<_mkod)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [107]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage /*String[]*/ [108]),mostCurrent.activityBA);
if (true) return "";
 };
 };
mostCurrent._kklabel2.setText(BA.ObjectToCharSequence(""));
mostCurrent._main._mpontsorszam = _mkod;
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang /*int*/ ,_mkod);
return "";
}
/**
 * Runs once per process, so _ertekeles and _rdclink keep their values across new instances of the
 * activity.
 */
public static String  _process_globals() throws Exception{
_mki = anywheresoftware.b4a.keywords.Common.False;
_ertekeles = 0;
_rdclink = "";
return "";
}
/**
 * Each radio button sets a fixed value (button 1 gives 5, down to button 5 giving 1) and writes it
 * at once; the handler runs on every change event, whatever _checked holds.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
_ertekeles = 5;
_ertkiir();
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
_ertekeles = 4;
_ertkiir();
return "";
}
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
_ertekeles = 3;
_ertkiir();
return "";
}
public static String  _radiobutton4_checkedchange(boolean _checked) throws Exception{
_ertekeles = 2;
_ertkiir();
return "";
}
public static String  _radiobutton5_checkedchange(boolean _checked) throws Exception{
_ertekeles = 1;
_ertkiir();
return "";
}
/**
 * Walks from the last view down to index 0, so each removal leaves the remaining lower indexes
 * unchanged; with three views it removes 2, then 1, then 0.
 */
public static String  _removeallviews() throws Exception{
int _xx = 0;
{
final int step1 = -1;
final int limit1 = 0;
for (_xx = mostCurrent._activity.getNumberOfViews()-1 ; (step1 > 0 && _xx <= limit1) || (step1 < 0 && _xx >= limit1); _xx = 0 + _xx + step1 ) {
mostCurrent._activity.RemoveViewAt(_xx);
 }
};
return "";
}
/**
 * Adds one two-line row per point: the text from field 1, the id from field 0 below it, and an
 * icon chosen by field 2. It then sets a plain gray selector and selects row 0.
 */
public static String  _scrollfill() throws Exception{
int _x = 0;
anywheresoftware.b4a.objects.collections.List _ml = null;
LabelWrapper _lab_pont = null;
LabelWrapper _lab_aud = null;
CanvasWrapper.BitmapWrapper _bw = null;
int _id = 0;
String _text = "";
ColorDrawable _d1 = null;
ColorDrawable _d = null;
StateListDrawable _colorBacking = null;
JavaObject _list1 = null;
{
final int step1 = 1;
final int limit1 = mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1;
for (_x = 0 ; (step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1); _x = 0 + _x + step1 ) {
_ml = new anywheresoftware.b4a.objects.collections.List();
_lab_pont = new LabelWrapper();
_lab_aud = new LabelWrapper();
_bw = new CanvasWrapper.BitmapWrapper();
_ml = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .Get(_x)));
_id = (int) (BA.ObjectToNumber(_ml.Get(0)));
_text = BA.ObjectToString(_ml.Get(1));
// icon by content type: video, audio, picture, text
switch (BA.switchObjectToInt(BA.ObjectToString(_ml.Get(2)),"V","A","P","T")) {
case 0:
_bw.Initialize(File.getDirAssets(),"video.png");
break;
case 1:
_bw.Initialize(File.getDirAssets(),"sound.png");
break;
case 2:
_bw.Initialize(File.getDirAssets(),"picture.png");
break;
case 3:
_bw.Initialize(File.getDirAssets(),"text.png");
break;
}
mostCurrent._vlistview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(_id),_bw.getObject());
// The text colour, font and size are set on the labels of the list view's two-line template.
_lab_pont = mostCurrent._vlistview1.getTwoLinesAndBitmap().Label;
_lab_pont.setTextColor(Colors.RGB(0,119,150));
_lab_pont.setTypeface(mostCurrent._main._gothamfont.getObject());
_lab_pont.setTextSize(14);
_lab_aud = mostCurrent._vlistview1.getTwoLinesAndBitmap().SecondLabel;
_lab_aud.setTextColor(Colors.RGB(0,119,150));
_lab_aud.setTypeface(mostCurrent._main._gothamfont.getObject());
 }
};
_d1 = new ColorDrawable();
_d = new ColorDrawable();
// The second argument is the corner radius, so both the pressed and the unpressed state are plain
// gray with square corners.
_d1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,0);
_d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,0);
_colorBacking = new StateListDrawable();
_colorBacking.Initialize();
_colorBacking.AddState(android.R.attr.state_pressed,_d1.getObject());
_colorBacking.AddState(-android.R.attr.state_pressed,_d.getObject());
_list1 = new JavaObject();
_list1 = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._vlistview1.getObject());
// The selector is set on the underlying Android ListView through a reflective call.
_list1.RunMethod("setSelector",new Object[]{_colorBacking.getObject()});
// Resetting the tapped position to 0 makes OK without a tap play the first point.
_vtag = 0;
mostCurrent._vlistview1.SetSelection(0);
return "";
}
/**
 * Turns a spinner position into a language code through _msp1 and stores it in fomenu._curlang,
 * which later playback calls use.
 */
public static String  _tspinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._fomenu._curlang /*int*/  = _msp1[_position];
return "";
}
/**
 * Fills the spinner with the names of the languages listed in fomenu._mnyelv, read from the local
 * NYELV table and sorted by name, and records each row's code in _msp1 at the same position.
 */
public static String  _tspinner1fill() throws Exception{
SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _ml = null;
String _inn = "";
int _i = 0;
int _kod = 0;
String _q = "";
int[] _mb = null;
int _i1 = 0;
_rs = new SQL.CursorWrapper();
_ml = new anywheresoftware.b4a.objects.collections.List();
_inn = "";
_i = 0;
_kod = 0;
_q = "";
{
final int step4 = 1;
final int limit4 = mostCurrent._fomenu._mnyelv /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1;
// Joins the first field of each language row into a comma-separated list for the IN clause, so
// codes 1, 3 and 7 give 1,3,7.
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = 0 + _i + step4 ) {
_ml = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mnyelv /*anywheresoftware.b4a.objects.collections.List*/ .Get(_i)));
_kod = (int)(BA.ObjectToNumber(_ml.Get(0)));
if ((_inn).equals("")) { 
_inn = BA.NumberToString(_kod);
 }else {
_inn = _inn+","+BA.NumberToString(_kod);
 };
 }
};
_q = "Select KOD,NEV from NYELV where kod in ("+_inn+") order by NEV;";
// The local database is opened on demand, because this can run before any other code has opened
// it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .Initialize(mostCurrent._main._mlocaldir /*String*/ ,mostCurrent._main._mlocaldb /*String*/ ,anywheresoftware.b4a.keywords.Common.True);};
_rs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery(_q));
// Sized by the language list; rows come back sorted by name, so spinner row i and _mb[i] describe
// the same language.
_mb = new int[mostCurrent._fomenu._mnyelv /*anywheresoftware.b4a.objects.collections.List*/ .getSize()];
;
{
final int step14 = 1;
final int limit14 = _rs.getRowCount()-1;
for (_i1 = 0 ; (step14 > 0 && _i1 <= limit14) || (step14 < 0 && _i1 >= limit14); _i1 = 0 + _i1 + step14 ) {
_rs.setPosition(_i1);
mostCurrent._tspinner1.Add(_rs.GetString2(1));
_mb[_i1] = _rs.GetInt("KOD");
// Remembers the row of the current language so activity_create can select it; when no row matches,
// _xsp1 keeps the value from _globals.
if (mostCurrent._main._actlang /*int*/ ==_rs.GetInt("KOD")) { 
_xsp1 = _i1;};
 }
};
_rs.Close();
_msp1 = _mb;
return "";
}
/**
 * Exit flow of the list layout; same steps and dialog texts as the keypad layout's exit flow.
 */
public static void  _vbuttonexit_click() throws Exception{
new ResumableSub_vButtonExit_Click(null).resume(processBA, null);
}
public static class ResumableSub_vButtonExit_Click  extends BA.ResumableSub{
public ResumableSub_vButtonExit_Click(b4a.multiguide.kiallit parent) {
this.parent = parent;
}
b4a.multiguide.kiallit parent;
boolean _result = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
{
this.state = 10;
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [109]),BA.ObjectToCharSequence(parent.mostCurrent._main._mlanguage /*String[]*/ [110]),parent.mostCurrent._main._mlanguage /*String[]*/ [111],"",parent.mostCurrent._main._mlanguage /*String[]*/ [112],anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logo.png").getObject(),parent.mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
this.state = 3;
}
}
if (true) break;

case 3:
this.state = 4;
_mki = anywheresoftware.b4a.keywords.Common.True;
// the language selection has to be read again
parent.mostCurrent._fomenu._mread /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
parent.mostCurrent._main._csql /*anywheresoftware.b4a.sql.SQL*/ .Initialize(parent.mostCurrent._main._mlocaldir /*String*/ ,parent.mostCurrent._main._mlocaldb /*String*/ ,anywheresoftware.b4a.keywords.Common.True);};
parent.mostCurrent._main._szigorumod /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._jegyervki());
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Boolean) result[0];
 if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._main._kellertekeles /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._main._kellertekeles /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
parent._ertekel();
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Takes the point row at the last tapped position, uses its first field as the point number,
 * stores it and plays it in fomenu._curlang.
 */
public static String  _vbuttonok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml = null;
int _mkod = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_ml = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont /*anywheresoftware.b4a.objects.collections.List*/ .Get(_vtag)));
_mkod = (int) (BA.ObjectToNumber(_ml.Get(0)));
mostCurrent._main._mpontsorszam = _mkod;
mostCurrent._utils._lejatszik(mostCurrent.activityBA,mostCurrent._fomenu._curlang /*int*/ ,_mkod);
return "";
}
public static String  _vlistview1_itemclick(int _position,Object _value) throws Exception{
_vtag = _position;
return "";
}
/**
 * A long press selects the row and plays it at once, without the OK button.
 */
public static String  _vlistview1_itemlongclick(int _position,Object _value) throws Exception{
_vtag = _position;
_vbuttonok_click();
return "";
}
/**
 * Empty handlers named after the events passed to WaitFor in this class (complete, jobdone,
 * req_result).
 */
public static void _complete(main._dbresult _res) throws Exception {}

public static void _jobdone(httpjob _j) throws Exception {}

public static void _req_result(main._dbresult _res) throws Exception {}

    /**
     * Posted by onResume so the resume event runs after the lifecycle call; a weak reference keeps
     * a pending message from holding an instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            kiallit current = mostCurrent;
            // Does nothing when another instance has become current, or none is, before the
            // message runs.
            if (current == null || current != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (kiallit) Resume **");
            if (current != mostCurrent) {
                return;
            }
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Passes a key to the activity_keypress handler, either at once from onKeyDown or later
     * through the handler queue for Back.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code kept for the posted run, because run takes no arguments.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled. An unhandled Back finishes the activity, and any
            // other unhandled key returns false so onKeyDown falls back to the default handling.
            if (res == null || res) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the menu item's event with _click appended, passing the item title as the sender, and
     * always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, writes the measured width and height into its
     * layout parameters, and then runs afterFirstLayout once on the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // No current instance means the activity paused before its first layout; polling
            // stops, and a new onCreate posts a fresh runnable.
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before the call, so a poll already queued returns at once instead of
            // running set-up again.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
