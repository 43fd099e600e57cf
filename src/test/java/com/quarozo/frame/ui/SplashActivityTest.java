/*
 * Tests where SplashActivity navigates. It goes to LoginActivity without a session and to
 * MainActivity after TestPortal.login. When the portal has an advertisement it goes to
 * AdvertisementActivity, whose countdown then leads to LoginActivity. Each run depends on the
 * portal's logo being cached before the fake clock is advanced.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.utils.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
    }

    /** Launches the splash, waits for the logo to be cached (and the ad page, if one is expected), passes its 1 s delay. */
    private Intent launch(boolean ad) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A non-null bar_type in the stored logo shows that the logo fetch has been saved; in the
        // ad case, the activity's isAdvertisementPage flag must also be true.
        TestPortal.waitUntil(() -> SPUserUtils.getInstance().getLogoBean().getBar_type() != null
                && (!ad || ReflectionHelpers.<Boolean>getField(splash, "isAdvertisementPage")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns null if the splash has started nothing.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), launch(false).getComponent().getClassName());
    }

    @Test
    public void withTokenGoesToMain() {
        TestPortal.login("13800000001");
        assertEquals(MainActivity.class.getName(), launch(false).getComponent().getClassName());
    }

    @Test
    public void adPageCountsDownThenGoesToLogin() {
        // An advertisement served by the portal, with an image URL and a remain of 3.
        JsonObject ad = new JsonObject();
        ad.addProperty("url", portal.baseUrl() + "ad.png");
        ad.addProperty("remain", "3");
        portal.state().add("advertisement", ad);

        Intent intent = launch(true);
        assertEquals(AdvertisementActivity.class.getName(), intent.getComponent().getClassName());
        AdvertisementActivity page = Robolectric.buildActivity(AdvertisementActivity.class, intent).setup().get();
        // The skip label counts from 3. Four one-second steps run the countdown to its end, and
        // with no session the page then opens LoginActivity.
        assertEquals("跳过 3", ((TextView) page.findViewById(R.id.tv_skip)).getText().toString());
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
