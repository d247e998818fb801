/*
 * Runs one Android screen that loads the stored row of the USR table into three text fields, a
 * checkbox and four spinners, lets the user edit those values, and writes them back. The lifecycle
 * code (onCreate, WaitForLayout, afterFirstLayout, onResume, onPause) builds the BA event bridge
 * and waits for the first measured layout. It then raises activity_create and activity_resume,
 * which reach the static underscore handlers below. The spinner fill methods pair each spinner
 * position with a database KOD through the _msp arrays, and _mbutton1_click maps the selected
 * positions back to codes. _mbutton3_click runs a resumable state machine that sends rows to a
 * remote server through _supdatel and _executecommands before clearing local tables. State is
 * shared through static fields and through fields of the main module.
 */
package b4a.multiguide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class modosit extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers reach views only through it, so they rely on it being
	 * non-null while they run.
	 */
	public static modosit mostCurrent;
	/**
	 * Set true by WaitForLayout once it sees a nonzero width. Each onCreate resets it so that the
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. afterFirstLayout
	 * passes it as the first-time flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide event bridge. Only the first onCreate creates it; later instances reuse it, and
	 * every static handler raises events and waits through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different instance, so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists lookups. Each stays null until the first key event of its kind, so the
     * lookup runs once per instance.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeyDownSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _mbutton1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _mbutton2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _mbutton3 = null;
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
	public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _mcur = null;
	/**
	 * Parallel to the spinner items: _msp1[n] is the KOD of item n of spinner1, and the same holds
	 * for 2 to 4. The fill methods replace them, and _process_globals starts them empty.
	 */
	public static int[] _msp1;
	public static int[] _msp2;
	public static int[] _msp3;
	public static int[] _msp4;
	/**
	 * Position in the matching spinner whose KOD equals the stored value. If no row matches, the
	 * value left from before stays, which is 0 on the first run.
	 */
	public static int _xsp1;
	public static int _xsp2;
	public static int _xsp3;
	public static int _xsp4;
	public static String _msql = "";
	/**
	 * Once true, both activity_pause and activity_resume finish the screen. Both buttons set it,
	 * and _activity_create resets it.
	 */
	public static boolean _mkilep1;
	/**
	 * Language code read in _activity_create. _mbutton1_click compares the saved code with it to
	 * decide whether the texts must be reloaded.
	 */
	public static int _moldlng;
	public anywheresoftware.b4a.phone.Phone _p = null;
	/**
	 * Address handed to the request manager. _intitialize sets it, but only after _sdbinit gets a
	 * successful ping; otherwise it keeps its earlier value, which starts as "".
	 */
	public static String _rdclink = "";
	public b4a.multiguide.main _main = null;
	public b4a.multiguide.playing _playing = null;
	public b4a.multiguide.playing1 _playing1 = null;
	public b4a.multiguide.demo _demo = null;
	public b4a.multiguide.utils _utils = null;
	public b4a.multiguide.fomenu _fomenu = null;
	public b4a.multiguide.qrread _qrread = null;
	public b4a.multiguide.kiallit _kiallit = null;
	public b4a.multiguide.helyek _helyek = null;
	public b4a.multiguide.headset _headset = null;
	public b4a.multiguide.nyelvval _nyelvval = null;
	public b4a.multiguide.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance builds the process bridge and loads its handler table. Later
        // instances instead finish a previous paused instance that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "b4a.multiguide", "b4a.multiguide.modosit");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (modosit).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout raises resume. Until then, events are not delivered
        // as if the screen were active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to the old activity's BA, so nothing targets it before
        // afterFirstLayout builds a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout poll begins after 5 ms. Otherwise the
        // runnable is only handed to the helper, and nothing is posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case nothing is built for the stale one.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "b4a.multiguide", "b4a.multiguide.modosit");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before activity_create loads the layout, so the ids of this
        // instance's views start fresh.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.modosit", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Main's process globals come first, then this module's globals create
        // the empty view wrappers, then activity_create loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (modosit) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // A handler run by activity_create can bring another instance forward and change
        // mostCurrent. Resume is then left to that instance.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (modosit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so items added
        // during create are picked up.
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
        // The list is created lazily. Items wait here until onCreateOptionsMenu turns them into
        // real menu entries.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a home-click
            // handler exists. A failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false shows no menu when no items were added.
        if (menuItems == null) {
            return false;
        }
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
            // The event name is lowercased with BA.cul, so a click raises "<name>_click" in the
            // form the handler table uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed to the activity_actionbarhomeclick handler and counts as
        // handled.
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
        // The focus event is raised only when its handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class that _createrequest passes to the request manager as its module.
     */
    public static Class<?> getObject() {
        return modosit.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. Only then is the keypress handler's existence checked, once,
        // and cached.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownSubExist == null) {
            onKeyDownSubExist = processBA.subExists("activity_keypress");
        }
        if (onKeyDownSubExist) {
            // the back key is handled after the current event
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Returning true consumes the back key at once. The handler's answer arrives later
                // through HandleKeyDelayed, which finishes the activity itself if the handler
                // declines.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys go to the handler synchronously, and a true or null result consumes them.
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
            // A null result counts as handled, the same as true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout has run there is no wrapper and no handler state to pause.
        if (_activity == null) {
            return;
        }
        // A stale instance pausing after a newer one came forward must not raise events or clear
        // mostCurrent.
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before the pause handler runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (modosit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (modosit) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // isFinishing is passed as UserClosed. _activity_pause finishes the screen when it is
            // true or when _mkilep1 is set.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is only being hidden is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, so no destroyed instance is finished again later.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after onCreate has no activityBA yet. In that case afterFirstLayout
        // raises resume instead of ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bridge handles the result first, then the hook sees only the codes and not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals below to create the fresh view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

/**
 * Loads the layout, sets texts from main._mlanguage by fixed positions, and applies one typeface
 * and one bordered background. It then reads the first row of USR into main's fields and the
 * views. With no row, it shows a message and sets main._mkilep instead of filling the form. In
 * both branches the cursor is closed before returning.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable d = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString link = null;
// The layout must load first, because it binds the wrappers created in _globals to real views.
mostCurrent._activity.LoadLayout("Modosit",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[77]));
// Cleared so that a flag left by a previous exit does not finish this new instance at resume.
_mkilep1 = Common.False;
d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Border drawable with a transparent fill, a 5 dip corner radius and a 1 dip border in
// RGB(0,119,150). The same drawable object is then set on all three edit texts.
d.Initialize2(Colors.Transparent,Common.DipToCurrent(5),Common.DipToCurrent(1),Colors.RGB(0,119,150));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[78]));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[79]));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[80]));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[81]));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[82]));
mostCurrent._label6.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[83]));
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[84]));
mostCurrent._checkbox1.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[85]));
mostCurrent._label8.setText(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[160]));
mostCurrent._label1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label4.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label5.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label6.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label7.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._label8.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._checkbox1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._edittext1.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._edittext2.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._edittext3.setTypeface(mostCurrent._main._gothamfont.getObject());
mostCurrent._edittext1.setBackground(d.getObject());
mostCurrent._edittext2.setBackground(d.getObject());
mostCurrent._edittext3.setBackground(d.getObject());
link = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
link.Initialize(BA.ObjectToCharSequence("www.sample.example"));
// Underlines characters 0 to 18, which covers the whole 18-character link text.
link.Underscore(0,18);
mostCurrent._label9.setText(BA.ObjectToCharSequence(link.getObject()));
mostCurrent._label9.setTypeface(mostCurrent._main._gothamfont.getObject());
// Opens the local database only if it is not already open. The True argument lets the SQL library
// create the file when it is missing.
if (mostCurrent._main._csql.IsInitialized()==Common.False) { 
mostCurrent._main._csql.Initialize(mostCurrent._main._mlocaldir,mostCurrent._main._mlocaldb,Common.True);
 };
_msql = "Select * from USR";
// All columns of USR are fetched, but only row 0 is read below.
mostCurrent._mcur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._csql.ExecQuery(_msql));
if (mostCurrent._mcur.getRowCount()>0) { 
mostCurrent._mcur.setPosition(0);
mostCurrent._main._unev = mostCurrent._mcur.GetString("NEV");
mostCurrent._main._uszul = mostCurrent._mcur.GetString("SZUL");
mostCurrent._main._uorszag = mostCurrent._mcur.GetInt("ORSZAG");
mostCurrent._main._ulang = mostCurrent._mcur.GetInt("L");
mostCurrent._main._ulang1 = mostCurrent._mcur.GetInt("L1");
mostCurrent._main._ulang2 = mostCurrent._mcur.GetInt("L2");
mostCurrent._main._uemail = mostCurrent._mcur.GetString("EMAIL");
mostCurrent._main._uhirlevel = mostCurrent._mcur.GetInt("HIRLEVEL");
// Remembers the current language so a change can be detected when saving.
_moldlng = mostCurrent._main._ulang;
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._main._unev));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(mostCurrent._main._uszul));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(mostCurrent._main._uemail));
mostCurrent._edittext1.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._edittext2.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._edittext3.setColor(Colors.ARGB(255,255,255,255));
// Only the value 1 checks the box; any other stored value leaves it unchecked.
if (mostCurrent._main._uhirlevel==1) { 
mostCurrent._checkbox1.setChecked(Common.True);
 }else {
mostCurrent._checkbox1.setChecked(Common.False);
 };
// The fills must run before the selection calls, because they add the items and compute _xsp1 to
// _xsp4.
_spinner1fill();
_spinner2fill();
_spinner3fill();
_spinner4fill();
mostCurrent._spinner1.setSelectedIndex(_xsp1);
mostCurrent._spinner2.setSelectedIndex(_xsp2);
mostCurrent._spinner3.setSelectedIndex(_xsp3);
mostCurrent._spinner4.setSelectedIndex(_xsp4);
mostCurrent._spinner1.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner2.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner3.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner4.setColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner1.setDropdownBackgroundColor(Colors.ARGB(255,45,117,156));
mostCurrent._spinner1.setDropdownTextColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner2.setDropdownBackgroundColor(Colors.ARGB(255,45,117,156));
mostCurrent._spinner2.setDropdownTextColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner3.setDropdownBackgroundColor(Colors.ARGB(255,45,117,156));
mostCurrent._spinner3.setDropdownTextColor(Colors.ARGB(255,255,255,255));
mostCurrent._spinner4.setDropdownBackgroundColor(Colors.ARGB(255,45,117,156));
mostCurrent._spinner4.setDropdownTextColor(Colors.ARGB(255,255,255,255));
// Each spinner loads the same asset bitmap separately, sampled no larger than the activity's width
// and height.
mostCurrent._spinner1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
mostCurrent._spinner4.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"Spinner_hatter.png",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
 }else {
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[86]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[87]),mostCurrent.activityBA);
// Only main's flag is set here. _mkilep1 stays false, so this screen itself remains open after the
// message.
mostCurrent._main._mkilep = Common.True;
 };
mostCurrent._mcur.Close();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back and menu both act as cancel. Returning true consumes the key, so HandleKeyDelayed does not
// call finish a second time.
if (_keycode==KeyCodes.KEYCODE_BACK || _keycode==KeyCodes.KEYCODE_MENU) { 
_mbutton2_click();
return Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The screen finishes when the user closed it or after either button has set _mkilep1.
if (_userclosed || _mkilep1) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Catches an instance that resumes after a button has already set _mkilep1.
if (_mkilep1) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Wraps a database name and a SQL text into a command object, logging both. Name carries the
 * database and Parameter carries the script.
 */
public static b4a.multiguide.main._dbcommand  _createcommand(String _name,String _sqlscript) throws Exception{
b4a.multiguide.main._dbcommand _cmd = null;
Common.LogImpl("710158081","Adatbázis: "+_name,0);
Common.LogImpl("710158082","SQL script: "+_sqlscript,0);
_cmd = new b4a.multiguide.main._dbcommand();
_cmd.Initialize();
_cmd.Name = _name;
_cmd.Parameter = _sqlscript;
return _cmd;
}
/**
 * A new request manager is built on each call, bound to this module and to the current _rdclink.
 * Callers must set the link first, as _supdatel does through _sdbinit.
 */
public static b4a.multiguide.dbrequestmanager  _createrequest() throws Exception{
b4a.multiguide.dbrequestmanager _rm = null;
_rm = new b4a.multiguide.dbrequestmanager();
Common.LogImpl("710092546","RDCLink: "+_rdclink,0);
_rm._initialize(processBA,modosit.getObject(),_rdclink);
return _rm;
}
public static String  _edittext3_textchanged(String _old,String _new) throws Exception{
// An empty field is accepted. A non-empty value passes only when IsNumber accepts it and it has at
// most four characters; otherwise the old text is restored. For example, "1985" followed by
// "19850" reverts to "1985", and restoring the text raises this event again with a value that
// passes.
if (_new.length()==0) { 
return "";
 }else if((Common.IsNumber(_new)) && _new.length()<=4) { 
 }else {
// only a number of at most 4 digits is accepted
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Starts the state machine right away. It returns a wrapper that callers wait on with the event
 * "complete".
 */
public static Common.ResumableSubWrapper  _executecommands(b4a.multiguide.main._dbcommand _cmd1) throws Exception{
ResumableSub_ExecuteCommands rsub = new ResumableSub_ExecuteCommands(null,_cmd1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The flow goes state 0 to 7 to 1, then either to 3 on success or to 5 on failure, and ends in
 * state 6. It sends one batch and waits for jobdone. It returns 0 on success or -1 on failure, and
 * releases the job on both paths.
 */
public static class ResumableSub_ExecuteCommands extends BA.ResumableSub {
public ResumableSub_ExecuteCommands(b4a.multiguide.modosit parent,b4a.multiguide.main._dbcommand _cmd1) {
this.parent = parent;
this._cmd1 = _cmd1;
}
b4a.multiguide.modosit parent;
b4a.multiguide.main._dbcommand _cmd1;
int _cmdcount = 0;
b4a.multiguide.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// -1 stays the result unless state 3 runs, so any failure reports -1.
_cmdcount = -1;
_j = _createrequest()._executebatch(_cmd1,Common.Null);
// Execution leaves here. The framework calls resume again in state 7, with result[0] holding the
// finished job.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;

case 7:
this.state = 1;
_j = (b4a.multiguide.httpjob) result[0];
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
Common.LogImpl("710223626","Error executing command: "+Common.SmartStringFormatter("",_j._errormessage),0);
break;

case 6:
this.state = -1;
// The job is released on both paths before the count is returned to the waiter.
_j._release();
Common.ReturnFromResumableSub(this,_cmdcount);
return;

default:
break;
}
}
}
}
/**
 * Creates new, unbound wrappers for this instance and resets the cursor and the SQL text.
 * LoadLayout in _activity_create later attaches them to views.
 */
public static String  _globals() throws Exception{
mostCurrent._mbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mbutton3 = new anywheresoftware.b4a.objects.ButtonWrapper();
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
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_msql = "";
mostCurrent._mcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
return "";
}
public static String  _intitialize(String _skuldlink1) throws Exception{
// Stores the server address that _createrequest uses.
_rdclink = _skuldlink1;
return "";
}
public static String  _label9_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper i = null;
i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the policy page in a browser. The new-task flag is set before it starts through processBA.
i.setObject(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.sample.example/wp-content/policy/app/dataprotect.htm"));
i.setFlags(i.FLAG_ACTIVITY_NEW_TASK);
Common.StartActivity(processBA,i.getObject());
return "";
}
/**
 * Validates the form in a fixed order, and each failure shows a message and returns without
 * saving. It then copies the values into main, and replaces USR and S_USR with one row each by
 * deleting and then running a nine-parameter insert. A language change triggers a reload. Finally
 * the screen finishes and _mkilep1 is set.
 */
public static String  _mbutton1_click() throws Exception{
_msql = "";
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
// An empty name is rejected first.
if ((mostCurrent._edittext1.getText()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[21]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[22]),mostCurrent.activityBA);
return "";
 };
// Spinners 3 and 4 are filled by the same query, so equal positions mean the same language code,
// and that choice is rejected.
if (mostCurrent._spinner3.getSelectedIndex()==mostCurrent._spinner4.getSelectedIndex()) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[202]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[203]),mostCurrent.activityBA);
return "";
 };
