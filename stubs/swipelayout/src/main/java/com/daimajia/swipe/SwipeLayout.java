// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): a row whose surface (last child) is dragged
// left to show the bottom view (first child) at the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view stays under the surface. PullOut: it moves in with the surface. */
    public enum ShowMode { LayDown, PullOut }

    /**
     * Only onOpen and onClose exist here; the library's listener also declares onStartOpen,
     * onStartClose, onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private float downX, downY, startOffset;
    private boolean dragging, open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        setOffset(open ? -bottomWidth() : 0);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void close() {
        // The surface jumps shut at once here, where the library's close() slides it back with an
        // animation.
        settle(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View b = getChildAt(0);
            b.layout(right - left - b.getMeasuredWidth(), b.getTop(), right - left, b.getBottom());
            setOffset(open ? -bottomWidth() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (track(ev)) {
            // A drag is no press: the click under it is cancelled.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(ev) || getChildCount() > 1;
    }

    /** Follows a horizontal drag; true while the event belongs to one (its last UP included). */
    private boolean track(MotionEvent ev) {
        if (getChildCount() < 2) return false;
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = getChildAt(getChildCount() - 1).getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Only a leftward drag onto the right edge is followed here; the library also
                // supports other drag edges.
                if (dragging) setOffset(Math.max(-bottomWidth(), Math.min(0, startOffset + dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = dragging;
                if (dragged) settle(getChildAt(getChildCount() - 1).getTranslationX() < -bottomWidth() / 2f);
                dragging = false;
                return dragged;
        }
        return dragging;
    }

    private int bottomWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void setOffset(float offset) {
        if (getChildCount() < 2) return;
        getChildAt(getChildCount() - 1).setTranslationX(offset);
        getChildAt(0).setTranslationX(showMode == ShowMode.PullOut ? bottomWidth() + offset : 0);
    }

    private void settle(boolean toOpen) {
        setOffset(toOpen ? -bottomWidth() : 0);
        if (open == toOpen) return;
        open = toOpen;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (toOpen) l.onOpen(this);
            else l.onClose(this);
        }
    }
}
