// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): what each tab of a VerticalTabLayout shows.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource for the tab's background, or 0. */
    int getBackground(int position);
}