// The e-mail field is required, and validated, only when the checkbox is checked.
if (mostCurrent._checkbox1.getChecked() && (mostCurrent._edittext2.getText()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[23]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[24]),mostCurrent.activityBA);
return "";
 };
if (mostCurrent._checkbox1.getChecked() && _validemail()==Common.False) { 
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[201]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[24]),mostCurrent.activityBA);
return "";
 };
mostCurrent._main._uid = mostCurrent._p.GetSettings("android_id");
mostCurrent._main._unev = mostCurrent._edittext1.getText();
mostCurrent._main._uszul = mostCurrent._edittext3.getText();
// Each position is turned back into a database code through the array built by its fill method.
// For example, position 1 with _msp1 = {36,1} stores 1.
mostCurrent._main._uorszag = _msp1[mostCurrent._spinner1.getSelectedIndex()];
mostCurrent._main._ulang = _msp2[mostCurrent._spinner2.getSelectedIndex()];
mostCurrent._main._ulang1 = _msp3[mostCurrent._spinner3.getSelectedIndex()];
mostCurrent._main._ulang2 = _msp4[mostCurrent._spinner4.getSelectedIndex()];
mostCurrent._main._uemail = mostCurrent._edittext2.getText();
if (mostCurrent._checkbox1.getChecked()) { 
mostCurrent._main._uhirlevel = 1;
 }else {
mostCurrent._main._uhirlevel = 0;
 };
