// Stand-in for the guide's remote database servers (/rdc over HTTP, onto MariaDB) and its content servers (files over HTTP).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * java server.RdcServer JDBC-URL USER PASSWORD CONTENT-DIR CONTENT-PORT RDC-PORT...
 * e.g. jdbc:mariadb://127.0.0.1:3306/ rdc secret stubs/content 80 31007 31107 31207
 *
 * POST /rdc?method=query|batch with {"name": database, "sql": text, "limit": n} runs the text as it is in that
 * database and answers {"columns": [...], "rows": [[...], ...]} or {"updated": n}; a failure answers 500 {"error": message}.
 * GET /any/path on the content port answers the file CONTENT-DIR/any/path, or 404.
 */
public class RdcServer {
	private static String url, user, password;

	public static void main(String[] args) throws IOException {
		url = args[0];
		user = args[1];
		password = args[2];
		Path content = Paths.get(args[3]).toAbsolutePath().normalize();
		HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[4])), 0);
		files.createContext("/", ex -> serveFile(ex, content));
		files.start();
		for (int k = 5; k < args.length; k++) {
			HttpServer rdc = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[k])), 0);
			rdc.createContext("/rdc", RdcServer::serveSql);
			rdc.start();
		}
		System.out.println("listening: content " + args[4] + " on " + content + ", rdc " + String.join(" ", java.util.Arrays.copyOfRange(args, 5, args.length)));
	}

	private static void serveSql(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getQuery();
		String method = query == null ? "" : query.replaceFirst(".*method=([^&]*).*", "$1");
		JSONObject answer = new JSONObject();
		int status = 200;
		String name = null, sql = null;
		try {
			JSONObject cmd = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			name = cmd.getString("name");
			sql = cmd.getString("sql");
			int limit = cmd.optInt("limit");
			try (Connection c = DriverManager.getConnection(url, user, password); Statement st = c.createStatement()) {
				c.setCatalog(name);
				if (method.equals("query")) {
					if (limit > 0)
						st.setMaxRows(limit);
					JSONArray columns = new JSONArray(), rows = new JSONArray();
					if (st.execute(sql)) {
						ResultSet rs = st.getResultSet();
						ResultSetMetaData md = rs.getMetaData();
						for (int k = 1; k <= md.getColumnCount(); k++)
							columns.put(md.getColumnLabel(k));
						while (rs.next()) {
							JSONArray row = new JSONArray();
							for (int k = 1; k <= md.getColumnCount(); k++) {
								Object v = rs.getObject(k);
								row.put(v == null ? JSONObject.NULL : v instanceof Boolean || v instanceof Number ? v : rs.getString(k));
							}
							rows.put(row);
						}
					}
					answer.put("columns", columns);
					answer.put("rows", rows);
				} else if (method.equals("batch")) {
					st.execute(sql);
					answer.put("updated", Math.max(st.getUpdateCount(), 0));
				} else {
					throw new IllegalArgumentException("unknown method: " + method);
				}
			}
		} catch (Exception e) { // SQLException, JSONException, ...
			status = 500;
			answer = new JSONObject(Map.of("error", String.valueOf(e.getMessage())));
		}
		System.out.println(status + " " + method + " " + name + ": " + sql + (status == 200 ? "" : " -> " + answer.opt("error")));
		send(ex, status, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void serveFile(HttpExchange ex, Path root) throws IOException {
		Path f = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
		boolean found = Files.isRegularFile(f);
		System.out.println((found ? 200 : 404) + " GET " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
		if (!found) {
			send(ex, 404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = URLConnection.guessContentTypeFromName(f.toString());
		send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
		System.out.flush();
	}
}
