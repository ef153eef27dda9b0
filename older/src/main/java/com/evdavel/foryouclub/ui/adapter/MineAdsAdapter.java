/*
 * Shows a list of AdsModel items as image rows, loading each ad's image URL into one ImageView
 * with Glide. Each row view is inflated once and then reused through a ViewHolder kept in the
 * view's tag.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.AdsModel;

import java.util.List;

public class MineAdsAdapter extends BaseAdapter {
    private List<AdsModel> adsInfo;
    private LayoutInflater layoutInflater;
    private Context context;

    public MineAdsAdapter(Context context, List<AdsModel> adsInfo) {
        this.adsInfo = adsInfo;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from the list passed to the constructor, which is kept by reference.
        return adsInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return adsInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are not used: every position returns 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a null recycled view is inflated. Otherwise the holder stored with setTag is
        // reused, which skips the findViewById lookup.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_mine_ads, parent, false);
            holder = new ViewHolder();
            holder.iv_item_mine_ad = view.findViewById(R.id.iv_item_mine_ad);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AdsModel data = adsInfo.get(i);

        // A null item or image URL loads nothing, so a reused row drops the image it showed
        // before.
        if (data != null && data.getImg_url() != null) {
            Glide.with(context).load(data.getImg_url()).into(holder.iv_item_mine_ad);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_item_mine_ad);
        }
        return view;
    }


    /**
     * It caches the single ImageView of an item_mine_ads row.
     */
    class ViewHolder {
        ImageView iv_item_mine_ad;
    }
}
