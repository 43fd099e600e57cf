/*
 * Checks how MsgUtils.intoMsgDetail opens the target of a message, and how the message list in
 * MyMsgActivity marks a message read and opens the exams. The helpers message, read and started
 * come from MainActivityTest, and bean uses Gson to turn the portal's stored message into a
 * MessageBean. The resource tests call intoMsgDetail on a plain Activity. The list test builds
 * MyMsgActivity, and then builds MyExamActivity from the intent that MyMsgActivity starts.
 */
package com.quarozo.frame.msg;

import static com.quarozo.frame.ui.MainActivityTest.message;
import static com.quarozo.frame.ui.MainActivityTest.read;
import static com.quarozo.frame.ui.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.ui.MyExamActivity;
import com.quarozo.frame.ui.MyMsgActivity;
import com.quarozo.frame.ui.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class MsgUtilsTest {
    private PortalServer portal;
    private Activity activity;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MessageBean bean(String id) {
        return new Gson().fromJson(message(portal, id), MessageBean.class);
    }

    @Test
    public void resourceMessageOpensTheResourceWhenItsStatusIsUp() {
        MsgUtils.getInstance().intoMsgDetail(activity, bean("m1"));
        assertEquals("c101", started(activity, CourseSignUpActivity.class).getStringExtra("resource_id"));
    }

    @Test
    public void resourceMessageSaysWhenTheResourceIsDownAndOpensItWhenTheStatusRequestFails() {
        // Message m2 points at a resource whose portal status marks it as down, so a toast appears
        // and no activity starts.
        MsgUtils.getInstance().intoMsgDetail(activity, bean("m2"));
        TestPortal.waitUntil(() -> activity.getString(R.string.str_resource_down).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Removing that status entry makes the status request fail, and intoMsgDetail then opens
        // the resource in WebViewActivity anyway.
        portal.state().getAsJsonArray("resource_status").remove(1);
        MsgUtils.getInstance().intoMsgDetail(activity, bean("m2"));
        assertEquals("http://news.example/n9", started(activity, WebViewActivity.class).getStringExtra("resource_url"));
    }

    @Test
    public void messageListTapMarksReadAndOpensTheExamsWithTheirStates() {
        MyMsgActivity list = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rec_view);
        // The test waits for all five messages and for row 3 to be bound, because the click needs
        // its view holder.
        TestPortal.waitUntil(() -> rows.getAdapter().getItemCount() == 5 && rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent exams = started(list, MyExamActivity.class);
        // The read mark is set through the portal, so it is polled for after the exams screen has
        // started.
        TestPortal.waitUntil(() -> read(portal, "m4"));
        // The started intent is reused to build MyExamActivity, so that screen opens with whatever
        // the message passed to it.
        MyExamActivity exam = Robolectric.buildActivity(MyExamActivity.class, exams).setup().get();
        RecyclerView examRows = exam.findViewById(R.id.rec_view);
        TestPortal.waitUntil(() -> examRows.findViewHolderForAdapterPosition(2) != null);
        // Rows 0 to 2 must show the three exam states in this order.
        String[] states = {"未开始", "进行中", "已结束"};
        for (int i = 0; i < 3; i++) {
            assertEquals(states[i], ((TextView) examRows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_exam_state)).getText().toString());
        }
    }
}
