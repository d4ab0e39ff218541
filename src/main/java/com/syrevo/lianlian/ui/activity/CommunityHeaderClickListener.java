/*
 * Title bar click handler that checks the discover radio button, leaving any tab switching to
 * whatever listens on that button's radio group.
 */
package com.syrevo.lianlian.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import com.syrevo.lianlian.R;

public class CommunityHeaderClickListener implements View.OnClickListener {
    private final CommunityActivity activity;

    public CommunityHeaderClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((RadioButton) activity.findViewById(R.id.btn_tab_discover_social)).setChecked(true);
    }
}