if (mostCurrent._main._csql.IsInitialized()==Common.False) { 
mostCurrent._main._csql.Initialize(mostCurrent._main._mlocaldir,mostCurrent._main._mlocaldb,Common.True);
 };
// Deleting before inserting leaves exactly one row in the table.
_msql = "DELETE FROM USR";
mostCurrent._main._csql.ExecNonQuery(_msql);
_msql = "insert into USR values (?,?,?,?,?,?,?,?,?)";
// The nine values are bound in table column order: id, NEV, SZUL, ORSZAG, L, L1, L2, EMAIL,
// HIRLEVEL.
mostCurrent._main._csql.ExecNonQuery2(_msql,Common.ArrayToList(new Object[]{mostCurrent._main._uid,mostCurrent._main._unev,mostCurrent._main._uszul,mostCurrent._main._uorszag,mostCurrent._main._ulang,mostCurrent._main._ulang1,mostCurrent._main._ulang2,mostCurrent._main._uemail,mostCurrent._main._uhirlevel}));
_msql = "DELETE FROM S_USR";
mostCurrent._main._csql.ExecNonQuery(_msql);
_msql = "insert into S_USR values (?,?,?,?,?,?,?,?,?)";
mostCurrent._main._csql.ExecNonQuery2(_msql,Common.ArrayToList(new Object[]{mostCurrent._main._uid,mostCurrent._main._unev,mostCurrent._main._uszul,mostCurrent._main._uorszag,mostCurrent._main._ulang,mostCurrent._main._ulang1,mostCurrent._main._ulang2,mostCurrent._main._uemail,mostCurrent._main._uhirlevel}));
// the application language changed: reload the language texts
if (_moldlng!=mostCurrent._main._ulang) { 
// After the reload, fomenu._mnyelvmod is set true and main._mkesz false for those modules to act
// on.
mostCurrent._utils._nyelvtoltujra(mostCurrent.activityBA,mostCurrent._main._ulang);
mostCurrent._fomenu._mnyelvmod = Common.True;
mostCurrent._main._mkesz = Common.False;
 };
