package stub.api;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the game's HTTP API server (not the real service): an HttpServer on 127.0.0.1
 * with its data in memory (ApiData), answering each path the app calls in the reply shape
 * ApiClient's callers read: {"status":{"code":0,"msg":"ok"},"data":...}, computed from what was
 * sent.
 *
 * Tests: {@code ApiServer server = new ApiServer(); ApiServer.pointApp(context, server.start());}
 * then seed {@code server.data} and call the app; {@code server.stop()} at the end.
 *
 * Adding routes: write stubs/stub/api/XxxRoutes.java with
 * {@code static void register(ApiServer server)} that calls {@code server.route("/path", handler)}
 * for each path (the handler returns the "data" value, a JSONObject, JSONArray, String or number,
 * or throws {@link Fail} for a non-zero status code; a byte[] goes out raw, and a path ending in
 * "/" answers every path under it), and add one line
 * {@code XxxRoutes.register(this);} in the constructor below.
 */
public class ApiServer {

    /** Status codes of the stand-in: bad or missing parameter, unknown ticket, no such thing. */
    public static final int CODE_BAD_PARAM = 1;
    public static final int CODE_BAD_TICKET = 2;
    public static final int CODE_NOT_FOUND = 3;
    /** The code /profile answers for another player's private profile. */
    public static final int CODE_PRIVATE = 4;

    /** Computes the "data" of one path's reply. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A non-zero status code with its message. */
    public static class Fail extends Exception {
        public final int code;
        /** The "data" sent along with the code, or null (/profile's limited private card). */
        public final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One call: its path, its parameters (query, form or multipart fields) and uploaded file. */
    public class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<String, String>();
        public byte[] file;

        Request(String path) {
            this.path = path;
        }

        public String param(String name) throws Fail {
            String v = params.get(name);
            if (v == null || v.length() == 0) {
                throw new Fail(CODE_BAD_PARAM, "missing " + name);
            }
            return v;
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.length() == 0 ? def : v;
        }

        public long longParam(String name) throws Fail {
            try {
                return Long.parseLong(param(name));
            } catch (NumberFormatException e) {
                throw new Fail(CODE_BAD_PARAM, "bad " + name);
            }
        }

        public long longParam(String name, long def) throws Fail {
            return params.containsKey(name) ? longParam(name) : def;
        }

        /** The player the sent ticket belongs to. */
        public ApiData.Player caller() throws Fail {
            ApiData.Player p = data.playerByTicket(params.get("ticket"));
            if (p == null) {
                throw new Fail(CODE_BAD_TICKET, "invalid ticket");
            }
            return p;
        }
    }

    public final ApiData data = new ApiData();
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private HttpServer server;

    public ApiServer() {
        CoreRoutes.register(this);
        TalkRoutes.register(this);
        ImageRoutes.register(this);
        FriendRoutes.register(this);
        MissionRoutes.register(this);
        HomeRoutes.register(this);
        GameRoutes.register(this);
        ProfileRoutes.register(this);
        ContributionRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The base URL start() answered (for the URLs of uploaded images). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Points the app at baseUrl: writes prefs ServerConfig.httpServer, which ApiClient reads when
     * it loads, and sets the running ApiClient's URL as well (it may have loaded already).
     */
    public static void pointApp(Context context, String baseUrl) {
        context.getSharedPreferences("ServerConfig", Context.MODE_PRIVATE).edit()
                .putString("httpServer", baseUrl).commit();
        try {
            Class.forName("com.ralnevio.v4.api.ApiClient")
                    .getMethod("setM_test_apiUrl", String.class).invoke(null, baseUrl);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        // a route registered for a folder ("/img/") answers every path under it
        for (String dir = path; route == null && dir.lastIndexOf('/') > 0; ) {
            dir = dir.substring(0, dir.lastIndexOf('/'));
            route = routes.get(dir + "/");
        }
        if (route == null) {
            reply(exchange, 404, "no such path: " + path);
            return;
        }
        Request request = new Request(path);
        parseForm(request, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parseForm(request, new String(body, StandardCharsets.UTF_8));
        }
        JSONObject reply = new JSONObject();
        JSONObject status = new JSONObject();
        try {
            Object result;
            synchronized (data) {
                result = route.handle(request);
            }
            if (result instanceof byte[]) {
                // raw bytes (an image) go out as they are
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, ((byte[]) result).length);
                exchange.getResponseBody().write((byte[]) result);
                exchange.close();
                return;
            }
            status.put("code", 0).put("msg", "ok");
            reply.put("status", status);
            reply.put("data", result == null ? JSONObject.NULL : result);
        } catch (Fail f) {
            try {
                reply.put("status", status.put("code", f.code).put("msg", f.getMessage()));
                if (f.data != null) {
                    reply.put("data", f.data);
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } catch (Exception e) {
            reply(exchange, 500, String.valueOf(e));
            return;
        }
        reply(exchange, 200, reply.toString());
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parseForm(Request request, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Reads the text fields into params and the part named "data" into file. */
    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if ("data".equals(name)) {
                request.file = bytes;
            } else {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
