/*
 * Shows a product's parameters as a vertical list of name/value rows. initData creates the adapter
 * and an empty list, initView attaches both to the bound RecyclerView, and refreshParameters later
 * rebuilds the rows from a GoodsParameter and tells the adapter to redraw. refreshParameters
 * relies on initData having run first, since until then the list and adapter are null.
 */
package com.evdavel.foryouclub.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.model.GoodsParameter;
import com.evdavel.foryouclub.model.ParameterNVBean;
import com.evdavel.foryouclub.ui.adapter.GoodsParameterAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsParameterFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GoodsParameterAdapter adapter;
    /**
     * This one list object is given to the adapter in initData, and later refreshes change it in
     * place instead of assigning a new list.
     */
    private List<ParameterNVBean> parameterNVBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_parameter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new GoodsParameterAdapter();
        parameterNVBeanList = new ArrayList<>();
        adapter.setItems(parameterNVBeanList);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    public void refreshParameters(GoodsParameter goodsParameter){
        // Clearing first makes repeated calls replace the rows rather than append. A null
        // goodsParameter still empties the list, then throws before the adapter is notified.
        parameterNVBeanList.clear();
        parameterNVBeanList.addAll(getParameterNVBeanList(goodsParameter));
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds nine rows in a fixed order: specification, brand, origin, grade, shelf life, gross
     * weight, length, width, height. Units are appended by string concatenation, so a gross weight
     * of 500 becomes "500g".
     */
    private List<ParameterNVBean> getParameterNVBeanList(GoodsParameter goodsParameter){
        List<ParameterNVBean> parameterNVBeanList = new ArrayList<>();
        ParameterNVBean guige = new ParameterNVBean("规格", goodsParameter.getStandard());
        ParameterNVBean pinpai = new ParameterNVBean("品牌", goodsParameter.getBrand());
        ParameterNVBean chandi = new ParameterNVBean("产地", goodsParameter.getOrigin());
        ParameterNVBean dengji = new ParameterNVBean("等级", goodsParameter.getRank());
        // Joins the value with the unit from getPer, so 12 with unit code "20" reads "12月".
        ParameterNVBean baozhiqi = new ParameterNVBean("保质期", goodsParameter.getShelfLife() + getPer(goodsParameter.getShelfLifeUnit()));
        ParameterNVBean maozhong = new ParameterNVBean("毛重", goodsParameter.getGrossWeight() + "g");
        ParameterNVBean chang = new ParameterNVBean("长", goodsParameter.getLength() + "cm");
        ParameterNVBean kuan = new ParameterNVBean("宽", goodsParameter.getWidth() + "cm");
        ParameterNVBean gao = new ParameterNVBean("高", goodsParameter.getHeight() + "cm");
        parameterNVBeanList.add(guige);
        parameterNVBeanList.add(pinpai);
        parameterNVBeanList.add(chandi);
        parameterNVBeanList.add(dengji);
        parameterNVBeanList.add(baozhiqi);
        parameterNVBeanList.add(maozhong);
        parameterNVBeanList.add(chang);
        parameterNVBeanList.add(kuan);
        parameterNVBeanList.add(gao);
        return parameterNVBeanList;
    }

    /**
     * Unknown codes give an empty suffix. A null key throws NullPointerException, because a switch
     * on a String calls its hashCode.
     */
    private String getPer(String key) {
        String per = "";
        switch (key) {
            case "10":
                per = "年";
                break;
            case "20":
                per = "月";
                break;
            case "30":
                per = "日";
                break;
            case "40":
                per = "小时";
                break;
        }
        return per;
    }

}
