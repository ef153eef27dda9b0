/*
 * Shows a swipeable list of address rows, each with name and phone, a default-address marker, and
 * either express-delivery or store-pickup details. setItems supplies the list and the showCheck
 * flag, and onBindViewHolder fills each row and hands delete, edit, row and checkbox clicks to one
 * OnItemEventListener. Row clicks are passed on only when showCheck is true, while checkbox clicks
 * are always passed on. Open and closed swipe state is kept by the inherited mItemManger, which
 * each bind registers by position and which closeAllItems and removeItem act on.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.AddressModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerSwipeAdapter<AddressAdapter.ViewHolder> {

    /**
     * setItems replaces this reference and does not notify, so callers must call a notify method
     * afterwards. It must never be set to null, because getItemCount reads its size directly.
     */
    private List<AddressModel> items = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    /**
     * Gates only the whole-row onCheck(address) callback; the checkbox click is passed on whatever
     * this value is.
     */
    private boolean showCheck;

    public interface OnItemEventListener {

        void onEdit(AddressModel address);

        /**
         * The row's SwipeLayout is passed along so the listener can close it or give it to
         * removeItem after deleting.
         */
        void onDelete(AddressModel address, SwipeLayout swipeLayout, int position);

        void onCheck(AddressModel address);

        /**
         * Fired by the checkbox with the isDefault value from before the click, so the listener
         * sees the old state, not the toggled one.
         */
        void onCheck(AddressModel address, int position, String isDefault);

    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, so mItemManger finds the swipe layout inside each inflated
        // row by this id.
        return R.id.swipe;
    }

    public void setItems(List<AddressModel> items, boolean show) {
        this.items = items;
        this.showCheck = show;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position is captured at bind time, and every listener below reports it. Rows must be
        // rebound after the list changes, or the listener gets an old index.
        final AddressModel address = items.get(position);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null)
                    onItemEventListener.onDelete(address, holder.swipeLayout, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.nameTv.setText(address.getRealName() + "\t" + address.getMobilePhone());
        // isDefault must not be null; only "1" marks the default address, and any other value is
        // treated as not default.
        if (address.getIsDefault().equals("1")) {
            holder.checkBox.setChecked(true);
            holder.cbChooseText.setText("默认地址");
            holder.defaultTv.setVisibility(View.VISIBLE);
        } else {
            holder.cbChooseText.setText("设为默认");
            holder.checkBox.setChecked(false);
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are the default.
            holder.defaultTv.setVisibility(View.INVISIBLE);

        }
        // Only areaType "0" takes the express-delivery branch; any other non-null value falls
        // through to store pickup.
        if (address.getAreaType().equals("0")) {   //快递配送
            holder.innerNameTv.setVisibility(View.GONE);
            holder.typeTv.setText("快递配送");
            holder.areaTypeTv.setText("快递配送");
            holder.typeTv.setBackgroundResource(R.drawable.bg_primary_corner_3dp);
            // Area info and street address are joined with no separator.
            holder.addressTv.setText(address.getAreaInfo() + address.getAddress());
            holder.areaTypeTv.setBackgroundResource(R.color.colorPrimary);
        } else {   //全家自提
            holder.innerNameTv.setVisibility(View.VISIBLE);
            holder.typeTv.setText("全家自提");
            holder.areaTypeTv.setText("全家自提");
            holder.typeTv.setBackgroundResource(R.drawable.bg_blue_corner_3dp);
            holder.innerNameTv.setText("全家店名： " + address.getStoreName());
            holder.addressTv.setText("地址： " + address.getStoreAddress() + "\n电话：\t" + address.getStorePhone());
            holder.areaTypeTv.setBackgroundResource(R.color.blue);
        }
        holder.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null)
                    onItemEventListener.onEdit(address);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null && showCheck)
                    onItemEventListener.onCheck(address);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // The row-level listener is attached only to itemView, not to the inner text views.
        holder.itemView.setOnClickListener(onClickListener);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemEventListener != null)
                    onItemEventListener.onCheck(address, position, address.getIsDefault());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Lets the inherited item manager tie this row's swipe layout to its position so its open
        // or closed state follows the row through recycling.
        mItemManger.bindView(holder.itemView, position);
    }


    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }


    public void removeItem(SwipeLayout layout) {
        // Drops a layout from the item manager's set of open layouts, typically the one handed to
        // onDelete.
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * All fields are filled by ButterKnife.bind in the constructor, so they are usable only once
     * the holder has been built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_address)
        TextView addressTv;
        @BindView(R.id.tv_default)
        TextView defaultTv;
        @BindView(R.id.tv_edit)
        TextView editTv;
        @BindView(R.id.tv_type)
        TextView typeTv;
        @BindView(R.id.tv_inn_name)
        TextView innerNameTv;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.tv_area_type)
        TextView areaTypeTv;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.ll_delete)
        LinearLayout deleteLl;
        @BindView(R.id.cb_choose)
        CheckBox checkBox;
        @BindView(R.id.cb_choose_text)
        TextView cbChooseText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
