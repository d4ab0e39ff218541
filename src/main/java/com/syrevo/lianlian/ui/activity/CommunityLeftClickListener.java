/*
 * Click handler that finishes the activity it was built with; ProtocolBackListener reuses it
 * unchanged for the protocol page.
 */
package com.syrevo.lianlian.ui.activity;

import android.app.Activity;
import android.view.View;

public class CommunityLeftClickListener implements View.OnClickListener {
    private final Activity activity;

    public CommunityLeftClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
