// Stand-in for the learning portal (tests and the start only): resource tab (navigation menu and its lists, home columns, courses, news, classes, search, QR login).
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ResourceRoutes {
    static void register(PortalServer s) {
        // the menu of the caller's organisation (domain header, else the user's domain)
        s.route("GET", "api/mobile/configuration/navigation/menu/", c -> {
            JsonObject user = c.user();
            String domain = c.header("domain");
            if (domain == null || domain.isEmpty()) domain = user.get("domain").getAsString();
            JsonElement menu = s.state().getAsJsonObject("resource_menus").get(domain);
            return menu == null ? new JsonArray() : menu;
        });
        s.route("GET", "api/mobile/configuration/navigation/menu/resource/{id}", c -> {
            c.user();
            return page(filter(s, "resource_courses", o -> o.get("menu_id").getAsString().equals(c.path("id"))), c);
        });
        // the course catalogue is the study routes' one
        s.route("GET", "api/mobile/course/course/", c -> {
            c.user();
            return page(filter(s, "study_courses", o -> true), c);
        });
        // columns with their resources taken from the pool by id
        s.route("GET", "api/mobile/index/", c -> {
            c.user();
            List<JsonObject> columns = new ArrayList<>();
            for (JsonObject column : filter(s, "resource_columns", o -> true)) {
                JsonObject out = column.deepCopy();
                JsonArray resources = new JsonArray();
                for (JsonElement id : column.getAsJsonArray("resources")) {
                    resources.addAll(toArray(filter(s, "resource_pool", o -> o.get("id").equals(id))));
                }
                out.add("resources", resources);
                columns.add(out);
            }
            return page(columns, c);
        });
        s.route("GET", "api/mobile/news/news/", c -> {
            c.user();
            String category = c.query("category_id");
            return page(filter(s, "resource_news", o -> category == null || o.has("category_id") && category.equals(o.get("category_id").getAsString())), c);
        });
        s.route("GET", "api/mobile/classes/", c -> {
            c.user();
            return page(filter(s, "resource_classes", o -> true), c);
        });
        // pool resources whose title holds the word (and of the type, when given)
        s.route("GET", "api/mobile/search", c -> {
            c.user();
            String word = c.query("word");
            String type = c.query("type");
            if (word == null || word.trim().isEmpty()) throw new Fail(400, "请输入搜索内容");
            return page(filter(s, "resource_pool", o -> o.get("title").getAsString().contains(word.trim())
                    && (type == null || type.equals(o.get("type").getAsString()))), c);
        });
        // a pending web QR session (resource_qr: content -> null) is signed in by the scanning user
        s.route("POST", "api/mobile/user/qrcode/scan/", c -> {
            JsonObject user = c.user();
            JsonElement content = c.body().get("content");
            JsonObject sessions = s.state().getAsJsonObject("resource_qr");
            if (content == null || !content.isJsonPrimitive() || !sessions.has(content.getAsString())) {
                throw new Fail(400, "二维码已失效");
            }
            if (!sessions.get(content.getAsString()).isJsonNull()) throw new Fail(400, "二维码已被使用");
            sessions.add(content.getAsString(), user.get("id"));
            return JsonNull.INSTANCE;
        });
    }

    private static List<JsonObject> filter(PortalServer s, String key, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray(key)) {
            if (p.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** {"count": n, "results": [...]} for the query's limit and offset */
    private static JsonObject page(List<JsonObject> list, Call c) {
        int limit = c.query("limit") == null ? 10 : Integer.parseInt(c.query("limit"));
        int offset = c.query("offset") == null ? 0 : Integer.parseInt(c.query("offset"));
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        out.add("results", toArray(list.subList(Math.min(offset, list.size()), Math.min(list.size(), offset + limit))));
        return out;
    }
}
