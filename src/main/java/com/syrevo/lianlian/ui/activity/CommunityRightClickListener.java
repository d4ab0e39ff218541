/*
 * Click handler that starts MyDynamicActivity from the community screen; the community activity is
 * not finished and stays beneath it.
 */
package com.syrevo.lianlian.ui.activity;

import android.content.Intent;
import android.view.View;

public class CommunityRightClickListener implements View.OnClickListener {
    private final CommunityActivity activity;

    public CommunityRightClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MyDynamicActivity.class));
    }
}
