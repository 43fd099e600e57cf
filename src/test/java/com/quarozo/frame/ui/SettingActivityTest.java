/*
 * Tests logout from SettingActivity. The confirmation dialog's right button ends the session and
 * returns to LoginActivity, and its left button keeps the session. user is a live reference into
 * the portal's users array, so tests can change the server-side token and see the server clear it.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.dialog.DialogTwoButton;
import com.quarozo.frame.utils.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private JsonObject user;
    private SettingActivity setting;

    @Before
    public void setUp() {
        PortalServer portal = TestPortal.start();
        TestPortal.login("13800000001");
        user = portal.state().getAsJsonArray("users").get(0).getAsJsonObject();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private DialogTwoButton askLogout() {
        setting.findViewById(R.id.tv_exit).performClick();
        return MainActivityTest.shown(DialogTwoButton.class);
    }

    /**
     * After logout, the stored token and domain are empty and the privacy consent flag is false.
     */
    private void assertBackAtLogin() {
        TestPortal.waitUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SPUserUtils.getInstance().getUserToken());
        assertEquals("", SPUserUtils.getInstance().getUserDomain());
        assertFalse(SPUserUtils.getInstance().getPrivacyAgreement());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        askLogout().findViewById(R.id.layout_right_dialog).performClick();
        assertBackAtLogin();
        assertTrue(user.get("token").isJsonNull());
    }

    @Test
    public void anExpiredSessionAlsoReturnsToLogin() {
        // Replacing the server's token makes the app's token stale; logout still lands on the
        // login screen with the local session cleared.
        user.addProperty("token", "another-device");
        askLogout().findViewById(R.id.layout_right_dialog).performClick();
        assertBackAtLogin();
    }

    @Test
    public void answeringNoKeepsTheSession() {
        DialogTwoButton dialog = askLogout();
        dialog.findViewById(R.id.layout_left_dialog).performClick();
        assertFalse(dialog.isShowing());
        // The left button only dismisses the dialog; the local token still matches the server's.
        assertEquals(user.get("token").getAsString(), SPUserUtils.getInstance().getUserToken());
    }
}
