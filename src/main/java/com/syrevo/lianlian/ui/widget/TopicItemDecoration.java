/*
 * Adds a gap of 16 raw pixels below every row, the last one included, leaving the other sides at
 * 0.
 */
package com.syrevo.lianlian.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TopicItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 16;
    }
}
