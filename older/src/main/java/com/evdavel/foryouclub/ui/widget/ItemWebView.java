/*
 * A WebView that refuses all touches, leaving gestures to its parent, and records its vertical
 * offset whenever its content scrolls.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ItemWebView extends WebView {

	public float oldY;
	private float oldX;
	private int scrollY;

	public ItemWebView(Context context) {
		super(context);
	}

	public ItemWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		scrollY = t;

		super.onScrollChanged(l, t, oldl, oldt);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Declining the down event means no later event of that gesture reaches this view.
		return false;
	}
}
