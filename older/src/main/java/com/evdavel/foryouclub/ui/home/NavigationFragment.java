/*
 * Shows the BannerBean entries passed in through the fragment arguments under "bundle_data" as a
 * five-column grid, and hands a tapped entry to the host activity's jumpToOther. initData has to
 * run before initView, because initView gives the adapter the list that initData read.
 */
package com.evdavel.foryouclub.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.ui.adapter.NavigationAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavigationFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<BannerBean> navigations = new ArrayList<>();
    private NavigationAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        navigations = getArguments().getParcelableArrayList("bundle_data");
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new NavigationAdapter();
        adapter.setItems(navigations);
        recyclerView.setAdapter(adapter);
        // The host activity must extend BaseActivity, since the click handler casts to it.
        adapter.setOnItemClickListener(new NavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BannerBean bannerBean) {
                ((BaseActivity) getActivity()).jumpToOther(bannerBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_no_toolbar;
    }
}
