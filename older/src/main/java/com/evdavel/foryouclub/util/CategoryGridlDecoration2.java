/*
 * Adds the same space above, below and right of every item, so rows stacked vertically end up
 * twice the value apart.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item 之间的间距控制
 */
public class CategoryGridlDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels.
     */
    private int space;

    public CategoryGridlDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.bottom = space;
        outRect.right = space;
    }
}
