// Stand-in for the learning portal (tests and the start only): one request as a route sees it.
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {
    private final HttpExchange ex;
    private final String text;
    private JsonObject body;
    private final Map<String, String> query = new HashMap<>();
    Map<String, String> params = new HashMap<>();
    private final PortalServer server;

    Call(PortalServer server, HttpExchange ex, String text) {
        this.server = server;
        this.ex = ex;
        this.text = text.trim();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String path(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public JsonObject body() throws Fail {
        if (body == null) {
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                body = (e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Fail.http(400, "body is not a JSON object");
            }
        }
        return body;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public JsonObject user() throws Fail {
        String token = header("token");
        if (token != null && !token.isEmpty()) {
            for (JsonElement u : server.state().getAsJsonArray("users")) {
                JsonElement t = u.getAsJsonObject().get("token");
                if (t != null && !t.isJsonNull() && token.equals(t.getAsString())) return u.getAsJsonObject();
            }
        }
        throw new Fail(401, "请先登录");
    }
}
