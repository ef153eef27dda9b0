package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of the group "module_goods", written by hand in the form ARouter's compiler gives them;
 * WorkApplication.initARouter adds the group, so no dex scan is needed to find it.
 */
public class ARouter$$Group$$module_goods implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_goods/recharge", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.commodity.activity.RechargeActivity.class, "/module_goods/recharge", "module_goods", null, -1, -2147483648));
    }
}
