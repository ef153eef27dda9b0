/*
 * Lays its children out as full-size pages, each directly below the one before, and switches
 * between the first two by translating all children up by one layout height or back to zero.
 * Interception watches vertical drags. Once the gesture is taken, the release decides whether to
 * open or close, and setStatus moves the pages and reports a changed status.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages one above the other: the front page, and the details below it. Pulling up at the end of
 * the front page opens the details; pulling down at the top of the details closes them.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    private static final long DURATION = 300;

    private final int touchSlop;
    /**
     * Changed only in setStatus, which calls the listener only when the value really changes.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downY;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothOpen(boolean smooth) {
        setStatus(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        setStatus(Status.CLOSE, smooth);
    }

    private void setStatus(Status s, boolean smooth) {
        // Opening shifts every child up by the layout height: with height 1000, child 1 laid out
        // at 1000..2000 ends at 0..1000. The translation is applied even when the status is
        // unchanged.
        float to = s == Status.OPEN ? -getHeight() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (smooth) child.animate().translationY(to).setDuration(DURATION).start();
            else child.setTranslationY(to);
        }
        if (status != s) {
            status = s;
            if (listener != null) listener.onStatucChanged(s);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is measured at exactly the layout's own size, so each page fills it.
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - downY;
        // When closed, a pull up past the slop (dy negative) is taken only if the front page
        // cannot scroll further down. When open, a pull down is taken only if the details page is
        // at its top.
        if (status == Status.CLOSE) return dy < -touchSlop && !getChildAt(0).canScrollVertically(1);
        return dy > touchSlop && !getChildAt(1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // When the gesture was intercepted, this method never got the down, so downY comes
                // from onInterceptTouchEvent. Pages move only on release, not with the finger.
                float dy = ev.getY() - downY;
                if (status == Status.CLOSE && dy < -touchSlop) smoothOpen(true);
                else if (status == Status.OPEN && dy > touchSlop) smoothClose(true);
                return true;
            default:
                return true;
        }
    }
}
