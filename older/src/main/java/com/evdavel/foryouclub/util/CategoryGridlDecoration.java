/*
 * Adds a fixed gap below and to the right of every item whatever its position, so edge items get
 * it too.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item 之间的间距控制
 */
public class CategoryGridlDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels for both sides.
     */
    private int space;

    public CategoryGridlDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        outRect.right = space; 
    }
}
