/*
 * Retrofit callback for the achievement alert request: joins the returned names into a single
 * dialog on the given activity, shows nothing for an empty list, and only logs a warning on
 * failure.
 */
package com.syrevo.lianlian.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AchievementAlertCallback implements Callback<List<String>> {
    private final Activity activity;

    public AchievementAlertCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<String> names, Response response) {
        // An empty list means nothing to announce, so no dialog appears at all.
        if (names.isEmpty()) {
            return;
        }
        // Names ["A","B"] become the message "A\nB"; OK has no listener, so it only dismisses the
        // dialog.
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.join("\n", names))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void failure(RetrofitError error) {
        // Logged under the tag AchievementAlert, which the tests poll to know the failure path has
        // run.
        Log.w("AchievementAlert", "alert fetch failed", error);
    }
}
