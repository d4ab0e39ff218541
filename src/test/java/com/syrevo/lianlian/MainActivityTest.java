/*
 * Robolectric tests of MainActivity: tab switching among tagged fragments, back returning home and
 * then exiting on a second press within two seconds, the achievement alert dialog fed by FakeApi,
 * and the train push toast. Each test starts a fake server before the activity so the request made
 * on start reaches it, and stopApi shuts it down afterwards.
 */
package com.syrevo.lianlian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.*;

import com.syrevo.lianlian.receiver.TrainPushReceiver;
import com.syrevo.lianlian.ui.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private FakeApi api;

    /**
     * The server must exist before setupActivity, because starting the activity sends the alert
     * request to whatever lianlian.api holds then.
     */
    private MainActivity start(String alerts) throws Exception {
        api = new FakeApi("/achievements/alert", alerts);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void stopApi() {
        // Stops only the latest server from start; the alert test stops its first server itself.
        api.server.stop(0);
    }

    static void tap(android.app.Activity activity, int id) {
        // performClick runs listeners at once; idling then runs what they posted, such as fragment
        // transactions.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowTheirFragmentCreatedOnceAndDisableTheTappedView() throws Exception {
        MainActivity activity = start("[]");
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The home fragment must exist right after start, with its own tab view disabled.
        Fragment home = fragments.findFragmentByTag("HOME");
        assertFalse(activity.findViewById(R.id.tv_tab_home).isEnabled());

        // Taps the other tabs and then home; each step expects the new tab shown, the previous one
        // hidden and the tapped view disabled.
        int[] ids = {R.id.tv_tab_achivement, R.id.tv_tab_data, R.id.tv_tab_setting, R.id.tv_tab_home};
        String[] tags = {"ACHIEVEMENT", "DATA", "SETTING", "HOME"};
        Fragment before = home;
        for (int i = 0; i < ids.length; i++) {
            tap(activity, ids[i]);
            Fragment shown = fragments.findFragmentByTag(tags[i]);
            assertFalse(shown.isHidden());
            assertTrue(before.isHidden());
            assertFalse(activity.findViewById(ids[i]).isEnabled());
            before = shown;
        }
        // Coming back to HOME must give the first instance, so each tab fragment is created only
        // once.
        assertSame(home, before);
        // Only the current tab's view stays disabled; setting, left last, is enabled again.
        assertTrue(activity.findViewById(R.id.tv_tab_setting).isEnabled());
    }

    @Test
    public void backReturnsHomeThenExitsOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity activity = start("[]");
        // A second live activity lets the test check that exiting finishes every activity, not
        // only MainActivity.
        ProtocolActivity other = Robolectric.setupActivity(ProtocolActivity.class);
        tap(activity, R.id.tv_tab_data);
        // From a non-home tab, back only returns to home: no toast and no finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("HOME").isHidden());
        assertNull(ShadowToast.getTextOfLatestToast());

        // At home, the first back shows the prompt toast text the test expects.
        activity.onBackPressed();
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        // Waits past the two-second window so the next back counts as a first press again.
        Thread.sleep(2100);
        activity.onBackPressed();
        // Two toasts and no finishing show the window had expired; the next press, inside the new
        // window, exits.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The other activity finishing too means exit reaches every live activity, as
        // AppManager.exitApp does.
        assertTrue(other.isFinishing());
    }

    @Test
    public void achievementAlertsShowNamesInOneDialogAndNothingOnEmptyOrFailure() throws Exception {
        start("[]");
        // Waits for the request to be served, then 300 ms more and an idle, so a late dialog would
        // already be there before asserting none.
        FakeApi.idleUntil(() -> api.served.get() > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With this server stopped, the next activity's request fails, and the warning under
        // AchievementAlert marks that path.
        api.server.stop(0);
        Robolectric.setupActivity(MainActivity.class);
        FakeApi.idleUntil(() -> !ShadowLog.getLogsForTag("AchievementAlert").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AchievementAlert").isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A fresh server with two names must give one dialog with the names joined by a newline.
        start("[\"A\",\"B\"]");
        FakeApi.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("A\nB", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void trainPushShowsItsTextAsAToast() throws Exception {
        MainActivity activity = start("[]");
        // Takes the action from the receiver's own filter, so the broadcast matches what the
        // receiver listens for; it arrives only if MainActivity registered the receiver.
        String action = TrainPushReceiver.createFilter().getAction(0);
        activity.sendBroadcast(new Intent(action).putExtra(Intent.EXTRA_TEXT, "Legs"));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the EXTRA_TEXT carried by the broadcast.
        assertEquals("Legs", ShadowToast.getTextOfLatestToast());
    }
}
