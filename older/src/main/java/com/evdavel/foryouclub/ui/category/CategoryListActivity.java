/*
 * Shows the subcategories of one parent category as tabs, each backed by a
 * CategoryListContentFragment that receives its subcategory id as bundle_id. The intent must carry
 * the parent under bundle_data and the chosen subcategory under bundle_extra. initData resolves
 * the chosen tab index and creates the fragment list, which initView then fills. The options menu
 * switches every fragment between list and grid layout, and the search box stores a keyword that
 * every fragment is told to reread through getKeyword. Adding goods updates the shared cart data,
 * flies the goods image to the cart button and refreshes the badge.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.quinny898.library.persistentsearch.SearchBox;
import com.quinny898.library.persistentsearch.SearchResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class CategoryListActivity extends BaseActivity {

    private List<CategoryListContentFragment> contentFragmentList;

    /**
     * Index of the chosen subcategory among the parent's subcategories; it stays 0, the first tab,
     * when none matches.
     */
    private int selectPosition;
    private Category category;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fab_to_cart)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.searchbox)
    SearchBox searchBox;
    private Category chooseCategory;
    private TopView topView;
    private Badge badge;
    private GoodsBiz goodsBiz;

    /**
     * False at start, so the first tap on the manager item switches to the linear mode.
     */
    private boolean isLinear;

    private MenuItem managerMenuItem;
    private MenuItem searchMenuItem;
    /**
     * Last search term: null until a search runs and empty after the search is cleared; fragments
     * read it through getKeyword.
     */
    private String keyword;


    @Override
    public int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        category = getIntent().getParcelableExtra("bundle_data");
        chooseCategory = getIntent().getParcelableExtra("bundle_extra");
        // A matching id sets selectPosition through indexOf, which returns the first equal
        // element; with no match the index keeps 0.
        for (Category category1 : category.getSubCategory()) {
            if (category1.getId().equals(chooseCategory.getId())) {
                selectPosition = category.getSubCategory().indexOf(category1);
            }
        }
        contentFragmentList = new ArrayList<>();
        goodsBiz = new GoodsBizImpl();
    }

    @Override
    public void initView() {
        setTitle(category.getName());
        initTabLayout();
        topView = TopView.attach2Window(this);
        searchBox.enableVoiceRecognition(this);

        badge = new QBadgeView(this).bindTarget(findViewById(R.id.root));
        badge.setBadgeGravity(Gravity.TOP | Gravity.END);
        badge.setBadgeTextSize(14, true);
        badge.setBadgePadding(4, true);
        badge.setExactMode(true);
        badge.setBadgeNumber(AppHelper.getCartGoodsNum());
        badge.setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary));
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    private void initTabLayout() {
        List<Category> categories = category.getSubCategory();
        //添加tab
        for (int i = 0; i < categories.size(); i++) {
            // One fragment per subcategory, in the same order as the tabs, so a tab position
            // indexes both lists.
            CategoryListContentFragment fragment = new CategoryListContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_id", categories.get(i).getId());
            fragment.setArguments(bundle);
            contentFragmentList.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return contentFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return contentFragmentList.size();
            }
        });
        // The pager adapter defines no page titles, so tab texts are set here after the pager is
        // linked to the TabLayout.
        for (Category category1 : category.getSubCategory()) {
            tabLayout.getTabAt(category.getSubCategory().indexOf(category1)).setText(category1.getName());
        }

        // Keeps n - 1 neighbouring pages, so every page stays created; with 5 subcategories the
        // limit is 4.
        viewPager.setOffscreenPageLimit(contentFragmentList.size() - 1);
        // Selecting the tab moves the linked pager to the chosen subcategory.
        tabLayout.getTabAt(selectPosition).select();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category_list, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        managerMenuItem = menu.findItem(R.id.action_manager);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent = new Intent();
                intent.setClass(this, SearchHeaderActivity.class);
                // Opens the search screen with a fixed preset term rather than anything typed on
                // this screen.
                intent.putExtra("bundle_data", "牛奶");
                startActivity(intent);
                break;
            case R.id.action_manager:
                // Flips the current mode; the new value is stored inside switchLayoutManager.
                switchLayoutManager(!isLinear);
                break;
            default:
                break;
        }
        // The base handling and the analytics tracking run for every item, including the two
        // handled above.
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    private void switchLayoutManager(boolean isLinear) {
        if (isLinear) {
            // The icon shows the mode a tap would switch to: the grid icon while linear, the
            // linear icon otherwise.
            managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        } else {
            managerMenuItem.setIcon(R.mipmap.ic_action_linear);
        }
        this.isLinear = isLinear;
        for (CategoryListContentFragment fragment : contentFragmentList) {
            // Each fragment gets 1 for linear and 2 otherwise, including pages that are not on
            // screen.
            fragment.switchLayoutManager(isLinear ? 1 : 2);
        }
    }

    /**
     * Flies a copy of startView's image to the cart button and updates the badge when the flight
     * ends; startView must hold a BitmapDrawable, or the cast below throws.
     */
    public void toCartAnimation(ImageView startView) {
        int[] start = new int[2];
        start[0] = startView.getWidth() / 2;
        start[1] = startView.getHeight() / 2;
        // getLocationInWindow overwrites both entries with the view's top-left corner in the
        // window.
        startView.getLocationInWindow(start);

        int[] des = new int[2];
        des[0] = 0;
        des[1] = 0;
        floatingActionButton.getLocationInWindow(des);
        PointF startF = new PointF(start[0], start[1]);
        // The middle point takes the cart's x and the start's y, so the three points form a corner
        // that bends the path; for example, start (100, 800) and cart (900, 1500) give (900, 800).
        PointF midF = new PointF(des[0], start[1]);
        PointF endF = new PointF(des[0], des[1]);
        TopView.AnimationInfo animationInfo = new TopView.AnimationInfo.Builder()
                .callback(new TopView.AnimationCallback() {
                    @Override
                    public void animationEnd() {
                        // The badge changes when the image arrives, not when the request succeeds.
                        badge.setBadgeNumber(AppHelper.getCartGoodsNum());
                    }
                })
                .bitmap(((BitmapDrawable) startView.getDrawable()).getBitmap())
                .p0(startF)
                .p1(midF)
                .p2(endF)
                .create();
        topView.add(animationInfo);
    }

    /**
     * Adds goods to the cart for a logged-in user; otherwise it opens login and sends no request.
     */
    public void addGoodsToCart(final ImageView imageView, GoodsModel goods) {
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(0);
            return;
        }
        new GoodsBizImpl().addToCart(goods.getId(), Integer.valueOf(goods.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A null parse result shows an error and stops; a code other than 200 skips
                    // the cart data update but still plays the animation; a parse exception is
                    // only logged.
                    AddCartModel addCartModel = new Gson().fromJson(data, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    } else if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean model = addCartModel.getData();
                        if (model != null) {
                            AppHelper.setCartData(model);
                        }

                    }

                    toCartAnimation(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
            }
        });
    }

    /**
     * Hides the search first, so the title reflects the keyword before leaving; without login it
     * opens login instead of the cart.
     */
    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        closeSearch();
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(0);
        } else {
            Intent intent = new Intent(this, CartActivity.class);
            CircularAnimUtil.startActivity(this, intent, floatingActionButton, R.color
                    .colorPrimary);
        }
    }

    /**
     * The cart button is hidden while searching and shown again on close through the listener set
     * here.
     */
    public void openSearch() {
        searchBox.setHint("请输入关键字");
        searchBox.revealFromMenuItem(R.id.ll_search, this);
        searchBox.clearSearchable();

        searchBox.setSearchListener(new SearchBox.SearchListener() {

            @Override
            public void onSearchOpened() {
                //自己实现fab的隐藏与显示
                floatingActionButton.hide();
            }

            @Override
            public void onSearchClosed() {
                closeSearch();
                floatingActionButton.show();
            }

            @Override
            public void onSearchTermChanged(String s) {
            }

            @Override
            public void onSearch(String s) {
                toSearch(s);
            }

            @Override
            public void onResultClick(SearchResult result) {
                //React to a result being clicked
                toSearch(result.title);
            }

            // Clearing searches with an empty keyword, which closeSearch then treats as no
            // keyword.
            @Override
            public void onSearchCleared() {
                toSearch("");
            }
        });
    }

    private void toSearch(String key) {
        // Stored before the fragments are told, because they read the new term back through
        // getKeyword.
        keyword = key;
        for (CategoryListContentFragment fragment : contentFragmentList) {
            fragment.searchKey();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // badge is built in initView, and the check covers a resume before it exists; this
        // refreshes the count after returning from other screens such as the cart.
        if (badge != null)
            badge.setBadgeNumber(AppHelper.getCartGoodsNum());
    }

    public String getKeyword() {
        return keyword;
    }

    protected void closeSearch() {
        searchBox.hideCircularly(this);

        // Example: parent Fruit with keyword apple gives the title Fruit-apple; a null or empty
        // keyword gives just Fruit.
        if (!TextUtils.isEmpty(keyword)) {
            toolbar.setTitle(category.getName() + "-" + keyword);
        } else {
            toolbar.setTitle(category.getName());
        }
    }
}
