package com.evdavel.foryouclub.ui.mine.becomevip.cardpage;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Lifts the card in front of a card pager (higher elevation) and, with scaling on, shows it larger
 * than its neighbours; both follow the swipe.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float SCALE = 0.1f;

    private final CardAdapter adapter;
    private boolean scaling;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.adapter = adapter;
    }

    public void enableScaling(boolean enable) {
        scaling = enable;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float front = 1 - Math.min(1f, Math.abs(position));
        CardView card = page.findViewById(com.evdavel.foryouclub.R.id.card_view);
        if (card != null) {
            float base = adapter.getBaseElevation();
            card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * front);
        }
        if (scaling) {
            float scale = 1 + SCALE * front;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
