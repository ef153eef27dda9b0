package com.evdavel.foryouclub.ui.goods;

import com.evdavel.foryouclub.ui.home.GoodsInfoActivity;

/**
 * The goods-detail screen the app starts (extras "bundle_id" = goods id, "bundle_from"): it is the
 * older tree's goods-detail screen, GoodsInfoActivity, and binds through its binding.
 */
public class GoodsDetailActivity extends GoodsInfoActivity {
}
