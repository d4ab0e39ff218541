/*
 * Prints which main tab is shown after start and the achievement alert message, if any, against
 * whatever server lianlian.api points at; it asserts nothing.
 */
package com.syrevo.lianlian;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.syrevo.lianlian.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // No FakeApi is started here, so a dialog appears only if a server answers at
        // lianlian.api; otherwise the poll ends after about five seconds with none.
        FakeApi.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The tag of the fragment in flyt_content names the tab shown, such as HOME.
        System.out.println("Tab shown: " + activity.getSupportFragmentManager().findFragmentById(R.id.flyt_content).getTag());
        System.out.println("Achievement alert: " + (dialog == null ? "none" : shadowOf(dialog).getMessage()));
    }
}
