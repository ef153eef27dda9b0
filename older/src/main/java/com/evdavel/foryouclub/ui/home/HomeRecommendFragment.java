/*
 * Builds a scrollable home screen of recommendation sections from one server response and keeps
 * two parts of it live afterwards. A pull to refresh or refresh() fetches the recommendation
 * model, and refreshData clears the content column and appends one view per top section and per
 * floor, in the order the response lists them, choosing the builder by each section's name or ad
 * type. A liked-goods floor shares likeList with its adapter, and load-more, a login broadcast and
 * the floor setup all page that list through getYouLike, with currentPage as the shared cursor. A
 * daily floor starts a one-second countdown on the handler that fetches the next round near its
 * end and swaps it in at zero. Banner autoplay follows onStart and onStop, and onDestroy stops the
 * countdown and unregisters the receiver.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.CustomHomeFloorModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.HomeRecommendModel;
import com.evdavel.foryouclub.ui.adapter.BiggerGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.HomeGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.LikesGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.NavigationPagerAdapter;
import com.evdavel.foryouclub.ui.adapter.RecommendAdapter;
import com.evdavel.foryouclub.ui.adapter.TopLabelAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.GlideImageLoader;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class HomeRecommendFragment extends BaseLazyLoadFragment implements View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_content)
    LinearLayout contentLl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * viewFlipper and todayTopLl are reassigned every time a headline section is built, so they
     * refer to the most recently inflated headline view.
     */
    ViewFlipper viewFlipper;
    LinearLayout todayTopLl;

    /**
     * Holds the slideshow entries last shown; refreshBanners clears it and adds the new entries on
     * each refresh.
     */
    private List<BannerBean> banners;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * 1-based page of the liked-goods list: onLoadmore advances it before requesting, onRefresh
     * and the login broadcast reset it to 1, and a failed later-page request steps it back.
     */
    private int currentPage = 1;
    private GoodsBiz goodsBiz;
    /**
     * Backing list handed to youLikeAdapter through setGoodsList, so getYouLike edits it in place
     * and only notifies the adapter instead of passing a new list.
     */
    private List<GoodsModel> likeList = new ArrayList<>();
    private LikesGoodsAdapter youLikeAdapter;

    /**
     * The four benefit covers are looked up in initBenefitsCover and then filled and wired in
     * refreshBenefitsCover, which relies on them being set first.
     */
    ImageView firstCover;
    ImageView secondCover;
    ImageView thirdCover;
    ImageView forthCover;

    /**
     * Seconds left in the current daily round; showTimeCountDown renders it and the runnable
     * decrements it once per tick.
     */
    private int count;
    private LinearLayout timeCountLl;
    private TextView hourTv;
    private TextView minuteTv;
    private TextView secondTv;


    /**
     * nextCount and nextContent hold the prefetched next round; 0 and null together are the signal
     * getNextValue uses to decide that nothing has been fetched yet.
     */
    private int nextCount;
    private String nextContent;
    private TextView dailyContentTv;
    /**
     * Goods of the prefetched round, cut to at most four; refreshDaily does not reset it, so a
     * round without a fresh fetch reuses the last list.
     */
    private List<GoodsModel> nextGoods = new ArrayList<>();
    private HomeGoodsAdapter dailyAdapter;

    /**
     * Uses the looper of the thread that constructs the fragment; the countdown runnable is posted
     * here and updates views from its callbacks.
     */
    Handler handler = new Handler();
    /**
     * Text shown under the countdown; refreshDaily replaces it only when the prefetched round
     * brought new text.
     */
    private String nowContent;


    /**
     * One countdown tick. In the last 30 seconds it asks for the next round. At zero it swaps that
     * round in and ends, as refreshDaily redraws and reposts. It stops when count is not positive,
     * otherwise it decrements and redraws.
     * The tick chain continues only because showTimeCountDown posts this runnable again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Calling this on every tick below 30 costs nothing once a round is stored, since
            // getNextValue only sends a request while nextCount is 0 and nextContent is null.
            if (count < 30) {
                getNextValue();
            }
            if (count == 0) {
                refreshDaily();
                return;
            }
            if (count <= 0) {
                return;
            }
            count--;
            showTimeCountDown();
        }
    };
    private BroadcastReceiver receiver;

    @Override
    public void onClick(View v) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_content;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // initCustomView inflates through this field, so it has to be assigned before any floor is
        // built.
        inflater = LayoutInflater.from(getContext());
        goodsBiz = new GoodsBizImpl();
        // Load-more advances the page and appends liked goods; pull-to-refresh resets to page 1
        // and rebuilds the whole screen through getRecommends, which reloads liked goods again if
        // a youlike floor is present.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage++;
                getYouLike();
            }


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getRecommends();
            }
        });

        initBroadcastReceiver();


    }

    private void initBroadcastReceiver() {
        // When a local broadcast with the action broadcast_login_success arrives, page one of
        // liked goods is fetched again and replaces likeList.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                currentPage = 1;
                getYouLike();
            }
        };

        IntentFilter intentFilter = new IntentFilter("broadcast_login_success");
        // Registered through LocalBroadcastManager, so only broadcasts sent in-process through the
        // same manager reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);

    }


    /**
     * Fetches the whole home model; on success it rebuilds the content and hands the ad and search
     * key to the hosting MainActivity, and on both success and failure it ends the refresh
     * animation.
     */
    private void getRecommends() {

        goodsBiz.getHomeRecommend(new HttpCallBack<HomeRecommendModel>() {
            @Override
            public void onSuccess(HomeRecommendModel model) {

                refreshData(model);
                if (model.getAd() != null) {
                    ((MainActivity) getActivity()).initAd(model.getAd());
                } else {
                    // Without an ad in the response the saved sp_ad_model entry is overwritten
                    // with an empty string instead of keeping the value from an earlier response.
                    XPreferencesUtils.put("sp_ad_model", "");
                }
                ((MainActivity) getActivity()).refreshSearchKey(model.getSearchKey());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String error) {

                refreshLayout.finishRefresh();
                XToast.error(error);
            }
        });


    }

    /**
     * Requests page currentPage of liked goods and merges it into likeList: page 1 replaces the
     * list, later pages append to it.
     */
    private void getYouLike() {

        goodsBiz.getYouLike(currentPage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> data) {


                // An empty page means the list is exhausted; the activity's noMore handles the
                // refresh layout and likeList stays as it was.
                if (data.isEmpty()) {
                    ((BaseActivity) getActivity()).noMore(refreshLayout);
                } else {
                    // After a reset, setLoadmoreFinished(false) lets loading more work again.
                    if (currentPage == 1) {
                        likeList.clear();
                        likeList.addAll(data);
                        if (youLikeAdapter != null) {
                            youLikeAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.setLoadmoreFinished(false);
                    } else {
                        // Later pages append: with 20 items shown and 10 received,
                        // notifyItemRangeInserted(20, 10) announces items 20 to 29, so existing
                        // rows keep their state.
                        int start = likeList.size();
                        likeList.addAll(data);
                        if (youLikeAdapter != null) {
                            youLikeAdapter.notifyItemRangeInserted(start, data.size());
                        }
                    }
                    refreshLayout.finishLoadmore();


                }


            }

            @Override
            public void onFailed(String error) {
                // Undoes the increment made by onLoadmore so the same page is asked for again next
                // time; page 1 is never stepped below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishLoadmore();
            }
        });
    }


    /**
     * Rebuilds everything under contentLl. The banner is a separately bound view that is only
     * resized and refilled, not removed. Top sections come first and floors after, each appended
     * in response order; top names outside the four cases are ignored.
     */
    private void refreshData(HomeRecommendModel model) {
        contentLl.removeAllViews();

        for (TopSlideModel topModel : model.getTops()) {
            switch (topModel.getName()) {
                case "slideshow":
                    refreshBanners(topModel.getMaindata());
                    break;
                case "tips":
                    initTopLabels(topModel.getMaindata());
                    break;
                case "specs":
                    initNavigationViewPager(topModel.getMaindata());
                    break;
                case "headline":
                    initViewFlipper(topModel.getMaindata());
                    break;
            }
        }

        for (CustomHomeFloorModel floorModel : model.getFloors()) {
            initCustomView(floorModel);
        }

        // Only turns the flag on when the response says "1"; a response without it leaves any
        // earlier setting unchanged.
        if (model.getShowGit() != null && model.getShowGit().equals("1")) {
            AppHelper.setShowGit(true);
        }

    }


    /**
     * Inflates a fresh headline block each time, fills the flipper with one item per entry and
     * starts cycling; an empty or null list returns before anything is added to contentLl.
     */
    private void initViewFlipper(List<BannerBean> data) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_line, null);


        todayTopLl = view.findViewById(R.id.ll_today_top);
        viewFlipper = view.findViewById(R.id.marquee_view);

        if (data == null || data.isEmpty()) {
            todayTopLl.setVisibility(View.GONE);
            return;
        }
        todayTopLl.setVisibility(View.VISIBLE);
        viewFlipper.removeAllViews();
        for (BannerBean bb : data) {
            View flipper = LayoutInflater.from(getContext()).inflate(R.layout.layout_flipper_item, null);
            TextView tv = flipper.findViewById(R.id.tv_top_content);
            ImageView cover = flipper.findViewById(R.id.image);
            TextView tipTv = flipper.findViewById(R.id.tv_tip);
            // Head titles are parsed as HTML, so markup in them is rendered as styled text.
            tv.setText(Html.fromHtml(bb.getHeadTitle()));

            // Tip and image are each hidden when empty, so an item can be text only.
            if (!TextUtils.isEmpty(bb.getTip())) {
                tipTv.setText(bb.getTip());
                tipTv.setVisibility(View.VISIBLE);
            } else {
                tipTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bb.getImgUrl())) {
                ImageLoader.load(getContext(), bb.getImgUrl(), cover);
                cover.setVisibility(View.VISIBLE);
            } else {
                cover.setVisibility(View.GONE);
            }


            viewFlipper.addView(flipper);
            // Each item's listener captures its own entry, so a tap opens the target of the item
            // being shown.
            flipper.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).jumpToOther(bb);
                    }
                });
        }
        viewFlipper.startFlipping();
        contentLl.addView(view);
    }

    /**
     * Maps the floor's ad type string to a number, builds one view for it and appends it with its
     * title. Horizontal and newborn floors share initRecommendList; an unrecognised type, or a
     * daily floor without goods, produces no view and nothing is added.
     */
    private void initCustomView(CustomHomeFloorModel model) {
        // moduleView is the common recommend layout used by types 1 to 5; the benefits and daily
        // floors inflate their own layouts instead.
        View moduleView = inflater.inflate(R.layout.layout_comm_recommend, null);
        View v = null;
        int type;
        switch (model.getAdModel().getType()) {
            case "activeadv":
                type = 0;
                break;
            case "horizontaladv":
                type = 1;
                break;
            case "verticaladv":
                type = 2;
                break;
            case "goodsadv":
                type = 3;
                break;
            case "youlike":
                type = 4;
                break;
            case "newborn":
                type = 5;
                break;
            case "daily":
                type = 6;
                break;
            default:
                type = -1;
                break;
        }

        switch (type) {
            case 0:
                v = this.inflater.inflate(R.layout.layout_home_benefits, null);

                initBenefitsCover(v, model);
                break;
            case 1:
                initRecommendList(moduleView, model);
                v = moduleView;
                break;
            case 5:
                initRecommendList(moduleView, model);
                v = moduleView;
                break;
            case 2:
                initSpecialList(moduleView, model);
                v = moduleView;
                break;
            case 3:
                initSelectionList(moduleView, model);
                v = moduleView;
                break;
            case 4:
                initLikeList(moduleView, model);
                v = moduleView;
                break;

            case 6:
                // A daily floor with no goods is skipped entirely, so no countdown is started for
                // it.
                if (model.getAdModel().getGoodsList() == null || model.getAdModel().getGoodsList().isEmpty()) {
                    break;
                }
                v = this.inflater.inflate(R.layout.layout_home_daily_rush, null);
                initDailyRush(v, model);

                break;
        }

        // showTitle runs after the floor is built so the name can hide or show the title inside
        // whichever layout was chosen.
        if (v != null) {
            showTitle(v, model);
            contentLl.addView(v);
        }

    }

    @Override
    public void initView() {

        // Sets the banner's size and image loader once; autoRefresh then shows the refresh header
        // and fires the onRefresh listener, which loads the first screen through getRecommends.
        initBanner();
        refreshLayout.autoRefresh();
    }


    /**
     * Creates a new adapter bound to likeList, sets a two-column grid and requests liked goods;
     * tapping an item opens the goods detail screen, and the cart button adds the item's basic buy
     * quantity to the cart after a login check.
     */
    private void initLikeList(View moduleView, CustomHomeFloorModel model) {
        youLikeAdapter = new LikesGoodsAdapter();

        RecyclerView recyclerView = moduleView.findViewById(R.id.rv_recommend);
        recyclerView.setBackgroundColor(Color.parseColor("#F5F4F4"));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new CategoryGridlDecoration2(1));

        // Clearing before binding keeps goods from an earlier build off screen until the new page
        // arrives; getYouLike then refills the same list.
        likeList.clear();
        youLikeAdapter.setGoodsList(likeList);
        recyclerView.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnItemClickListener(new LikesGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel model) {


                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }

            @Override
            public void addToCart(GoodsModel goodsModel) {
                // A logged-out user is sent to login instead; the fragment's receiver reloads
                // liked goods once a login-success broadcast arrives.
                if (!AccountHelper.getInstance().isLogin()) {
                    ((BaseActivity) getActivity()).toLogin(1);
                    return;
                }

                goodsBiz.addToCart(goodsModel.getId(), Integer.valueOf(goodsModel.getBasicBuyNum()), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {

                        try {

                            // The raw response is parsed with Gson: code 200 counts as success and
                            // stores the returned cart data, another code shows the server
                            // message, and a null result or a parse exception shows a generic
                            // error toast.
                            AddCartModel addCartModel = new Gson().fromJson(data, AddCartModel.class);
                            if (addCartModel != null) {

                                if (addCartModel.getCode() == 200) {
                                    AddCartModel.DataBean cartData = addCartModel.getData();
                                    if (cartData != null) {
                                        AppHelper.setCartData(cartData);

                                    }
                                    XToast.success(addCartModel.getMsg());
                                } else {
                                    XToast.error(addCartModel.getMsg());
                                }
                            } else {
                                XToast.error("添加购物车失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            XToast.error("添加购物车失败");
                        }
                    }

                    @Override
                    public void onFailed(String error) {

                        XToast.error(error);
                    }
                });


            }
        });
        // This floor is only built from a refresh, which has already set currentPage to 1, so this
        // loads the first page.
        getYouLike();
    }

    /**
     * Shows the first ad entry as a full-width cover above a horizontal list of the floor's goods;
     * without ad entries the cover is hidden.
     */
    private void initSelectionList(View moduleView, CustomHomeFloorModel model) {
        BiggerGoodsAdapter adapter = new BiggerGoodsAdapter();
        adapter.setItems(model.getAdModel().getGoodsList());


        RecyclerView recyclerView = moduleView.findViewById(R.id.rv_recommend);
        ImageView cover = moduleView.findViewById(R.id.iv_cover);

        List<BannerBean> covers = model.getAdModel().getAdList();
        if (covers == null || covers.isEmpty()) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), covers.get(0).getImgUrl(), cover);
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).jumpToOther(covers.get(0));
                }
            });

        }

        // The cover takes the screen width with a 110:375 height ratio, for example 1080 * 110 /
        // 375 = 316 px on a 1080 px wide screen after integer division, whether or not it is
        // visible.
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        layoutParams.width = XDensityUtils.getScreenWidth();
        layoutParams.height = XDensityUtils.getScreenWidth() * 110 / 375;
        model.getName().isEmpty();
        cover.setLayoutParams(layoutParams);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BiggerGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel model) {


                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());

                startActivity(intent);
            }
        });
    }

    /**
     * Pulls the first entry flagged isHead "1" out of the ad list to show it as a full-width
     * cover, and lays out the remaining entries in a two-column grid.
     */
    private void initSpecialList(View moduleView, CustomHomeFloorModel model) {
        RecommendAdapter adapter = new RecommendAdapter();

        RecyclerView recyclerView = moduleView.findViewById(R.id.rv_recommend);


        BannerBean headBean = null;
        for (BannerBean b : model.getAdModel().getAdList()) {
            if (b.isHead() != null && b.isHead().equals("1")) {
                headBean = b;
                break;
            }
        }

        if (headBean != null) {
            // This removes the head entry from the model's own list, so the grid and any later
            // reader of that list no longer see it.
            model.getAdModel().getAdList().remove(headBean);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        adapter.setImages(model.getAdModel().getAdList(), 2);

        if (headBean != null) {
            ImageView cover = moduleView.findViewById(R.id.iv_cover);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth() * 110 / 375);
            cover.setVisibility(View.VISIBLE);
            // Without a floor name showTitle hides the title, so the cover gets 10 dp margins on
            // top and at both sides instead.
            if (model.getName().isEmpty()) {
                layoutParams.setMargins(XDensityUtils.dp2px(10), XDensityUtils.dp2px(10), XDensityUtils.dp2px(10), 0);
            }
            cover.setLayoutParams(layoutParams);
            ImageLoader.load(getContext(), headBean.getImgUrl(), cover);

            BannerBean finalHeadBean = headBean;
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).jumpToOther(finalHeadBean);
                }
            });
        }


        // The plain adapter set above is replaced by this wrapper; with setFirstOnly(false) items
        // scale in with an overshoot every time they are bound, not only the first time.
        ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(adapter);
        animAdapter.setInterpolator(new OvershootInterpolator());
        animAdapter.setFirstOnly(false);
        recyclerView.setAdapter(animAdapter);
        initRecommendAnimation(recyclerView);

        adapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BannerBean bean) {
                ((BaseActivity) getActivity()).jumpToOther(bean);
            }
        });
    }

    /**
     * One-column vertical list of the floor's ad images; each tap navigates to the tapped entry's
     * target.
     */
    private void initRecommendList(View moduleView, CustomHomeFloorModel model) {
        RecommendAdapter adapter = new RecommendAdapter();


        RecyclerView recyclerView = moduleView.findViewById(R.id.rv_recommend);

        // A newborn floor with exactly one ad drops the list's margins; the cast below expects the
        // list's parent to be a RelativeLayout.
        if (model.getType() != null && model.getType().equals("newborn") && model.getAdModel().getAdList().size() == 1) {
            //新生订制

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);

            recyclerView.setLayoutParams(layoutParams);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setImages(model.getAdModel().getAdList());
        initRecommendAnimation(recyclerView);
        adapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BannerBean bean) {
                ((BaseActivity) getActivity()).jumpToOther(bean);
            }
        });

    }

    /**
     * Layouts without a tv_recommend view get no title; otherwise an empty or null name hides the
     * title and any other name is shown.
     */
    private void showTitle(View v, CustomHomeFloorModel model) {
        TextView tv = v.findViewById(R.id.tv_recommend);
        if (tv == null) {
            return;
        }

        String name = model.getName();

        if (TextUtils.isEmpty(name)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
        tv.setText(name);
    }

    /**
     * Loads the image of ad entry i into cover i for the four covers in order, and gives all four
     * one listener that maps the tapped view's id back to that index, so the ad list has to hold
     * at least four entries.
     */
    private void refreshBenefitsCover(CustomHomeFloorModel model) {

        List<String> urls = new ArrayList<>();
        for (BannerBean bean : model.getAdModel().getAdList()) {
            urls.add(bean.getImgUrl());
        }

        List<ImageView> covers = new ArrayList<>();

        covers.add(firstCover);
        covers.add(secondCover);
        covers.add(thirdCover);
        covers.add(forthCover);

        for (ImageView cover : covers) {
            ImageLoader.load(getContext(), urls.get(covers.indexOf(cover)), cover);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position;
                // The first cover has no case of its own and falls to the default branch, which
                // opens entry 0.
                switch (v.getId()) {
                    case R.id.iv_second:
                        position = 1;
                        break;
                    case R.id.iv_third:
                        position = 2;
                        break;
                    case R.id.iv_forth:
                        position = 3;
                        break;
                    default:
                        position = 0;
                        break;
                }

                ((BaseActivity) getActivity()).jumpToOther(model.getAdModel().getAdList().get(position));
            }
        };

        firstCover.setOnClickListener(listener);
        secondCover.setOnClickListener(listener);
        thirdCover.setOnClickListener(listener);
        forthCover.setOnClickListener(listener);

    }

    /**
     * Shows each entry's subtitle in a single grid row with one column per label, so four labels
     * give a four-column grid; an empty list adds nothing.
     */
    private void initTopLabels(List<BannerBean> list) {
        List<String> data = new ArrayList<>();
        for (BannerBean b : list) {
            data.add(b.getSubTitle());
        }

        TopLabelAdapter adapter = new TopLabelAdapter();
        adapter.setLabels(data);

        if (data.size() == 0) {
            return;
        }

        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_comm_recyclerview_no_toolbar_wrap, null);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), data.size() == 0 ? 1 : data.size()));
        recyclerView.setAdapter(adapter);
        initRecommendAnimation(recyclerView);

        contentLl.addView(v);
    }

    /**
     * Fetches the next daily round only while none is stored; a non-null success stores its
     * seconds, text and up to four goods, while a failure stores nothing, so a later tick below 30
     * asks again.
     */
    private void getNextValue() {
        if (nextCount == 0 && nextContent == null) {
            goodsBiz.getDailyCount(new HttpCallBack<CustomHomeFloorModel>() {
                @Override
                public void onSuccess(CustomHomeFloorModel model) {

                    if (model != null) {
                        nextCount = model.getTimes();
                        nextContent = model.getCuract();
                        nextGoods = model.getAdModel().getGoodsList();
                        // subList gives a view of the response list limited to its first four
                        // items, matching the four-column grid.
                        if (nextGoods != null && nextGoods.size() > 4) {
                            nextGoods = nextGoods.subList(0, 4);
                        }

                    }

                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
    }

    /**
     * Called by the runnable at zero to promote the prefetched round to current. If nothing
     * arrived in time nextCount is 0, so the countdown row is hidden and no further tick is
     * posted, which ends the chain.
     */
    private void refreshDaily() {
        count = nextCount;
        if (nextContent != null) {
            nowContent = nextContent;
        }
        // Resetting these lets the runnable treat the next round as not yet fetched.
        nextCount = 0;
        nextContent = null;


        // Empty or missing next goods leave the grid showing the previous round.
        if (nextGoods != null && !nextGoods.isEmpty()) {
            dailyAdapter.setGoodsList(nextGoods);
            dailyAdapter.notifyDataSetChanged();
        }


        if (count == 0) {
            timeCountLl.setVisibility(View.GONE);
        } else {
            timeCountLl.setVisibility(View.VISIBLE);
            // showTimeCountDown repaints and posts the next tick, restarting the chain for the new
            // round.
            showTimeCountDown();
        }


    }


    /**
     * Splits count into hours, minutes and seconds: 3725 gives 3725 / 3600 = 1 hour, (3725 - 3600)
     * / 60 = 2 minutes and 125 - 120 = 5 seconds, shown as 01, 02 and 05, since values below 10
     * get a leading zero. It then schedules the runnable one second later, which is what keeps the
     * countdown going.
     */
    private void showTimeCountDown() {

        int hour = count / 3600;
        int minute = (count - hour * 3600) / 60;
        int second = count - hour * 3600 - minute * 60;

        hourTv.setText(hour >= 10 ? String.valueOf(hour) : "0" + hour);
        minuteTv.setText(minute >= 10 ? String.valueOf(minute) : "0" + minute);
        secondTv.setText(second >= 10 ? String.valueOf(second) : "0" + second);
        dailyContentTv.setText(nowContent);
        handler.postDelayed(runnable, 1000);

    }


    /**
     * Binds the daily floor's views into the fields the countdown uses, shows up to four goods in
     * a four-column grid and starts the countdown from the floor's times value.
     */
    private void initDailyRush(View moduleView, CustomHomeFloorModel model) {

        // Each refresh builds this floor again; removing pending ticks first keeps an older
        // countdown chain from running beside the new one and decrementing count twice per second.
        handler.removeCallbacks(runnable);

        TextView title = moduleView.findViewById(R.id.tv_daily_title);
        dailyContentTv = moduleView.findViewById(R.id.tv_daily_content);
        hourTv = moduleView.findViewById(R.id.tv_hour);
        minuteTv = moduleView.findViewById(R.id.tv_minute);
        secondTv = moduleView.findViewById(R.id.tv_second);
        timeCountLl = moduleView.findViewById(R.id.ll_count);
        TextView moreTv = moduleView.findViewById(R.id.tv_rush_more);


        title.setText(model.getName());
        nowContent = model.getCuract();
        dailyContentTv.setText(model.getCuract());
        moreTv.setText(model.getMore());
        if (model.getTimes() <= 0) {
            timeCountLl.setVisibility(View.GONE);
        } else {
            timeCountLl.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = moduleView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new CategoryGridlDecoration2(1));

        dailyAdapter = new HomeGoodsAdapter();
        List<GoodsModel> data = model.getAdModel().getGoodsList();
        if (model.getAdModel().getGoodsList() != null && model.getAdModel().getGoodsList().size() > 4) {
            data = data.subList(0, 4);
        }
        dailyAdapter.setGoodsList(data, 4);
        recyclerView.setAdapter(dailyAdapter);
        dailyAdapter.setOnItemClickListener(new HomeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel model) {


                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);

            }
        });


        count = model.getTimes();
        // The first tick runs one second later; with times of 0 that tick goes straight to
        // refreshDaily after asking for a next round.
        handler.postDelayed(runnable, 1000);
        moduleView.findViewById(R.id.tv_rush_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity)getActivity()).switchTab(5);
            }
        });


    }

    /**
     * Lays out one square cover on the left and three short covers stacked on the right, each
     * column half the screen minus margins. At 3 px per dp on a 1080 px screen the margin is 6,
     * avaWidth is (1080 - 12) / 2 = 534, the first cover is 534 by 534 and each small one 534 by
     * (534 - 24) / 3 = 170.
     */
    private void initBenefitsCover(View moduleView, CustomHomeFloorModel model) {

        int screenWidth = XDensityUtils.getScreenWidth();
        int margin = XDensityUtils.dp2px(2);
        int avaWidth = (screenWidth - 2 * margin) / 2;

        LinearLayout.LayoutParams bLayoutParams = new LinearLayout.LayoutParams(avaWidth, avaWidth);
        bLayoutParams.setMargins(0, 0, margin, 0);

        LinearLayout.LayoutParams sLayoutParams = new LinearLayout.LayoutParams(avaWidth, (avaWidth - XDensityUtils.dp2px(4) * 2) / 3);
        sLayoutParams.setMargins(margin, 0, 0, margin);


        LinearLayout.LayoutParams thirdLayoutParams = new LinearLayout.LayoutParams(avaWidth, (avaWidth - XDensityUtils.dp2px(4) * 2) / 3);
        thirdLayoutParams.setMargins(margin, margin, 0, margin);


        LinearLayout.LayoutParams forthLayoutParams = new LinearLayout.LayoutParams(avaWidth, (avaWidth - XDensityUtils.dp2px(4) * 2) / 3);
        forthLayoutParams.setMargins(margin, margin, 0, 0);

        firstCover = moduleView.findViewById(R.id.iv_first);
        secondCover = moduleView.findViewById(R.id.iv_second);
        thirdCover = moduleView.findViewById(R.id.iv_third);
        forthCover = moduleView.findViewById(R.id.iv_forth);

        firstCover.setLayoutParams(bLayoutParams);
        secondCover.setLayoutParams(sLayoutParams);
        thirdCover.setLayoutParams(thirdLayoutParams);
        forthCover.setLayoutParams(forthLayoutParams);


        // The covers must be assigned above before this fills and wires them.
        refreshBenefitsCover(model);


    }

    /**
     * Gives the banner full screen width and a 175:375 height, for example 1080 * 175 / 375 = 504
     * px on a 1080 px screen, a five-second interval and the GlideImageLoader; images arrive later
     * through refreshBanners.
     */
    private void initBanner() {
        banners = new ArrayList<>();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth() * 175 / 375);
        banner.setLayoutParams(layoutParams);
        banner.setDelayTime(5000);
        banner.setImageLoader(new GlideImageLoader());
    }

    /**
     * An empty list collapses the banner to zero height instead of removing it; otherwise the
     * height is restored to the 175:375 ratio, and images and click targets come from the same
     * list, so a tap on position i opens entry i.
     */
    private void refreshBanners(List<BannerBean> data) {

        if (data.isEmpty()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.height = 0;
            banner.setLayoutParams(layoutParams);
            return;
        }
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        bannerParams.height = XDensityUtils.getScreenWidth() * 175 / 375;
        banner.setLayoutParams(bannerParams);
        this.banners.clear();
        this.banners.addAll(data);

        List<String> images = new ArrayList<>();
        for (BannerBean bean : data) {
            images.add(bean.getImgUrl());
        }
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ((BaseActivity) getActivity()).jumpToOther(data.get(position));
            }
        });
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * currentIndex is the selected navigation page and dotDis the pixel gap between neighbouring
     * indicator dots, measured after layout.
     */
    private int currentIndex = 0;
    private int dotDis = 0;
    private List<Fragment> fragments = new ArrayList<>();
    private View navigationView;
    private LayoutInflater inflater;


    private int init = 0;

    /**
     * Builds the paged grid of entries only on the first call; later calls reset the existing
     * pager to its first page and add the same view again, which works because refreshData has
     * just removed it from contentLl.
     */
    private void initNavigationViewPager(List<BannerBean> images) {
        if (images == null || images.size() == 0) {
            return;
        }

        if (navigationView != null) {
            ViewPager viewPager = navigationView.findViewById(R.id.vp_guide);
            viewPager.setCurrentItem(0);
        } else {

            // ten items per page
            SparseArray<ArrayList<BannerBean>> map = new SparseArray<>();

            // Entry i goes to page i / 10, so 23 entries fill pages 0 and 1 with ten each and page
            // 2 with three.
            for (int i = 0; i < images.size(); i++) {

                int index = i / 10;
                BannerBean b = images.get(i);
                ArrayList<BannerBean> data = map.get(index);
                if (data != null) {
                    data.add(b);
                } else {
                    data = new ArrayList<>();
                    data.add(b);
                    map.put(index, data);
                }
            }


            navigationView = LayoutInflater.from(getContext()).inflate(R.layout.layout_viewpager, null);
            LinearLayout llContainer = navigationView.findViewById(R.id.ll_container);

            ViewPager viewPager = navigationView.findViewById(R.id.vp_guide);

            ImageView dotNowIv = navigationView.findViewById(R.id.iv_dot_now);
            RelativeLayout containerRl = navigationView.findViewById(R.id.rl_container);

            // Page count rounds up: 23 entries give 23 / 10 + 1 = 3 pages, while 20 give exactly
            // 2.
            int totalCount;
            if (images.size() % 10 == 0) {
                totalCount = images.size() / 10;
            } else {
                totalCount = images.size() / 10 + 1;
            }

            // A single page needs no indicator, so its container is hidden and no page listener is
            // attached.
            if (totalCount <= 1) {
                containerRl.setVisibility(View.GONE);
            } else {
                containerRl.setVisibility(View.VISIBLE);
                for (int i = 0; i < totalCount; i++) {
                    ImageView dotIv = new ImageView(getContext());
                    dotIv.setImageResource(R.drawable.iv_dot);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i != currentIndex) {
                        dotIv.setImageResource(R.drawable.iv_dot);
                    }
                    if (i > 0) {
                        params.leftMargin = 10;
                    }
                    dotIv.setLayoutParams(params);
                    llContainer.addView(dotIv);
                }
                // Dot positions exist only after layout, so the gap is measured in a global layout
                // listener; this branch has at least two pages, so child 1 exists. Below Jelly
                // Bean the listener is not removed and measures again on each layout.
                dotNowIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            dotNowIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }


                        // distance between two neighbouring dots
                        dotDis = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
                    }
                });


                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        currentIndex = position;
                        // The moving dot is shifted by page index times the dot gap, so page 2
                        // with a 30 px gap gets a 60 px left margin.
                        int leftMargin = (currentIndex) * dotDis;
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dotNowIv.getLayoutParams();
                        params.leftMargin = leftMargin;
                        Log.d("navigation", "addOnPageChangeListener: " + leftMargin);
                        dotNowIv.setLayoutParams(params);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            NavigationPagerAdapter fragmentPagerAdapter = new NavigationPagerAdapter(getActivity().getSupportFragmentManager(), map);
            viewPager.setAdapter(fragmentPagerAdapter);
            fragmentPagerAdapter.notifyChangeInPosition(init++);
            fragmentPagerAdapter.notifyDataSetChanged();
        }

        contentLl.addView(navigationView);
    }

    /**
     * Wraps an adapter so items scale in with an overshoot over 1000 ms whenever they are bound,
     * and installs the wrapper as the list's adapter.
     */
    private void initSlideAnimation(RecyclerView.Adapter adapter, RecyclerView recyclerView) {

        ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(adapter);
        animAdapter.setInterpolator(new OvershootInterpolator());
        animAdapter.setFirstOnly(false);
        animAdapter.setDuration(1000);
        recyclerView.setAdapter(animAdapter);
    }

    /**
     * Rows added to the list slide up with an overshoot, and add animations last 1000 ms.
     */
    private void initRecommendAnimation(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1.f)));
        recyclerView.getItemAnimator().setAddDuration(1000);
    }


    @Override
    public void onDestroy() {
        // Stops the countdown chain so no tick runs against a destroyed fragment's views, and
        // unregisters the login receiver.
        super.onDestroy();
        handler.removeCallbacks(runnable);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }


    @Override
    public void onStart() {
        // Banner autoplay runs only while the fragment is started; onStop pauses it.
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Scrolls the content back to the top and triggers the same refresh flow as a user pull.
     */
    public void refresh() {
        scrollView.smoothScrollTo(0, 0);
        refreshLayout.autoRefresh();
    }
}
