/*
 * Maps each path of the "module_main" group to its destination class, so ARouter can resolve a
 * navigation such as "/module_main/cart" to CartActivity. loadInto fills the map it is given and
 * returns nothing; all 21 entries are activity routes, covering start screens, tab screens, goods,
 * orders, payment and sharing. Each key repeats the path passed to RouteMeta.build, and each
 * path's first segment matches the group name beside it, since ARouter picks a route's group from
 * that segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of the group "module_main", written by hand in the form ARouter's compiler gives them;
 * WorkApplication.initARouter adds the group, so no dex scan is needed to find it.
 */
public class ARouter$$Group$$module_main implements IRouteGroup {
    /**
     * Map.put replaces an earlier entry with the same key, so a second put of one path would leave
     * only the later destination; the 21 paths here are distinct. Every entry passes null for the
     * parameter types and the same two trailing numbers.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The two start screens, SplashActivity and LaunchActivity, are separate routes; which one
        // opens depends only on the path the caller uses.
        atlas.put("/module_main/splash", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.SplashActivity.class, "/module_main/splash", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/launch", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.LaunchActivity.class, "/module_main/launch", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/main", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.MainActivity.class, "/module_main/main", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/h5", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.CommonH5Activity.class, "/module_main/h5", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/customerService", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.CustomerServiceActivity.class, "/module_main/customerService", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/cart", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.CartActivity.class, "/module_main/cart", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/appScore", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.AppScoreActivity.class, "/module_main/appScore", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/classify", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.ClassifyActivity.class, "/module_main/classify", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/scan", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.ScanActivity.class, "/module_main/scan", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/flutter", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.main.activity.SingleFlutterActivity.class, "/module_main/flutter", "module_main", null, -1, -2147483648));
        // The goods detail route points at a class in the classify package rather than the main
        // one, so moving that class means changing this line.
        atlas.put("/module_main/goodsDetails", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.classify.activity.CommodityDetailsActivity.class, "/module_main/goodsDetails", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/search", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.classify.activity.SearchActivity.class, "/module_main/search", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/orderList", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.my.activity.OrderActivity.class, "/module_main/orderList", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/orderReturnList", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.my.activity.OrderReturnGoodsActivity.class, "/module_main/orderReturnList", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/bindCard", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.my.activity.BindCardActivity.class, "/module_main/bindCard", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/evaluationList", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.my.activity.commemt.EvaluationListActivity.class, "/module_main/evaluationList", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/orderDetail", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.my.activity.order.OrderDetailsActivity.class, "/module_main/orderDetail", "module_main", null, -1, -2147483648));
        // Order submit, pay center and pay result share this group, so the first lookup of any of
        // them loads the routes of all three.
        atlas.put("/module_main/orderSubmit", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.shopcart.activity.OrderSubmitActivity.class, "/module_main/orderSubmit", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/payCenter", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.pay.PayCenterActivity.class, "/module_main/payCenter", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/payResult", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.pay.PayResultActivity.class, "/module_main/payResult", "module_main", null, -1, -2147483648));
        // ShareDialog is registered with the ACTIVITY type, so navigating to "/module_main/share"
        // starts it the way an activity is started.
        atlas.put("/module_main/share", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.mix.wxshare.ShareDialog.class, "/module_main/share", "module_main", null, -1, -2147483648));
    }
}
