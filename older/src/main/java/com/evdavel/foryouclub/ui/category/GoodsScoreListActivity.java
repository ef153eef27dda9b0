/*
 * Shows a paged list of reviews for one product, filtered by a row of tag chips. initData reads
 * the product from the intent, picks its first comment tag as the active filter and logs an
 * analytics event; initView builds the list, fills the rating header, adds one chip per tag, wires
 * the refresh, load-more and image-tap listeners, and then loads page 1. getScoreList asks for
 * page curPage of the reviews for the product and the current tagId, and appends the rows to
 * scoreModelList, which the adapter displays. Chip taps, pull-to-refresh and load-more all change
 * curPage or tagId before calling getScoreList again, and initView depends on goodsModel and tagId
 * already being set by initData.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsScoreModel;
import com.evdavel.foryouclub.model.TagModel;
import com.evdavel.foryouclub.ui.adapter.GoodsScoreAdapter;
import com.evdavel.foryouclub.ui.widget.DragFlowLayout;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GoodsScoreListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in initData; does every review-list request in getScoreList.
     */
    private GoodsBiz goodsBiz;
    XLoadingView xLoadingView;
    private MenuItem textMenu;
    private DragFlowLayout flowLayout;
    private GoodsBean goodsModel;
    /**
     * Holds one inflated chip per comment tag, in the same order as getComment_tags(), so the
     * click callback can restyle a chip by its index.
     */
    private List<View> viewList = new ArrayList<View>();
    private GoodsScoreAdapter goodsScoreAdapter;
    /**
     * The same list object is handed to the adapter in initView; it is cleared and appended to
     * here, each time followed by notifyDataSetChanged.
     */
    private List<GoodsScoreModel> scoreModelList = new ArrayList<>();
    /**
     * The tag filter sent with each request; it starts as the first tag and is replaced when a
     * chip is tapped.
     */
    private String tagId;
    private String packageId;
    private TextView scoreGradleText, scoreGradleTv;
    private StarBar scoreGradleStarbar;
    /**
     * One-based page index, reset to 1 on refresh or a tag change and incremented before each
     * load-more.
     */
    private int curPage = 1;
    /**
     * Page size, passed as the second argument of getScoreList.
     */
    private int page = 10;

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz = new GoodsBizImpl();
        //顶部选项
        goodsModel = getIntent().getParcelableExtra("bundle_data");
        // Tag 0 is the default filter, which matches the chip that initView draws as selected.
        tagId = goodsModel.getComment_tags().get(0).getTag_id();

        try {
            // Logs the product id, name and star score; a JSONException from building the payload
            // is only printed, so the screen still opens.
            scRecordPoint("comment_view", AppHelper.getRecordJson("commodity_id", goodsModel.getGoodsInfo().getId()).put("commodity_name", goodsModel.getGoodsInfo().getName()).put("commodity_score", goodsModel.getComment().getStars()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_perfect_recyclerview;
    }

    @Override
    public void initView() {
        setTitle("评价");
        // Wraps the list so that content, error and no-network states can replace it later.
        xLoadingView = XLoadingView.wrap(recyclerView);
        goodsScoreAdapter = new GoodsScoreAdapter(this, scoreModelList);
        LinearLayoutManager linearLayoutManagerDefault = new LinearLayoutManager(this);
        linearLayoutManagerDefault.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManagerDefault.setSmoothScrollbarEnabled(true);
        linearLayoutManagerDefault.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManagerDefault);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodsScoreAdapter);

        scoreGradleText = findViewById(R.id.score_gradle_text);
        scoreGradleStarbar = findViewById(R.id.score_gradle_starbar);
        scoreGradleTv = findViewById(R.id.score_gradle_tv);
        flowLayout = findViewById(R.id.flowLayout);
        // Fills the header with the average stars and the high-rating rate, then adds the tag
        // chips.
        if (goodsModel != null) {
            scoreGradleStarbar.setStarMark(goodsModel.getAverage_stars());
            scoreGradleTv.setText("好评度" + goodsModel.getComment_high_rate());
            for (int i = 0; i < goodsModel.getComment_tags().size(); i++) {
                View child = LayoutInflater.from(this).inflate(R.layout.item_score_top_grid, null);
                TextView itemPopText = (TextView) child.findViewById(R.id.item_pop_text);
                LinearLayout linearLayout = (LinearLayout) child.findViewById(R.id.ll_spinner);
                // Only the first chip gets the primary colour and the stroked background, marking
                // the default filter.
                if (i == 0) {
                    itemPopText.setText(goodsModel.getComment_tags().get(i).getTitle());
                    itemPopText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    linearLayout.setBackgroundResource(R.drawable.bg_radios25dp_primary_30);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bg_radios25dp_primary_30_no_stroke);
                    itemPopText.setTextColor(getResources().getColor(R.color.title));
                    itemPopText.setText(goodsModel.getComment_tags().get(i).getTitle());
                }
                viewList.add(child);
                flowLayout.addView(child);
            }
        }

        // A tap restyles every chip, selecting only the tapped one and taking its tag id, then
        // empties the list and reloads from page 1; for example, tapping chip 2 sets tagId to the
        // id of tag 2 and requests page 1 of that tag.
        flowLayout.setOnItemClickCallback(new DragFlowLayout.Callback() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < goodsModel.getComment_tags().size(); i++) {
                    View view = viewList.get(i);
                    TextView itemPopText = (TextView) view.findViewById(R.id.item_pop_text);
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_spinner);
                    if (position == i) {
                        itemPopText.setText(goodsModel.getComment_tags().get(i).getTitle());
                        itemPopText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        linearLayout.setBackgroundResource(R.drawable.bg_radios25dp_primary_30);
                        tagId = goodsModel.getComment_tags().get(i).getTag_id();
                    } else {
                        itemPopText.setText(goodsModel.getComment_tags().get(i).getTitle());
                        itemPopText.setTextColor(getResources().getColor(R.color.title));
                        linearLayout.setBackgroundResource(R.drawable.bg_radios25dp_primary_30_no_stroke);
                    }
                }
                scoreModelList.clear();
                goodsScoreAdapter.notifyDataSetChanged();
                hasMore(refreshLayout);
                curPage = 1;
                getScoreList();
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments the page before the request, so after pages 1 and 2 have loaded, the
                // next load-more asks for page 3.
                ++curPage;
                getScoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh empties the list and restarts from page 1 with the current tag.
                scoreModelList.clear();
                goodsScoreAdapter.notifyDataSetChanged();
                curPage = 1;
                getScoreList();
            }
        });
        goodsScoreAdapter.setOnOrderGoodsListener(new GoodsScoreAdapter.OnEventClickListener() {
            @Override
            public void toChoosePic(int position, List<String> list, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                new PhotoPagerConfig.Builder(GoodsScoreListActivity.this, MyPhotoPagerActivity.class)
                        .setBigImageUrls((ArrayList<String>) list)//大图Url地址，可以传多张图片Url
                        .setSavaImage(true)//开启保存图片功能
                        .setPosition(position)//第一次打开展示图片位置
                        .setBundle(bundle)
                        .setOpenDownAnimate(false)
                        .build();
            }
        });
        // First load, using the default tag and page 1.
        getScoreList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getScoreList() {
        goodsBiz.getScoreList(curPage, page, goodsModel.getGoodsInfo().getId(), tagId, new ListHttpCallBack<GoodsScoreModel>() {
            @Override
            public void onList(List<GoodsScoreModel> list) {
                xLoadingView.showContent();
                // Non-empty results are appended; a batch of fewer than 10 rows (say 7) marks
                // load-more as finished, while a full batch of 10 keeps it enabled and ends the
                // current load-more animation.
                if (list != null && list.size() != 0) {
                    scoreModelList.addAll(list);
                    goodsScoreAdapter.notifyDataSetChanged();
                    if (list.size() < 10) {
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        refreshLayout.setLoadmoreFinished(false);
                        refreshLayout.finishLoadmore();
                    }
                } else {
                    // An empty batch scrolls to the last item already shown and turns load-more
                    // off.
                    recyclerView.scrollToPosition(goodsScoreAdapter.getItemCount() - 1);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // Ends the pull-to-refresh indicator after every successful response, whether or
                // not rows came back.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String msg) {
                xLoadingView.showError();
                // The failure message is compared with the no_network string to choose between the
                // no-network view and the error view.
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                // After a failure, load-more is turned off and the refresh indicator is stopped.
                refreshLayout.setLoadmoreFinished(true);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
