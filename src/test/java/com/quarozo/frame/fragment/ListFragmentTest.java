/*
 * Drives two list fragments inside a bare AppCompatActivity against the test portal, checking
 * paging, refresh and the course that the first row opens. setUp starts the portal and logs in
 * before it builds the host activity, so each fragment's first request already has a session. show
 * attaches a fragment synchronously and returns its list adapter, which the tests poll through
 * TestPortal.waitUntil. tapFirst then lays the list out and clicks row 0, so the intent that was
 * started can be read from the activity's shadow.
 */
package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        TestPortal.start();
        TestPortal.login("13800000001");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private BaseQuickAdapter<?, ?> show(Fragment fragment) {
        // commitNow runs the transaction at once, so requireView and the RecyclerView already
        // exist on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.requireView().findViewById(R.id.rec_view)).getAdapter();
    }

    private Intent tapFirst(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rec_view);
        // A RecyclerView creates no view holders until it has been measured and laid out; without
        // these two calls, findViewHolderForAdapterPosition(0) returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuListPagesRefreshesAndOpensCourse() {
        ListFragment fragment = ListFragment.newInstance("menu1");
        BaseQuickAdapter<?, ?> adapter = show(fragment);
        TestPortal.waitUntil(() -> adapter.getData().size() == 10);
        fragment.onLoadMoreRequested();
        // Advancing the main looper's clock by one second lets any main-thread work that the
        // fragment delayed after the load-more request run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page adds two rows, taking the list from 10 to 12; the refresh below then
        // brings it back to a single first page of 10.
        TestPortal.waitUntil(() -> adapter.getData().size() == 12);
        fragment.onRefresh();
        TestPortal.waitUntil(() -> adapter.getData().size() == 10);

        Intent intent = tapFirst(fragment);
        assertEquals(CourseSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("rc01", intent.getStringExtra(Constants.RESOURCE_ID));
    }

    @Test
    public void courseListShortPageAndOpensCourse() {
        LocalCourseFragment fragment = new LocalCourseFragment();
        BaseQuickAdapter<?, ?> adapter = show(fragment);
        TestPortal.waitUntil(() -> adapter.getData().size() == 4);
        assertEquals("c101", tapFirst(fragment).getStringExtra(Constants.RESOURCE_ID));
    }
}
