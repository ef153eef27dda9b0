/*
 * Binds store entries to list rows that show a selected or unselected icon, the store name, the
 * distance, the address and the phone number.
 */
package com.calvibex.ui.mix.my.adapter;

import android.widget.ImageView;

import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.ChooseSelfStoreBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.SelfStoreAdapterLayoutBinding;

import java.util.List;

public class ChooseSelfStoreAdapter extends BaseVBQuickAdapter<SelfStoreAdapterLayoutBinding, ChooseSelfStoreBean> {
    public ChooseSelfStoreAdapter(List<ChooseSelfStoreBean> list) {
        super(list);
    }

    @Override
    protected void convert(BaseVBViewHolder<SelfStoreAdapterLayoutBinding> holder, ChooseSelfStoreBean item) {
        ImageView imageView = holder.getBinding_2().addressAdapterIv;
        // Both branches set an icon, so a recycled row never keeps the selection state of a
        // previous item.
        if (item.isSelected()) {
            imageView.setImageResource(R.mipmap.project_selected);
        }else {
            imageView.setImageResource(R.mipmap.card_unselected);
        }

        holder.setText(R.id.mine_self_adapter_title, item.getSpStoreName());

        // The distance is divided by 1000.0 and concatenated as a double. For example, 2500 shows
        // as "2.5km" and 3000 shows as "3.0km".
        holder.setText(R.id.mine_self_adapter_distance, item.getDistinct() / 1000.0 + "km");
        holder.setText(R.id.mine_adapter_address, "地址: " + item.getSpAddress());
        holder.setText(R.id.mine_phone_adapter_tv, "电话: " + item.getSpPhone());
    }
}
