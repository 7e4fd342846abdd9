// Stands in for the app's backend server: a small HTTP server on 127.0.0.1 answering from Store.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    /** One handler file per module registers its paths here. */
    public interface Handlers {
        void register(Server s);
    }

    /** Answers one request: a JSON-able object, a Raw body, or null for 404. */
    public interface Route {
        Object handle(Req q) throws Exception;
    }

    static final Handlers[] MODULES = {new LoginHandlers(), new HomeHandlers(), new MailHandlers(),
            new AddressBookHandlers(), new MeetingHandlers(), new CheckHandlers(), new ProcessHandlers(),
            new CloudHandlers(), new InfoHandlers(), new MeHandlers(), new ScheduleHandlers(),
            new VehicleHandlers(), new RecordsHandlers()};

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> checked = new HashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService pool;

    private Server(Store store) {
        this.store = store;
    }

    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Server s = new Server(Store.load("http://127.0.0.1:" + http.getAddress().getPort()));
        s.http = http;
        for (Handlers h : MODULES) {
            h.register(s);
        }
        s.pool = Executors.newCachedThreadPool();
        http.setExecutor(s.pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on " + s.store.base);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A call that is checked against the session whenever it carries a token header. */
    public void post(String path, Route r) {
        routes.put(key(path), r);
        checked.put(key(path), true);
    }

    /** A call that is never checked (pre-login calls, pages, files). A path ending in / serves all below it. */
    public void open(String path, Route r) {
        routes.put(key(path), r);
        checked.put(key(path), false);
    }

    private static String key(String path) {
        return ("/" + path).replaceAll("/+", "/").toLowerCase(Locale.ROOT);
    }

    /** The envelope every bean parses. */
    public static Map<String, Object> env(int action, String message, List<?> datalist, int pages) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", action);
        m.put("message", message);
        m.put("Pages", pages);
        m.put("datalist", datalist == null ? new JsonArray() : datalist);
        return m;
    }

    public static Map<String, Object> env(int action, String message, List<?> datalist) {
        return env(action, message, datalist, 1);
    }

    /** A non-JSON answer (a stored file or a page). */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: form fields and query merged in p, headers, raw body, and the GH its token proved. */
    public static class Req {
        public final String path;
        public final Headers headers;
        public final byte[] body;
        public final Map<String, String> p = new HashMap<>();
        public String gh;

        Req(String path, Headers headers, byte[] body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** A field, "" when absent. */
        public String p(String name) {
            String v = p.get(name);
            return v == null ? "" : v;
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the scheme-specific part keeps a leading "//Home/..." that getRawPath would read as a host
            String path = ("/" + ex.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0]).replaceAll("/+", "/");
            String k = path.toLowerCase(Locale.ROOT);
            if (!routes.containsKey(k)) {
                k = k.substring(0, k.lastIndexOf('/') + 1);
            }
            Route r = routes.get(k);
            if (r == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Req q = new Req(path, ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            parse(q.p, ex.getRequestURI().getRawQuery());
            String type = q.header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(q.p, new String(q.body, "UTF-8"));
            }
            Object out;
            synchronized (store) {
                String token = q.header("token");
                if (checked.get(k) && !token.isEmpty()) {
                    q.gh = store.sessionGh(q.header("tscode"), token);
                }
                if (checked.get(k) && !token.isEmpty() && q.gh == null) {
                    out = env(3, "登录已失效，请重新登录", null);
                } else {
                    out = r.handle(q);
                }
            }
            if (out == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).type, ((Raw) out).bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    private static void parse(Map<String, String> into, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String name = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(name, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }
}
