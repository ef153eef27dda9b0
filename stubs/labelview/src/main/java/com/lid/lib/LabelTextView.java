// Stand-in for LabelView (com.lid.lib): a TextView with a corner label.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class LabelTextView extends TextView {

    private final LabelViewHelper label;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // As in LabelImageView, layout label attributes are ignored and the helper's defaults
        // apply.
        label = new LabelViewHelper(context, this);
    }

    public void setLabelText(String text) {
        label.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        label.draw(canvas);
    }
}
