package com.evdavel.foryouclub.ui.widget.mingle.sweetpick;

import android.view.View;

/**
 * What a SweetSheet shows: a custom view, slid up from the bottom (with a little overshoot for
 * DuangAnimation).
 */
public class CustomDelegate {

    public enum AnimationType {
        AlphaAnimation, DuangAnimation
    }

    final boolean fullWidth;
    final AnimationType animationType;
    View customView;

    public CustomDelegate(boolean fullWidth, AnimationType animationType) {
        this.fullWidth = fullWidth;
        this.animationType = animationType;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }
}
