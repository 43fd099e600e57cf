/*
 * Tests the study tab of MainActivity: the recommendations, counters and tabs at its top, its
 * reload on resume, and the two child lists of courses being learnt and courses finished. Each
 * test seeds portal state first and then calls openStudyTab. That method builds MainActivity,
 * selects page 0 of the ViewPager and finds the StudyFragment among the activity's fragments. row
 * measures and lays out a RecyclerView at a fixed size so that view holders exist, then returns
 * the item view at a position. The ActivityController is kept in a field, so a test can pause and
 * resume the activity to trigger the reload.
 */
package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.adapter.MainStudyAdapter;
import com.quarozo.frame.adapter.MyLocalCourseAdapter;
import com.quarozo.frame.databinding.FragmentStudyBinding;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    private PortalServer portal;
    private ActivityController<MainActivity> controller;
    private StudyFragment study;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
    }

    private void openStudyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(0);
        // findFirst().get() throws if no StudyFragment is attached, which fails the test at once.
        study = (StudyFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudyFragment).findFirst().get();
    }

    static View row(RecyclerView rv, int position) {
        // The 4000-pixel height lets every row of these short lists be laid out, so later
        // positions also have holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studyTabShowsRecommendationsStatsAndTabsAndReloadsOnResume() {
        openStudyTab();
        FragmentStudyBinding b = ReflectionHelpers.getField(study, "binding");
        // The test waits for four recommended courses and for tvLearnTime to have text, which
        // marks the stats as loaded.
        TestPortal.waitUntil(() -> b.rcyResource.getAdapter() != null && b.rcyResource.getAdapter().getItemCount() == 4 && b.tvLearnTime.length() > 0);
        assertEquals("1", b.tvFinishNum.getText().toString());
        assertEquals("1", b.tvLearnNum.getText().toString());
        assertEquals("0.5", b.tvLearnTime.getText().toString());
        assertEquals("职业健康", ((TextView) row(b.rcyResource, 0).findViewById(R.id.title)).getText().toString());
        row(b.rcyResource, 0).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CourseSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The first recommendation is c104, so the click passes that id under resource_id.
        assertEquals("c104", next.getStringExtra("resource_id"));
        assertEquals("学习中", ((TextView) b.tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("已完成", ((TextView) b.tabs.getTabAt(1).getCustomView()).getText().toString());

        // c101 played to the end, a newer course published: both parts follow on the next resume
        JsonObject watched = portal.state().getAsJsonObject("study_records").getAsJsonObject("u1001").getAsJsonObject("c101").getAsJsonObject("watched");
        // Raising the watched values for c101's lessons makes c101 count as finished on the next
        // load, which takes the finished count from 1 to 2.
        watched.addProperty("v1011", 600);
        watched.addProperty("v1012", 300);
        watched.addProperty("v1021", 900);
        // This copies the third course with a new id and a later created_time, so it becomes the
        // newest course and the recommendations go from 4 to 5.
        JsonObject newer = portal.state().getAsJsonArray("study_courses").get(2).getAsJsonObject().deepCopy();
        newer.addProperty("id", "c105");
        newer.addProperty("created_time", "2024-06-01");
        portal.state().getAsJsonArray("study_courses").add(newer);
        // Pausing and resuming the kept controller triggers the fragment's reload.
        controller.pause().resume();
        TestPortal.waitUntil(() -> "2".contentEquals(b.tvFinishNum.getText()) && b.rcyResource.getAdapter().getItemCount() == 5);
        // The newest course must lead the recommendation list.
        assertEquals("c105", ((MainStudyAdapter) b.rcyResource.getAdapter()).getData().get(0).getId());
    }

    @Test
    public void courseListsPageAndOpenSignUp() {
        JsonArray courses = portal.state().getAsJsonArray("study_courses");
        JsonObject records = portal.state().getAsJsonObject("study_records").getAsJsonObject("u1001");
        // Eleven extra courses are added; together with the seeded one in progress, twelve courses
        // are being learnt, which is a first page of 10 and a second page of 2.
        for (int i = 0; i < 11; i++) {
            JsonObject course = courses.get(2).getAsJsonObject().deepCopy();
            course.addProperty("id", "x" + i);
            courses.add(course);
            JsonObject record = new JsonObject();
            // Each copy gets a record for this user with nothing watched.
            record.addProperty("last_video_id", "0");
            record.add("watched", new JsonObject());
            records.add("x" + i, record);
        }
        openStudyTab();
        // Index 0 of the child fragment manager holds the learning list and index 1 the finished
        // list, the same order as the tabs.
        StudyNowFragment now = (StudyNowFragment) study.getChildFragmentManager().getFragments().get(0);
        StudyFinishFragment finish = (StudyFinishFragment) study.getChildFragmentManager().getFragments().get(1);
        MyLocalCourseAdapter learning = (MyLocalCourseAdapter) now.binding.recView.getAdapter();
        MyLocalCourseAdapter finished = (MyLocalCourseAdapter) finish.binding.recView.getAdapter();
        TestPortal.waitUntil(() -> learning.getData().size() == 10 && finished.getData().size() == 1);
        View first = row(now.binding.recView, 0);
        assertEquals("安全生产基础", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("进度：31.67%", ((TextView) first.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("进度：100.00%", ((TextView) row(finish.binding.recView, 0).findViewById(R.id.tv_progress)).getText().toString());

        // binding the last row above asked for the next page, as scrolling there does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestPortal.waitUntil(() -> learning.getData().size() == 12);
        // A refresh drops the second page and loads only the first 10 again.
        now.onRefresh();
        TestPortal.waitUntil(() -> learning.getData().size() == 10);

        row(finish.binding.recView, 0).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CourseSignUpActivity.class.getName(), next.getComponent().getClassName());
        // c102 is the single finished course.
        assertEquals("c102", next.getStringExtra("resource_id"));
    }
}
