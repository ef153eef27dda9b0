// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a tab showing its title, in the
// title's selected or normal colour.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This stub shows only the title; the library's QTabView also has an icon and a badge.
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title;

    public QTabView(Context context) {
        super(context);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 14);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad / 2, pad, pad / 2, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setTitle(new TabTitle.Builder().build());
    }

    @Override
    public void setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextSize(title.textSize);
        titleView.setTextColor(isSelected() ? title.colorSelected : title.colorNormal);
    }

    @Override
    public TabTitle getTitle() {
        return title;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        titleView.setTextColor(selected ? title.colorSelected : title.colorNormal);
    }
}
