package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of the group "module_login", written by hand in the form ARouter's compiler gives them;
 * WorkApplication.initARouter adds the group, so no dex scan is needed to find it.
 */
public class ARouter$$Group$$module_login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_login/login", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.login.activity.LoginActivity.class, "/module_login/login", "module_login", null, -1, -2147483648));
        atlas.put("/module_login/bindPhone", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.login.activity.BindPhoneActivity.class, "/module_login/bindPhone", "module_login", null, -1, -2147483648));
        atlas.put("/module_login/perfectInfo", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.login.activity.PerfectInfoActivity.class, "/module_login/perfectInfo", "module_login", null, -1, -2147483648));
        atlas.put("/module_login/provider", RouteMeta.build(RouteType.PROVIDER, com.calvibex.ui.login.provider.LoginProvider.class, "/module_login/provider", "module_login", null, -1, -2147483648));
    }
}
