/*
 * Shows one ordinary category as a vertical list of its subcategories, with an optional cover
 * image above the list. initData reads the Category passed in the arguments and prepares the
 * adapter. Clicking a subcategory opens CategoryListActivity with both categories as extras.
 * initView attaches the adapter, so it relies on initData having created it. The cover is filled
 * from the category's first banner; tapping the cover hands that banner to the host activity's
 * jumpToOther.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.ui.adapter.CategoryCommAdapter;
import com.evdavel.foryouclub.ui.adapter.CategoryHotAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

/**
 * 普通分类
 */

public class CategoryCommFragment extends BaseFragment {

    private Category category;

    private CategoryCommAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_cover)
    ImageView coverIv;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key matches the one CategoryFragment uses when it creates this fragment. The
        // arguments must be set, or this line fails.
        category = getArguments().getParcelable("bundle_extra");
        adapter = new CategoryCommAdapter();
        adapter.setCategories(category);
        adapter.setOnCategoryClickListener(new CategoryHotAdapter.OnCategoryClickListener() {
            @Override
            public void onCategory(Category category, Category category2) {
                Intent intent = new Intent(getContext(), CategoryListActivity.class);
                intent.putExtra("bundle_data", category);
                intent.putExtra("bundle_extra", category2);
                startActivity(intent);
            }
        });

        // Only the first banner is used. With a null or empty banner list, the cover view keeps
        // its layout defaults and gets no image or click.
        if (category.getBanner() != null && !category.getBanner().isEmpty()) {
            final BannerBean banner = category.getBanner().get(0);
            initCover(banner);
        }
    }

    @Override
    public void initView() {
        initCategoryCommList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_comm;
    }

    private void initCategoryCommList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }


    private void calculateCoverSize() {
        int margin = XDensityUtils.dp2px(12);
        // The width uses three quarters of the screen less a margin on each side, and integer
        // division truncates. For example, a 1080 px screen with 12 dp = 36 px gives 810 - 72 =
        // 738, and the height is 738 * 21 / 51 = 303.
        int width = XDensityUtils.getScreenWidth() * 3 / 4 - margin * 2;
        int height = width * 21 / 51;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // The bottom margin is zero so that the list sits directly under the cover.
        params.setMargins(margin, margin, margin, 0);
        coverIv.setLayoutParams(params);
    }

    private void initCover(final BannerBean banner) {
        if (banner == null) {
            return;
        }

        calculateCoverSize();
        ImageLoader.load(getContext(), banner.getImgUrl(), coverIv);
        coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((BaseActivity) getActivity()).jumpToOther(banner);
                // The click is reported to the analytics helper after the navigation call. The
                // cast above requires that the host activity is a BaseActivity.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
