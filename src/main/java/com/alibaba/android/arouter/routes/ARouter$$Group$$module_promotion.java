/*
 * Registers the coupon screens and the lucky-draw dialog of the "module_promotion" group: five
 * activity routes and one fragment route, each keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of the group "module_promotion", written by hand in the form ARouter's compiler gives them;
 * WorkApplication.initARouter adds the group, so no dex scan is needed to find it.
 */
public class ARouter$$Group$$module_promotion implements IRouteGroup {
    /**
     * Fills the caller's map in place; a path put twice keeps only the later destination.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The coupon info, list, history and exchange-code screens share the
        // "/module_promotion/coupon" prefix but are separate keys, each looked up by its full
        // path.
        atlas.put("/module_promotion/couponInfo", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.promotion.activity.CouponInfoActivity.class, "/module_promotion/couponInfo", "module_promotion", null, -1, -2147483648));
        atlas.put("/module_promotion/couponList", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.promotion.activity.CouponListActivity.class, "/module_promotion/couponList", "module_promotion", null, -1, -2147483648));
        atlas.put("/module_promotion/couponHistory", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.promotion.activity.CouponHistoryActivity.class, "/module_promotion/couponHistory", "module_promotion", null, -1, -2147483648));
        atlas.put("/module_promotion/couponExchangeCode", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.promotion.activity.CouponExchangeCodeActivity.class, "/module_promotion/couponExchangeCode", "module_promotion", null, -1, -2147483648));
        atlas.put("/module_promotion/useCouponDialog", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.promotion.activity.UseCouponDialogActivity.class, "/module_promotion/useCouponDialog", "module_promotion", null, -1, -2147483648));
        // With the FRAGMENT type, ARouter's navigation returns a new LuckDrawDialog instance for
        // the caller to show instead of starting a screen.
        atlas.put("/module_promotion/luckDrawDialog", RouteMeta.build(RouteType.FRAGMENT, com.calvibex.ui.promotion.fragment.LuckDrawDialog.class, "/module_promotion/luckDrawDialog", "module_promotion", null, -1, -2147483648));
    }
}
