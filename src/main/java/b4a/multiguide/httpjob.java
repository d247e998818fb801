package b4a.multiguide;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * One HTTP request (GET or POST). httputils2service runs it and calls _complete, which raises jobdone(job)
 * on the target module with the job as sender. The body of a successful request is kept in the service's
 * temp folder, in a file named by the task id, until _release.
 */
public class httpjob {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public String _method = "";
public String _link = "";
public byte[] _postdata = null;
public int _taskid = 0;
public b4a.multiguide.main _main = null;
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
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_tag = new Object();
_method = "";
_link = "";
_postdata = null;
_taskid = 0;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_class_globals();
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_method = "GET";
_link = _url;
_postdata = null;
httputils2service._submitjob(this);
return "";
}
public String  _poststring(String _url,String _text) throws Exception{
_postbytes(_url,_text.getBytes("UTF8"));
return "";
}
public String  _postbytes(String _url,byte[] _data) throws Exception{
_method = "POST";
_link = _url;
_postdata = _data;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
return Common.LoadBitmap(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public String  _release() throws Exception{
File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
// Called by httputils2service on the main thread when the request has finished.
public String  _complete(int _id) throws Exception{
_taskid = _id;
moduleBA(_target).raiseEvent(this,"jobdone",this);
return "";
}
/** The process BA of a module: target is the module's class (what its getObject() returns). */
static BA moduleBA(Object target) throws Exception {
return (BA) ((Class<?>) target).getField("processBA").get(null);
}
}
