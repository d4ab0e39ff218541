/*
 * Runs the initViews hook once per creation, after BaseActivity.onCreate has registered the
 * activity; the hook does nothing unless a subclass overrides it.
 */
package com.syrevo.lianlian.base;

import android.os.Bundle;

public abstract class AbstractBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    protected void initViews() {
    }
}
