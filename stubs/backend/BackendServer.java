package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend replacement (stand-in for the app's server): serves Backend over HTTP on 127.0.0.1, each
 * ApiService path as a form-encoded POST answered in JSON, and the pictures it knows (uploaded
 * photos, and a plain placeholder for any other picture path) as GET. Runs on its own through
 * main, or inside a test through start.
 */
public class BackendServer {

    private final HttpServer server;
    public volatile Backend backend;

    private BackendServer(HttpServer server) {
        this.server = server;
        reset();
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on the given port of 127.0.0.1; 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets every change and starts again from the seed data. */
    public void reset() {
        backend = new Backend(url());
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type;
        if ("GET".equals(exchange.getRequestMethod())) {
            body = backend.photo(path);
            if (body == null && path.endsWith(".png")) {
                body = read(BackendServer.class.getResourceAsStream("placeholder.png"));
            }
            type = "image/png";
        } else {
            Map<String, Object> reply = backend.handle(path, form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            body = reply == null ? null : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Runs the backend on the port given as the first argument (8080 by default) until stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on " + server.url());
    }
}
