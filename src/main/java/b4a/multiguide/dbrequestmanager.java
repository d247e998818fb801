/*
 * Builds JSON requests from a main._dbcommand and sends them as HTTP POSTs through httpjob, then
 * turns a query's JSON answer into a main._dbresult. _initialize must run first, because it stores
 * the target module and the connector link that every request is posted to. The query and batch
 * calls differ only in job name (DBRequest or DBCommand), the method parameter and the limit. Each
 * job's jobdone event goes to the target, whose handler can pass the job on to _readresult or
 * _handlejobasync.
 */
package b4a.multiguide;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a main._dbcommand to the database server at the link: POST <link>?method=query|batch with
 * {"name": database, "sql": text, "limit": n}. The server answers {"columns": [...], "rows": [[...], ...]}
 * for a query, {"updated": n} for a batch, or 500 {"error": message}.
 */
public class dbrequestmanager {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _link = "";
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
_mtarget = new Object();
_link = "";
return "";
}
/**
 * _class_globals runs before the arguments are stored, so the target and link set here replace its
 * defaults.
 */
public String  _initialize(BA _ba,Object _target,String _connectorlink) throws Exception{
ba = _ba;
_class_globals();
_mtarget = _target;
_link = _connectorlink;
return "";
}
public httpjob  _executequery(main._dbcommand _command,int _limit,Object _tag) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(ba,"DBRequest",_mtarget);
_j._tag = _tag;
_j._poststring(_link+"?method=query",_commandtojson(_command,_limit));
return _j;
}
public httpjob  _executebatch(main._dbcommand _command,Object _tag) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(ba,"DBCommand",_mtarget);
_j._tag = _tag;
// A batch sends limit 0, because _commandtojson always writes the limit key.
_j._poststring(_link+"?method=batch",_commandtojson(_command,0));
return _j;
}
public String  _commandtojson(main._dbcommand _command,int _limit) throws Exception{
JSONObject _o = new JSONObject();
_o.put("name",_command.Name);
_o.put("sql",_command.Parameter);
_o.put("limit",_limit);
return _o.toString();
}
// Reads the query's answer and raises <eventName>_result(result) on the target, with this manager as
// sender, through the message queue (the caller waits for it right after this call).
public String  _handlejobasync(httpjob _job,String _eventname) throws Exception{
final main._dbresult _res = _readresult(_job);
// moduleBA reads the static processBA of the target's class, so _mtarget must be a module class
// rather than an instance.
final BA _tba = httpjob.moduleBA(_mtarget);
final String _event = _eventname+"_result";
final dbrequestmanager _sender = this;
// Posting defers the event until the current message has finished, so it reaches the target only
// after this method has returned.
BA.handler.post(new Runnable() {
	public void run() {
		_tba.raiseEvent(_sender,_event,_res);
	}
});
return "";
}
public main._dbresult  _readresult(httpjob _job) throws Exception{
main._dbresult _res = null;
JSONObject _answer = null;
JSONArray _cols = null;
JSONArray _rows = null;
JSONArray _r = null;
Object[] _row = null;
_res = new main._dbresult();
_res.Initialize();
_res.Columns.Initialize();
_res.Rows.Initialize();
_res.Tag = _job._tag;
// _getstring reads the body file saved under the job's task id, so this must run before the job's
// _release deletes that file.
_answer = new JSONObject(_job._getstring());
_cols = _answer.getJSONArray("columns");
for (int _i = 0; _i < _cols.length(); _i++) {
// Columns maps each name to its index: ["ID","NAME"] gives ID→0 and NAME→1, and a repeated name
// keeps the later index.
_res.Columns.Put(_cols.getString(_i),_i);
}
_rows = _answer.getJSONArray("rows");
for (int _i = 0; _i < _rows.length(); _i++) {
_r = _rows.getJSONArray(_i);
_row = new Object[_r.length()];
for (int _k = 0; _k < _r.length(); _k++) {
// A JSON null becomes a Java null instead of JSONObject.NULL, so callers can test cells for null.
_row[_k] = _r.isNull(_k) ? null : _r.get(_k);
}
_res.Rows.Add(_row);
}
return _res;
}
}
