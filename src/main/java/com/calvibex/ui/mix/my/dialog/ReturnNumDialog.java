/*
 * Lets the user choose how many units of an ordered item to return, using minus and plus buttons
 * around a number field. On confirm it opens ApplicationRefundActivity with the order details and
 * the chosen number. setData must supply the item before any button is tapped, since every click
 * that gets past the empty check compares against item.getQuantity(). Each click re-parses the
 * field and checks it against the range 1 to the item quantity before acting, so an out-of-range
 * value shows a toast instead of being stepped or submitted.
 */
package com.calvibex.ui.mix.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.base.utils.DateUtils;
import com.calvibex.base.utils.ToastUtils;
import com.calvibex.common.bean.OrderDetailGoodsBean;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.my.activity.order.ApplicationRefundActivity;

public class ReturnNumDialog implements View.OnClickListener {
    private Dialog dialog;
    private Display display;
    private EditText et_input;
    private Context context;
    OrderDetailGoodsBean item;

    public ReturnNumDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ReturnNumDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.return_number_dialog_layout, null);
        view.findViewById(R.id.ic_minus).setOnClickListener(this);
        view.findViewById(R.id.ic_plus).setOnClickListener(this);
        view.findViewById(R.id.specifi_sure).setOnClickListener(this);
        et_input = view.findViewById(R.id.et_input);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        //设置背景暗度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public ReturnNumDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ReturnNumDialog setData(OrderDetailGoodsBean item) {
        this.item = item;
        return this;
    }
    public void show() {
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        // Clicks from any other view leave number empty, so they skip all checks and are only
        // tracked.
        String number = "";
        if (v.getId() == R.id.ic_minus) {
            number = et_input.getText().toString().trim();
        } else if (v.getId() == R.id.ic_plus) {
            number = et_input.getText().toString().trim();
        } else if (v.getId() == R.id.specifi_sure) {
            number = et_input.getText().toString().trim();
        }
        // An empty field or the literal text null does nothing at all, not even a toast.
        if (!TextUtils.isEmpty(number) && !"null".equals(number)){
            Integer nums;
            try {
                // Integer.valueOf also throws for values past the int range, so an overlong number
                // ends up as 0 and gets the zero toast.
                nums = Integer.valueOf(number);
            } catch (NumberFormatException e) {
                // 非法输入按0处理
                nums = 0;
            }
            // These checks run before the button is considered: with quantity 3 and 5 typed, minus
            // shows the too-many toast instead of stepping down to 4.
            if (nums> item.getQuantity()){
                ToastUtils.INSTANCE.showShort(context,"所选数量不能大于商品数量");
            }else if(nums<=0){
                ToastUtils.INSTANCE.showShort(context,"所选数量不能为0");
            }else if (v.getId() == R.id.ic_minus) {
                // Stepping keeps the value within 1 to quantity: with quantity 3, minus on 1 and
                // plus on 3 leave the field unchanged, while plus on 2 writes 3.
                if (nums > 1) et_input.setText(String.valueOf(nums - 1));
            }else if (v.getId() == R.id.ic_plus) {
                if (nums < item.getQuantity()) et_input.setText(String.valueOf(nums + 1));
            }else {
                Intent intent = new Intent(context, ApplicationRefundActivity.class);
                intent.putExtra("orderId", item.getOrderCode());
                intent.putExtra("skuId", item.getSkuId());
                intent.putExtra("productCode", item.getProductCode());
                intent.putExtra("image", item.getImgPath());
                intent.putExtra("title", item.getProductName());
                // The extra carries the number typed in et_input.
                intent.putExtra("number", nums.intValue());
                // The order timestamp is turned into text in the yyyy-MM-dd HH:mm:ss pattern by
                // DateUtils.stampToDate.
                intent.putExtra("orderTime", DateUtils.INSTANCE.stampToDate(item.getOrderTime(),"yyyy-MM-dd HH:mm:ss"));
                context.startActivity(intent);
                // The dialog closes only here; every failed check above leaves it open so the
                // number can be corrected.
                dialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
