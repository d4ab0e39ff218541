/*
 * Process-wide singleton holding the live activities that BaseActivity adds and removes, and
 * finishing all of them at once in exitApp.
 */
package com.syrevo.lianlian.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static final AppManager instance = new AppManager();

    private final List<Activity> activities = new ArrayList<Activity>();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Returns the live list itself, not a copy, and callers change it directly.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public void exitApp() {
        // Iterates over a copy because finishing can lead to onDestroy removing the activity from
        // the live list while the loop runs.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
    }
}
