/*
 * Walks the app from its launch screen: it starts the test portal server, opens SplashActivity and
 * prints the visible texts of each screen. It then waits for that screen to start another activity
 * and opens it, for at most five screens. Advancing the main looper by virtual seconds lets timed
 * redirects fire, and short real sleeps let server answers from background threads reach the
 * looper.
 */
package com.quarozo.frame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarozo.frame.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README start: launches the launcher activity against the portal stand-in and prints each screen it
 * reaches. Not a test (surefire runs it only when named: -Dtest=LaunchRun).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    @Test
    public void start() throws Exception {
        System.out.println("[start] portal at " + TestPortal.start().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screens = 0; screens < 5; screens++) {
            settle();
            List<String> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("[start] " + screen.getClass().getName() + " " + texts);
            Intent next = null;
            // Polls up to ten times, each advancing one virtual second, so a screen that starts
            // nothing within about ten seconds ends the walk.
            for (int s = 0; s < 10 && next == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                settle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                return;
            }
            // The started intent must name its component class; the next activity is built with
            // that intent so that it sees the same extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    /** Lets answers from the stand-in arrive on the main looper (about 0.3 s of real time). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, so only text shown on screen is gathered, in
        // depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
