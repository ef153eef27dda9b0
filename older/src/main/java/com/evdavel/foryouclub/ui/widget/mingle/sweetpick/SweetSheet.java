/*
 * Shows a delegate's view as a bottom sheet inside a given parent by adding a full-size dimmed
 * layer to it. setDelegate puts the view in the layer, show adds the layer and slides the view up,
 * and dismiss takes the layer out again. The show flag keeps the layer added at most once. A tap
 * that reaches the layer itself, outside the view, dismisses it when background clicks are
 * enabled.
 */
package com.evdavel.foryouclub.ui.widget.mingle.sweetpick;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

/**
 * A sheet over a parent view: the delegate's view slides up from the bottom over a dimmed
 * background; a tap on the background closes it when enabled.
 */
public class SweetSheet {

    private final ViewGroup parent;
    private final FrameLayout layer;
    private CustomDelegate delegate;
    private boolean backgroundClickEnable = true;
    private boolean show;

    /**
     * The layer is built here once and reused by every show, so the background color and the
     * delegate view set before showing stay across dismissals.
     */
    public SweetSheet(ViewGroup parent) {
        this.parent = parent;
        layer = new FrameLayout(parent.getContext());
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backgroundClickEnable) dismiss();
            }
        });
    }

    public void setDelegate(CustomDelegate delegate) {
        this.delegate = delegate;
        // Drops the previous delegate's view so the layer holds at most one.
        layer.removeAllViews();
        if (delegate.customView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(delegate.fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // Clickable so taps on the sheet are consumed by it and never fall through to the
            // layer's dismissing listener.
            delegate.customView.setClickable(true);
            layer.addView(delegate.customView, lp);
        }
    }

    public void setBackgroundClickEnable(boolean enable) {
        backgroundClickEnable = enable;
    }

    public void setBackgroundEffect(DimEffect effect) {
        // Maps 0..10 onto alpha 0..255: a value of 5 gives 255 * 5 / 10 = 127.5, cut to 127, and
        // values over 10 are capped at fully opaque black.
        layer.setBackgroundColor(Color.argb((int) (255 * Math.min(10, effect.value) / 10), 0, 0, 0));
    }

    public boolean isShow() {
        return show;
    }

    public void show() {
        // Returning early keeps the layer from being added to the parent a second time.
        if (show) return;
        show = true;
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View content = delegate == null ? null : delegate.customView;
        if (content != null) {
            // Starts the view one parent height below its place so it rises from out of sight;
            // with the overshoot interpolator it passes its place and settles back.
            content.setTranslationY(parent.getHeight());
            content.animate().translationY(0).setDuration(300)
                    .setInterpolator(delegate.animationType == CustomDelegate.AnimationType.DuangAnimation ? new OvershootInterpolator() : null)
                    .start();
        }
    }

    public void dismiss() {
        if (!show) return;
        show = false;
        // There is no exit animation: the layer and its view leave at once.
        parent.removeView(layer);
    }
}
