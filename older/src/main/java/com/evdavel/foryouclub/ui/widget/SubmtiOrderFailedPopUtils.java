/*
 * Builds a full-screen popup that reports a failed order submission, but does not show it. The
 * message comes from the argument, with a fixed default text when the argument is null or empty.
 * The close icon and the confirm button both dismiss the popup, call the listener, and then record
 * the click with Sensors analytics. Any exception during building makes the method return null, so
 * callers must check the result before showing it.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class SubmtiOrderFailedPopUtils {
    public interface OnDismissListener {

        void setOnDismissListener();

    }

    /*
    * 提交订单失败时弹窗
    * */
    public static PopupWindow initSubmtiOrderFailedDialog(WeakReference<Context> mContext,String submitOrderFailed, final OnDismissListener listener) {
        PopupWindow submitFailedPop = null;
        try {

            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext.get()).inflate(R.layout.dialog_submit_order_failed, null);

            submitFailedPop = new PopupWindow(mContext.get());
            submitFailedPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            submitFailedPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-null background lets this focusable, outside-touchable popup be dismissed by a
            // touch outside it or by the back key.
            submitFailedPop.setBackgroundDrawable(new BitmapDrawable());
            submitFailedPop.setOutsideTouchable(true);
            submitFailedPop.setFocusable(true);
            submitFailedPop.setContentView(layout);

            // The anonymous listeners below can capture only an effectively final local, and
            // submitFailedPop is assigned more than once.
            final PopupWindow finalSubmitFailedPop = submitFailedPop;

            LinearLayout rl_root = (LinearLayout) layout.findViewById(R.id.rl_root);
            ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close_pop);
            Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
            TextView tv_content = (TextView) layout.findViewById(R.id.pop_content);

            // Null and empty messages both get the default text.
            if(TextUtils.isEmpty(submitOrderFailed)){
                tv_content.setText("订单提交失败，请稍后重试");
            }else{
                tv_content.setText(submitOrderFailed);
            }

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finalSubmitFailedPop.dismiss();
                        // A null listener throws here after dismiss has already run; the catch
                        // swallows the exception and the click is still tracked.
                        listener.setOnDismissListener();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finalSubmitFailedPop.dismiss();
                        listener.setOnDismissListener();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return submitFailedPop;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
