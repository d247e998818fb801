/*
 * Runs an Android Service inside the B4A runtime that watches headset plug broadcasts. The nested
 * manifest receiver forwards any intent it gets to the service. onCreate builds the static
 * processBA once per process and raises service_create, which initializes _broadcast.
 * onStartCommand leads to handleStart, which raises service_start; that sub registers _broadcast
 * for HEADSET_PLUG once, guarded by _main._servicefut. When an unplug arrives during playback,
 * _broadcastreceiver_onreceive warns the user and calls a button sub in _helyek or _playing.
 * onDestroy unregisters the receiver and clears the flag.
 */
package b4a.multiguide;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.rootsoft.broadcastreceiver.BroadCastReceiver;

import java.lang.reflect.Method;

public class headset extends Service{
	/**
	 * The received intent is stored under the extra b4a_internal_intent before the service is
	 * started, so the start handling can still reach it.
	 */
	public static class headset_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (headset) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, headset.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
				(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs below dereference it, so they need
     * a live service instance.
     */
    static headset mostCurrent;
	/**
	 * Static, so it outlives single service instances and is built only on the first creation in
	 * the process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return headset.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "b4a.multiguide", "b4a.multiguide.headset");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
				}
			try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure is rethrown unchecked, so creation stops.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills htSubs, which handleStart later searches for service_start.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.headset", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the helper returns true; otherwise the deferred
        // runnable in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (headset) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Sends the legacy callback down the same path with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper gets a runnable that calls handleStart; when it returns false, another
    	// runnable is queued that raises service_create, then handles the start, then removes the
    	// wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (headset) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service, it is not recreated unless new start
		// intents are pending.
		return Service.START_NOT_STICKY;
    }
	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (headset) Start **");
    	// No service_start sub means nothing is raised. If the sub takes a parameter, it gets the
    	// starting intent through handleStartIntent.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    		}
    		else {
               	processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (headset) Destroy **");
    	// service_destroy is raised before mostCurrent is cleared, because _service_destroy reads
    	// mostCurrent._main.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals, initialized in _service_create, and registered in _service_start.
 */
public static BroadCastReceiver _broadcast = null;
public main _main = null;
public playing _playing = null;
public playing1 _playing1 = null;
public demo _demo = null;
public utils _utils = null;
public fomenu _fomenu = null;
public qrread _qrread = null;
public modosit _modosit = null;
public kiallit _kiallit = null;
public helyek _helyek = null;
public nyelvval _nyelvval = null;
public httputils2service _httputils2service = null;
/**
 * Returns at once when _main._szigorumod is False. Otherwise it stores the state extra in
 * _main._vanheadset. Only state 0 triggers the unplug handling below: for example, state 1 is
 * stored and nothing else happens.
 */
public static String  _broadcastreceiver_onreceive(String __action,Object _intent) throws Exception{
IntentWrapper _iw = null;
int _status = 0;
if ((mostCurrent._main._szigorumod==Common.False)) { 
if (true) return "";};
_iw = new IntentWrapper();
_iw = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(_intent));
_status = (int) (BA.ObjectToNumber(_iw.GetExtra("state")));
mostCurrent._main._vanheadset = _status;
// Logs every extra of the broadcast intent.
Common.LogImpl("717104907",_iw.ExtrasToString(),0);
// state 0: headset was unplugged
if (_status==0) { 
// The Helyek check runs first, so at most one of the two branches fires; if neither is playing,
// only the stored state changes.
if ((mostCurrent._main._mmodul.equals("Helyek") && mostCurrent._helyek._jatszik==Common.True)) { 
// Common.True requests a long toast; it shows the same text, _mlanguage[158], as the dialog that
// follows.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[158]),Common.True);
_hibauz();
// Calls the named click sub in the _helyek module, just as if that button had been pressed.
Common.CallSubNew(processBA,mostCurrent._helyek.getObject(),"vButton1_Click");
 }
else if ((mostCurrent._playing._jatszik==Common.True)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[158]),Common.True);
_hibauz();
Common.CallSubNew(processBA,mostCurrent._playing.getObject(),"pButton1_Click");
 }};
return "";
}
public static String  _hibauz() throws Exception{
// Modal message box with _mlanguage[158] as the message and _mlanguage[159] as the title.
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._mlanguage[158]),BA.ObjectToCharSequence(mostCurrent._main._mlanguage[159]),processBA);
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the receiver object; it is not initialized or registered yet.
_broadcast = new com.rootsoft.broadcastreceiver.BroadCastReceiver();
return "";
}
public static String  _service_create() throws Exception{
// The event prefix BroadcastReceiver matches the sub name _broadcastreceiver_onreceive, which
// receives the broadcasts.
_broadcast.Initialize(processBA,"BroadcastReceiver");
return "";
}
public static String  _service_destroy() throws Exception{
_broadcast.unregisterReceiver();
// Clearing the flag lets the next service_start register the receiver again.
mostCurrent._main._servicefut = Common.False;
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Runs on every start, before the guard, so it runs even when registration is skipped.
mostCurrent._service.StopAutomaticForeground();
// Repeated starts return here, so the action and receiver are registered only once while the flag
// stays True.
if (mostCurrent._main._servicefut) { 
if (true) return "";};
_broadcast.addAction("android.intent.action.HEADSET_PLUG");
// Integer.MAX_VALUE gives this receiver the highest priority for the ordered headset broadcast.
_broadcast.SetPriority(Integer.MAX_VALUE);
_broadcast.registerReceiver("");
mostCurrent._main._servicefut = Common.True;
return "";
}
}
