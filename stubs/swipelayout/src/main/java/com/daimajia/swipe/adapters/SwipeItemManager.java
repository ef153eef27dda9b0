// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): keeps the bound rows' SwipeLayouts, lets
// one row be open at a time, and closes a layout when it is bound to another position.
package com.daimajia.swipe.adapters;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public class SwipeItemManager {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new LinkedHashSet<>();

    SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        int id = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = view.findViewById(id);
        Object bound = layout.getTag(id);
        if (bound == null) {
            layout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    // This stub always keeps a single open row, with no mode to change; the
                    // library's manager also has a Multiple mode.
                    for (SwipeLayout other : shownLayouts.toArray(new SwipeLayout[0])) {
                        if (other != opened) other.close();
                    }
                }
            });
        } else if ((Integer) bound != position) {
            layout.close();
        }
        layout.setTag(id, position);
        shownLayouts.add(layout);
    }

    public void closeAllItems() {
        for (SwipeLayout layout : shownLayouts.toArray(new SwipeLayout[0])) layout.close();
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }
}
