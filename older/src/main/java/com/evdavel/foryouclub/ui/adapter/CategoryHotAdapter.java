/*
 * Shows the subcategories of one parent Category as a RecyclerView list, each cell showing the
 * child's name and a square image sized from the screen width. Call setCategories and setRecommend
 * before the adapter creates views: setRecommend picks the cell layout when a cell is created, and
 * setCategories supplies the list that binding reads. A tap on a cell passes the parent category
 * and the tapped child to the registered listener, then reports the click to Sensors analytics.
 */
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
import com.evdavel.foryouclub.model.Category;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.xframe.utils.XDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryHotAdapter extends RecyclerView.Adapter<CategoryHotAdapter.ViewHolder> {

    private Context context;
    /**
     * Divisor in calculateImageWidth, so the image size assumes three cells share three quarters
     * of the screen width.
     */
    private int column = 3;
    /**
     * Rebuilt in onCreateViewHolder just before each ViewHolder is constructed, because the
     * ViewHolder constructor applies it to the image view.
     */
    private LinearLayout.LayoutParams params;

    private List<Category> categories = new ArrayList<>();

    private OnCategoryClickListener onCategoryClickListener;
    private Category category;
    /**
     * The list is the parent's getSubCategory() result, and it may be null because getItemCount
     * treats null as empty. Nothing is notified here, so the caller must refresh the RecyclerView
     * after changing data.
     */
    public void setCategories(Category category) {
        this.category = category;
        categories = category.getSubCategory();
    }

    private boolean isRecommend;

    /**
     * Read only in onCreateViewHolder, so cells that already exist keep the layout they were
     * inflated with.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // This must run before the ViewHolder is constructed, or the constructor would apply stale
        // or null params.
        calculateImageWidth();
        int resource = isRecommend ? R.layout.item_category_hot : R.layout.item_category_normal;
        return new ViewHolder(LayoutInflater.from(context).inflate(resource, parent, false));
    }

    private void calculateImageWidth() {
        int rvWidth = XDensityUtils.getScreenWidth();
        // Integer division truncates at each step: on a 1080 px screen, 1080*3/4 = 810, then 810/3
        // = 270, then 270*2/3 = 180, giving a 180x180 image.
        int imageWidth = (rvWidth * 3 / 4) / column;
        imageWidth = imageWidth * 2 / 3;
        int height = imageWidth;
        params = new LinearLayout.LayoutParams(imageWidth, height);
    }

    public void onBindViewHolder(ViewHolder h, int position) {
        final Category item = categories.get(position);
        h.categoryTv.setText(item.getName());
        ImageLoader.load(context, item.getImgUrl(), h.categoryIv);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onCategoryClickListener != null) {
                    // Sends the stored parent together with the captured child, so the listener
                    // always gets the parent set by the last setCategories call.
                    onCategoryClickListener.onCategory(category, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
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
        void onCategory(Category mainCategory, Category category);
    }

}
