/*
 * Keeps a process-wide list of activities so that callers can finish all of them, or all but some
 * chosen classes.
 */
package com.quarozo.frame.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The running activities (BaseActivity adds and removes itself).
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void killAllActivity() {
        // Iterates over a copy, so finish callbacks that remove entries from the list cannot break
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public void killActivitysExculdeSpecActivitys(List<Class<?>> classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches exact runtime classes, so a subclass of a listed class is still finished.
            if (!classes.contains(activity.getClass())) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
