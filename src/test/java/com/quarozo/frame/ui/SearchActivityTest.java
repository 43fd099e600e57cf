/*
 * Tests SearchActivity's history list, its result list and clearing the history, against a fresh
 * portal and a session for 13800000001 started before each test. search() types a word and clicks
 * the search button. adapter() returns a RecyclerView's BaseQuickAdapter so tests can assert on
 * its data directly.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.utils.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    @Before
    public void setUp() {
        TestPortal.start();
        TestPortal.login("13800000001");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private void search(String word) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(word);
        activity.findViewById(R.id.tv_search).performClick();
    }

    private BaseQuickAdapter<?, ?> adapter(int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void historyNewestFirstWithoutRepeatsAtMostTen() {
        // Twelve searches, a to l, then a repeat of c, which moves to the front rather than
        // appearing twice; the blank query is ignored. Only the ten newest remain, and the stored
        // string joins them with a trailing comma.
        for (char c = 'a'; c <= 'l'; c++) search(String.valueOf(c));
        search("c");
        search("  ");
        List<String> expected = Arrays.asList("c", "l", "k", "j", "i", "h", "g", "f", "e", "d");
        assertEquals(expected, adapter(R.id.rv_history).getData());
        assertEquals(String.join(",", expected) + ",", SPUserUtils.getInstance().getSearchHistory());
    }

    @Test
    public void searchListsResultsAndOpensOne() {
        search("安全");
        // Results load asynchronously. The list is then measured and laid out by hand so position
        // 0 has a view holder, and clicking it opens CourseSignUpActivity.
        TestPortal.waitUntil(() -> adapter(R.id.rv_result).getData().size() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_result).getVisibility());
        RecyclerView result = activity.findViewById(R.id.rv_result);
        result.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        result.layout(0, 0, 480, 400);
        result.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CourseSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearHistoryThroughDialog() {
        search("消防");
        activity.findViewById(R.id.tv_clear).performClick();
        // The right button of the newest dialog confirms, which empties both the list and the
        // stored history.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRightDialog).performClick();
        assertTrue(adapter(R.id.rv_history).getData().isEmpty());
        assertEquals("", SPUserUtils.getInstance().getSearchHistory());
    }
}
