package com.evdavel.foryouclub.ui.widget.mingle.sweetpick;

/**
 * How much a SweetSheet darkens what is behind it: 0 none, 10 fully black.
 */
public class DimEffect {

    final float value;

    public DimEffect(float value) {
        this.value = value;
    }
}