// Finish comes first and the flag second. The pause handler runs later and sees the flag either
// way.
mostCurrent._activity.Finish();
_mkilep1 = Common.True;
return "";
}
public static String  _mbutton2_click() throws Exception{
// The flag is set before Finish, so the pause that follows finishes the screen even when it was
// not user-closed.
_mkilep1 = Common.True;
mostCurrent._activity.Finish();
return "";
}
public static void  _mbutton3_click() throws Exception{
// Starts the state machine, which runs until its first wait or dialog.
ResumableSub_mButton3_Click rsub = new ResumableSub_mButton3_Click(null);
rsub.resume(processBA, null);
}
/**
 * The flow checks the network (states 1 and 3) and asks for confirmation (4 to 7). It then opens
 * the database (9 and 11) and, when _iskuldendo is true, sends each S_KIALLIT row (14 to 26).
 * Finally it clears local tables, sends a remote delete (23 and 27), and closes the screen. States
 * 24 and 25 form the loop test and the increment.
 */
public static class ResumableSub_mButton3_Click extends BA.ResumableSub {
public ResumableSub_mButton3_Click(b4a.multiguide.modosit parent) {
this.parent = parent;
}
b4a.multiguide.modosit parent;
boolean _mkuld = false;
int _mresult2 = 0;
boolean _mresult1 = false;
int _i = 0;
boolean _result = false;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mkuld = Common.False;
_mresult2 = 0;
_mresult1 = false;
break;

case 1:
this.state = 4;
if (mostCurrent._utils._isinternet(mostCurrent.activityBA)==Common.False) { 
this.state = 3;
}
break;

// With no connection, the message is shown and the method returns without going further. Nothing
// resumes this sub, so it ends here.
case 3:
this.state = 4;
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[185]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[186]),mostCurrent.activityBA);
return;

