/*
 * Lets the user drag this frame around inside its parent by changing its translation, while a
 * touch that stays within the touch slop goes to the normal click handling. Both touch entry
 * points call the shared handle method. It records the start on a down event and, once the finger
 * has moved past the slop, follows the finger and keeps the view inside the parent.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view the finger can drag around its parent; a touch that does not move is a click.
 */
public class DragableView extends FrameLayout {

    private final int touchSlop;
    /**
     * Raw screen coordinates of the down event and the translation at that moment; each move sets
     * translation to start plus finger travel.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragableView(Context context) {
        this(context, null);
    }

    public DragableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag starts, returning true here takes the gesture from the children, which then
        // get a cancel, and later events arrive in onTouchEvent.
        return handle(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean drag = handle(ev);
        // Returning true for a down keeps the rest of the gesture coming here. After a drag, super
        // is skipped, so the release is not taken as a click.
        return drag || super.onTouchEvent(ev) || ev.getAction() == MotionEvent.ACTION_DOWN;
    }

    private boolean handle(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                // Distance is measured as a straight line, so a diagonal move counts as soon as
                // its length passes the slop.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    View parent = (View) getParent();
                    float tx = startX + dx, ty = startY + dy;
                    if (parent != null) {
                        // Translation is limited to -left..parentWidth-right, keeping the view
                        // inside the parent: left 100, right 200 and parent width 1080 give
                        // -100..880.
                        tx = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), tx));
                        ty = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), ty));
                    }
                    setTranslationX(tx);
                    setTranslationY(ty);
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
