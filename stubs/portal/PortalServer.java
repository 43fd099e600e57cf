// Stand-in for the learning portal's HTTP API (tests and the start only): state seeded from seed.json, answers computed from it.
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class PortalServer {

    private static PortalServer running;

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer server;
    private JsonObject state;

    public static synchronized PortalServer start() {
        if (running == null) {
            try {
                running = new PortalServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    private PortalServer() throws IOException {
        reset();
        StartRoutes.register(this);
        AccountRoutes.register(this);
        MainRoutes.register(this);
        StudyRoutes.register(this);
        ResourceRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "portal");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized JsonObject state() {
        return state;
    }

    public synchronized void reset() {
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("portal.seed", "stubs/portal/seed.json")), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void route(String method, String pathPattern, Route r) {
        routes.put(method.toUpperCase() + " " + trim(pathPattern), r);
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            Call call = new Call(this, ex, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Route route = match(ex.getRequestMethod().toUpperCase(), trim(ex.getRequestURI().getPath()), call);
            if (route == null) throw Fail.http(404, "no route " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            Object data;
            synchronized (this) {
                data = route.handle(call);
            }
            out.addProperty("code", 200);
            out.addProperty("msg", "success");
            out.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            status = f.status;
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out.addProperty("code", 500);
            out.addProperty("msg", String.valueOf(e));
        }
        if (status != 200) System.out.println("[portal] " + status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The matching route with the most literal segments; fills the call's path params. */
    private synchronized Route match(String method, String path, Call call) {
        String[] parts = path.isEmpty() ? new String[0] : path.split("/");
        Route best = null;
        int bestScore = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(method + " ")) continue;
            String pattern = key.substring(method.length() + 1);
            String[] segs = pattern.isEmpty() ? new String[0] : pattern.split("/");
            if (segs.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            int score = 0;
            for (int i = 0; i < segs.length && score >= 0; i++) {
                String value = parts[i];
                if (segs[i].startsWith("{") && segs[i].endsWith("}")) params.put(segs[i].substring(1, segs[i].length() - 1), value);
                else if (segs[i].equals(value)) score++;
                else score = -1;
            }
            if (score > bestScore) {
                bestScore = score;
                best = e.getValue();
                call.params = params;
            }
        }
        return best;
    }
}
