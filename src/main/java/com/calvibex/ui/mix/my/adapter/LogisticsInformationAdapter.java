/*
 * Binds tracking entries as a timeline. Each row shows a station and a time. The first row gets a
 * check icon and orange text, and all other rows get a gray marker and gray text.
 */
package com.calvibex.ui.mix.my.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.Traces;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.LogisticsInformationAdapterLayoutBinding;

import java.util.List;

public class LogisticsInformationAdapter extends BaseVBQuickAdapter<LogisticsInformationAdapterLayoutBinding, Traces> {
    public LogisticsInformationAdapter(List<Traces> list) {
        super(list);
    }

    @Override
    protected void convert(BaseVBViewHolder<LogisticsInformationAdapterLayoutBinding> holder, Traces item) {
        ImageView tag = holder.getBinding_2().logisticsAdapterIvTag;
        TextView mineRightTv = holder.getBinding_2().logisticsAdapterRightAddress;
        TextView textView = holder.getBinding_2().logisticsAdapterRightTime;

        mineRightTv.setText(item.getAcceptStation());
        textView.setText(item.getAcceptTime());

        // Both branches set the icon and both text colors, so a recycled row never carries over
        // the first row's highlight.
        if (holder.getAdapterPosition() == 0) {
            tag.setImageResource(R.mipmap.ic_check_yes);
            mineRightTv.setTextColor(Color.parseColor("#ff8300"));
            textView.setTextColor(Color.parseColor("#ff8300"));
        } else {
            tag.setImageResource(R.drawable.shape_gray_logistics);
            mineRightTv.setTextColor(Color.parseColor("#999999"));
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }
}