case 4:
this.state = 5;
// The dialog offers a positive and a negative button and an empty cancel text.
_mresult2 = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[187]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[188]),mostCurrent._main._mlanguage[189],"",mostCurrent._main._mlanguage[190],(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 5:
this.state = 8;
// A POSITIVE answer goes to state 7, which returns and stops. Any other response continues to
// state 8.
if (_mresult2==DialogResponse.POSITIVE) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
return;

case 8:
this.state = 9;
mostCurrent._utils._prg_wait_start(mostCurrent.activityBA,Common.True);
_mkuld = mostCurrent._utils._iskuldendo(mostCurrent.activityBA);
break;

case 9:
this.state = 12;
if (mostCurrent._main._csql.IsInitialized()==Common.False) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
mostCurrent._main._csql.Initialize(mostCurrent._main._mlocaldir,mostCurrent._main._mlocaldb,Common.True);
break;

case 12:
this.state = 23;
// When _iskuldendo returned false, the upload is skipped and control goes directly to the local
// delete in state 23.
if (_mkuld) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
_msql = "DELETE FROM S_USR";
mostCurrent._main._csql.ExecNonQuery(_msql);
_msql = "Select * from S_KIALLIT";
mostCurrent._mcur = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._csql.ExecQuery(_msql));
_mresult1 = Common.False;
break;

