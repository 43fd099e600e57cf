// Stand-in for the learning portal (tests and the start only): message centre, system notice, resource status, certificates, exams, app version.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class MainRoutes {
    static void register(PortalServer s) {
        // newest unread message of the user, or null
        s.route("GET", "api/mobile/message_center/user/pop/", c -> {
            List<JsonObject> list = messages(s, c.user());
            for (JsonObject m : list) if (!m.get("read").getAsBoolean()) return m;
            return JsonNull.INSTANCE;
        });
        // mark read: ids joined by ","
        s.route("PUT", "api/mobile/message_center/user/receive/", c -> {
            JsonArray read = readIds(s, c.user());
            String ids = c.query("ids");
            if (ids == null || ids.isEmpty()) throw new Fail(400, "ids 不能为空");
            for (String id : ids.split(",")) {
                if (!read.contains(new JsonPrimitive(id))) read.add(id);
            }
            return JsonNull.INSTANCE;
        });
        s.route("GET", "api/mobile/message_center/user/receive/", c -> page(messages(s, c.user()), c));
        s.route("GET", "api/mobile/system/notice/", c -> {
            c.user();
            return s.state().get("notice");
        });
        s.route("GET", "api/mobile/message_center/resource/status/", c -> {
            for (JsonElement e : s.state().getAsJsonArray("resource_status")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("resourceId").getAsString().equals(c.query("resourceId"))
                        && r.get("resourceType").getAsString().equals(c.query("resourceType"))) {
                    JsonObject out = new JsonObject();
                    out.add("status", r.get("status"));
                    return out;
                }
            }
            throw new Fail(404, "资源不存在");
        });
        s.route("GET", "api/mobile/classes/certificate/my/", c -> {
            String userId = c.user().get("id").getAsString();
            return page(filter(s, "certificates", o -> o.get("user_id").getAsString().equals(userId)), c);
        });
        s.route("GET", "api/mobile/exam/summary/", c -> {
            c.user();
            return page(filter(s, "exams", o -> String.valueOf(o.get("type").getAsInt()).equals(c.query("type"))), c);
        });
        // the newest version for the channel and client, when it is newer than the caller's
        s.route("GET", "api/mobile/configuration/version", c -> {
            JsonObject latest = null;
            for (JsonObject v : filter(s, "app_versions", o -> o.get("channel").getAsString().equals(c.query("channel"))
                    && o.get("client").getAsString().equals(c.query("client")))) {
                if (latest == null || v.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) latest = v;
            }
            if (latest == null || latest.get("version_code").getAsInt() <= Integer.parseInt(c.query("versionCode"))) {
                return JsonNull.INSTANCE;
            }
            return latest;
        });
    }

    private static JsonArray readIds(PortalServer s, JsonObject user) {
        JsonObject all = s.state().getAsJsonObject("message_read");
        String id = user.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    /** the messages as the user sees them (with "read"), newest first */
    private static List<JsonObject> messages(PortalServer s, JsonObject user) {
        JsonArray read = readIds(s, user);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : filter(s, "messages", o -> true)) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("read", read.contains(m.get("id")));
            list.add(copy);
        }
        list.sort((a, b) -> b.get("created_time").getAsString().compareTo(a.get("created_time").getAsString()));
        return list;
    }

    private static List<JsonObject> filter(PortalServer s, String key, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.state().getAsJsonArray(key)) {
            if (p.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** {"count": n, "results": [...]} for the query's limit and offset */
    private static JsonObject page(List<JsonObject> list, Call c) {
        int limit = c.query("limit") == null ? 10 : Integer.parseInt(c.query("limit"));
        int offset = c.query("offset") == null ? 0 : Integer.parseInt(c.query("offset"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) results.add(list.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        out.add("results", results);
        return out;
    }
}
