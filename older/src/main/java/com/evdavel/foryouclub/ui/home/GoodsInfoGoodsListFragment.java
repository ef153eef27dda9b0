/*
 * Fragment that shows the goods passed in its arguments as a swipeable pager, three goods per
 * page, with a dot indicator. initData takes the list from the arguments, and initView splits it
 * into pages. An empty or missing list leaves the pager without an adapter. Tapping a goods item
 * records a commodityClick analytics event, built from the tapped goods and the goods stored under
 * bundle_data, then opens GoodsDetailActivity for the tapped goods.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.goods.DetailOtherGoodsPagerAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;

public class GoodsInfoGoodsListFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    private DetailOtherGoodsPagerAdapter detailOtherGoodsPagerAdapter;

    @BindView(R.id.rl_viewPager)
    LinearLayout rlViewPager;
    /**
     * Starts empty but is replaced in initData by the arguments' list, which may be null; initView
     * checks for both.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    /**
     * The page currently being filled during paging; after initView it refers to the last page
     * built.
     */
    private List<GoodsModel> othergoodsList;


    @Override
    public void initData(Bundle savedInstanceState) {
        // If the arguments have no bundle_extra entry, the field becomes null and initView returns
        // early.
        goodsList = getArguments().getParcelableArrayList("bundle_extra");
    }

    @Override
    public void initView() {
        if (goodsList == null || goodsList.isEmpty()) {
            return;
        }
        // group the goods into pages of three
        detailOtherGoodsPagerAdapter = new DetailOtherGoodsPagerAdapter();
        // Example with 7 goods: indices 0, 3 and 6 each start a new page. A page goes to the
        // adapter when it reaches 3 items (after index 2 and index 5) or at the last index (6),
        // giving pages of 3, 3 and 1. A final full page meets both conditions but is added once,
        // because they form a single test.
        for (int i = 0; i < goodsList.size(); i++) {
            if (i % 3 == 0) {
                othergoodsList = new ArrayList<>();
                othergoodsList.add(goodsList.get(i));
            } else {
                othergoodsList.add(goodsList.get(i));
            }
            if (othergoodsList.size() == 3 || i == goodsList.size() - 1) {
                detailOtherGoodsPagerAdapter.addCardItem(othergoodsList);
            }
        }
        viewPager.setAdapter(detailOtherGoodsPagerAdapter);
        // Uses the size of the last page built. With 7 goods (last page of 1) this passes 0, and
        // with 6 goods it passes 2; ViewPager treats values below 1 as 1.
        viewPager.setOffscreenPageLimit(othergoodsList.size() - 1);
        // Attached after setAdapter so the indicator can read the page count from the adapter.
        indicator.setViewPager(viewPager);

        detailOtherGoodsPagerAdapter.setOnGoodsClickListener(new DetailOtherGoodsPagerAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goods) {
                try{
                    // The module name depends on the bundle_id argument: 38, which is also the
                    // default when it is absent, selects the first label. The original_commodity
                    // fields come from the GoodsBean under bundle_data. vip_price and
                    // vip_price_plus swap getPrice and getOtherPrice depending on whether
                    // getIsZxMember() is 0. The five recommendation ids fall back to empty strings
                    // when sa is null, and discount_price is empty when the point price equals the
                    // price.
                    scRecordPoint("commodityClick", AppHelper.getRecordJson(
                            "commodity_id", goods.getId()).put("current_page", "商品详情页")
                            .put("current_module_name",
                            getArguments().getInt("bundle_id", 38) == 38 ? "大家都在看"
                                    : "24小时热销")
                            .put("original_commodity_id", ((GoodsBean)getArguments().getParcelable("bundle_data")).getGoodsInfo().getId())
                            .put("original_commodity_name", ((GoodsBean)getArguments().getParcelable("bundle_data")).getGoodsInfo().getName())
                            .put("commodity_name", goods.getName())
                            .put("commodity_quantity", goods.getBasicBuyNum())
                            .put("first_commodity", goods.getGcName1())
                            .put("second_commodity", goods.getGcName2())
                            .put("original_price", goods.getLinePrice())
                            .put("original_price", goods.getLinePrice())
                            .put("vip_price", goods.getIsZxMember() == 0
                                    ? goods.getPrice() : goods.getOtherPrice())
                            .put("vip_price_plus", goods.getIsZxMember() == 0
                                    ? goods.getOtherPrice() : goods.getPrice())
                            .put("item_id", goods.getId())
                            .put("item_type", goods.sa != null ? goods.sa.item_type : "")
                            .put("log_id", goods.sa != null ? goods.sa.log_id : "")
                            .put("exp_id", goods.sa != null ? goods.sa.exp_id : "")
                            .put("strategy_id", goods.sa != null ? goods.sa.strategy_id : "")
                            .put("retrieve_id", goods.sa != null ? goods.sa.retrieve_id : "")
                            .put("scene_id", "detailrelatedRecommend")
                            .put("discount_price", goods.getPointPrice().equals(goods.getPrice()) ? "" : goods.getPointPrice()));
                }catch (JSONException e){
                    // A JSONException only loses the analytics event; the navigation below still
                    // runs.
                    e.printStackTrace();
                }
                prePage = "productPage";
                prePage = "商品页";
                recordModel.setObjectDetail(goods.getId());
                recordModel.setObjectDetail(goods.getName());
                // The detail screen gets the tapped goods' id, plus sa serialised to JSON with
                // Gson, or an empty string when sa is null.
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goods.getId());
                intent.putExtra("key_point_type", 2);
                intent.putExtra("key_point", goods.sa != null ? new Gson().toJson(goods.sa) : "");
                intent.putExtra("bundle_from", "HotVisit&24HourTopsell");
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_other;
    }


}
