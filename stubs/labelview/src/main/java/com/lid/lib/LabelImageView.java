// Stand-in for LabelView (com.lid.lib): an ImageView with a corner label.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LabelImageView extends ImageView {

    private final LabelViewHelper label;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Label attributes given in attrs are not read here, so the label starts from the helper's
        // defaults, whereas LabelView takes them from the layout XML.
        label = new LabelViewHelper(context, this);
    }

    public void setLabelText(String text) {
        label.text = text;
        invalidate();
    }

    public void setLabelTextColor(int color) {
        label.textColor = color;
        invalidate();
    }

    /** Size in pixels. */
    public void setLabelTextSize(int size) {
        label.textSize = size;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        label.backgroundColor = color;
        invalidate();
    }

    /** 1 left-top, 2 right-top, 3 left-bottom, 4 right-bottom. */
    public void setLabelOrientation(int orientation) {
        label.orientation = orientation;
        invalidate();
    }

    public void setLabelVisual(boolean visual) {
        label.visual = visual;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        label.draw(canvas);
    }
}
