/*
 * Wraps a caller's adapter so the list gets one extra row before its data and one after, each
 * holding a vertical layout that addHeaderView and addFooterView inflate into. The Wrapper adapter
 * shifts every inner position by one and answers the first and last positions itself. It also
 * passes inner change events on with the same shift, so the list stays in step. Headers and
 * footers can be added before or after the adapter is set, since the two layouts are themselves
 * the rows.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A list with a header above and a footer below its rows: layouts added by id go into the header
 * or footer parent, which the list shows as its first and last rows.
 */
public class PerfectRecyclerView extends RecyclerView {

    /**
     * View types for the two extra rows; the inner adapter must not return either value, or its
     * rows would be taken for header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final LinearLayout headerParent;
    private final LinearLayout footerParent;

    public PerfectRecyclerView(Context context) {
        this(context, null);
    }

    public PerfectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerParent = parent(context);
        footerParent = parent(context);
    }

    private static LinearLayout parent(Context context) {
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        // Unqualified LayoutParams resolves here to RecyclerView.LayoutParams, the kind a row view
        // needs; width fills the list and height follows the inflated content.
        parent.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return parent;
    }

    public PerfectRecyclerView setLayoutManagerVerticalLinear() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        return this;
    }

    public PerfectRecyclerView setAdapterPerfect(final Adapter adapter) {
        setAdapter(new Wrapper(adapter));
        return this;
    }

    public PerfectRecyclerView addHeaderView(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, headerParent, true);
        return this;
    }

    public PerfectRecyclerView addFooterView(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, footerParent, true);
        return this;
    }

    public View getHeaderParent() {
        return headerParent;
    }

    public View getFooterParent() {
        return footerParent;
    }

    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            // Inner notifications use inner positions, so each range is shifted by one for the
            // header row; moves fall back to a full refresh.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Two more than the inner count for header and footer, so an empty inner adapter still
            // shows both: header at 0, footer at 1.
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_HEADER;
            // With 3 inner rows the count is 5: position 0 is the header, 4 is the footer, and
            // 1..3 map to inner 0..2.
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View v = viewType == TYPE_HEADER ? headerParent : footerParent;
                // The holder wraps the shared layout directly; ViewHolder is abstract, hence the
                // empty anonymous subclass.
                return new ViewHolder(v) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            // Header and footer rows need no binding, since their content lives in the layouts
            // themselves.
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
