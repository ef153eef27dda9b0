package com.talvalia.bottompopupwindowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup over its screen that shows one of its children at the bottom; a tap beside it closes it.
 */
public class BottomPopupWindowView extends FrameLayout {

    public BottomPopupWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Shows this child (added here before) and hides the others. */
    public void show(View content) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == content ? VISIBLE : GONE);
        }
        content.setClickable(true);
        ((LayoutParams) content.getLayoutParams()).gravity = android.view.Gravity.BOTTOM;
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
