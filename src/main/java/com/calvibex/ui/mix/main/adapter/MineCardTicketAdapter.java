/*
 * Shows card tickets as a list, one MineCardTicketBean per row, with
 * MineAdaterCardTicketLayoutBinding as the row binding type. convert copies each ticket's num and
 * title into two text views.
 */
package com.calvibex.ui.mix.main.adapter;

import androidx.annotation.NonNull;

import com.calvibex.common.app.adapter.BaseVBQuickAdapter;
import com.calvibex.common.app.adapter.BaseVBViewHolder;
import com.calvibex.common.bean.MineCardTicketBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.databinding.MineAdaterCardTicketLayoutBinding;

import java.util.List;

public class MineCardTicketAdapter extends BaseVBQuickAdapter<MineAdaterCardTicketLayoutBinding, MineCardTicketBean> {
    public MineCardTicketAdapter(List<MineCardTicketBean> list) {
        super(list);
    }

    @Override
    protected void convert(@NonNull BaseVBViewHolder<MineAdaterCardTicketLayoutBinding> helper, MineCardTicketBean item) {
        // Views are reached by resource id through the holder, not through fields of the binding.
        helper.setText(R.id.card_ticket_num_tv, item.num);
        helper.setText(R.id.card_ticket_tv, item.title);
    }
}
