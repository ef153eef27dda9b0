/*
 * Backs a tag list view with SpecificationTagBean items kept in one internal list. Callers fill
 * the list through onlyAddAll or clearAndAddAll, and both call notifyDataSetChanged. getView then
 * draws each item as a rounded tag showing getV(), styled as selected or unselected.
 */
package com.calvibex.ui.mix.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvibex.base.widget.OnInitSelectedPosition;
import com.calvibex.common.bean.SpecificationTagBean;
import com.calvibex.ui.mix.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapterDetails extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<SpecificationTagBean> mDataList;

    public TagAdapterDetails(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.details_tag_item, null);
        TextView tvTag = root.findViewById(R.id.tv_tag);
        SpecificationTagBean bean = mDataList.get(position);
        // Clicked tags get the selected shape and orange text, and their root view is disabled.
        // All other tags use the unselected shape and black title colour, and stay enabled.
        if (bean.isClick()) {
            tvTag.setBackgroundResource(R.drawable.shape_round_selected);
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
            root.setEnabled(false);
        } else {
            tvTag.setBackgroundResource(R.drawable.shape_round_unselected);
            tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.black_title));
            root.setEnabled(true);
        }
        tvTag.setText(bean.getV());

        return root;
    }

    public void onlyAddAll(List<SpecificationTagBean> mLogs) {
        mDataList.addAll(mLogs);
        notifyDataSetChanged();
    }

    /**
     * Clearing first makes this a replace, whereas onlyAddAll only appends: two calls to
     * onlyAddAll with two items each leave four items.
     */
    public void clearAndAddAll(List<SpecificationTagBean> mLogs) {
        mDataList.clear();
        onlyAddAll(mLogs);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions count as selected, so positions 0 and 2 return true and positions 1 and 3
        // return false.
        return position % 2 == 0;
    }

    public List<SpecificationTagBean> getData() {
        // Returns the live backing list, so edits made through it show only after
        // notifyDataSetChanged is called.
        return mDataList;
    }
}
