/*
 * Stand-in for the app's backend (the server behind AppConfig.baseUrl), for tests and the start runner.
 * Plain JDK HTTP server on 127.0.0.1 with in-memory state; each area of the app registers its endpoints here.
 * Every answer is HTTP 200 with a JSON object body; "code" values are strings ("0000" = ok).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: the request's parameters in, the answer's JSON object out. */
    public interface Endpoint {
        JSONObject handle(JSONObject params);
    }

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every request as "path params", in order: tests read it. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public final VersionArea version = new VersionArea(this);
    public final AccountArea accounts = new AccountArea(this);
    public final RecordArea records = new RecordArea(this);
    public final QueryArea queries = new QueryArea(this);
    public final PayArea pay = new PayArea(this);
    public final MemberArea members = new MemberArea(this);

    private HttpServer http;

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Serves bytes on GET (e.g. a download). */
    public void file(String path, byte[] content) {
        files.put(path, content);
    }

    /** Starts on 127.0.0.1 and a free port, points the app at it (system property selverix.baseUrl), returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        String baseUrl = baseUrl();
        System.setProperty("selverix.baseUrl", baseUrl);
        return baseUrl;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static JSONObject answer(String code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            byte[] file = files.get(path);
            if (file != null) {
                body = file;
                type = "application/octet-stream";
                requests.add(path);
            } else {
                JSONObject params = params(exchange);
                requests.add(path + " " + params);
                Endpoint endpoint = endpoints.get(path);
                JSONObject out = endpoint == null ? answer("9999", "unknown request " + path) : endpoint.handle(params);
                body = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = answer("9999", String.valueOf(e)).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // one request per connection: the client never reuses one that the server has closed meanwhile
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The request's parameters: a JSON body, or form fields / a query string. */
    private static JSONObject params(HttpExchange exchange) throws IOException {
        String text = read(exchange.getRequestBody()).trim();
        if (text.startsWith("{")) {
            return JSON.parseObject(text);
        }
        JSONObject params = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + text).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
