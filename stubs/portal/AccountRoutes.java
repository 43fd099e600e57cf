// Stand-in for the learning portal (tests and the start only): login, SMS codes, password, user info, organisations, device, logout.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.quarozo.frame.utils.AesUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(PortalServer s) {
        // use 0: password = AES(sha256 hex); use 1: password = AES(last SMS code sent to the phone)
        s.route("POST", "api/mobile/user/login/", c -> {
            JsonObject user = byPhone(s, decrypt(c.body(), "username"));
            String secret = decrypt(c.body(), "password");
            if (c.body().get("use").getAsInt() == 1) {
                if (user == null || !secret.equals(str(codes(s), user.get("phone").getAsString()))) throw new Fail(400, "验证码错误");
                codes(s).remove(user.get("phone").getAsString());
            } else if (user == null || !secret.equalsIgnoreCase(str(user, "password_sha256"))) {
                throw new Fail(400, "账号或密码错误");
            }
            user.addProperty("token", "tk-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            user.addProperty("logged_in", true);
            return view(user);
        });
        s.route("POST", "api/mobile/user/check/phone/", c -> {
            JsonObject user = byPhone(s, decrypt(c.body(), "username"));
            if (user == null) throw new Fail(400, "该手机号未注册");
            if (user.has("logged_in") && !user.get("logged_in").getAsBoolean()) {
                throw new Fail(1003, "首次登录请使用验证码登录，或使用初始密码登录");
            }
            return JsonNull.INSTANCE;
        });
        s.route("POST", "api/mobile/sms/send/", c -> {
            String phone = str(c.body(), "phone");
            if (byPhone(s, phone) == null) throw new Fail(400, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(s).addProperty(phone, code);
            System.out.println("[portal] sms " + phone + " " + code);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "api/mobile/user/forget/pwd/", c -> {
            String phone = str(c.body(), "phone");
            JsonObject user = byPhone(s, phone);
            if (user == null || !str(c.body(), "code").equals(str(codes(s), phone))) throw new Fail(400, "验证码错误");
            codes(s).remove(phone);
            user.addProperty("password_sha256", decrypt(c.body(), "password"));
            return JsonNull.INSTANCE;
        });
        s.route("GET", "api/mobile/user/info/", c -> view(c.user()));
        s.route("PATCH", "api/mobile/user/info/", c -> {
            JsonObject user = c.user();
            JsonObject body = c.body();
            if (body.has("password")) {
                user.addProperty("password_sha256", decrypt(body, "password"));
                user.addProperty("need_set_pwd", "0");
            }
            for (String k : new String[]{"position", "positionClass"}) {
                if (body.has(k)) user.add(k, body.get(k));
            }
            return view(user);
        });
        s.route("GET", "api/mobile/user/logout/", c -> {
            JsonObject user;
            try {
                user = c.user();
            } catch (Fail f) {
                throw new Fail(110, "登录已失效");
            }
            user.add("token", JsonNull.INSTANCE);
            return JsonNull.INSTANCE;
        });
        s.route("GET", "api/mobile/user/platform/", c -> {
            JsonArray out = new JsonArray();
            for (String id : platforms(c.user())) out.add(organization(s, id));
            return out;
        });
        s.route("POST", "api/mobile/user/platform/", c -> {
            JsonObject user = c.user();
            String id = str(c.body(), "id");
            if (!platforms(user).contains(id)) throw new Fail(400, "无权访问该机构");
            JsonObject org = organization(s, id);
            user.add("domain", org.get("domain"));
            user.addProperty("organization", id);
            user.add("organizationName", org.get("organization_name"));
            user.add("platformName", org.get("platform_name"));
            user.addProperty("token", "tk-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            JsonObject out = new JsonObject();
            out.add("token", user.get("token"));
            out.add("domain", user.get("domain"));
            return out;
        });
        // the current organisation's switches
        s.route("GET", "api/mobile/subsystem/", c -> {
            JsonObject out = new JsonObject();
            out.add("message", organization(s, c.user().get("organization").getAsString()).get("message"));
            return out;
        });
        // device id -> id of the user it was uploaded for
        s.route("POST", "api/mobile/message_center/device_info/", c -> {
            String userId = c.user().get("id").getAsString();
            String device = str(c.body(), "device_id");
            if (device == null || device.isEmpty()) throw new Fail(400, "device_id 不能为空");
            if (!s.state().has("devices")) s.state().add("devices", new JsonObject());
            s.state().getAsJsonObject("devices").addProperty(device, userId);
            return JsonNull.INSTANCE;
        });
    }

    private static JsonObject byPhone(PortalServer s, String phone) {
        for (JsonElement e : s.state().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject codes(PortalServer s) {
        if (!s.state().has("sms_codes")) s.state().add("sms_codes", new JsonObject());
        return s.state().getAsJsonObject("sms_codes");
    }

    private static List<String> platforms(JsonObject user) {
        List<String> ids = new ArrayList<>();
        if (!user.has("platforms")) ids.add(user.get("domain").getAsString());
        else for (JsonElement e : user.getAsJsonArray("platforms")) ids.add(e.getAsString());
        return ids;
    }

    private static JsonObject organization(PortalServer s, String id) {
        for (JsonElement e : s.state().getAsJsonArray("organizations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(400, "机构不存在");
    }

    /** The user as the app sees it: without the password hash and the stand-in's own keys. */
    private static JsonObject view(JsonObject user) {
        JsonObject o = user.deepCopy();
        for (String k : new String[]{"password_sha256", "logged_in", "platforms"}) o.remove(k);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** AES/ECB/PKCS5Padding with the app's key, as AesUtils encrypts. */
    private static String decrypt(JsonObject body, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtils.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(str(body, key))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, key + " 解密失败");
        }
    }
}
