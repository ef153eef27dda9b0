/*
 * Binds the saved delivery-address list. Each bean reports its own row type, and only rows of type
 * TWO get filled in. For those rows, flags on the bean decide whether the recent label, the
 * divider view and the edit icon show, and the phone is masked. The province, city, area and memo
 * are joined into one address line. A coloured tag is chosen, with the default flag checked before
 * the tag code, and is handed with the address to TagUtils to build the displayed text. The edit
 * icon opens AddNewAddressActivity for that address.
 */
package com.calvibex.ui.mix.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.base.utils.DrawableUtils;
import com.calvibex.common.bean.MyReceivingAddressBean;
import com.calvibex.common.utils.TagUtils;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.AddressadapterItemTwoLayoutBinding;
import com.calvibex.ui.mix.my.activity.address.AddNewAddressActivity;

import java.util.List;
import java.util.Objects;

public class MyReceivingAddressAdapter extends BaseDelegateMultiAdapter<MyReceivingAddressBean, BaseViewHolder> {
    /**
     * Row types as returned by the bean's getItemType: ONE maps to address_adapter_item_one_layout
     * and TWO to addressadapter_item_two_layout.
     */
    private static final int ONE = 0;
    private static final int TWO = 1;

    public MyReceivingAddressAdapter(List<MyReceivingAddressBean> data) {
        super(data);
        // The delegate asks each bean for its type, so the list data alone decides which layout a
        // position inflates.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MyReceivingAddressBean>() {
            @Override
            public int getItemType(List<? extends MyReceivingAddressBean> data, int position) {
                return data.get(position).getItemType();
            }
        });
        getMultiTypeDelegate()
                .addItemType(ONE, R.layout.address_adapter_item_one_layout)
                .addItemType(TWO,R.layout.addressadapter_item_two_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyReceivingAddressBean item) {

        // Rows of type ONE are inflated but left exactly as their layout defines them, with
        // nothing bound from the bean.
        if (helper.getItemViewType() == TWO) {
            AddressadapterItemTwoLayoutBinding bind = AddressadapterItemTwoLayoutBinding.bind(helper.itemView);
            ImageView editImg=bind.addressAdapterIvEdit;
            View view=bind.addressAdapterView;
            TextView recent = bind.addressAdapterRecent;
            if(item.isUseRecent()){
                recent.setVisibility(View.VISIBLE);
            }else {
                recent.setVisibility(View.GONE);
            }

            if(item.isEditItem()){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }

            if(item.isEdit()){
                editImg.setVisibility(View.VISIBLE);
            }else {
                editImg.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so a recycled row always opens the address it
            // currently shows; the extras carry type "2", the address id and the bean itself.
            editImg.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AddNewAddressActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("address_id",item.getId());
                intent.putExtra("item_data",item);
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            helper.setText(R.id.address_adapter_name, item.getReceiver());
            // An empty mobile clears whatever phone text the recycled row last showed.
            if (!TextUtils.isEmpty(item.getMobile())) {
                helper.setText(R.id.address_adapter_phone, hidePhoneNo(item.getMobile()));
            } else {
                helper.setText(R.id.address_adapter_phone, "");
            }

            // Province, city and area fall back to "" when null, so a bean with only a memo still
            // yields a line of text.
            String address = Objects.toString(item.getProvinceName(), "") + Objects.toString(item.getCityName(), "") + Objects.toString(item.getAreaName(), "") + item.getMemo();
            TextView tag = bind.addressAdapterTag;
            TextView takeAddress = bind.addressAdapterAddress;
            // The default flag wins over the tag code, so a default address shows "默认" even if it
            // also carries a home or company tag. Tag codes "0" to "4" map to home, company,
            // school, other and store; any other code hides the tag and shows the plain address.
            if("0".equals(item.isDefault())){
                setTag(tag, "默认","#FFF4E8", "#ff8300");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            }else if (TextUtils.equals("0", item.getTag())) {
                setTag(tag, "家","#FFF0F0", "#ff6c6c");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            } else if (TextUtils.equals("1", item.getTag())) {
                setTag(tag, "公司","#FBF0FF", "#D977FB");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            } else if (TextUtils.equals("2", item.getTag())) {
                setTag(tag, "学校","#F0F9FF", "#77C4FB");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            } else if (TextUtils.equals("3", item.getTag())) {
                setTag(tag, "其他","#FFF4E8", "#FF8300");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            } else if (TextUtils.equals("4", item.getTag())) {
                setTag(tag, "门店","#EFFFF2", "#5EC671");
                setAddress(helper.itemView.getContext(), address, tag, takeAddress);
            } else {
                tag.setVisibility(View.GONE);
                takeAddress.setText(address);
            }
        }
    }

    /**
     * Always called after setTag, so the tag view passed to TagUtils already holds its final text,
     * colours and visibility.
     */
    private void setAddress(Context context, String address, TextView tag, TextView takeAddress) {
        takeAddress.setText(TagUtils.INSTANCE.getSpannableString(context, address, tag, false));
    }

    private void setTag(TextView tag, String title,String backGroundColor, String textColor) {
        tag.setVisibility(View.VISIBLE);
        // The background is a stroked drawable sized from the dp_7 and dp_0_5 dimensions, filled
        // with the light colour and outlined in the same colour used for the text.
        Drawable drawable = DrawableUtils.INSTANCE.getStrokeDrawable(getContext().getResources().getDimension(R.dimen.dp_7), Color.parseColor(backGroundColor),
                (int)getContext().getResources().getDimension(R.dimen.dp_0_5), Color.parseColor(textColor));
        tag.setBackground(drawable);
        tag.setTextColor(Color.parseColor(textColor));
        tag.setText(title);
    }

    /**
     * Keeps the first three characters and everything from index 7 on, so "13812345678" becomes
     * "138****5678". The input needs at least seven characters for both substring calls to
     * succeed.
     */
    public String hidePhoneNo(String phoneNo){
        return phoneNo.substring(0,3)+"****"+phoneNo.substring(7);
    }


}
