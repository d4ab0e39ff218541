/*
 * Keeps AppManager's shared activity list in step with the lifecycle: each activity adds itself
 * when created and removes itself when destroyed, so exitApp can reach every live one.
 */
package com.syrevo.lianlian.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.syrevo.lianlian.core.AppManager;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().getActivities().add(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().getActivities().remove(this);
        super.onDestroy();
    }
}
