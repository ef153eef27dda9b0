/*
 * Keeps its grandparent view from intercepting touch gestures while the user scrolls it. It gives
 * control back only when the user drags downward while the content is at its top, so an outer
 * container can respond to that pull.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class WebScrollView extends ScrollView{
	public float oldY;
	private float oldX;
	private GestureDetector mGestureDetector;
	/**
	 * Vertical scroll offset updated by onScrollChanged; 0 means the content is at its top.
	 */
	private int scrollY;

	public WebScrollView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with the grandparent barred from intercepting.
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);

                oldY = ev.getY();
                oldX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // 判断是否是下拉的滑动
                float deltaY = ev.getY() - oldY;
                float deltaX = ev.getX();
                // 如果是下拉的滑动，并且滑动到顶部的时候，让父容器拦截它的触摸事件
                if (deltaY > 0 && scrollY == 0) {
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(ev);
    }

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		scrollY = t;
		super.onScrollChanged(l, t, oldl, oldt);
	}
}
