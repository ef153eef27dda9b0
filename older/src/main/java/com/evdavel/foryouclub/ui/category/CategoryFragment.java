/*
 * Runs the category tab: it fetches the category home data and turns each category into a vertical
 * tab paired with a child fragment shown in fl_container. initData wraps the content in a loading
 * view and starts the request. On success, the callback empties the four lists, refills them (hot
 * categories first, then the rest), builds the tab and fragment pairs, and sets up the tab layout.
 * On failure, it shows a no-network or error state. Both the retry button and refresh() send the
 * same request again.
 */
package com.evdavel.foryouclub.ui.category;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.biz.CategoryBiz;
import com.evdavel.foryouclub.biz.impl.CategoryBizImpl;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.CategoryHome;
import com.evdavel.foryouclub.model.HotCategory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class CategoryFragment extends BaseFragment {

    private CategoryBiz categoryBiz;

    /**
     * categories and categoriesHot hold the latest response. fragments and tabViews run in
     * parallel, so tab i titles fragment i.
     */
    private List<Category> categories;
    private List<HotCategory> categoriesHot;
    private List<Fragment> fragments;
    private List<TabView> tabViews;

    private TabAdapter tabAdapter;

    @BindView(R.id.tabLayout)
    VerticalTabLayout tabLayout;

    @BindView(R.id.content)
    RelativeLayout contentLl;

    /**
     * The loading view wraps contentLl and switches it between the content, no-network and error
     * states.
     */
    XLoadingView xLoadingView;

    @Override
    public void initView() {
        initToolbar();
        // The status bar is only added from API 19 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addStatusBar();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        xLoadingView = XLoadingView.wrap(contentLl);
        categoryBiz = new CategoryBizImpl();
        getCategoryList();
        categories = new ArrayList<>();
        categoriesHot = new ArrayList<>();
        fragments = new ArrayList<>();
        tabViews = new ArrayList<>();
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getCategoryList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    /**
     * Hot categories are added before the others, so positions fix the fragment type. With 2 hot
     * and 3 other categories there are 5 tabs: positions 0–1 are CategoryHotFragment and 2–4 are
     * CategoryCommFragment.
     */
    private void initCategories(CategoryHome data) {
        for (HotCategory category : categoriesHot) {
            tabViews.add(getTabView(category.getName()));
            Fragment fragment = new CategoryHotFragment();
            Bundle bundle = new Bundle();
            // Each child reads its category back under this same key.
            bundle.putParcelable("bundle_extra", category);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        for (Category category : categories) {
            tabViews.add(getTabView(category.getName()));
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_extra", category);
            Fragment fragment = new CategoryCommFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        initTabLayout();
    }

    private void getCategoryList() {
        categoryBiz.getCategoryHome(new HttpCallBack<CategoryHome>() {
            @Override
            public void onSuccess(CategoryHome home) {
                // The lists are cleared before refilling so that a retry or refresh replaces the
                // tabs instead of appending duplicates.
                categories.clear();
                categoriesHot.clear();
                tabViews.clear();
                fragments.clear();
                categoriesHot.addAll(home.getCategoryHot());
                categories.addAll(home.getCategoryOther());
                initCategories(home);
                // The content is revealed only after the tabs and fragments have been installed.
                xLoadingView.showContent();
            }

            @Override
            public void onFailed(String err) {
                // getString needs an attached fragment, so a failure that comes after the user
                // left is dropped.
                if (!isAdded()) return;
                // The error text is compared with the localized no-network string to choose which
                // state to show; any other message shows the generic error.
                if (err.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                XToast.error(err);
            }
        });
    }

    private void initToolbar() {
        setTitle(getString(R.string.category));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    private void initTabLayout() {
        // Both callbacks are empty; switching fragments is left to setupWithFragment.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {

            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        tabAdapter = new TabAdapter() {

            @Override
            public int getCount() {
                // The count must equal tabViews.size(), because getTitle indexes that list by
                // position. Both are filled from the same two lists in initCategories.
                return categories.size() + categoriesHot.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // The QTabView instances serve only as holders for prebuilt titles; the tab layout
                // asks the adapter for them by position.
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
        // Each successful load sets the layout up again with the current fragments, hosted in
        // fl_container through the child fragment manager.
        tabLayout.setupWithFragment(getChildFragmentManager(), R.id.fl_container, fragments, tabAdapter);
    }

    private TabView getTabView(String name) {
        TabView tabView = new QTabView(getContext());
        tabView.setSelected(true);
        // The title uses the primary color and the title color as its two text colors, with the
        // category name as its text.
        tabView.setTitle(new ITabView.TabTitle
                .Builder()
                .setContent(name)
                .setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary), XOutdatedUtils.getColor(R.color.title))
                .setTextSize(14)
                .build()
        );
        return tabView;
    }

    /**
     * Lets callers reload the data; it does the same as the retry button.
     */
    public void refresh() {
        getCategoryList();
    }

}
