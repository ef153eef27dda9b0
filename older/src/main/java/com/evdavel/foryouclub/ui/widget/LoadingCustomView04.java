/*
 * Draws a pill-shaped bar whose filled part follows the percentage given to setProgress.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sold-percentage bar: a rounded track filled to progress (0..100).
 */
public class LoadingCustomView04 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public LoadingCustomView04(Context context) {
        this(context, null);
    }

    public LoadingCustomView04(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so -5 draws as 0 and 120 as 100; invalidate schedules
        // the redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFFFE0C2);
        canvas.drawRoundRect(rect, r, r, paint);
        // The fill reuses the full-height rect with its right edge cut to the percentage, so width
        // 200 at 35 ends at 70. It is drawn over the track with the same corner radius.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(0xFFFF8300);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
