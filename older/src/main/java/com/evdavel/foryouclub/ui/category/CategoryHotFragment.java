/*
 * Shows one HotCategory passed in the arguments under bundle_extra. The screen has a header with
 * its name, hidden when the name is empty, a banner cover from its first banner, and a
 * three-column grid of its entries through CategoryHotAdapter2. initData fills the adapter and
 * header, and initView attaches the adapter to the RecyclerView. Taps on the cover or on a grid
 * entry go to the hosting activity's jumpToOther, so the host must be a BaseActivity.
 */
package com.evdavel.foryouclub.ui.category;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.HotCategory;
import com.evdavel.foryouclub.ui.adapter.CategoryHotAdapter2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;

public class CategoryHotFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_cover)
    ImageView coverIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_header)
    LinearLayout headerLl;

    private CategoryHotAdapter2 adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the null check, so initCategoryList has an adapter to attach even when no
        // category arrives.
        adapter = new CategoryHotAdapter2();
        HotCategory categories = (HotCategory) getArguments().getParcelable("bundle_extra");
        if (categories == null) {
            return;
        }
        if (TextUtils.isEmpty(categories.getName())) {
            headerLl.setVisibility(View.GONE);
        } else {
            headerLl.setVisibility(View.VISIBLE);
        }
        titleTv.setText(categories.getName());
        // A null or empty banner list throws here and is only logged; the cover then keeps its
        // layout size and gets no image or click listener.
        try {
            initCover(categories.getBanner().get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setRecommend(true);
        adapter.setCategories(categories);
        adapter.setOnCategoryClickListener(new CategoryHotAdapter2.OnCategoryClickListener() {
            @Override
            public void onCategory(BannerBean category) {
                ((BaseActivity) getActivity()).jumpToOther(category);
            }
        });
    }

    @Override
    public void initView() {
        initCategoryList();
    }

    private void calculateCoverSize() {
        int padding = XDensityUtils.dp2px(12);
        // Example: a 1080 px wide screen where 12 dp is 36 px gives 1080 * 3 / 4 - 72 = 738 px
        // wide and 738 * 21 / 51 = 303 px high after integer division. Multiplying before dividing
        // avoids truncating the fraction first.
        int coverWidth = XDensityUtils.getScreenWidth() * 3 / 4 - padding * 2;
        int coverHeight = coverWidth * 21 / 51;
        LinearLayout.LayoutParams coverParams = new LinearLayout.LayoutParams(coverWidth,
                coverHeight);
        coverParams.setMargins(padding, padding, padding, 0);
        coverIv.setLayoutParams(coverParams);
    }

    private void initCover(final BannerBean banner) {
        // A null first banner leaves the cover unsized and without a click listener.
        if (banner != null) {
            calculateCoverSize();
            ImageLoader.load(getContext(), banner.getImgUrl(), coverIv);
            coverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).jumpToOther(banner);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void initCategoryList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_hot;
    }
}
