/*
 * Adapter for a list of stores with a checkbox on each row, where at most one row is checked at a
 * time. dataChanged must run with the list before rows are bound, because convert reads each row's
 * checked state from the position map it builds. A checkbox tap marks that position as the only
 * selected one, stores it in selectPostion and reports the store and position to the listener.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.mine.address.bean.Inn;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhxStoreChooseAdapter extends BaseQuickAdapter<Inn, BaseViewHolder> {
    /**
     * Index of the row last chosen through singleSelect; it is -1 until one is chosen or set from
     * outside.
     */
    private int selectPostion = -1;
    private Map<Integer, Boolean> map;

    public ZhxStoreChooseAdapter(int layoutResId, @Nullable List<Inn> data) {
        super(layoutResId, data);

    }

    public int getSelectPostion() {
        return selectPostion;
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    /**
     * Resets every row to unchecked for the given list size, e.g. 3 stores give keys 0 to 2, all
     * false; selectPostion is left unchanged.
     */
    public void dataChanged(List<Inn> data) {
        map = new HashMap<Integer, Boolean>();
        for (int i = 0; i < data.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void singleSelect(int position) {
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        selectPostion = position;
        map.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final Inn item) {
        final CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // Unboxes the map entry for this position, so the position must have a key from
        // dataChanged.
        cbChoose.setChecked(map.get(helper.getLayoutPosition()));
        helper.setText(R.id.tv_store_name, item.getSp_store_name())
                .setText(R.id.tv_address, "地址：" + item.getSp_address())
                .setText(R.id.tv_phone, "电话：" + item.getSp_phone())
                .setText(R.id.tv_distance, item.getDistance());
        cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The toggle here is overwritten by singleSelect, which clears all entries and
                // sets this one true, so a tap always leaves the row checked.
                map.put(helper.getLayoutPosition(), !map.get(helper.getLayoutPosition()));
                singleSelect(helper.getLayoutPosition());
                if (onItemEventListener != null) {
                    onItemEventListener.onCheck(item,helper.getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onCheck(Inn item,int position);

    }
}
