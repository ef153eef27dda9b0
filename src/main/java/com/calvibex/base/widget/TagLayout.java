/*
 * setAdapter moves the DataSetObserver from the old adapter to the new one and reloads. reloadTags
 * discards every child and asks the adapter for a fresh view per position. onMeasure measures each
 * child against the parent specs, then runs placeTags without layout to get the content size.
 * onLayout runs the same placeTags with the final width to position the children, so both passes
 * wrap at the same points when the widths match.
 */
package com.calvibex.base.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 标签布局: shows the adapter's views as tags, left to right, wrapping into rows, and reports
 * which tag was clicked. It rebuilds its tags whenever the adapter's data changes.
 */
public class TagLayout extends ViewGroup {

    private ListAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Both a change and an invalidation rebuild all tags from the adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first stops the old adapter from rebuilding this layout after it is
        // replaced.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        // A null adapter leaves the layout empty.
        reloadTags();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void reloadTags() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // The index is copied into a final local so that each click lambda reports its own
            // position.
            final int position = i;
            // A null convertView makes the adapter build a new view on every reload; no views are
            // reused.
            View tag = adapter.getView(i, null, this);
            // This replaces any click listener the adapter set on the view.
            tag.setOnClickListener(v -> {
                // The listener is read at click time, so setOnTagClickListener can be called after
                // setAdapter.
                if (onTagClickListener != null) onTagClickListener.onItemClick(this, v, position);
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width, nothing ever wraps and all tags go in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            // Zero used space lets each child measure against the full width; the cast to
            // MarginLayoutParams holds because checkLayoutParams accepts nothing else.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int[] size = placeTags(maxWidth, false);
        // resolveSize keeps the content size under AT_MOST, clamped to the spec, and uses the
        // spec's size under EXACTLY.
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width here is the final width minus padding, matching what onMeasure used when
        // the spec was exact.
        placeTags(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Flows the measured tags into rows no wider than maxWidth, laying them out if layout is set.
     * Returns the width and height used.
     */
    private int[] placeTags(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE tags take no space and start no new row.
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A tag wraps only if its row already holds one, so a tag wider than maxWidth still
            // sits alone at x 0. With maxWidth 300 and tags 120, 120 and 100 wide, the third wraps
            // because 240 + 100 > 300.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                // The margins sit around the child, and the child keeps its measured size.
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, x);
        }
        // The height is all finished rows plus the last row; with no visible tags, the result is 0
        // by 0.
        return new int[]{width, y + rowHeight};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Keeps every child's params a MarginLayoutParams, as placeTags and onMeasure need.
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagClickListener {
        void onItemClick(TagLayout parent, View view, int position);
    }
}
