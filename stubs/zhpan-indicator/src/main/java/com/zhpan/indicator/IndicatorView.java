// Stand-in for zhpan IndicatorView: a row of page dots with the current page's dot highlighted.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    /**
     * Colours and dot size are fixed in this stub, whereas zhpan's IndicatorView lets callers set
     * the slider colours and width.
     */
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int CHECKED_COLOR = 0xFF666666;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 6 * getResources().getDisplayMetrics().density;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
                invalidate();
            }
        });
    }

    // Dots and the gaps between them are all one dot wide.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(2 * pageSize - 1, 0) * dot) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - (2 * pageSize - 1) * dot) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(left + (2 * i + 0.5f) * dot, cy, dot / 2, paint);
        }
    }
}
