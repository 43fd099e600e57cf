// Stand-in for the learning portal (tests and the start only): the start's configuration endpoints (logo bar, ad page).
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StartRoutes {
    static void register(PortalServer s) {
        s.route("GET", "api/mobile/configuration/init/logo_bar/", c -> s.state().getAsJsonObject("logo"));
        // No ad page configured: an empty object, whose url the app reads as empty.
        s.route("GET", "api/mobile/configuration/init/ad_page/", c -> {
            JsonElement ad = s.state().get("advertisement");
            return ad == null || ad.isJsonNull() ? new JsonObject() : ad.getAsJsonObject();
        });
    }
}
