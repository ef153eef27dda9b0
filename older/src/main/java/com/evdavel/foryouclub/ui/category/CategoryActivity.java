/*
 * Shows one top-level product category: a horizontal bar of sibling categories above a vertical
 * tab column whose tabs each host a CategoryGoodsFragment in fl_container. initCategories builds
 * the parallel tabViews and fragments lists in a fixed order (recommend entries, hot, new goods,
 * then subcategories), and initTabLayout binds them; choosing another top category clears and
 * rebuilds both. The counters hasRecommend, hasHot and hasNew map tab positions back to their
 * source models. A sort button toggles fragmentState by animating the bar and tab column away and
 * back, telling fragments by local broadcast, and the floating cart view refreshes on resume, on
 * broadcast and after adding goods.
 */
package com.evdavel.foryouclub.ui.category;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.RecommendModel;
import com.evdavel.foryouclub.ui.adapter.GategoryTopAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.TltleSpinnerView;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.quinny898.library.persistentsearch.SearchBox;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class CategoryActivity extends BaseActivity {

    /**
     * Request code handed to toLogin when the cart button is tapped while logged out; addToCart
     * passes 0 instead.
     */
    private static final int REQUEST_TO_CART = 10020;
    @BindView(R.id.rl_title)
    RelativeLayout rlTiTle;
    @BindView(R.id.searchbox)
    SearchBox searchBox;
    /**
     * Placeholder search text; toSearch treats a keyword equal to it as no input.
     */
    private String keyword = "搜索商品关键字";
    private GoodsBiz goodsBiz;
    private Category category;
    /**
     * All top-level categories from the intent's "list" extra, shown in the horizontal bar; it is
     * read once in initData and never rebuilt.
     */
    private List<Category> masterList;
    /**
     * Subcategories of the current category; their tabs come after the recommend, hot and new
     * groups.
     */
    private List<Category> categories;
    /**
     * tabViews and fragments are parallel: index i of each belongs to tab i, and onCheck clears
     * both together before they are rebuilt.
     */
    private List<TabView> tabViews;
    private List<Fragment> fragments;
    private GategoryTopAdapter gategoryTopAdapter;
    private TabAdapter tabAdapter;
    private BroadcastReceiver receiver;
    /**
     * Position in the top bar to scroll to once on start, from the "bundle_from" extra, 0 if
     * absent.
     */
    private int pos;
    @BindView(R.id.title_spinner)
    TltleSpinnerView tltleSpinnerView;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.ll_tablayout)
    LinearLayout llTablayout;
    @BindView(R.id.tabLayout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_recyclerview)
    LinearLayout llRecyclerview;
    @BindView(R.id.fab_to_cart)
    CartView floatingActionButton;
    @BindView(R.id.go_cart)
    ImageView goCart;
    /**
     * leftWidth and topHeight cache the expanded tab column width and top bar height; they stay 0
     * until the first smallToBig measures them, and bigToSmall animates back to them.
     */
    private int leftWidth;
    private int topHeight;
    /**
     * 0 while the bar and tab column are shown, 1 once smallToBig's animations end; it flips only
     * when an animation ends, so a tap during the 500 ms animation still sees the old value.
     */
    private int fragmentState = 0;
    /**
     * Number of tabs each group added in the last initCategories run; hasHot and hasNew are only
     * ever 0 or 1.
     */
    private int hasRecommend;
    private int hasHot;
    private int hasNew;
    /**
     * Guards initTabLayout so the selection listener is added once, even though onCheck rebuilds
     * the tabs repeatedly.
     */
    private boolean tabListenerAdded;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry the "list" and "bundle_data" extras; the subcategories
        // are copied into a separate list so onCheck can replace its contents.
        masterList = getIntent().getExtras().getParcelableArrayList("list");
        categories = new ArrayList<>();
        category = getIntent().getParcelableExtra("bundle_data");
        pos = getIntent().getIntExtra("bundle_from", 0);
        categories.addAll(category.getSubCategory());
        fragments = new ArrayList<>();
        tabViews = new ArrayList<>();
        goodsBiz = new GoodsBizImpl();
        prePage = "catePage";
        prePageCN = "分类页";
        initCategories();

    }

    /**
     * Resets the group counters, then appends one tab view and one fragment per entry: each
     * recommend model with a non-empty id, the hot model if it has an id, the new-goods model if
     * it has an id, and every subcategory. Recommend, hot and new fragments get a built Category
     * plus a "bundle_type" string; subcategory fragments get the Category itself with no type.
     * Example: two valid recommends, hot present, new missing and three subcategories give
     * hasRecommend 2, hasHot 1, hasNew 0 and six tabs.
     */
    private void initCategories() {
        hasRecommend = 0;
        hasHot = 0;
        hasNew = 0;
        for (RecommendModel model : category.getRecommend()) {
            if (model == null || TextUtils.isEmpty(model.getId()))
                hasRecommend += 0;
            else {
                hasRecommend = hasRecommend + 1;
                tabViews.add(getTabView(model.getTitle()));
                Bundle bundle = new Bundle();
                // This local shadows the field, so inside the loop body category is the new
                // fragment argument; the recommend list in the loop header was read from the
                // field.
                Category category = new Category();
                category.setId(model.getId());
                category.setName(model.getTitle());
                category.setSubCategory(model.getChildren());
                category.setBanner(model.getBanner());
                bundle.putParcelable("bundle_extra", category);
                bundle.putString("bundle_type", "recommend");
                Fragment fragment = new CategoryGoodsFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        if (category.getHot() == null || TextUtils.isEmpty(category.getHot().getId())) {
            hasHot = 0;
        } else {
            hasHot = 1;
            tabViews.add(getTabView(category.getHot().getTitle()));
            Bundle bundle = new Bundle();
            // The local shadows the field again, so the source hot model must be read through
            // this.category; the same holds in the new-goods block.
            Category category = new Category();
            category.setId(this.category.getHot().getId());
            category.setName(this.category.getHot().getTitle());
            category.setSubCategory(this.category.getHot().getChildren());
            category.setBanner(this.category.getHot().getBanner());
            bundle.putParcelable("bundle_extra", category);
            bundle.putString("bundle_type", "hot");
            Fragment fragment = new CategoryGoodsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        if (category.getNew_goods() == null || TextUtils.isEmpty(category.getNew_goods().getId())) {
            hasNew = 0;
        } else {
            hasNew = 1;
            tabViews.add(getTabView(category.getNew_goods().getTitle()));
            Bundle bundle = new Bundle();
            Category category = new Category();
            category.setId(this.category.getNew_goods().getId());
            category.setName(this.category.getNew_goods().getTitle());
            category.setSubCategory(this.category.getNew_goods().getChildren());
            category.setBanner(this.category.getNew_goods().getBanner());
            bundle.putParcelable("bundle_extra", category);
            bundle.putString("bundle_type", "new_goods");
            Fragment fragment = new CategoryGoodsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Subcategory tabs come last, so a tab position minus the three counters indexes
        // categories.
        for (Category model : categories) {
            tabViews.add(getTabView(model.getName()));

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_extra", model);
            Fragment fragment = new CategoryGoodsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Binding must follow the list rebuild, since the adapter's count and titles read these
        // lists.
        initTabLayout();
    }

    @Override
    public void initView() {
        // The receiver registered here is unregistered in onDestroy.
        tltleSpinnerView.setTitle(category.getName());
        registerBroadcastReceiver();
        if (Build.VERSION.SDK_INT >= 19) {
            addStatusBar();
        }
        gategoryTopAdapter = new GategoryTopAdapter();
        // The adapter gets the full top-level list and the current category id; onCheck passes the
        // new id after each switch.
        gategoryTopAdapter.setItems(masterList, category.getId());
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleRecyclerView.setAdapter(gategoryTopAdapter);
        gategoryTopAdapter.setOnItemEventListener(new GategoryTopAdapter.OnItemEventListener() {
            @Override
            public void onCheck(Category cate) {
                // Replaces the field category, then clears categories, tabViews and fragments
                // before initCategories; without the clears the new tabs would be appended after
                // the old ones while the counters described only the new ones.
                category = cate;
                categories.clear();
                categories.addAll(category.getSubCategory());
                tabViews.clear();
                fragments.clear();
                tltleSpinnerView.setTitle(category.getName());
                gategoryTopAdapter.setItems(masterList, category.getId());
                gategoryTopAdapter.notifyDataSetChanged();
                initCategories();
                try {
                    // Records the switch as a "品类切换" click with an empty second-level name.
                    scRecordPoint("category_click", AppHelper.getRecordJson("category_name_first", category.getName()).put("category_name_second", "").put("category_click_type", "品类切换").put("category_click_bame", category.getName()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void goHome() {
                // Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in
                // the task is reused and the activities above it are closed.
                Intent intent = new Intent();
                intent.setClass(CategoryActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                startActivity(intent);
            }
        });
        // Scrolls the horizontal bar so the entry at pos is visible on start.
        titleRecyclerView.scrollToPosition(pos);
    }

    /**
     * Lets other code override the title; an empty or null title restores the current category's
     * name.
     */
    public void setTopTitle(String topTitle) {
        if (TextUtils.isEmpty(topTitle)) {
            tltleSpinnerView.setTitle(category.getName());
        } else {
            tltleSpinnerView.setTitle(topTitle);
        }
    }

    private void initTabLayout() {
        if (!tabListenerAdded) {
            tabListenerAdded = true;
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Maps the absolute tab position to its source in the same order initCategories
                // added tabs, and stores its id and title on recordModel. Example with
                // hasRecommend 2, hasHot 1, hasNew 0: positions 0 and 1 are recommends, 2 is hot,
                // and 4 becomes subcategory index 4 - 2 - 0 - 1 = 1.
                if (position < hasRecommend) {
                    // getRecommendTab counts only valid recommend entries, matching the skips in
                    // initCategories, so the n-th tab finds the n-th valid model.
                    RecommendModel model = getRecommendTab(position);
                    recordModel.setObjectDetail(model.getId());
                    recordModel.setObjectDetailCN(model.getTitle());
                } else if (position < (hasRecommend + hasHot)) {
                    recordModel.setObjectDetail(category.getHot().getId());
                    recordModel.setObjectDetailCN(category.getHot().getTitle());
                } else if (position < (hasRecommend + hasHot + hasNew)) {
                    recordModel.setObjectDetail(category.getNew_goods().getId());
                    recordModel.setObjectDetailCN(category.getNew_goods().getTitle());
                } else {
                    position = position - hasRecommend - hasNew - hasHot;
                    if (position < 0)
                        position = 0;
                    recordModel.setObjectDetail(categories.get(position).getId());
                    recordModel.setObjectDetailCN(categories.get(position).getName());
                }
                try {
                    // Logs a "侧边点击" event with the first-level name and the title just recorded
                    // for the tab.
                    scRecordPoint("category_click", AppHelper.getRecordJson("category_name_first", category.getName()).put("category_name_second", recordModel.getObjectDetailCN()).put("category_click_type", "侧边点击").put("category_click_bame", recordModel.getObjectDetailCN()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        }
        // A new adapter is built on every call; getCount is categories.size() plus the three
        // counters, which equals tabViews.size() and fragments.size() after initCategories.
        tabAdapter = new TabAdapter() {
            @Override
            public int getCount() {
                return categories.size() + hasRecommend + hasHot + hasNew;
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // Titles come from the prebuilt TabView at the same index; badges and icons are
                // not used.
                return tabViews.get(position).getTitle();
            }

            @Override
            public int getBackground(int position) {
                return R.drawable.selector_category_tab;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        };
        // Hands the fragment list and container id to the tab layout, which shows the selected
        // tab's fragment in fl_container.
        tabLayout.setupWithFragment(getSupportFragmentManager(), R.id.fl_container, fragments, tabAdapter);
    }

    private TabView getTabView(String title) {
        // Each tab gets colorPrimary and title as its two text colours at size 14.
        TabView tabView = new QTabView(this);
        tabView.setSelected(true);
        tabView.setTitle(new ITabView.TabTitle.Builder()
                .setContent(title)
                .setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary), XOutdatedUtils.getColor(R.color.title))
                .setTextSize(14)
                .build());
        return tabView;
    }

    /**
     * Returns the recommend model at the given index among valid entries only, or null when the
     * index is past the last one. Because && short-circuits, position-- runs only for entries with
     * an id. Example: [A, null, B] with position 1: A tests 1 == 0 and leaves 0, null is skipped
     * without decrementing, B tests 0 == 0 and is returned.
     */
    private RecommendModel getRecommendTab(int position) {
        for (RecommendModel model : category.getRecommend()) {
            if (model != null && !TextUtils.isEmpty(model.getId()) && position-- == 0)
                return model;
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    /**
     * Logged-out users are sent to login with request code 0 and nothing is added; otherwise the
     * goods id and its basic buy number go to goodsBiz.addToCart.
     */
    public void addToCart(GoodsModel goodsModel) {
        if (!AccountHelper.getInstance().isLogin()) {
            scPage = "CategoryPage";
            toLogin(0);
            return;
        }
        goodsBiz.addToCart(goodsModel.getId(), Integer.valueOf(goodsModel.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String respose) {
                try {
                    // A null parse result or any exception while parsing or handling shows the
                    // generic failure toast; only code 200 counts as success, and other codes show
                    // the server's message.
                    AddCartModel addCartModel = new Gson().fromJson(respose, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean data = addCartModel.getData();
                        if (data != null) {
                            // Stores the returned cart data, then refreshes the cart view two
                            // seconds later through a Handler on the current thread's looper.
                            AppHelper.setCartData(data);
                            new Handler().postDelayed(() -> floatingActionButton.refresh(), 2000);
                        }
                        XToast.success(addCartModel.getMsg());
                    } else {
                        XToast.error(addCartModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    private void registerBroadcastReceiver() {
        // Listens only to local broadcasts in the app; "broadcast_refresh_cart_amount" makes the
        // cart view reload its count.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("broadcast_refresh_cart_amount")) {
                        floatingActionButton.refresh();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_refresh_cart_amount");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * Opens GoodsSearchActivity only for a non-empty keyword that differs from the placeholder
     * text.
     */
    private void toSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword) && !"搜索商品关键字".equals(keyword)) {
            Intent intent = new Intent(this, GoodsSearchActivity.class);
            intent.putExtra("bundle_data", keyword);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up cart changes made while other screens were in front.
        floatingActionButton.refresh();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from initView so it is not called after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        if (AccountHelper.getInstance().isLogin()) {
            // Logged-in users open CartActivity with a circular animation starting at the cart
            // button; others go to login with REQUEST_TO_CART.
            CircularAnimUtil.startActivity(this, new Intent(this, CartActivity.class), floatingActionButton, R.color.colorPrimary);
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // In the expanded state the back button restores the layout, shows the cart icon and sends
        // "broadcast_back_paixu" instead of leaving.
        if (fragmentState == 0)
            super.onBackPressed();
        else {
            bigToSmall();
            goCart.setVisibility(View.VISIBLE);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_back_paixu"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same logic as back(), but it calls finish directly; the back key never reaches
        // super.onKeyDown and the method reports it as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragmentState == 0) {
                finish();
            } else {
                bigToSmall();
                goCart.setVisibility(View.VISIBLE);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_back_paixu"));
            }
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    private List<String> getSearchKeyFromLocal() {
        // History is kept as a JSON string array under "sp_history"; callers must handle a null
        // result.
        String history_data = (String) XPreferencesUtils.get("sp_history", "");
        return JSON.parseArray(history_data, String.class);
    }

    /**
     * Keeps the history most-recent-first. An existing keyword is moved to the front. Otherwise,
     * with more than 10 stored entries, the list becomes the keyword plus the first 9 old entries;
     * else the keyword is prepended. Example: 10 stored entries plus a new keyword give 11, and
     * the next new keyword trims the list to 10.
     */
    private void putHistoryToLocal(String keyword) {
        List<String> list = getSearchKeyFromLocal();
        if (list == null) list = new ArrayList<>();
        if (list.contains(keyword)) {
            list.remove(keyword);
            list.add(0, keyword);
            XPreferencesUtils.put("sp_history", JSON.toJSONString(list));
        } else if (list.size() > 10) {
            List<String> temp = new ArrayList<>();
            temp.add(keyword);
            temp.addAll(list.subList(0, 9));
            XPreferencesUtils.put("sp_history", JSON.toJSONString(temp));
        } else {
            list.add(0, keyword);
            XPreferencesUtils.put("sp_history", JSON.toJSONString(list));
        }
    }

    @OnClick(R.id.iv_sort)
    public void toChart() {
        // Toggles between the expanded and normal layouts by fragmentState and tells fragments
        // through "broadcast_go_paixu" or "broadcast_back_paixu"; the cart icon is hidden while
        // expanded.
        if (fragmentState == 0) {
            smallToBig();
            goCart.setVisibility(View.INVISIBLE);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_go_paixu"));
        } else {
            bigToSmall();
            goCart.setVisibility(View.VISIBLE);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_back_paixu"));
        }
        try {
            // Logs a "筛选点击" event with whatever tab detail the tab listener last recorded.
            scRecordPoint("category_click", AppHelper.getRecordJson("category_name_first", category.getName()).put("category_name_second", recordModel.getObjectDetailCN()).put("category_click_type", "筛选点击").put("category_click_bame", recordModel.getObjectDetailCN()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collapses the top bar and tab column so the goods area takes their space.
     */
    private void smallToBig() {
        // Sizes are measured only while either cache is 0, so the first call records the laid-out
        // width and height that bigToSmall later restores.
        if (leftWidth == 0 || topHeight == 0) {
            leftWidth = llTablayout.getWidth();
            topHeight = titleRecyclerView.getHeight();
        }
        llTablayout.setVisibility(View.INVISIBLE);
        // Both 500 ms animators start together; each end listener pins its size to exactly 0 and
        // sets fragmentState to 1.
        ValueAnimator translateAnimator = ValueAnimator.ofInt(topHeight, 0);
        translateAnimator.setDuration(500);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The title bar is hidden on every frame, so it is gone from the first frame on
                // while its container shrinks.
                titleRecyclerView.setVisibility(View.GONE);
                int animatedValue = (int) animation.getAnimatedValue();
                llRecyclerview.getLayoutParams().height = animatedValue;
                llRecyclerview.requestLayout();
            }
        });
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llRecyclerview.getLayoutParams().height = 0;
                llRecyclerview.requestLayout();
                fragmentState = 1;
            }
        });
        // Starts from the tab column's current width; after the first call this equals the cached
        // leftWidth.
        ValueAnimator tabWidthAnimator = ValueAnimator.ofInt(llTablayout.getWidth(), 0);
        tabWidthAnimator.setDuration(500);
        tabWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                llTablayout.getLayoutParams().width = animatedValue;
                llTablayout.requestLayout();
            }
        });

        tabWidthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llTablayout.getLayoutParams().width = 0;
                llTablayout.requestLayout();
                fragmentState = 1;
            }
        });
        translateAnimator.start();
        tabWidthAnimator.start();
    }

    private void bigToSmall() {
        // Reverse of smallToBig using the cached topHeight and leftWidth; when each animator ends
        // it pins the final size, shows the title bar or tab column again and returns
        // fragmentState to 0.
        ValueAnimator translateAnimator = ValueAnimator.ofInt(0, topHeight);
        translateAnimator.setDuration(500);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                llRecyclerview.getLayoutParams().height = animatedValue;
                llRecyclerview.requestLayout();
            }
        });
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llRecyclerview.getLayoutParams().height = topHeight;
                llRecyclerview.requestLayout();
                titleRecyclerView.setVisibility(View.VISIBLE);
                fragmentState = 0;
            }
        });
        ValueAnimator tabWidthAnimator = ValueAnimator.ofInt(0, leftWidth);
        tabWidthAnimator.setDuration(500);
        tabWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                llTablayout.getLayoutParams().width = animatedValue;
                llTablayout.requestLayout();
            }
        });

        tabWidthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llTablayout.getLayoutParams().width = leftWidth;
                llTablayout.requestLayout();
                llTablayout.setVisibility(View.VISIBLE);
                fragmentState = 0;
            }
        });

        translateAnimator.start();
        tabWidthAnimator.start();
    }

    @OnClick(R.id.rl_search)
    public void openSearch() {
        Intent intent = new Intent();
        intent.setClass(this, SearchHeaderActivity.class);
        startActivity(intent);
        // Opens SearchHeaderActivity and records a "searchButtonClick" event for CategoryPage.
        scRecordPoint("searchButtonClick", AppHelper.getRecordJson("display_page", "CategoryPage"));
    }

}
