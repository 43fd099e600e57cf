package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

    /** Pages of 10 until a short page, a refresh back to the first page, and a tap on the first course. */
    private void pagesRefreshesAndOpens(Fragment fragment, int total) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.requireView().findViewById(R.id.rec_view)).getAdapter();
        TestPortal.waitUntil(() -> adapter.getData().size() == 10);
        ((BaseQuickAdapter.RequestLoadMoreListener) fragment).onLoadMoreRequested();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestPortal.waitUntil(() -> adapter.getData().size() == total);

        ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        TestPortal.waitUntil(() -> adapter.getData().size() == 10);

        RecyclerView list = fragment.requireView().findViewById(R.id.rec_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("rc01", intent.getStringExtra(Constants.RESOURCE_ID));
    }

    @Test
    public void menuListPagesAndRefreshes() {
        pagesRefreshesAndOpens(ListFragment.newInstance("menu1"), 12);
    }

    @Test
    public void courseListPagesAndRefreshes() {
        pagesRefreshesAndOpens(new LocalCourseFragment(), 13);
    }
}
