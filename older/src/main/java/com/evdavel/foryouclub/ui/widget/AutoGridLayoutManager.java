/*
 * Sizes a RecyclerView from its first item: the height is the first child's measured height times
 * the span count, and the width is whatever width the parent offers. The size is worked out on the
 * first measure that has items and is then reused for every later measure.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AutoGridLayoutManager extends GridLayoutManager {

    /**
     * Cached size; a height of 0 or less means it has not been worked out yet.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if(measuredHeight <= 0) {
            if(state.getItemCount() > 0) {
                View view = recycler.getViewForPosition(0);
                if(view != null) {
                    // Measures the child with no extra used space, so it takes its own natural
                    // height.
                    measureChild(view, 0, 0);
                    measuredWidth = View.MeasureSpec.getSize(widthSpec);
                    // Example: a 120px item in a 3-span grid gives a height of 360px.
                    measuredHeight = view.getMeasuredHeight() * getSpanCount();
                }
            }
        }
        // Until an item exists, this sets a size of 0 by 0.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
