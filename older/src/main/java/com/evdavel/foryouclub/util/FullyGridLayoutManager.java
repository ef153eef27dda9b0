package com.evdavel.foryouclub.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that does not scroll itself: inside a scroll view it takes the height of all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
