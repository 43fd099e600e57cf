/*
 * Tests that CourseDetailsPlayActivity reports the playing lesson's position once every period and
 * later resumes from the saved position. play builds the activity from a minimal CourseDetailsBean
 * parsed from JSON. It then waits until the catalogue fragment's ExoUserPlayer is playing and the
 * private periodPoint field is above zero, which shows the watch info has loaded. play and catalog
 * are public and static; catalog finds CourseCatalogFragment in the fl_catalog container.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.fragment.CourseCatalogFragment;
import com.quarozo.frame.R;
import com.quarozo.frame.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailsPlayActivityTest {
    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
    }

    /** Opens the player on a course and waits until its lesson plays with its watch info in. */
    public static ActivityController<CourseDetailsPlayActivity> play(String courseId) {
        // Only id and courseName are filled in the bean.
        CourseDetailsBean bean = new Gson().fromJson("{\"id\":\"" + courseId + "\",\"courseName\":\"课程\"}", CourseDetailsBean.class);
        ActivityController<CourseDetailsPlayActivity> c = Robolectric.buildActivity(CourseDetailsPlayActivity.class,
                new Intent().putExtra(Constants.RESOURCE_BEAN, bean)).setup();
        ExoUserPlayer player = catalog(c.get()).getExoUserPlayer();
        TestPortal.waitUntil(() -> player.isPlaying() && ReflectionHelpers.<Integer>getField(c.get(), "periodPoint") > 0);
        return c;
    }

    public static CourseCatalogFragment catalog(CourseDetailsPlayActivity activity) {
        return (CourseCatalogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_catalog);
    }

    @Test
    public void playingLessonIsReportedEveryPeriodAndResumedThere() {
        ActivityController<CourseDetailsPlayActivity> c = play("c101");
        // For c101 the period is 10 000, which the ten-second looper advance below matches.
        assertEquals(10_000, (int) ReflectionHelpers.<Integer>getField(c.get(), "periodPoint"));
        JsonObject record = portal.state().getAsJsonObject("study_records").getAsJsonObject("u1001").getAsJsonObject("c101");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After one period the portal holds 580 for v1011.
        TestPortal.waitUntil(() -> record.getAsJsonObject("watched").get("v1011").getAsInt() == 580);

        // paused: no report
        c.pause();
        // Twenty seconds spans two periods while paused, yet the stored value must stay at 580.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(580, record.getAsJsonObject("watched").get("v1011").getAsInt());
        c.destroy();

        // A fresh player on the same course must open v1011 at 580 000, which is the stored 580
        // seconds in milliseconds.
        ExoUserPlayer player = catalog(play("c101").get()).getExoUserPlayer();
        assertEquals("http://media.example/v1011.mp4", player.getPlayUri());
        assertEquals(580_000L, player.getCurrentPosition());
    }
}