case 15:
// loop over the stored visits
this.state = 18;
step23 = 1;
// The bounds run from 0 to rowCount-1, so an empty table goes straight to state 18 and _mresult1
// stays false.
limit23 = mostCurrent._mcur.getRowCount()-1;
_i = 0 ;
this.state = 24;
break;

case 17:
this.state = 25;
mostCurrent._mcur.setPosition(_i);
// SZ is read as a string and parsed as a double, then truncated. For example, "12.0" gives 12.
mostCurrent._main._usz = (int) (Double.parseDouble(mostCurrent._mcur.GetString("SZ")));
mostCurrent._main._udatum = mostCurrent._mcur.GetString("DATUM");
_msql = "insert into U_KIALLIT values ('"+mostCurrent._main._uid+"',"+BA.NumberToString(mostCurrent._main._usz)+",'"+mostCurrent._main._udatum+"');";
// Control leaves here. The "complete" event from _supdatel resumes the sub in state 26 with the
// Boolean result.
Common.WaitFor("complete", processBA, this, _supdatel(_msql));
this.state = 26;
return;

case 18:
this.state = 19;
mostCurrent._mcur.Close();
break;

case 19:
this.state = 22;
// _mresult1 holds the result of the last row only. S_KIALLIT is deleted only when that upload
// succeeded.
if (_mresult1==Common.True) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_msql = "DELETE FROM S_KIALLIT";
mostCurrent._main._csql.ExecNonQuery(_msql);
break;

case 22:
this.state = 23;
break;

case 23:
this.state = -1;
// USR is emptied and the connection closed before the remote delete is sent.
_msql = "DELETE FROM USR";
mostCurrent._main._csql.ExecNonQuery(_msql);
mostCurrent._main._csql.Close();
// The remote delete targets the row whose ID equals main._mid.
_msql = "delete from USR where ID='"+mostCurrent._main._mid+"';";
Common.WaitFor("complete", processBA, this, _supdatel(_msql));
this.state = 27;
return;

case 24:
this.state = 18;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 17;
break;

case 25:
this.state = 24;
_i = (0 + _i + step23) ;
break;

case 26:
this.state = 25;
_result = (Boolean) result[0];
_mresult1 = _result;
break;

case 27:
this.state = -1;
_result = (Boolean) result[0];
// After the remote delete reports back, main's flag is set and _mbutton2_click closes the screen.
mostCurrent._main._mkilep = Common.True;
_mbutton2_click();
break;

