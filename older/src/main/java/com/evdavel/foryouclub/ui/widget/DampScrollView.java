/*
 * A ScrollView that, when the user drags down while scrolled to the very top, stretches the height
 * of a header view in proportion to the drag and animates it back on release. The header is set
 * with setZoomView or, by default, taken from the first child of the inner layout once inflation
 * finishes. onTouchEvent turns finger movement into a stretch distance, setZoom applies it as a
 * new height, and replyView animates the stretch back to zero. On release, a stretch taller than
 * 100 pixels also fires the refresh listener. Scroll changes are forwarded to an optional scroll
 * listener.
 */
package com.evdavel.foryouclub.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class DampScrollView extends ScrollView {
	/**
	 * 手指滑动的Y坐标
	 */
	private float y = 0;

	private View zoomView;
	/**
	 * zoomView初始的宽度
	 */
	private int zoomViewWidth = 0;
	/**
	 * zoomView初始的高度
	 */
	private int zoomViewHeight = 0;

	/**
	 * 是否正在放大
	 */
	private boolean mScaling = false;
	/**
	 * 放大比率
	 */
	private float mScaleRatio = 0.4f;
	/**
	 * 放大上限倍数
	 */
	private float mScaleTimes = 2.0f;
	/**
	 * 回弹所用时间比率
	 */
	private float mReplyRatio = 1.0f;
	private OnScrollListener onScrollListener;
	public DampScrollView(Context context) {
		super(context);
	}

	public DampScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DampScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setZoomView(View zoomView) {
		this.zoomView = zoomView;
	}


	public void setmScaleRatio(float mScaleRatio) {
		this.mScaleRatio = mScaleRatio;
	}

	/**
	 * The int argument is widened to the float cap that setZoom compares the width ratio against.
	 */
	public void setmScaleTimes(int mScaleTimes) {
		this.mScaleTimes = mScaleTimes;
	}

	public void setmReplyRatio(float mReplyRatio) {
		this.mReplyRatio = mReplyRatio;
	}

	/**
	 * 在这里获取到需要变大控件的引用
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Turns off the platform over-scroll effect, so the header stretch is the only pull-down
		// feedback.
		setOverScrollMode(OVER_SCROLL_NEVER);
		if (getChildAt(0) != null && getChildAt(0) instanceof ViewGroup) {
			if (zoomView == null) {
				ViewGroup mInnerLayout = (ViewGroup) getChildAt(0);
				if (mInnerLayout.getChildCount() > 0) {
					zoomView = mInnerLayout.getChildAt(0);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Sizes are captured on the first touch rather than at inflation, because the header has
		// no measured size until layout has run.
		if (zoomView != null && (zoomViewWidth <= 0 || zoomViewHeight <= 0)) {
			zoomViewWidth = zoomView.getMeasuredWidth();
			zoomViewHeight = zoomView.getMeasuredHeight();
		}

		// With no header, or a header not yet measured, the view scrolls normally.
		if (zoomView == null || zoomViewWidth <= 0 || zoomViewHeight <= 0) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		/**
		 * 手指离开后恢复到原来的状态
		 */
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mScaling = false;
				replyView();
				break;
			/**
			 * 手指移动的时候更新zoomView的宽高
			 */
			case MotionEvent.ACTION_MOVE:
				// Until stretching starts, each move at scroll offset 0 resets the baseline, so
				// the drag is measured from where the top was reached; moves below the top scroll
				// normally.
				if (!mScaling) {
					if (getScrollY() == 0) {
						y = event.getY();
					} else {
						break;
					}
				}
				// Example with the default ratio 0.4: a 100 px drag below the baseline gives a
				// distance of 40.
				int distance = (int) ((event.getY() - y) * mScaleRatio);
				if (distance < 0) {// 拉到正常大小时,不能在往上移动zoomView
					break;
				}

				mScaling = true;
				setZoom(distance);
				// Consuming the event stops the ScrollView from also scrolling while the header is
				// stretched.
				return true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * @param f 放大距离
	 */
	private void setZoom(float f) {
		// Example with width 400: f above 400 makes (400 + f) / 400 exceed the default cap of 2,
		// so larger stretches are ignored and the last height stays.
		if ((float) ((double) (zoomViewWidth + f) / zoomViewWidth) > mScaleTimes) {
			return;
		}
		ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
		lp.width = zoomViewWidth;
		// The height grows by the same ratio as a width of width + f would, keeping the aspect
		// ratio: width 400, height 200, f 40 gives 220.
		lp.height = (int) (((zoomViewWidth + f) / zoomViewWidth) * zoomViewHeight);
		// The cast requires the header's parent to use margin-capable layout params, or it throws
		// ClassCastException.
		MarginLayoutParams mlp = (MarginLayoutParams) lp;
		mlp.setMargins(-(lp.width - zoomViewWidth) / 2, 0, 0, 0);
		zoomView.setLayoutParams(lp);
	}

	/**
	 * 回弹动画
	 */
	@SuppressLint("NewApi")
	private void replyView() {

		// Extra height over the original; the animation below turns it back into setZoom's width
		// units, so 20 extra px on a 400×200 header animates from 40 to 0 over mReplyRatio × 20
		// ms.
		final float distance = zoomView.getMeasuredHeight() - zoomViewHeight;
		// 设置动画
		ValueAnimator mAnimator = ObjectAnimator
				.ofFloat(distance * zoomViewWidth / zoomViewHeight, 0.0F).setDuration(
						(long) (mReplyRatio * distance));
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float f = (Float) animation.getAnimatedValue();
				setZoom(f);
			}
		});

		mAnimator.start();
		// The check uses the stretch at release and runs right after the animation starts, not
		// after it ends.
		if(distance>100) {
			if(onRefreshListener!=null) onRefreshListener.refresh();

		}
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if(onScrollListener!=null){
			onScrollListener.onScroll(l,t,oldl,oldt);
		}
	}

	public interface OnScrollListener {
		void onScroll(int l, int t, int oldl, int oldt);
	}
	public void setOnScrollListener(
			OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}
	private OnRefresh onRefreshListener;

	public interface OnRefresh {
		void refresh();
	}

	public void setOnRefreshListener(
			OnRefresh onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}
}
