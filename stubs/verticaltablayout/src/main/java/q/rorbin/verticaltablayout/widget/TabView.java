// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): one tab of a VerticalTabLayout.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout implements ITabView {

    public TabView(Context context) {
        super(context);
    }
}
