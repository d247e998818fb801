/*
 * Static helper routines that other activities call with their BA context: local database setup,
 * network checks, language loading, starting playback and small view and string utilities. Shared
 * state lives in the other modules, reached through the module references held by mostCurrent;
 * methods such as _lejatszik, _nyelvtoltujra, _iskuldendo and _ping read or write fields of _main
 * and _fomenu instead of returning data. Network checks chain together: _wwwtoip calls
 * _isinternet, which calls _ping, which runs the system ping command and records the elapsed time
 * in _main._pingtime. _lejatszik builds the playback address, cleans it with _trim and then starts
 * the Playing activity.
 */
package b4a.multiguide;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class utils {
    /**
     * Single holder instance through which the static methods reach the other modules; its module
     * fields are read without null checks, so they must be assigned before any method that uses
     * them runs.
     */
    private static utils mostCurrent=new utils();
    public Common __c = null;
    public main _main = null;
    public playing _playing = null;
    public playing1 _playing1 = null;
    public demo _demo = null;
    public fomenu _fomenu = null;
    public qrread _qrread = null;
    public modosit _modosit = null;
    public kiallit _kiallit = null;
    public helyek _helyek = null;
    public headset _headset = null;
    public nyelvval _nyelvval = null;
    public httputils2service _httputils2service = null;

    public static Object getObject() {
        // Code modules are used only through their static methods, so there is no instance object
        // to return.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Copies the database from the assets unless it already exists in the database folder
    public static String  _copydbfromassets(BA ba,String _dbfilename) throws Exception{
        String _destdir = "";
        // Same folder rule as _getdbfolder, so the copy and later opens agree on the location.
        _destdir = _getdbfolder(ba);
        // Copies only when the file is missing, so an existing database and its data are never
        // overwritten by the asset copy.
        if (Common.File.Exists(_destdir,_dbfilename)==Common.False) {
            Common.File.Copy(Common.File.getDirAssets(),_dbfilename,_destdir,_dbfilename);
        };
        return _destdir;
    }
    // Allows network access on the main thread
    public static String  _disablestrictmode(BA ba) throws Exception{
        anywheresoftware.b4j.object.JavaObject _jo = null;
        anywheresoftware.b4j.object.JavaObject _builder = null;
        _jo = new anywheresoftware.b4j.object.JavaObject();
        // Applies the policy only above API level GINGERBREAD; at or below it the call does
        // nothing.
        if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build.VERSION").GetField("SDK_INT"))>android.os.Build.VERSION_CODES.GINGERBREAD) {
            // A ThreadPolicy built with permitAll turns off every thread check, including network
            // access from the calling thread.
            _builder = new anywheresoftware.b4j.object.JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null)).RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null));
            new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_builder.getObject()});
        };
        return "";
    }
    public static String  _getdbfolder(BA ba) throws Exception{
        anywheresoftware.b4a.objects.RuntimePermissions _perm = null;
        String _tdir = "";
        // Prefers the app-specific external folder when external storage is writable, otherwise
        // falls back to internal storage.
        if (Common.File.getExternalWritable()) {
            _perm = new anywheresoftware.b4a.objects.RuntimePermissions();
            _tdir = _perm.GetSafeDirDefaultExternal("");
        }else {
            _tdir = Common.File.getDirInternal();
        };
        return _tdir;
    }
    public static boolean  _isinternet(BA ba) throws Exception{
        Common.LogImpl("75373953","utils.IsInternet",0);
        // Internet is judged only by whether one ping to this fixed host succeeds.
        if (_ping(ba,"www.tourserver.example")==Common.False) {
            return Common.False;
        };
        return Common.True;
    }
    // True if either the user table or the exhibitor table has rows
    public static boolean  _iskuldendo(BA ba) throws Exception{
        anywheresoftware.b4a.sql.SQL.CursorWrapper _mcsql = null;
        boolean _ok = false;
        Common.LogImpl("76094849","Utils.IsKuldendo",0);
        _mcsql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        // The main database is closed at the end of this method, so it is reopened here on each
        // call when needed.
        if (mostCurrent._main._csql.IsInitialized()==Common.False) {
            mostCurrent._main._csql.Initialize(mostCurrent._main._mlocaldir,mostCurrent._main._mlocaldb,anywheresoftware.b4a.keywords.Common.True);
        };
        _mcsql = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._csql.ExecQuery("Select * from S_USR;"));
        _ok = anywheresoftware.b4a.keywords.Common.False;
        // _ok becomes true if either query returns at least one row; the second query can only set
        // it, never clear it.
        if (_mcsql.getRowCount()>0) {
            if (_mcsql.IsInitialized()) {
                _ok = anywheresoftware.b4a.keywords.Common.True;
            };
        };
        _mcsql.Close();
        _mcsql = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._csql.ExecQuery("Select * from S_KIALLIT;"));
        if (_mcsql.getRowCount()>0) {
            if (_mcsql.IsInitialized()) {
                _ok = anywheresoftware.b4a.keywords.Common.True;
            };
        };
        _mcsql.Close();
        // Closing the shared connection means later users must reinitialize it, as this method
        // does at its start.
        mostCurrent._main._csql.Close();
        return _ok;
    }
    // Builds the playback address for the given point and starts the Playing activity
    public static String  _lejatszik(BA ba,int _idusr,int _apont) throws Exception{
        anywheresoftware.b4a.objects.collections.List _wpont = null;
        int _i = 0;
        int _wnpont = 0;
        char _wtip = '\0';
        Common.LogImpl("75701633","Utils.Lejatszik",0);
        _wpont = new anywheresoftware.b4a.objects.collections.List();
        // Stores the chosen point for the Playing activity before the lookup runs.
        mostCurrent._main._currpont = _apont;
        {
            final int step = 1;
            final int limit = mostCurrent._fomenu._mkpont.getSize()-1;
            _i = 0 ;
            // Linear search of the _fomenu point list; each entry is a list whose column 0 is the
            // point number. If no entry matches, _wpont keeps the last entry examined.
            for (;_i <= limit ;_i = _i + step ) {
                _wpont = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._fomenu._mkpont.Get(_i)));
                _wnpont = (int)(BA.ObjectToNumber(_wpont.Get(0)));
                if (_wnpont==_apont) {
                    break;
                };
            }
        };
        // Column 2 of the matched entry gives the type character, later copied to _main._ktipus.
        _wtip = BA.ObjectToChar(_wpont.Get(2));
        mostCurrent._main._msor = mostCurrent._main._kip+mostCurrent._main._kkonyv+"/"+BA.NumberToString(_apont)+"/"+BA.NumberToString(_idusr)+"/"+BA.ObjectToString(_wpont.Get(6));
        mostCurrent._main._msor = _trim(ba,mostCurrent._main._msor);
        mostCurrent._main._ktipus = _wtip;
        // Uses the process context when one exists so the activity can be started from a service
        // or another activity.
        anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,"Playing");
        return "";
    }
    // Reloads the language file; index 0 holds the file name, the rest the first column of each row
    public static String  _nyelvtoltujra(BA ba,int _idusr) throws Exception{
        anywheresoftware.b4a.objects.collections.List _wpont = null;
        anywheresoftware.b4a.objects.StringUtils _myutils = null;
        String _macio = "";
        int _i = 0;
        Common.LogImpl("75308417","Utils.NyelvToltUjra",0);
        _wpont = new anywheresoftware.b4a.objects.collections.List();
        _wpont.Initialize();
        _myutils = new anywheresoftware.b4a.objects.StringUtils();
        // The language file name comes from the number alone; for example _idusr 3 loads "3.LNG"
        // from the assets, read with ';' as separator.
        _macio = BA.NumberToString(_idusr)+".LNG";
        if (mostCurrent._main._mlanguage1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) {
        mostCurrent._main._mlanguage1.Clear();}
        else {
            mostCurrent._main._mlanguage1.Initialize();
        };
        mostCurrent._main._mlanguage1 = _myutils.LoadCSV2(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_macio,BA.ObjectToChar(";"),_wpont);
        // Slot 0 keeps the file name, so row i of the file goes to slot i+1; the _mlanguage array
        // must therefore hold at least rows+1 entries.
        mostCurrent._main._mlanguage[0] = _macio;
        {
            final int step = 1;
            final int limit = mostCurrent._main._mlanguage1.getSize()-1;
            _i = 0 ;
            for (;_i <= limit ;_i = _i + step ) {
                String[] _myrow = new String[1];
                java.util.Arrays.fill(_myrow,"");
                _myrow = (String[])(mostCurrent._main._mlanguage1.Get(_i));
                // Only the first column of each row is kept.
                mostCurrent._main._mlanguage[_i+1] = _myrow[0];
            }
        };
        return "";
    }
    // Pings the host part of the address and stores the elapsed time
    public static boolean  _ping(BA ba,String _address) throws Exception{
        anywheresoftware.b4a.phone.Phone _p = null;
        anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
        long _t1 = 0L;
        int _find = 0;
        String _host = "";
        long _t2 = 0L;
        Common.LogImpl("75439489","Utils.Ping",0);
        _p = new anywheresoftware.b4a.phone.Phone();
        _sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
        _t1 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        // Keeps only the text after the last '/'; for "a.b/c" the host is "c", and with no '/'
        // lastIndexOf gives -1, so the start is 0 and the whole string is used.
        _find = _address.lastIndexOf("/")+1;
        if (_find>-1) {
            _host = _address.substring(_find);}
        else {
            _host = _address;
        };
        // Reset before the attempt so a failed ping leaves 0 as the recorded time.
        mostCurrent._main._pingtime = 0L;
        _sb.Initialize();
        // Success needs ping's exit status 0 (an answer came) and text on stdout.
        if (_p.Shell("ping -c1 "+_host,(String[])(anywheresoftware.b4a.keywords.Common.Null),_sb.getObject(),(StringBuilder)(anywheresoftware.b4a.keywords.Common.Null))!=0) {
            return anywheresoftware.b4a.keywords.Common.False;};
        if (_sb.getLength()==0) {
            return anywheresoftware.b4a.keywords.Common.False;};
        _t2 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        // The elapsed time covers the whole shell run, not just the network round trip.
        mostCurrent._main._pingtime = _t2-_t1;
        return anywheresoftware.b4a.keywords.Common.True;
    }
    public static String  _prg_wait_start(BA ba,boolean _mind) throws Exception{
        if (_mind) {
            // The short event-processing wait lets the dialog draw before the caller continues
            // with blocking work.
            anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Wait........"));
            _sleep1(ba,100);}
        else {
            // Any value other than true hides the dialog.
            anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
        };
        return "";
    }
    public static String  _setimageview(BA ba,anywheresoftware.b4a.objects.ImageViewWrapper _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _scaletyp) throws Exception{
        anywheresoftware.b4j.object.JavaObject _jview = null;
        // An uninitialized view is left untouched and the bitmap is not set.
        if (_view.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            return "";};
        _jview = new anywheresoftware.b4j.object.JavaObject();
        _jview.setObject(_view.getObject());
        _jview.RunMethod("setImageBitmap",new Object[]{_bmp.getObject()});
        // "cover", "contain" and "fill" map to crop, fit-inside and stretch scaling; any other
        // string sets the bitmap but keeps the view's current scale type.
        switch (BA.switchObjectToInt(_scaletyp,"cover","contain","fill")) {
            case 0: {
                _jview.RunMethod("setScaleType",new Object[]{"CENTER_CROP"});
                break; }
            case 1: {
                _jview.RunMethod("setScaleType",new Object[]{"CENTER_INSIDE"});
                break; }
            case 2: {
                _jview.RunMethod("setScaleType",new Object[]{"FILL_XY"});
                break; }
        }
;
        return "";
    }
    // Shrinks the text size from 128 until the text fits the label height (minimum 8)
    public static String  _settextsize(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
        anywheresoftware.b4a.objects.StringUtils _s = null;
        float _mh = 0f;
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _s = new anywheresoftware.b4a.objects.StringUtils();
        // Starting large and stepping down by 1 finds the largest size whose measured height is
        // within the label height.
        _lbl.setTextSize(128);
        _mh = _s.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
        while (_mh>_lbl.getHeight()) {
            // The height is measured before the size is lowered, so each pass checks the size set
            // in the previous pass.
            _mh = _s.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
            if (_mh<_lbl.getHeight()) {
                break;
            };
            _lbl.setTextSize(_lbl.getTextSize()-1);
            // Floor of 8: the text may still overflow the label at this size.
            if (_lbl.getTextSize()<8) {
                _lbl.setTextSize(8);
                break;
            };
        }
        ;
        return "";
    }
    // Busy-waits while processing events, at most 10 seconds
    public static String  _sleep1(BA ba,long _times) throws Exception{
        long _t = 0L;
        if (_times>10000) {
            // Requests over 10000 ms are clamped to 10000.
            _times = 10000;};
        _t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_t+_times) {
            // DoEvents keeps the message queue processed so the UI still redraws during the wait.
            anywheresoftware.b4a.keywords.Common.DoEvents();
        }
        ;
        return "";
    }
    // Returns the last Ndig characters of N padded with leading zeros
    public static String  _strzero(BA ba,int _n,int _ndig) throws Exception{
        String _str = "";
        String _wstr = "";
        int _i = 0;
        _str = "0";
        {
            final int step = 1;
            // Builds _ndig zeros in total: one from the start plus _ndig-1 from the loop.
            final int limit = _ndig-1;
            _i = 1 ;
            for (;_i <= limit ;_i = _i + step ) {
                _str = "0"+_str;
            }
        };
        _wstr = "0"+BA.NumberToString(_n);
        _str = _str+_wstr;
        // Example: _n 7, _ndig 3 gives "000"+"07" = "00007", cut to "007"; _n 12345 gives "345",
        // since only the last digits are kept. _ndig 0 returns an empty string.
        _str = _str.substring(_str.length()-_ndig);
        return _str;
    }
    // Removes every space from the text
    public static String  _trim(BA ba,String _wtext) throws Exception{
        String _text = "";
        int _i = 0;
        {
            final int step = 1;
            final int limit = _wtext.length()-1;
            _i = 0 ;
            for (;_i <= limit ;_i = _i + step ) {
                // Only the space character is removed; tabs and other whitespace are kept.
                if ((_wtext.substring(_i,_i+1)).equals(" ") == false) {
                    _text = _text+_wtext.substring(_i,_i+1);};
            }
        };
        return _text;
    }
    // Replaces the host of the URL with its last resolved IP address, keeping the port
    public static String  _wwwtoip(BA ba,String _url) throws Exception{
        anywheresoftware.b4j.object.JavaObject _inetaddress = null;
        anywheresoftware.b4j.object.JavaObject _ia = null;
        Object _addresslist = null;
        String _port = "";
        String _xdomain = "";
        String _xport = "";
        String _newurl = "";
        if (_isinternet(ba)==anywheresoftware.b4a.keywords.Common.False) {
            return "0.0.0.0";};
        anywheresoftware.b4a.keywords.Common.LogImpl("76225924","Domain: "+_url,0);
        _inetaddress = new anywheresoftware.b4j.object.JavaObject();
        _ia = new anywheresoftware.b4j.object.JavaObject();
        if (_url.startsWith("http://")) {
            _url = _url.substring(7);};
        if (_url.indexOf(":")>0) {
            _port = _url.substring(_url.indexOf(":"));};
        if ((_port).equals("") == false) {
            _url = _url.substring(0,_url.indexOf(":"));};
        _xdomain = _url;
        _xport = _port;
        anywheresoftware.b4a.keywords.Common.LogImpl("76225940","xDomain: "+_xdomain,0);
        anywheresoftware.b4a.keywords.Common.LogImpl("76225941","xPort : "+_xport,0);
        _inetaddress.InitializeStatic("java.net.InetAddress");
        // Resolution failure from getAllByName raises an exception that propagates to the caller.
        _addresslist = _inetaddress.RunMethod("getAllByName",new Object[]{_url});
        if (_addresslist!= null) {
            {
                final Object[] _addresses = (Object[]) (_addresslist);
                final int _count = _addresses.length
                ;int _index = 0;

                for (; _index < _count;_index++){
                    // After the loop _ia holds the last address returned, which is the one placed
                    // in the new URL.
                    _ia.setObject(_addresses[_index]);
                    anywheresoftware.b4a.keywords.Common.LogImpl("76225949",BA.ObjectToString(_ia.RunMethod("getHostAddress",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),0);
                }
            };
        }else {
            anywheresoftware.b4a.keywords.Common.LogImpl("76225952","nothing",0);
            _ia = null;
        };
        _newurl = "http://"+BA.ObjectToString(_ia.RunMethod("getHostAddress",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))+_port;
        anywheresoftware.b4a.keywords.Common.LogImpl("76225955","IP cím: "+_newurl,0);
        return _newurl;
    }
 /**
  * Instance counterpart that returns every resolved address as text, or null when the name cannot
  * be resolved.
  */
 public java.util.List<String> doIP(String site) {
    	 try {
    		    InetAddress[] addresses = InetAddress.getAllByName(site);
    		    java.util.List<String> ipAddresses = new ArrayList<String>();
    		 
    		    for (InetAddress address : addresses) {
    		        ipAddresses.add(address.getHostAddress());
    		    }
    		 
    		    return ipAddresses;
    		} catch (UnknownHostException uhe) {
    		    BA.Log("Could not find " + site);
    		    return null;
    		}
    }
/**
 * No per-activity variables are declared, so there is nothing to set up.
 */
public static String _globals(final BA ba) throws Exception {
return "";
}
/**
 * No process-wide variables are declared here; the module state used above lives in the other
 * modules.
 */
public static String _process_globals() throws Exception {
return "";
}
}
