/*
 * Hosts the main screen's four tabs (home, achievement, data, setting) as fragments in one
 * container, and switches between them by hiding the current fragment and showing the target,
 * which is added under its tab name as tag on first use. onClick maps a tab view's id to a tab and
 * calls switchTab, which disables the chosen view and re-enables the previous one. currentTab and
 * currentTabView hold the selection between calls. onCreate registers a push receiver and opens
 * home, and onStart requests achievement alerts.
 */
package com.syrevo.lianlian.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.base.BaseActivity;
import com.syrevo.lianlian.core.AppManager;
import com.syrevo.lianlian.network.RestClient;
import com.syrevo.lianlian.receiver.TrainPushReceiver;
import com.syrevo.lianlian.ui.fragment.main.AchievementFragment;
import com.syrevo.lianlian.ui.fragment.main.DataFragment;
import com.syrevo.lianlian.ui.fragment.main.HomeFragment;
import com.syrevo.lianlian.ui.fragment.main.MainFragment;
import com.syrevo.lianlian.ui.fragment.main.SettingFragment;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 before any press,
     * so the first press always shows the hint.
     */
    private long lastBackPressTime = 0;

    private void loadAlerts() {
        // The alert request runs on every onStart, with a callback that holds this activity.
        RestClient.INSTANCE.getService().alertAchievements(new AchievementAlertCallback(this));
    }

    /**
     * Every call builds a new fragment, so it is only used when no fragment with the tab's tag
     * exists yet; an unmatched tab yields a HomeFragment.
     */
    private Fragment createFragment(MainTab tab) {
        MainFragment fragment;

        switch (tab) {
            case HOME:
                fragment = new HomeFragment();
                break;
            case ACHIEVEMENT:
                fragment = new AchievementFragment();
                break;
            case DATA:
                fragment = new DataFragment();
                break;
            case SETTING:
                fragment = new SettingFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }

        return fragment;
    }

    private View homeTabView;

    private void switchTab(final MainTab tab, View tabView) {
        // Selecting the tab that is already current does nothing, and no transaction is built.
        if (tab == currentTab) {
            return;
        }

        if (currentTabView != null) {
            currentTabView.setEnabled(true);
        }
        // The disabled view marks the active tab, and the previously active view is enabled again
        // above.
        tabView.setEnabled(false);
        currentTabView = tabView;

        // A null tab falls back to HOME.
        MainTab target = (tab == null ? MainTab.HOME : tab);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();

        // Fade animations are only set on API levels above 15.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            trans.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }

        if (currentTab != null) {
            // Fragments are found by tab name, which is the tag they were added under.
            Fragment curFragment = fragmentManager.findFragmentByTag(currentTab.name());
            if (curFragment != null) {
                trans.hide(curFragment);
            }
        }

        Fragment tarFragment = fragmentManager.findFragmentByTag(target.name());
        // A tab's fragment is created only once; later switches show the hidden instance again, so
        // its state is kept.
        if (tarFragment == null) {
            tarFragment = createFragment(target);
            trans.add(R.id.flyt_content, tarFragment, target.name());
        }
        if (!tarFragment.isVisible()) {
            trans.show(tarFragment);
        }
        trans.commit();

        // The new tab is recorded so the early return above matches it on the next call.
        currentTab = target;
    }

    private View currentTabView;

    @Override
    public void onClick(View view) {
        MainTab tab;

        switch (view.getId()) {
            case R.id.tv_tab_home:
                tab = MainTab.HOME;
                break;
            case R.id.tv_tab_achivement:
                tab = MainTab.ACHIEVEMENT;
                break;
            case R.id.tv_tab_data:
                tab = MainTab.DATA;
                break;
            case R.id.tv_tab_setting:
                tab = MainTab.SETTING;
                break;
            default:
                tab = MainTab.HOME;
                break;
        }
        switchTab(tab, view);
    }


    private MainTab currentTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        TrainPushReceiver.register(this, TrainPushReceiver.createFilter());

        // Kept so that a back press from a non-root page can mark home as selected.
        homeTabView = findViewById(R.id.tv_tab_home);
        // currentTab is still null here, so the check passes and the home fragment is added.
        switchTab(MainTab.HOME, homeTabView);
    }


    @Override
    public void onBackPressed() {
        // Fragment of the current tab, found by its tag.
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(currentTab.name());
        if (!mainFragment.isAtRoot()) {
            // 当前Fragment不是第一层, 点击back返回主页//
            switchTab(MainTab.HOME, homeTabView);
        } else {
            // 当前Fragment是第一层, 点击2次back才退出程序//
            long now = System.currentTimeMillis();
            // Example: a press at 10000 ms followed by one at 11500 ms gives 1500, which is not
            // over 2000, so the app exits; a second press at 12500 ms would show the hint again
            // and restart the timer.
            if (now - lastBackPressTime > 2000) {   //距上次点击已超过2s
                Toast.makeText(this, "再次点击退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = now;
            } else {
                AppManager.getInstance().exitApp();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadAlerts();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
