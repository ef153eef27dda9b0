// Stand-in for the Kefu SDK's chat title bar: a back icon and a title.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final ImageView leftImage;
    private final TextView title;

    public TitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(context);
        title = new TextView(context);
        addView(leftImage);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * The listener goes on the back icon only, whereas the library's title bar puts it on the
     * whole left area around the icon.
     */
    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }
}
