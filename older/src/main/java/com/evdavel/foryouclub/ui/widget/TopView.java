/*
 * Draws bitmaps flying along quadratic curves on a full-size view laid over an activity's decor
 * view. Each add call puts an AnimationInfo into the shared flying list and runs its own animator,
 * which moves the info's current point and asks for a redraw. onDraw paints every listed bitmap
 * centred on its point, and when an animation ends its info is removed and its callback runs.
 */
package com.evdavel.foryouclub.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent layer over an activity's window that flies pictures along a curve (from p0 past p1
 * to p2, window coordinates), e.g. a goods picture into the cart, and calls back when each lands.
 */
public class TopView extends View {

    /**
     * Length of each flight in milliseconds.
     */
    private static final long DURATION = 600;

    public interface AnimationCallback {
        void animationEnd();
    }

    public static class AnimationInfo {
        Bitmap bitmap;
        PointF p0, p1, p2;
        AnimationCallback callback;
        /**
         * Current point on the curve, written by the animator and read by onDraw.
         */
        final PointF now = new PointF();

        public static class Builder {
            private final AnimationInfo info = new AnimationInfo();

            public Builder bitmap(Bitmap bitmap) {
                info.bitmap = bitmap;
                return this;
            }

            public Builder p0(PointF p0) {
                info.p0 = p0;
                return this;
            }

            public Builder p1(PointF p1) {
                info.p1 = p1;
                return this;
            }

            public Builder p2(PointF p2) {
                info.p2 = p2;
                return this;
            }

            public Builder callback(AnimationCallback callback) {
                info.callback = callback;
                return this;
            }

            /**
             * Returns the same instance on each call. p0, p1 and p2 must be set before add, since
             * the update listener reads all three.
             */
            public AnimationInfo create() {
                return info;
            }
        }
    }

    private final List<AnimationInfo> flying = new ArrayList<>();

    public TopView(Context context) {
        super(context);
    }

    public static TopView attach2Window(Activity activity) {
        TopView view = new TopView(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Filling the decor view lines this view's coordinates up with the window's, which the
        // curve points use.
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Call on the main thread: the animator runs its listeners on the thread that started it, and
     * they invalidate this view.
     */
    public void add(final AnimationInfo info) {
        flying.add(info);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue(), u = 1 - t;
                // Quadratic Bezier point (1-t)²p0 + 2t(1-t)p1 + t²p2. With p0 (0,0), p1 (100,0)
                // and p2 (100,100) at t 0.5, x = 50 + 25 = 75 and y = 25.
                info.now.x = u * u * info.p0.x + 2 * t * u * info.p1.x + t * t * info.p2.x;
                info.now.y = u * u * info.p0.y + 2 * t * u * info.p1.y + t * t * info.p2.y;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The info is removed and a redraw is requested before the callback runs.
                flying.remove(info);
                invalidate();
                if (info.callback != null) {
                    info.callback.animationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (AnimationInfo info : flying) {
            // An info without a bitmap is not drawn, but it still animates and calls back.
            if (info.bitmap != null) {
                canvas.drawBitmap(info.bitmap, info.now.x - info.bitmap.getWidth() / 2f, info.now.y - info.bitmap.getHeight() / 2f, null);
            }
        }
    }
}
