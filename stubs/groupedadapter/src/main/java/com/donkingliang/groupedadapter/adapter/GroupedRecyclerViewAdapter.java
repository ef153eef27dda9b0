// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a RecyclerView adapter
// of groups, each an optional header, its children and an optional footer, laid out as one list.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    private static final int TYPE_HEADER = 1, TYPE_FOOTER = 2, TYPE_CHILD = 3;
    private static final int HEADER = -1, FOOTER = -2;

    private final Context context;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int position = childPosition + (hasHeader(groupPosition) ? 1 : 0);
        for (int g = 0; g < groupPosition; g++) position += groupSize(g);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += groupSize(g);
        return count;
    }

    /**
     * Only these three view types exist here, one per row kind; the library also lets subclasses
     * return their own header, footer and child types for each group.
     */
    @Override
    public int getItemViewType(int position) {
        int row = locate(position)[1];
        return row == HEADER ? TYPE_HEADER : row == FOOTER ? TYPE_FOOTER : TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
        if (viewType == TYPE_CHILD) {
            // Only child rows get a click listener here; the library also offers header and footer
            // click listeners.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onChildClickListener == null || position == RecyclerView.NO_POSITION) return;
                    int[] at = locate(position);
                    onChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, at[0], at[1]);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == HEADER) onBindHeaderViewHolder(holder, at[0]);
        else if (at[1] == FOOTER) onBindFooterViewHolder(holder, at[0]);
        else onBindChildViewHolder(holder, at[0], at[1]);
    }

    private int groupSize(int group) {
        return getChildrenCount(group) + (hasHeader(group) ? 1 : 0) + (hasFooter(group) ? 1 : 0);
    }

    /** The group of a list position, and its child index there (or HEADER / FOOTER). */
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            if (hasHeader(g) && position-- == 0) return new int[]{g, HEADER};
            int children = getChildrenCount(g);
            if (position < children) return new int[]{g, position};
            position -= children;
            if (hasFooter(g) && position-- == 0) return new int[]{g, FOOTER};
        }
        throw new IndexOutOfBoundsException("no row at this position");
    }
}
