/*
 * Wraps ViewAnimationUtils circular reveals to show or hide a view and to start an Activity behind
 * an expanding overlay. Below Lollipop, show, hide and the main startActivityForResult skip
 * animation and only set visibility or start the target directly. The Activity path runs in order:
 * an ImageView covering the decor view grows from the trigger view's centre, the target starts
 * when that ends, and 1000 ms later the overlay shrinks back and is removed. Every other Activity
 * overload funnels into the seven-argument startActivityForResult, passing PERFECT_MILLS, which
 * that method scales by reveal size.
 */
package com.evdavel.foryouclub.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularAnimUtil {
	/**
	 * Default start radius for show and end radius for hide, so the circle grows from or shrinks
	 * to a point.
	 */
	public static final int MINI_RADIUS = 0;
	/**
	 * Default duration in milliseconds; startActivityForResult treats exactly this value as a
	 * request to scale the duration.
	 */
	public static final long PERFECT_MILLS = 618;

	/**
	 * 圆形显示view
	 * 
	 * @param view
	 *            需要圆形显示的view
	 * @param startRadius
	 *            起始半径
	 * @param durationMills
	 *            动画执行时间
	 */
	@SuppressLint("NewApi")
	public static void show(View view, float startRadius, long durationMills) {
		// Android 5.0+ 才有完美的效果, 没办法~
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			// Pre-Lollipop the view just appears with no animation.
			view.setVisibility(View.VISIBLE);
			return;
		}
		// Centre in the view's own coordinates, as createCircularReveal expects.
		int cx = view.getWidth() / 2;
		int cy = view.getHeight() / 2;
		int width = view.getWidth();
		int height = view.getHeight();

		// 勾股定理算斜边
		double finalRadius = Math.sqrt(width * width + height * height);

		// End radius is the full diagonal plus one to cover int truncation, e.g. 300x400 gives
		// sqrt(250000)=500, so 501; from the centre this reaches past the corners, which lie half
		// a diagonal away.
		Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy,
				startRadius, (int)finalRadius+1);

		// Made visible after the animator exists and before it starts, so the growing circle is
		// drawn.
		view.setVisibility(View.VISIBLE);

		anim.setDuration(durationMills);
		anim.start();
	}

	/**
	 * 圆形隐藏view
	 * 
	 * @param view
	 *            需要圆形隐藏的view
	 * @param finalRadius
	 *            最终半径
	 * @param durationMills
	 *            动画执行时间
	 */
	@SuppressLint("NewApi")
	public static void hide(final View view, float finalRadius,
			long durationMills) {
		// Android 5.0+ 才有完美的效果, 没办法~
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			// Pre-Lollipop the view hides at once; INVISIBLE keeps its layout space.
			view.setVisibility(View.INVISIBLE);
			return;
		}

		int cx = view.getWidth() / 2;
		int cy = view.getHeight() / 2;
		int width = view.getWidth();
		int height = view.getHeight();
		// Starts from the full diagonal plus one, mirroring show, and shrinks to finalRadius.
		double startRadius = Math.sqrt(width * width + height * height);
		Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy,
				(int)startRadius+1, finalRadius);
		anim.setDuration(durationMills);

		// A reveal only clips drawing, so the view must become INVISIBLE when the shrink ends or
		// it would draw fully again.
		anim.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				view.setVisibility(View.INVISIBLE);
			}
		});
		anim.start();
	}

	/**
	 * 带圆形切换效果的Activity 跳转
	 * 
	 * @param thisActivity
	 * @param intent
	 * @param requestCode
	 * @param bundle
	 * @param triggerView
	 *            从该View 中心开始圆形揭露
	 * @param color
	 *            过渡时覆盖在界面上的图片资源
	 * @param durationMills
	 *            动画执行时间
	 */
	@SuppressLint("NewApi")
	public static void startActivityForResult(final Activity thisActivity,
			final Intent intent, final Integer requestCode,
			final Bundle bundle, final View triggerView, final int color,
			final long durationMills) {
		// Android 5.0+ 才有完美的效果, 没办法~
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			// Without reveal support the target starts directly.
			if (requestCode == null) {
				// A null requestCode means a plain start; otherwise the bundle decides which
				// startActivityForResult overload runs.
				thisActivity.startActivity(intent);
			} else if (bundle == null) {
				thisActivity.startActivityForResult(intent, requestCode);
			} else {
				thisActivity.startActivityForResult(intent, requestCode, bundle);
			}
			return;
		}
		// The overlay sits on the decor view, so the trigger's centre is taken in window
		// coordinates rather than relative to its parent.
		int vLoc[] = new int[2];
		triggerView.getLocationInWindow(vLoc);
		final int cx = vLoc[0] + triggerView.getWidth() / 2;
		final int cy = vLoc[1] + triggerView.getHeight() / 2;
		// The color argument is applied as an image resource via setImageResource, cropped to
		// fill.
		final ImageView view = new ImageView(thisActivity);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		view.setImageResource(color);
		final ViewGroup decorView = (ViewGroup) thisActivity.getWindow()
				.getDecorView();
		int width = decorView.getWidth();
		int height = decorView.getHeight();
		// Added at the decor view's current size, so the window must already be laid out.
		decorView.addView(view, width, height);
		// The radius must reach the corner farthest from the centre, e.g. 1080x1920 with cx=900,
		// cy=300 gives max_x=900, max_y=1620, sqrt(3434400)=1853.2, so 1854.
		int max_x = Math.max(cx, width - cx);
		int max_y = Math.max(cy, height - cy);
		final int finalRadius = (int) Math.sqrt(max_x * max_x + max_y * max_y)+1;
		Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy,
				0F, finalRadius);
		// Full diagonal, used only to scale the default duration: 1080x1920 gives 2203, so the
		// example above runs 1854/2203*618≈520 ms; any other duration is used unchanged.
		int startRadius = (int) Math.sqrt(width * width + height * height)+1;
		// 默认时长按揭露半径占整屏对角线的比例缩放
		final long finalDurationMills = durationMills == PERFECT_MILLS ? (long) (1.0 * finalRadius / startRadius * PERFECT_MILLS) : durationMills;
		anim.setDuration(finalDurationMills);

		// The target starts only once the overlay fully covers the window, hiding the switch
		// behind it.
		anim.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (requestCode == null) {
					thisActivity.startActivity(intent);
				} else {
					if (bundle == null) {
						thisActivity.startActivityForResult(intent,
								requestCode);
					} else {
						thisActivity.startActivityForResult(intent,
								requestCode, bundle);
					}
				}
				// Replaces the default window transition with fades.
				thisActivity.overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);

				// After a fixed 1000 ms the overlay, still on this Activity's decor view, shrinks
				// back to the trigger centre over the same duration and is then removed.
				triggerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						Animator originAnim = ViewAnimationUtils
								.createCircularReveal(view, cx, cy,
										finalRadius, 0F);
						originAnim.setDuration(finalDurationMills);

						originAnim.addListener(new AnimatorListenerAdapter() {

							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								try {
									// Removal errors are printed rather than thrown out of the
									// animation callback.
									decorView.removeView(view);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						});

						originAnim.start();
					}
				}, 1000);

			}

		});
		anim.start();
	}

	/**
	 * 带圆形切换效果的Activity 跳转
	 * 
	 * @param thisActivity
	 * @param intent
	 * @param requestCode
	 * @param view
	 *            从该View 中心开始圆形揭露
	 * @param color
	 *            过渡时覆盖在界面上的图片资源
	 */
	public static void startActivityForResult(final Activity thisActivity,
			final Intent intent, final Integer requestCode, final View view,
			final int color) {
		// Passes no options bundle and the scaled default duration.
		startActivityForResult(thisActivity, intent, requestCode, null, view,
				color, PERFECT_MILLS);
	}

	/**
	 * 带圆形切换效果的Activity 跳转
	 * 
	 * @param thisActivity
	 * @param intent
	 * @param view
	 *            从该View 中心开始圆形揭露
	 * @param color
	 *            过渡时覆盖在界面上的图片资源
	 * @param durationMills
	 *            动画执行时间
	 */
	public static void startActivity(final Activity thisActivity,
			final Intent intent, final View view, final int color,
			final long durationMills) {
		// A null requestCode makes the main method use plain startActivity.
		startActivityForResult(thisActivity, intent, null, null, view, color,
				durationMills);
	}

	/**
	 * 带圆形切换效果的Activity 跳转
	 * 
	 * @param thisActivity
	 * @param intent
	 * @param view
	 *            从该View 中心开始圆形揭露
	 * @param color
	 *            过渡时覆盖在界面上的图片资源
	 */
	public static void startActivity(final Activity thisActivity,
			final Intent intent, final View view, final int color) {
		// Same as above with the scaled default duration.
		startActivityForResult(thisActivity, intent, null, null, view, color,
				PERFECT_MILLS);
	}

	/**
	 * 带圆形切换效果的Activity 跳转
	 * 
	 * @param thisActivity
	 * @param cls
	 * @param view
	 *            从该View 中心开始圆形揭露
	 * @param color
	 *            过渡时覆盖在界面上的图片资源
	 */
	public static void startActivity(final Activity thisActivity,
			final Class<?> cls, final View view, final int color) {
		// Builds an explicit Intent for cls, with no request code or bundle.
		Intent intent = new Intent(thisActivity, cls);
		startActivityForResult(thisActivity, intent, null, null, view, color,
				PERFECT_MILLS);
	}

	/**
	 * 圆形显示view
	 * 
	 * @param view
	 *            需要圆形显示的view
	 */
	public static void show(View view) {
		// Grows from a point over 618 ms.
		show(view, MINI_RADIUS, PERFECT_MILLS);
	}

	/**
	 * 圆形隐藏view
	 * 
	 * @param view
	 *            需要圆形隐藏的view
	 */
	public static void hide(View view) {
		// Shrinks to a point over 618 ms, then becomes INVISIBLE.
		hide(view, MINI_RADIUS, PERFECT_MILLS);
	}
}
