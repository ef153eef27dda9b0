/*
 * Binds the address-tag choices in the new-address dialog. Most entries show a fixed label, while
 * the entry whose icon is moren_address shows an editable field instead. Every row's field writes
 * into the single customTitle, so getCustomTag returns the last text typed or set in any of them.
 * Selection only swaps the check icon and, for the custom entry, prefills its text.
 */
package com.calvibex.ui.mix.my.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.NewAddressDialogBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.AdaterItemNewAddressLayoutBinding;

import java.util.List;

public class NewAddressDialogAdapter extends BaseVBQuickAdapter<AdaterItemNewAddressLayoutBinding, NewAddressDialogBean> {
    public NewAddressDialogAdapter(List<NewAddressDialogBean> data) {
        super(data);
    }

    /**
     * Shared by all rows; it stays "" until some custom field's text changes.
     */
    private String customTitle="";
    @Override
    protected void convert(BaseVBViewHolder<AdaterItemNewAddressLayoutBinding> helper, NewAddressDialogBean item) {
        helper.getBinding_2().mineAdapterSelfIv.setImageResource(item.getIcon());
        TextView tvTag=helper.getBinding_2().mineEtTag;
        EditText etCustomTag=helper.getBinding_2().etCustomTag;
        // The watcher is kept in the view's tag so a recycled row can drop its previous one;
        // without this, each rebind would stack another listener on the same field.
        Object oldWatcher = etCustomTag.getTag(R.id.et_custom_tag);
        if (oldWatcher instanceof TextWatcher) {
            etCustomTag.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                customTitle=s.toString();
            }
        };
        etCustomTag.addTextChangedListener(watcher);
        etCustomTag.setTag(R.id.et_custom_tag, watcher);
        // Because the watcher is already attached, setting item.title here also copies it into
        // customTitle. The cursor then moves to the end of that text so typing continues after it.
        if(item.getIcon()==R.mipmap.moren_address){
            tvTag.setVisibility(View.GONE);
            etCustomTag.setVisibility(View.VISIBLE);
            if(item.isSelected()){

                helper.setText(R.id.et_custom_tag,item.title);
                etCustomTag.setSelection(item.title.length());
            }
        }else {
            tvTag.setVisibility(View.VISIBLE);
            etCustomTag.setVisibility(View.GONE);
            helper.setText(R.id.mine_et_tag, item.title);
        }

        ImageView imgSelect = helper.getBinding_2().mineAdapterSeleIv;
        if(item.isSelected()){
            imgSelect.setImageResource(R.mipmap.project_selected);
        }else {
            imgSelect.setImageResource(R.mipmap.card_unselected);
        }
    }

    public String  getCustomTag(){
        return customTitle;
    }

}
