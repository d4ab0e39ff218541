/*
 * Title bar layout that pages reconfigure through its children's ids: show or hide a child, or
 * give it a background image and click handler; reset hides the social tab group.
 */
package com.syrevo.lianlian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.syrevo.lianlian.R;

public class SocialHeader extends RelativeLayout {

    public SocialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setViewVisible(R.id.tab_group_social, false);
    }

    public void setViewVisible(int id, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden child takes no space; the id must belong to a
        // view inside this header, or findViewById gives null here.
        findViewById(id).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setViewImage(int id, int drawable, OnClickListener listener) {
        View view = findViewById(id);
        view.setBackgroundResource(drawable);
        view.setOnClickListener(listener);
    }
}
