package com.evdavel.foryouclub.ui.mine.becomevip.cardpage;

import android.support.v7.widget.CardView;

/**
 * A pager of cards: the card views and their resting elevation, which ShadowTransformer raises for
 * the card in front.
 */
public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
