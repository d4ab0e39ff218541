/*
 * Sets up the community screen: once the layout is set, the title bar and the left and right title
 * icons each get a click listener that receives this activity.
 */
package com.syrevo.lianlian.ui.activity;

import android.os.Bundle;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.base.BaseActivity;

public class CommunityActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_community);

        findViewById(R.id.rl_title_bar).setOnClickListener(new CommunityHeaderClickListener(this));
        // This makes the left title area long-clickable, but no long-click listener is set on it
        // here.
        findViewById(R.id.rlyt_left_title).setLongClickable(true);

        findViewById(R.id.iv_title_right).setOnClickListener(new CommunityRightClickListener(this));
        findViewById(R.id.iv_title_left).setOnClickListener(new CommunityLeftClickListener(this));

    }

}
