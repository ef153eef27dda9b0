/*
 * Puts a fixed gap below every item, the last one included, leaving the other sides unchanged.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item 之间的间距控制
 */
public class CommBottomDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels.
     */
    private int space;

    public CommBottomDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
