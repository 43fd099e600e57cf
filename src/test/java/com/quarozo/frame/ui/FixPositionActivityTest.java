/*
 * Covers editing the job position: going from MyInfoActivity into FixPositionActivity and back,
 * and the check that rejects a blank entry. portalUser returns the first seeded portal user as a
 * live JsonObject, so the tests can read what the portal stored. The first test keeps the
 * MyInfoActivity controller, so after the edit it can pause and resume that screen and check that
 * the new value is shown and passed on.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class FixPositionActivityTest {
    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
    }

    private JsonObject portalUser() {
        return portal.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void positionEditedFromMyInfoIsSavedAndShown() {
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class).setup();
        info.get().findViewById(R.id.ll_position).performClick();
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(FixPositionActivity.class.getName(), edit.getComponent().getClassName());

        // The edit screen is built from the intent that MyInfoActivity started, so it receives
        // whatever that screen put in.
        FixPositionActivity fix = Robolectric.buildActivity(FixPositionActivity.class, edit).setup().get();
        ((EditText) fix.findViewById(R.id.et_position)).setText(" 安全员 ");
        // The padded text checks that saving trims it, both in local storage and on the portal.
        fix.findViewById(R.id.tv_public_right).performClick();
        // The activity finishes once the save has gone through, so finishing marks the request as
        // done.
        TestPortal.waitUntil(fix::isFinishing);
        assertEquals("安全员", SPUserUtils.getInstance().getUserInfo().getPosition());
        assertEquals("安全员", portalUser().get("position").getAsString());

        // Resuming makes MyInfoActivity show the stored position.
        info.pause().resume();
        assertEquals("安全员", ((TextView) info.get().findViewById(R.id.tv_position)).getText().toString());
        info.get().findViewById(R.id.ll_position).performClick();
        // The edit screen now receives the saved value as its starting content.
        assertEquals("安全员", shadowOf(info.get()).getNextStartedActivity().getStringExtra(Constants.RESOURCE_CONTENT));
        info.get().findViewById(R.id.ll_position_class).performClick();
        assertEquals(FixPositionClassActivity.class.getName(), shadowOf(info.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPositionShowsMessageAndSendsNothing() {
        FixPositionActivity fix = Robolectric.buildActivity(FixPositionActivity.class).setup().get();
        ((EditText) fix.findViewById(R.id.et_position)).setText("   ");
        fix.findViewById(R.id.tv_public_right).performClick();
        TestPortal.waitUntil(() -> true);
        // Whitespace-only text counts as empty: a toast appears, the screen stays open and the
        // portal user gets no position field.
        assertEquals("请填写职务", ShadowToast.getTextOfLatestToast());
        assertFalse(fix.isFinishing());
        assertFalse(portalUser().has("position"));
    }
}