default:
break;
}
}
}
}
public static String  _process_globals() throws Exception{
// Runs once per process and resets the shared static state to empty arrays, zero positions and an
// empty link.
_msp1 = new int[0];
_msp2 = new int[0];
_msp3 = new int[0];
_msp4 = new int[0];
_xsp1 = 0;
_xsp2 = 0;
_xsp3 = 0;
_xsp4 = 0;
_mkilep1 = false;
_moldlng = 0;
_rdclink = "";
return "";
}
public static String  _sdbinit() throws Exception{
// Pings main._ssqlip. On success, main._shost becomes the request link; on failure, only a log
// entry is written, so _rdclink keeps its previous value.
Common.LogImpl("79895937",mostCurrent._main._shost,0);
if (mostCurrent._utils._ping(mostCurrent.activityBA,mostCurrent._main._ssqlip)==Common.True) { 
_intitialize(mostCurrent._main._shost);
 }else {
Common.LogImpl("79895941","A szerver nem elérhető!",0);
 };
return "";
}
/**
 * Adds country names ordered by NEV and records each KOD at the same position. _xsp1 becomes the
 * last position whose KOD equals main._uorszag. For example, rows (36,A) and (1,B) with _uorszag 1
 * give _msp1 {36,1} and _xsp1 1. With no rows the loop does not run and _msp1 becomes empty.
 */
public static String  _spinner1fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper cur = null;
int[] ids = null;
int n = 0;
cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
cur.setObject(mostCurrent._main._csql.ExecQuery("Select KOD, NEV from ORSZAG order by NEV;"));
ids = new int[cur.getRowCount()];
{
final int step3 = 1;
final int limit3 = cur.getRowCount()-1;
for (n = 0 ; (step3 > 0 && n <= limit3) || (step3 < 0 && n >= limit3); n = (0 + n + step3) ) {
cur.setPosition(n);
mostCurrent._spinner1.Add(cur.GetString2(1));
ids[n] = cur.GetInt("KOD");
if (mostCurrent._main._uorszag==cur.GetInt("KOD")) { 
_xsp1 = n;
 };
 }
};
cur.Close();
_msp1 = ids;
return "";
}
public static String  _spinner2fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper cur = null;
int[] ids = null;
int n = 0;
cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The join with PRGNYELV limits spinner 2 to languages listed in both tables.
cur.setObject(mostCurrent._main._csql.ExecQuery("Select P.KOD,N.NEV from PRGNYELV as P join NYELV as N on P.KOD=N.KOD order by NEV;"));
ids = new int[cur.getRowCount()];
{
final int step3 = 1;
final int limit3 = cur.getRowCount()-1;
for (n = 0 ; (step3 > 0 && n <= limit3) || (step3 < 0 && n >= limit3); n = (0 + n + step3) ) {
cur.setPosition(n);
mostCurrent._spinner2.Add(cur.GetString2(1));
ids[n] = cur.GetInt("KOD");
if (mostCurrent._main._ulang==cur.GetInt("KOD")) { 
_xsp2 = n;
 };
 }
};
cur.Close();
_msp2 = ids;
return "";
}
public static String  _spinner3fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper cur = null;
int[] ids = null;
int n = 0;
cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Same listing as spinner 4, matched against main._ulang1.
cur.setObject(mostCurrent._main._csql.ExecQuery("Select KOD,NEV from NYELV order by NEV;"));
ids = new int[cur.getRowCount()];
{
final int step3 = 1;
final int limit3 = cur.getRowCount()-1;
for (n = 0 ; (step3 > 0 && n <= limit3) || (step3 < 0 && n >= limit3); n = (0 + n + step3) ) {
cur.setPosition(n);
mostCurrent._spinner3.Add(cur.GetString2(1));
ids[n] = cur.GetInt("KOD");
if (mostCurrent._main._ulang1==cur.GetInt("KOD")) { 
_xsp3 = n;
 };
 }
};
cur.Close();
_msp3 = ids;
return "";
}
public static String  _spinner4fill() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper cur = null;
int[] ids = null;
int n = 0;
cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Same listing as spinner 3, matched against main._ulang2.
cur.setObject(mostCurrent._main._csql.ExecQuery("Select KOD,NEV from NYELV order by NEV;"));
ids = new int[cur.getRowCount()];
{
final int step3 = 1;
final int limit3 = cur.getRowCount()-1;
for (n = 0 ; (step3 > 0 && n <= limit3) || (step3 < 0 && n >= limit3); n = (0 + n + step3) ) {
cur.setPosition(n);
mostCurrent._spinner4.Add(cur.GetString2(1));
ids[n] = cur.GetInt("KOD");
if (mostCurrent._main._ulang2==cur.GetInt("KOD")) { 
_xsp4 = n;
 };
 }
};
cur.Close();
_msp4 = ids;
return "";
}
/**
 * Sends one SQL text to the remote database and returns a wrapper whose "complete" event carries
 * true or false. The result is also stored in main._mresult1.
 */
