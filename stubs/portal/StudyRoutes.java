// Stand-in for the learning portal (tests and the start only): courses, enrolment, catalog, last point and watch progress.
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class StudyRoutes {
    static void register(PortalServer s) {
        s.route("GET", "api/mobile/course/newest/", c -> {
            c.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : courses(s)) list.add(e.getAsJsonObject());
            list.sort(Comparator.comparing((JsonObject o) -> o.get("created_time").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject o : list.subList(0, Math.min(6, list.size()))) out.add(brief(o));
            return page(out);
        });
        s.route("GET", "api/mobile/course/learning/data/", c -> {
            JsonObject records = records(s, c.user());
            int done = 0;
            double seconds = 0;
            for (String id : records.keySet()) {
                if (progress(course(s, id), records.get(id).getAsJsonObject()) >= 1) done++;
                for (String v : watched(records, id).keySet()) seconds += watched(records, id).get(v).getAsInt();
            }
            JsonObject o = new JsonObject();
            o.addProperty("complete_course_num", String.valueOf(done));
            o.addProperty("unfinished_course_num", String.valueOf(records.size() - done));
            o.addProperty("complete_learning_hour", String.format(Locale.ROOT, "%.1f", seconds / 3600));
            return o;
        });
        s.route("GET", "api/mobile/course/learning/", c -> mine(s, c, false));
        s.route("GET", "api/mobile/course/complete/", c -> mine(s, c, true));
        s.route("GET", "api/mobile/course/course/{id}/", c -> {
            JsonObject course = course(s, c.path("id"));
            JsonObject o = brief(course);
            for (String k : new String[]{"courseProvider", "created_time"}) o.add(k, course.get(k));
            o.addProperty("is_enroll", records(s, c.user()).has(c.path("id")));
            return o;
        });
        s.route("POST", "api/mobile/course/enroll/{id}/", c -> {
            JsonObject course = course(s, c.path("id"));
            JsonObject records = records(s, c.user());
            if (records.has(c.path("id"))) return JsonNull.INSTANCE;
            if (!course.get("enroll_open").getAsBoolean()) throw new Fail(400, "课程报名已截止");
            JsonObject record = new JsonObject();
            record.addProperty("last_video_id", "0");
            record.add("watched", new JsonObject());
            records.add(c.path("id"), record);
            return JsonNull.INSTANCE;
        });
        s.route("GET", "api/mobile/course/chapter/", c -> {
            JsonObject course = course(s, c.query("courseId"));
            JsonObject watched = watched(records(s, c.user()), c.query("courseId"));
            JsonArray out = new JsonArray();
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                JsonObject chapter = new JsonObject();
                chapter.add("title", ch.getAsJsonObject().get("title"));
                JsonArray structure = new JsonArray();
                for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("structure")) {
                    JsonObject lesson = v.getAsJsonObject().deepCopy();
                    int seconds = watched.has(lesson.get("id").getAsString()) ? watched.get(lesson.get("id").getAsString()).getAsInt() : 0;
                    lesson.addProperty("last_point", seconds);
                    lesson.addProperty("progress", seconds * 1000L);
                    structure.add(lesson);
                }
                chapter.add("structure", structure);
                out.add(chapter);
            }
            return page(out);
        });
        s.route("GET", "api/mobile/course/get/lastpoint/{courseId}/", c -> {
            course(s, c.path("courseId"));
            JsonObject records = records(s, c.user());
            JsonObject o = new JsonObject();
            String last = records.has(c.path("courseId")) ? records.getAsJsonObject(c.path("courseId")).get("last_video_id").getAsString() : "0";
            JsonObject watched = watched(records, c.path("courseId"));
            o.addProperty("last_video_id", last);
            o.addProperty("last_point", watched.has(last) ? watched.get(last).getAsInt() : 0);
            return o;
        });
        s.route("GET", "api/mobile/course/watch/info/", c -> {
            JsonObject[] found = lesson(s, c.query("chapter_id"));
            JsonObject watched = watched(records(s, c.user()), found[0].get("id").getAsString());
            int duration = found[1].get("duration").getAsInt();
            int step = s.state().get("study_step_seconds").getAsInt();
            int seconds = watched.has(c.query("chapter_id")) ? watched.get(c.query("chapter_id")).getAsInt() : 0;
            int[] groups = new int[(duration + step - 1) / step];
            for (int i = 0; i < groups.length; i++) groups[i] = i * step < seconds ? 1 : 0;
            JsonObject o = new JsonObject();
            o.add("watch_info_list", new Gson().toJsonTree(groups));
            o.addProperty("duration", duration);
            o.addProperty("step_seconds", step);
            return o;
        });
        // Each report stands for one more period (step_seconds) of the lesson played.
        s.route("POST", "api/mobile/course/update/progress/{videoId}/", c -> {
            JsonObject[] found = lesson(s, c.path("videoId"));
            JsonObject records = records(s, c.user());
            String courseId = found[0].get("id").getAsString();
            if (!records.has(courseId)) throw new Fail(400, "请先报名该课程");
            JsonObject record = records.getAsJsonObject(courseId);
            JsonObject watched = record.getAsJsonObject("watched");
            int seconds = watched.has(c.path("videoId")) ? watched.get(c.path("videoId")).getAsInt() : 0;
            seconds = Math.min(found[1].get("duration").getAsInt(), seconds + s.state().get("study_step_seconds").getAsInt());
            watched.addProperty(c.path("videoId"), seconds);
            record.addProperty("last_video_id", c.path("videoId"));
            return JsonNull.INSTANCE;
        });
    }

    private static JsonArray courses(PortalServer s) {
        return s.state().getAsJsonArray("study_courses");
    }

    private static JsonObject course(PortalServer s, String id) {
        for (String key : new String[]{"study_courses", "resource_courses"}) {
            for (JsonElement e : s.state().getAsJsonArray(key)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "课程不存在");
    }

    /** {course, lesson} of a lesson id. */
    private static JsonObject[] lesson(PortalServer s, String videoId) {
        for (JsonElement e : courses(s)) {
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("structure")) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(videoId)) return new JsonObject[]{e.getAsJsonObject(), v.getAsJsonObject()};
                }
            }
        }
        throw new Fail(404, "视频不存在");
    }

    /** The user's enrolments: course id -> {last_video_id, watched: {video id: seconds}}. */
    private static JsonObject records(PortalServer s, JsonObject user) {
        JsonObject all = s.state().getAsJsonObject("study_records");
        String id = user.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonObject());
        return all.getAsJsonObject(id);
    }

    private static JsonObject watched(JsonObject records, String courseId) {
        return records.has(courseId) ? records.getAsJsonObject(courseId).getAsJsonObject("watched") : new JsonObject();
    }

    private static double progress(JsonObject course, JsonObject record) {
        double total = 0, seen = 0;
        JsonObject watched = record.getAsJsonObject("watched");
        for (JsonElement ch : course.getAsJsonArray("chapters")) {
            for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("structure")) {
                total += v.getAsJsonObject().get("duration").getAsInt();
                String id = v.getAsJsonObject().get("id").getAsString();
                if (watched.has(id)) seen += watched.get(id).getAsInt();
            }
        }
        return total == 0 ? 0 : seen / total;
    }

    private static JsonObject brief(JsonObject course) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "courseName", "courseCover"}) o.add(k, course.get(k));
        return o;
    }

    private static JsonObject page(JsonArray results) {
        JsonObject o = new JsonObject();
        o.addProperty("count", results.size());
        o.add("results", results);
        return o;
    }

    /** The user's courses in progress or finished, paged by offset/limit. */
    private static JsonObject mine(PortalServer s, Call c, boolean finished) {
        JsonObject records = records(s, c.user());
        JsonArray all = new JsonArray();
        for (String id : records.keySet()) {
            JsonObject course = course(s, id);
            double progress = progress(course, records.getAsJsonObject(id));
            if ((progress >= 1) != finished) continue;
            JsonObject o = brief(course);
            o.add("courseProvider", course.get("courseProvider"));
            o.addProperty("progress", String.valueOf(Math.round(progress * 10000) / 10000.0));
            all.add(o);
        }
        int offset = c.query("offset") == null ? 0 : Integer.parseInt(c.query("offset"));
        int limit = c.query("limit") == null ? 10 : Integer.parseInt(c.query("limit"));
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) out.add(all.get(i));
        JsonObject o = page(out);
        o.addProperty("count", all.size());
        return o;
    }
}
