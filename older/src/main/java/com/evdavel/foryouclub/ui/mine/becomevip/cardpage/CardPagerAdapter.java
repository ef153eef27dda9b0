/*
 * Feeds a ViewPager one CardView page per SubBanner and keeps the card shown at each position in
 * the views list, so ShadowTransformer can reach it through getCardViewAt. data and views always
 * have the same length: addCardItem adds a null slot for each banner, instantiateItem fills that
 * slot and destroyItem empties it again. The resting elevation is read from the first card
 * inflated, and every card's maximum elevation is set to eight times it. A tap on a card passes
 * that card's banner to the listener, if one is set.
 */
package com.evdavel.foryouclub.ui.mine.becomevip.cardpage;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.SubBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP activity cards: one card a banner; a tap reports the banner.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    public interface OnItemClickListener {
        void onItemClick(SubBanner bannerSub);
    }

    private final List<SubBanner> data = new ArrayList<>();
    /**
     * Null at every position whose page is not instantiated right now, so getCardViewAt returns
     * null there.
     */
    private final List<CardView> views = new ArrayList<>();
    /**
     * Stays 0 until a card is inflated, and getBaseElevation returns 0 before that.
     */
    private float baseElevation;
    private OnItemClickListener onItemClickListener;

    public void addCardItem(List<SubBanner> items) {
        for (SubBanner item : items) {
            data.add(item);
            views.add(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_card_pager, container, false);
        container.addView(view);
        // final so that the click listener below can capture this position's banner.
        final SubBanner banner = data.get(position);
        CardView cardView = view.findViewById(R.id.card_view);
        ImageView imageIv = view.findViewById(R.id.iv_card);
        ImageLoader.load(container.getContext(), banner.getImg_url(), imageIv);
        // Only the first non-zero elevation is kept. For example, a layout elevation of 2 gives
        // every card a max elevation of 16, which is the height the front card is raised to. If
        // the layout elevation is 0, it is read again for each card.
        if (baseElevation == 0) baseElevation = cardView.getCardElevation();
        cardView.setMaxCardElevation(baseElevation * MAX_ELEVATION_FACTOR);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(banner);
            }
        });
        views.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.set(position, null);
    }
}
