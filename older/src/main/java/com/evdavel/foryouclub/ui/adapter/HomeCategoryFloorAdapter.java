/*
 * Shows a list of category floors, each row holding a name, a title and a nested two-column grid
 * of that floor's goods. The caller passes the floors to setFloors and a click listener to
 * setOnGoodsClickListener. The listener is handed to each nested CategoryInfoAdapter when a row is
 * bound, so goods clicks reach it only in rows bound after it is set. The Context captured when
 * rows are created is shared with the holders, which use it to build their grid layout managers.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.HomeCategoryFloor;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryFloorAdapter extends RecyclerView.Adapter<HomeCategoryFloorAdapter.ViewHolder> {
    private List<HomeCategoryFloor> floors = new ArrayList<>();
    private Context context;
    private CategoryInfoAdapter.OnGoodsClickListener onGoodsClickListener;

    /**
     * Stores the reference only; nothing here refreshes the view, and getItemCount reads the new
     * list on the next layout, so a null list makes it throw.
     */
    public void setFloors(List<HomeCategoryFloor> floors) {
        this.floors = floors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for initFloorGoods, which builds its grid layout managers from it; it is set here
        // because no constructor receives a Context.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeCategoryFloor bean = floors.get(position);
        holder.categoryNameTv.setText(bean.getName());
        holder.categoryContentTv.setText(bean.getTitle());
        // A new nested adapter is built on every bind, so a recycled row never keeps goods from
        // the floor it showed before.
        holder.initFloorGoods(bean.getGoodsList());
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    public void setOnGoodsClickListener(CategoryInfoAdapter.OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView categoryNameTv;
        @BindView(R.id.tv_category_content)
        TextView categoryContentTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added once when the holder is created rather than in initFloorGoods, so rebinding a
            // recycled row does not stack extra dividers.
            recyclerView.addItemDecoration(new CategoryGridlDecoration(1));//分割线
        }

        void initFloorGoods(List<GoodsModel> list){
            CategoryInfoAdapter adapter=new CategoryInfoAdapter();
            // setItems receives its own GridLayoutManager, separate from the one attached to
            // recyclerView below; both use two columns.
            adapter.setItems(list,new GridLayoutManager(context,2));
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnGoodsClickListener(onGoodsClickListener);
        }
    }
}
