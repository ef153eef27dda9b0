/*
 * Shows the images, reasons and remark of an earlier return, all taken from the ImageHistoryModel
 * that ReturnGoodsWatchProgressActivity passes as the "bundle_data" extra. initData reads that
 * model and puts its image list into a four-column grid through ReturnHistoryAdapter, then sets
 * both texts; initView only sets the title, and the menu methods add nothing beyond analytics
 * tracking.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.model.ImageHistoryModel;
import com.evdavel.foryouclub.ui.adapter.ReturnHistoryAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class ReturnImgHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tv_watch_reason)
    protected TextView tvWatchReason;
    @BindView(R.id.tv_watch_remark)
    protected TextView tvWatchRemark;



    private MenuItem textMenu;
    private ReturnHistoryAdapter returnPictureAdapter;

    XLoadingView xLoadingView;
    private List<String> bitmapList = new ArrayList();

    private ImageHistoryModel imageHistoryModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        imageHistoryModel= getIntent().getParcelableExtra("bundle_data");
        // Despite its name, bitmapList holds the image strings from the model, which the adapter
        // receives directly.
        bitmapList=imageHistoryModel.getGoods_return_image();
        xLoadingView = XLoadingView.wrap(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // This replaces the LinearLayoutManager set two lines above, so the list is laid out as a
        // grid of 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        returnPictureAdapter = new ReturnHistoryAdapter(this,bitmapList);
        recyclerView.setAdapter(returnPictureAdapter);

        // Reasons and remark come from the same model that was filled from the return detail in
        // the previous screen.
        tvWatchReason.setText(imageHistoryModel.getReasons());
        tvWatchRemark.setText(imageHistoryModel.getReturn_remark());
    }

    @Override
    public void initView() {
        setTitle("历史凭证");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_image_history_recyclerview;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }
}
