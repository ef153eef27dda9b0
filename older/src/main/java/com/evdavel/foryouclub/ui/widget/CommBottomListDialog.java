/*
 * Shows a titled vertical list in a dialog pinned to the bottom of the screen at full width. The
 * constructor inflates the layout, sizes the window, binds the views and prepares the list, so
 * callers only set the title and hand over an adapter.
 */
package com.evdavel.foryouclub.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.util.CommBottomDecoration;

public class CommBottomListDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView titleTv;

    public CommBottomListDialog( Context context) {
        super(context, R.style.shareDialog);
        setContentView(R.layout.layout_dialog_bottom_list);
        Window window = getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // 点击外部区域关闭Dialog
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView, since the views are found in the inflated
        // layout; otherwise recyclerView is still null on the next line.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommBottomDecoration decoration = new CommBottomDecoration(1);
        recyclerView.addItemDecoration(decoration);
    }

    public void setTitleText(String title){
        titleTv.setText(title);
    }

    public void refreshList(RecyclerView.Adapter adapter){
        // Each call replaces the previous adapter, so the list shows only the new adapter's items.
        recyclerView.setAdapter(adapter);
    }
}
