/*
 * A follow-up review screen that keeps an activity-owned list of OrderScoreModel. In initData it
 * builds the list view over that list and wires the adapter callbacks: picture requests store the
 * row index and open the base class's picker, and text edits are written into the matching model.
 * When a photo comes back, upload appends it to that row's model and redraws only that row. The
 * "next" menu item only shows a colored title, and selecting it just defers to super.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseTakePicActivity;
import com.evdavel.foryouclub.model.OrderScoreModel;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.ui.adapter.OrderScoreAgainAdapter;
import com.evdavel.foryouclub.ui.widget.PerfectRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 追评
 */

public class OrderGoodsScoreAgainActivity extends BaseTakePicActivity {

    private MenuItem textMenu;
    /**
     * Starts empty and is handed to the adapter at construction. The callbacks below index into
     * this list by adapter position.
     */
    private List<OrderScoreModel> scoreModels = new ArrayList<>();
    private OrderScoreAgainAdapter orderScoreAdapter;
    private PackageGoodsModel orderModel;

    @BindView(R.id.recyclerView)
    PerfectRecyclerView recyclerView;

    private int picPostion;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Builds the list in initData, so recyclerView must already be bound when initData runs.
        orderScoreAdapter = new OrderScoreAgainAdapter(scoreModels);
        recyclerView.setLayoutManagerVerticalLinear().setAdapterPerfect(orderScoreAdapter);
        orderScoreAdapter.setOnEventClickListener(new OrderScoreAgainAdapter.OnEventClickListener() {
            @Override
            public void toChoosePic(int postion) {
                picPostion = postion;
                onShow();
            }

            @Override
            public void onEdit(int postion, String content) {
                scoreModels.get(postion).setContent(content);
            }

            // Star choices are not stored anywhere here.
            @Override
            public void onChooseStar(int postion, float starIndex) {

            }
        });
    }

    @Override
    public void initView() {
        setTitle("追评");
    }

    @Override
    protected void upload(String fileName, Bitmap bitmap) {
        // Appends the bitmap and the file name, then calls notifyItemChanged on picPostion alone,
        // so the other rows are not rebound.
        scoreModels.get(picPostion).getBitmapList().add(scoreModels.get(picPostion).getBitmapList().size(),bitmap);
        scoreModels.get(picPostion).getImgList().add(scoreModels.get(picPostion).getImgList().size(),fileName);
        orderScoreAdapter.notifyItemChanged(picPostion);
        dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_watch_progress;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comm_text, menu);
        textMenu = menu.findItem(R.id.action_text);
        textMenu.setTitle("下一步").setVisible(true);
        SpannableString s = new SpannableString(textMenu.getTitle().toString());
        // The span covers the whole title, from 0 to its length, in colorPrimary. It is applied
        // after the plain title so the styled text replaces it.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, s.length(), 0);
        textMenu.setTitle(s);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
