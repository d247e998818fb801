/*
 * Android service whose lifecycle methods build the framework's process BA and raise the module's
 * service_create, service_start and service_destroy events; its static part runs the HTTP requests
 * for httpjob. _submitjob numbers each job, runs request on a cached pool of daemon threads, and
 * posts the outcome back to the main thread. There _hc_responsesuccess or _hc_responseerror sets
 * the job's success fields and calls its _complete. The temp folder is the app's cache directory,
 * set on first use, and the running counter tracks requests still on the pool.
 */
package b4a.multiguide;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Service that runs the jobs' HTTP requests on a thread pool and hands each finished job back to it on the
 * main thread. Jobs are submitted through the static _submitjob, so they run whether or not Android has
 * created the service yet.
 */
public class httputils2service extends Service{
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The process BA and the process globals are built once per process, and later creations
        // of the service reuse them.
        if (processBA == null) {
			processBA = new BA(this, null, null, "b4a.multiguide", "b4a.multiguide.httputils2service");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
				}
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.multiguide.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it at once; otherwise
        // the wait-for-layout runnable queued in onStartCommand raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not restart the service by itself after killing it.
		return Service.START_NOT_STICKY;
    }
	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The start intent is passed only when the service_start sub declares a parameter.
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
        BA.LogInfo("** Service (httputils2service) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;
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
public headset _headset = null;
public nyelvval _nyelvval = null;

private static final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r, "httputils2service");
		// Daemon threads do not keep the process's JVM alive while requests are still running.
		t.setDaemon(true);
		return t;
	}
});
/** Requests running on the pool (a finished one waits in the main looper's queue). */
private static final AtomicInteger running = new AtomicInteger();

/** True while a request runs on the pool: a host that runs the main looper waits for it (its answer
 *  comes through the looper's queue). */
public static boolean isBusy() {
	return running.get() > 0;
}

public static String  _process_globals() throws Exception{
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _service_create() throws Exception{
_settempfolder();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _settempfolder() throws Exception{
// The folder is set only while it is empty, so the first call fixes it and later calls do nothing.
if (_tempfolder.length()==0) { 
_tempfolder = BA.applicationContext.getCacheDir().getPath();
 };
return "";
}
// Runs the job's request on the pool; the job gets its result on the main thread.
public static String  _submitjob(final httpjob _job) throws Exception{
_settempfolder();
// Each job gets the next number: the third submitted job gets 3, and its body is saved as file "3"
// in the temp folder.
_taskcounter = _taskcounter+1;
final int _taskid = _taskcounter;
// The counter goes up before execute, so isBusy is already true when this method returns.
running.incrementAndGet();
pool.execute(new Runnable() {
	public void run() {
		final String error = request(_job, _taskid);
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					if (error == null)
						_hc_responsesuccess(_job, _taskid);
					else
						_hc_responseerror(_job, _taskid, error);
				} catch (Exception e) {
					// The exception is rethrown unchecked, so a failure in a job's handler
					// surfaces on the main thread.
					throw BA.toRuntime(e);
				}
			}
		});
		// The counter drops only after the post, so isBusy stays true until the result is queued
		// on the main looper.
		running.decrementAndGet();
	}
});
return "";
}
public static String  _hc_responsesuccess(httpjob _job,int _taskid) throws Exception{
_job._success = true;
_job._errormessage = "";
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(httpjob _job,int _taskid,String _reason) throws Exception{
BA.LogInfo("ResponseError: " + _reason + " (" + _job._link + ")");
_job._success = false;
_job._errormessage = _reason;
_job._complete(_taskid);
return "";
}

/**
 * Runs the request on a pool thread. A 2xx body goes to the file named by the task id in the temp folder;
 * returns null then, else the error: the "error" of a JSON answer, else the answer's text, else the
 * status line or the exception.
 */
private static String request(httpjob job, int taskId) {
	HttpURLConnection c = null;
	try {
		c = (HttpURLConnection) new URL(job._link).openConnection();
		c.setRequestMethod(job._method);
		// Only POST jobs carry data; a GET never turns output on.
		if (job._postdata != null) {
			c.setDoOutput(true);
			OutputStream out = c.getOutputStream();
			try {
				out.write(job._postdata);
			} finally {
				out.close();
			}
		}
		int code = c.getResponseCode();
		// Any status from 200 to 299 counts as success, 204 included; every other code is read as
		// an error below.
		if (code / 100 == 2) {
			InputStream in = c.getInputStream();
			OutputStream out = new FileOutputStream(new java.io.File(_tempfolder, String.valueOf(taskId)));
			try {
				copy(in, out);
			} finally {
				in.close();
				out.close();
			}
			return null;
		}
		String text = "";
		// getErrorStream can return null when the server sent no body, and the text then stays
		// empty.
		InputStream err = c.getErrorStream();
		if (err != null) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			try {
				copy(err, b);
			} finally {
				err.close();
			}
			text = new String(b.toByteArray(), StandardCharsets.UTF_8);
		}
		try {
			// A 500 answer of {"error": "no such table"} yields just "no such table"; text that is
			// not JSON, or JSON without an error key, falls through to the catch.
			return new JSONObject(text).getString("error");
		} catch (org.json.JSONException e) {
			return text.length() > 0 ? text : code + " " + c.getResponseMessage();
		}
	} catch (IOException e) {
		// A network failure becomes the exception's text, so the job still completes, with success
		// false.
		return e.toString();
	} finally {
		if (c != null)
			c.disconnect();
	}
}

private static void copy(InputStream in, OutputStream out) throws IOException {
	byte[] buffer = new byte[8192];
	int n;
	// read blocks until at least one byte arrives or the stream ends, so the loop stops only at
	// -1.
	while ((n = in.read(buffer)) > 0)
		out.write(buffer, 0, n);
}
}
