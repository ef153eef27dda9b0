/*
 * Shows an order error message with the list of goods it concerns, and lets the user either delete
 * those goods or go back to edit the order. The layout is inflated and bound once at construction,
 * and then setData fills in the text and the list. The delete and edit buttons dismiss the dialog
 * before passing the choice on to the registered listener. setData must run before the delete
 * button is used, because the delete callback reads the goods list from the stored model.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.model.OrderInfoBean.OverAreaTipsBean;
import com.evdavel.foryouclub.ui.adapter.GoodsRangeAdapter;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.youth.xframe.utils.XDensityUtils;

import java.util.List;

public class MakeOrderDialog extends RxDialog {

    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GoodsRangeAdapter adapter;

    /**
     * Set by setData and read again when delete is pressed, to hand its goods list to the
     * listener.
     */
    private OverAreaTipsBean orderErrorModel;
    private LinearLayout.LayoutParams params;

    private OnMakeOrderDialogListener onMakeOrderDialogListener;

    public MakeOrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public MakeOrderDialog(Context context) {
        super(context);
        initView();
    }

    public void setData(OverAreaTipsBean orderErrorModel) {
        this.orderErrorModel = orderErrorModel;
        // With two or more goods the list is capped at two 80dp rows (dp2px(80) * 2), so longer
        // lists scroll inside the dialog; with one or none the list wraps its content.
        if (orderErrorModel.goods_list.size() >= 2) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XDensityUtils.dp2px(80) * 2);
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        recyclerView.setLayoutParams(params);
        tipTv.setText(orderErrorModel.error);
        adapter.setItems(orderErrorModel.goods_list);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_make_order, null);
        setContentView(view);
        // Binding runs after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        adapter = new GoodsRangeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(1)));
    }

    /**
     * 删除按钮
     */
    @OnClick(R.id.tv_delete)
    public void toDelete() {
        // Dismisses first, so the dialog closes even when no listener is set.
        dismiss();
        if (onMakeOrderDialogListener != null) {
            onMakeOrderDialogListener.onDelete(orderErrorModel.goods_list);
        }
    }

    /**
     * 编辑订单
     */
    @OnClick(R.id.tv_edit)
    public void toEdit() {
        dismiss();
        if (onMakeOrderDialogListener != null) {
            onMakeOrderDialogListener.onEdit();
        }
    }

    public void setOnMakeOrderDialogListener(OnMakeOrderDialogListener onMakeOrderDialogListener) {
        this.onMakeOrderDialogListener = onMakeOrderDialogListener;
    }

    public interface OnMakeOrderDialogListener {
        void onEdit();

        void onDelete(List<OverAreaTipsBean.goodListBean> goodsRangeModels);
    }
}