public static Common.ResumableSubWrapper  _supdatel(String _xsql) throws Exception{
ResumableSub_sUpdatel rsub = new ResumableSub_sUpdatel(null,_xsql);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_sUpdatel extends BA.ResumableSub {
public ResumableSub_sUpdatel(b4a.multiguide.modosit parent,String _xsql) {
this.parent = parent;
this._xsql = _xsql;
}
b4a.multiguide.modosit parent;
String _xsql;
b4a.multiguide.main._dbcommand _cmd1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The link is refreshed through a ping on every call, before the request manager is built.
_sdbinit();
_cmd1 = _createcommand(mostCurrent._main._ssqldbname,_xsql);
Common.WaitFor("complete", processBA, this, _executecommands(_cmd1));
this.state = 7;
return;

case 7:
this.state = 1;
// _executecommands yields 0 on success or -1 on failure.
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
// Only 0 passes the test, so only a successful job is reported as true.
if (_result>-1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._main._mresult1 = Common.True;
Common.LogImpl("79961478","SSql, a parancs sikeresen lefutott",0);
Common.ReturnFromResumableSub(this,Common.True);
return;

case 5:
this.state = 6;
mostCurrent._main._mresult1 = Common.False;
Common.LogImpl("79961482","Hibás parancsvégrehajtás!",0);
Common.ReturnFromResumableSub(this,Common.False);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static boolean  _validemail() throws Exception{
int _i = 0;
int _i2 = 0;
int _i3 = 0;
boolean _validemail1 = false;
_i = mostCurrent._edittext2.getText().indexOf("@");
_i2 = mostCurrent._edittext2.getText().lastIndexOf(".");
_i3 = mostCurrent._edittext2.getText().length()-1;
_validemail1 = ((_i!=-1) && mostCurrent._edittext2.getText().indexOf(".")!=-1);
if (_i3-_i2<2 || (_i2-_i)<1 || (_i>_i2)==Common.True) { 
_validemail1 = Common.False;
 };
return _validemail1;
}
/**
 * Empty bodies. The waits in this file use the same event names, "complete" and "jobdone".
 */
public static void  _complete(boolean _success) throws Exception{
}
public static void  _jobdone(b4a.multiguide.httpjob _j) throws Exception{
}

/**
 * Sends a key to activity_keypress. A null or true result consumes it. A false result for the back
 * key finishes the activity and still consumes it, and any other key returns false so the platform
 * default applies.
 */
private class HandleKeyDelayed implements Runnable {
int kc;
@Override
public void run() {
runDirectly(kc);
}
public boolean runDirectly(int keyCode) {
Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
if (res == null || res == true)
return true;
else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
finish();
return true;
}
return false;
}
}

/**
 * Posted by onResume. It acts only if the instance it was created for is still mostCurrent, then
 * clears the paused flag and raises activity_resume. The second check catches a change that
 * happens while it is logging.
 */
private static class ResumeMessage implements Runnable {
private final WeakReference<Activity> activity;
public ResumeMessage(Activity activity) {
this.activity = new WeakReference<Activity>(activity);
}
@Override
public void run() {
modosit current = mostCurrent;
if (current == null || current != activity.get())
return;
processBA.setActivityPaused(false);
BA.LogInfo("** Activity (modosit) Resume **");
if (current != mostCurrent)
return;
processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
}
}

/**
 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
 * handled.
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

@Override
 public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per requested permission, pairing its name with
    // whether the matching grant equals PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED});
    }
      
}
public static void initializeProcessGlobals() {
             try {
                // Runs main's initializeProcessGlobals through reflection. Any failure is rethrown
                // unchecked, which aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Polls every 5 ms until the current layout has a nonzero width. It then fixes the layout params
 * to the measured size and runs afterFirstLayout once. Polling stops if the wait is already done
 * or no instance is current.
 */
static class WaitForLayout implements Runnable {
    @Override
    public void run() {

        if(modosit.afterFirstLayout) {
            return;
        }
        
        if(modosit.mostCurrent == null) {
            return;
        }
        
		if (modosit.mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // The measured pixel height and width are written into the layout params before create
        // runs.
        modosit.mostCurrent.layout.getLayoutParams().height = modosit.mostCurrent.layout.getHeight();
        modosit.mostCurrent.layout.getLayoutParams().width = modosit.mostCurrent.layout.getWidth();
		modosit.afterFirstLayout = true;
		modosit.mostCurrent.afterFirstLayout();
    }
}
}
