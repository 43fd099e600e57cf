/*
 * Opens CourseSignUpActivity for a course id and checks what its sign-up button does. For an open
 * course the button enrols and starts CourseDetailsPlayActivity with that course; for a closed one
 * it shows the portal's message and starts nothing. open builds the activity with the id under
 * Constants.RESOURCE_ID and waits until tvName has text, which marks the course details as loaded.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quarozo.frame.TestPortal;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.databinding.ActivityCorseSingUpBinding;
import com.quarozo.frame.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class CourseSignUpActivityTest {
    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
    }

    private CourseSignUpActivity open(String id) {
        CourseSignUpActivity activity = Robolectric.buildActivity(CourseSignUpActivity.class,
                new Intent().putExtra(Constants.RESOURCE_ID, id)).setup().get();
        TestPortal.waitUntil(() -> activity.binding.tvName.length() > 0);
        return activity;
    }

    @Test
    public void enrolmentOpensThePlayerWithTheCourse() {
        CourseSignUpActivity activity = open("c103");
        ActivityCorseSingUpBinding b = activity.binding;
        assertEquals("急救常识", b.tvName.getText().toString());
        assertEquals("红十字会", b.tvProvider.getText().toString());
        // c103 has not been joined yet, so the button offers to sign up.
        assertEquals("立即报名", b.tvSignUp.getText().toString());
        b.tvSignUp.performClick();
        // Enrolment is a portal call, so the launch is awaited with peek, which leaves the intent
        // in place for the read below.
        TestPortal.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c103", next.<CourseDetailsBean>getParcelableExtra(Constants.RESOURCE_BEAN).getId());
        // Enrolling adds a c103 study record for this user on the portal.
        assertTrue(portal.state().getAsJsonObject("study_records").getAsJsonObject("u1001").has("c103"));
    }

    @Test
    public void closedEnrolmentShowsThePortalMessage() {
        CourseSignUpActivity activity = open("c104");
        activity.binding.tvSignUp.performClick();
        // The toast shows the portal's answer for c104.
        TestPortal.waitUntil(() -> "课程报名已截止".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
