// Stand-in for com.library.flowlayout: a FlowLayout of one row; children that do not fit are not shown.
package com.library.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class LineFlowLayout extends FlowLayout {

    public LineFlowLayout(Context context) {
        this(context, null);
    }

    public LineFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxRows = 1;
    }
}
