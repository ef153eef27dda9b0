/*
 * Collects the courier and tracking number for a return shipment in a centred dialog and submits
 * them through ReturnModeViewModel.updateTrackNo. The caller sets the courier list with setDataF
 * and the return code with setData, then calls builder() and show. setDataF must come before
 * builder(), because the adapter is built from the list held at that moment while the row-click
 * handler reads whatever the field holds later. The courier list acts as a dropdown: tapping the
 * selected-company text shows it, and picking a row or tapping the dialog body hides it. Confirm
 * packs the fields into an UpdateTrackNoRequest and dismisses.
 */
package com.calvibex.ui.mix.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.calvibex.common.bean.ReturnModeResponse;
import com.calvibex.common.bean.UpdateTrackNoRequest;
import com.calvibex.ui.mix.R;
import com.calvibex.ui.mix.my.adapter.ReturnModeAdapter;
import com.calvibex.ui.mix.my.viewmodel.ReturnModeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReturnModeDialog implements View.OnClickListener {

    private Dialog dialog;
    private Display display;
    private Context context;
    private EditText edit_company_name, edit_text_number;
    private ImageView icon_view_tag;
    private TextView selected_company;
    private RecyclerView mRecyclerView;
    private ReturnModeAdapter mReturnModeAdapter;
    private List<ReturnModeResponse> lists = new ArrayList<>();
    /**
     * Copied into the request on confirm; null unless setData was called.
     */
    String returnCode;
    private ReturnModeViewModel mReturnModeViewModel;
    /**
     * Code of the courier row last picked, sent as the track code; stays null when no row was
     * picked.
     */
    private String companyCode;

    public ReturnModeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ReturnModeDialog builder(){
        View view = LayoutInflater.from(context).inflate(
                R.layout.logistics_dialog, null);
        // Tapping the dialog body outside the other clickable views closes the courier dropdown.
        view.setOnClickListener(v -> {
            mRecyclerView.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mReturnModeViewModel = new ReturnModeViewModel();
        icon_view_tag = view.findViewById(R.id.icon_view_tag);
        edit_company_name = view.findViewById(R.id.edit_company_name);
        icon_view_tag.setOnClickListener(this);
        edit_text_number = view.findViewById(R.id.edit_text_number);
        mRecyclerView = view.findViewById(R.id.rv);
        //设置布局
        mRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        mReturnModeAdapter = new ReturnModeAdapter(lists);
        mRecyclerView.setAdapter(mReturnModeAdapter);
        selected_company = view.findViewById(R.id.selected_company);
        selected_company.setOnClickListener(this);
        mReturnModeAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Only positions below the list size change the selection, but the dropdown is hidden
            // in every case.
            if (position < lists.size()) {
                for (int i = 0; i < lists.size(); i++){
                    if(i==position){
                        lists.get(i).setSelected(true);
                    }else {
                        lists.get(i).setSelected(false);
                    }
                }
                mReturnModeAdapter.notifyDataSetChanged();
                companyCode = lists.get(position).getCompanyCode();
                // The row's name is written into selected_company, and onClick later reads that
                // text back to decide which company name to send.
                selected_company.setText(lists.get(position).getCompanyName());
                // Picking the row named 其他 reveals the company_rl section; any other row hides it
                // again.
                if (TextUtils.equals("其他",lists.get(position).getCompanyName())){
                    view.findViewById(R.id.company_rl).setVisibility(View.VISIBLE);
                }else{
                    view.findViewById(R.id.company_rl).setVisibility(View.GONE);
                }
            }
            mRecyclerView.setVisibility(View.GONE);
        });
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width is 88% of the screen, truncated: 1080 pixels gives 950; the params exist only
        // because setContentView attached the parentless view.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.88);
        view.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        // Fails at once with a NullPointerException if the dialog has no window, rather than in a
        // later setter.
        Objects.requireNonNull(window);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        //设置背景暗度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setLayout();
        return this;
    }


    public ReturnModeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ReturnModeDialog setData(String returnCode) {
        this.returnCode = returnCode;
        return this;
    }



    public ReturnModeDialog setDataF(List<ReturnModeResponse> lists) {
        this.lists = lists;
        return this;
    }

    private void setLayout() {
    }

    public void show() {
        dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            UpdateTrackNoRequest requestBody = new UpdateTrackNoRequest();
            requestBody.setReturnCode(returnCode);
            requestBody.setTrackCode(companyCode);
            String company = selected_company.getText().toString().trim();
            // When 其他 is shown, the company name comes from the typed field, otherwise from the
            // visible courier name; these values and the tracking number are trimmed and may be
            // empty, since nothing here checks them before the request is sent.
            if(TextUtils.equals("其他",company)){
                requestBody.setTrackCompany(edit_company_name.getText().toString().trim() );
            }else {
                requestBody.setTrackCompany(company);
            }
            requestBody.setTrackNo(edit_text_number.getText().toString().trim() );
            mReturnModeViewModel.updateTrackNo(requestBody);
            // Dismisses right after updateTrackNo returns, without waiting for any result.
            dialog.dismiss();
        } else if (v.getId() == R.id.selected_company) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cancel) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
