/*
 * Feeds a ViewPager one page per VipPowerModel. addCardItem appends models, instantiateItem
 * inflates a page, adds it to the container and loads the model's big image into it, and
 * destroyItem removes the page again. Each page view is also the key object handed back to the
 * pager, so isViewFromObject is a plain identity check. A tap on any page calls the one listener
 * with no argument, and does nothing while no listener is set.
 */
package com.evdavel.foryouclub.ui.mine.becomevip.cardpage;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.VipPowerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP benefits, one full picture a page; a tap on a page reports it.
 */
public class BigCardPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick();
    }

    private final List<VipPowerModel> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Appends only and does not notify the pager, so once the adapter is attached the caller must
     * call notifyDataSetChanged after adding.
     */
    public void addCardItem(List<VipPowerModel> items) {
        data.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_big_card_pager, container, false);
        // The page is added by hand because inflate was told not to attach it, and destroyItem
        // removes this same view.
        container.addView(view);
        ImageView imageIv = view.findViewById(R.id.iv_big_card);
        ImageLoader.load(container.getContext(), data.get(position).getBig_image_url(), imageIv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
