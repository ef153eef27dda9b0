// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a row holder that
// finds its views by id once and keeps them.
package com.donkingliang.groupedadapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /**
     * These setters return nothing here; the library's BaseViewHolder returns the holder so calls
     * can be chained.
     */
    public void setText(int id, String text) {
        this.<TextView>get(id).setText(text);
    }

    public void setTextColor(int id, int color) {
        this.<TextView>get(id).setTextColor(color);
    }

    public void setBackgroundRes(int id, int backgroundRes) {
        get(id).setBackgroundResource(backgroundRes);
    }
}
