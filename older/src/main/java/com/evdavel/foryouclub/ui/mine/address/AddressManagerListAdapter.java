/*
 * Binds each AddressModel to a row showing name, phone, and the area and street text with colored
 * tags. Rows whose area type is not "0" lose their edit icon and are tagged as store addresses.
 * makeAddressTag turns the default flag and the address tag into the TagData list that
 * AddressTagTextView draws, and taps on the edit icon go to the registered OnItemEventListener.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.widget.AddressTagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerListAdapter extends BaseQuickAdapter<AddressModel,BaseViewHolder> {

    private OnItemEventListener onItemEventListener;

    public interface OnItemEventListener{
        void onEdit(AddressModel addressModel);
    }
    private boolean isStore = false;

    public boolean isStore() {
        return isStore;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public AddressManagerListAdapter(int layoutResId, @Nullable List<AddressModel> data) {
        super(layoutResId, data);


    }
    @Override
    protected void convert(BaseViewHolder helper, final AddressModel item) {
        helper.setText(R.id.tv_address_username, item.getRealName());
        helper.setText(R.id.tv_address_usertel, item.getMobilePhone());

        ImageView iv_address_edit = helper.getView(R.id.iv_address_edit);

        AddressTagTextView tv = helper.getView(R.id.tagtv_address_detail);


        // The "store" tag is written into the model itself, so it stays on that item for later
        // binds. getAreaType must not be null.
        if (!item.getAreaType().equals("0")){
            item.setAddress_tag("store");
            iv_address_edit.setVisibility(View.GONE);
        }else {
            iv_address_edit.setVisibility(View.VISIBLE);
        }

        // Area info and street are joined with no separator between them.
        tv.setContentAndTag(item.getAreaInfo() + item.getAddress(), makeAddressTag(item.getIsDefault(), item.getAddress_tag()));


        iv_address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps before a listener is set are ignored; the click listener is set again on
                // each bind, so a recycled view always reports its current item.
                if (onItemEventListener!=null){
                    onItemEventListener.onEdit(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Puts the default tag first when the flag is exactly "1", then at most one label for home,
     * company, school or store; any other tag adds nothing. A null addressDefault or addressTag
     * throws, since both are dereferenced directly.
     */
    private List<TagData> makeAddressTag(String addressDefault,String addressTag){
        List<TagData> tagDataList = new ArrayList<>();

        if (addressDefault.equals("1")){
            TagData tagDataDefault = new TagData("#FFFFF4E8","#FFFF8300","#4DFF8300","默认");
            tagDataList.add(tagDataDefault);
        }

        switch (addressTag){
            case "home":
                TagData tagDataLabel = new TagData("#FFFFF0F0","#FFFF6C6C","#4DFF6C6C","家");
                tagDataList.add(tagDataLabel);
                break;
            case "company":
                TagData tagDataLabelC = new TagData("#FFFBF0FF","#FFD977FB","#4DD977FB","公司");
                tagDataList.add(tagDataLabelC);
                break;
            case "school":
                TagData tagDataLabelS = new TagData("#FFF0F9FF","#FF77C4FB","#4D77C4FB","学校");
                tagDataList.add(tagDataLabelS);
                break;
            case "store":
                TagData tagDataLabelT = new TagData("#FFEFFFF2","#FF5EC671","#4D5EC671","自提");
                tagDataList.add(tagDataLabelT);
                break;
        }
        return tagDataList;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }
}
