// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a scrolling column of tabs; the
// selected tab's fragment is shown in the container, the others are hidden.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabs;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private List<Fragment> fragments;
    private Fragment shown;
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** One tab per adapter position; tab i shows fragments.get(i) in the container. The first is selected. */
    public void setupWithFragment(FragmentManager manager, int containerResid, List<Fragment> fragments, TabAdapter adapter) {
        if (fragmentManager != null && !added.isEmpty()) {
            FragmentTransaction t = fragmentManager.beginTransaction();
            for (Fragment f : added) t.remove(f);
            t.commit();
        }
        added.clear();
        shown = null;
        selected = -1;
        fragmentManager = manager;
        containerId = containerResid;
        this.fragments = fragments;
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new QTabView(getContext());
            // Only the title and background are applied; getBadge and getIcon are never called,
            // whereas the library's tabs show a badge and an icon.
            tab.setTitle(adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) tab.setBackgroundResource(adapter.getBackground(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, true);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) select(0, false);
    }

    private void select(int position, boolean notify) {
        TabView tab = (TabView) tabs.getChildAt(position);
        if (position != selected) {
            FragmentTransaction t = fragmentManager.beginTransaction();
            if (shown != null) t.hide(shown);
            shown = fragments.get(position);
            if (added.contains(shown)) {
                t.show(shown);
            } else {
                t.add(containerId, shown);
                added.add(shown);
            }
            t.commit();
            if (selected >= 0) tabs.getChildAt(selected).setSelected(false);
            // No indicator is drawn here; the library marks the selected tab with an indicator
            // bar.
            tab.setSelected(true);
        }
        boolean reselected = position == selected;
        selected = position;
        if (!notify) return;
        for (OnTabSelectedListener l : listeners) {
            if (reselected) l.onTabReselected(tab, position);
            else l.onTabSelected(tab, position);
        }
    }
}
