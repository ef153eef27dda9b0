// Stand-in for zcw ToggleButton (com.zcw.togglebutton): an on/off switch. A tap or toggleOff()
// switches it and reports to OnToggleChanged; setToggleOn/setToggleOff only set it.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean toggleOn;
    private OnToggleChanged onToggleChanged;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn() {
        set(true, false);
    }

    public void setToggleOff() {
        set(false, false);
    }

    /** The switch here has no animation, so animate changes nothing. */
    public void setToggleOff(boolean animate) {
        set(false, false);
    }

    public void toggleOff() {
        set(false, true);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    @Override
    public boolean performClick() {
        set(!toggleOn, true);
        return super.performClick();
    }

    private void set(boolean on, boolean report) {
        toggleOn = on;
        // Every change redraws at once in the new state, where the library can slide the spot over
        // with a spring animation.
        invalidate();
        if (report && onToggleChanged != null) onToggleChanged.onToggle(on);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(toggleOn ? 0xFF4EBB7F : 0xFFDADBDA);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toggleOn ? w - r : r, r, r - h / 15, paint);
    }
}
