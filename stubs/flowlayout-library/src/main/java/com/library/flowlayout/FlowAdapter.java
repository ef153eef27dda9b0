// Stand-in for com.library.flowlayout: the items of a FlowLayout, each inflated from
// generateLayout(position) and filled by getView.
package com.library.flowlayout;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class FlowAdapter<T> {

    private final List<T> data;

    public FlowAdapter(Context context, List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    protected abstract void getView(T item, View view);

    protected abstract int generateLayout(int position);
}
