package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.HotCategory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryHotAdapter2 extends RecyclerView.Adapter<CategoryHotAdapter2.ViewHolder> {

    private Context context;
    /**
     * Divisor used in calculateImageWidth: the screen width is reduced to three quarters, then
     * split across this many columns.
     */
    private int column = 3;
    private LinearLayout.LayoutParams params;

    private List<BannerBean> categories = new ArrayList<>();

    private OnCategoryClickListener onCategoryClickListener;
    private HotCategory category;
    /**
     * The list becomes the HotCategory's getSubCategory() result, and a null result shows as empty
     * through getItemCount. Nothing is notified here, so the caller must refresh the list itself.
     */
    public void setCategories(HotCategory category) {
        this.category = category;

        categories = category.getSubCategory();
    }

    private boolean isRecommend;

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Sets params before the ViewHolder constructor reads them for the image view.
        calculateImageWidth();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_hot, parent, false));
    }

    private void calculateImageWidth() {
        int rvWidth = XDensityUtils.getScreenWidth();
        // Example on a 720 px screen: 720*3/4 = 540, then 540/3 = 180, then 180*2/3 = 120, so each
        // image is 120x120 px; integer division drops remainders.
        int imageWidth = (rvWidth * 3 / 4) / column;
        imageWidth = imageWidth * 2 / 3;
        int height = imageWidth;
        params = new LinearLayout.LayoutParams(imageWidth, height);
    }

    public void onBindViewHolder(ViewHolder h, int position) {
        final BannerBean item = categories.get(position);
        h.categoryTv.setText(item.getTitle());
        ImageLoader.load(context, item.getImgUrl(), h.categoryIv);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onCategoryClickListener != null) {
                    // Only the tapped banner is passed on; unlike the parent-category adapter, the
                    // stored HotCategory is not sent.
                    onCategoryClickListener.onCategory(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from getSubCategory counts as zero items instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category)
        ImageView categoryIv;
        @BindView(R.id.tv_category)
        TextView categoryTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            categoryIv.setLayoutParams(params);
        }
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    public interface OnCategoryClickListener {
        void onCategory(BannerBean category);
    }

}
