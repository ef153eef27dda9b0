/*
 * Fills each row of an authorization-request list from a DialogAuthBean. Rows use
 * item_dialog_auth_layout, which is passed to BaseQuickAdapter. convert sets the row's icon, title
 * and content text from the bean.
 */
package com.calvibex.ui.mix.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.main.bean.DialogAuthBean;

import java.util.ArrayList;
import java.util.List;

public class DialogAuthRequestAdapter extends BaseQuickAdapter<DialogAuthBean, BaseViewHolder> {
    private int mType = 0;
    private List<DialogAuthBean> mList = new ArrayList<>();

    public DialogAuthRequestAdapter(List<DialogAuthBean> list) {
        super(R.layout.item_dialog_auth_layout, list);
        // Replaces the empty list built at the field declaration with the caller's own list
        // reference, not a copy.
        this.mList = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DialogAuthBean item) {
        ImageView rightImg = helper.getView(R.id.auth_img);
        TextView titleTxt = helper.getView(R.id.auth_txt_title);
        TextView contentTxt = helper.getView(R.id.auth_txt_content);
        // The value from getReId is treated as a drawable resource id.
        rightImg.setImageResource(item.getReId());
        titleTxt.setText(item.getTitle());
        contentTxt.setText(item.getContent());
    }
}
