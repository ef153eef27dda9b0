package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of the group "module_my", written by hand in the form ARouter's compiler gives them;
 * WorkApplication.initARouter adds the group, so no dex scan is needed to find it.
 */
public class ARouter$$Group$$module_my implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_my/messageCenter", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.my.activity.MessageCenterActivity.class, "/module_my/messageCenter", "module_my", null, -1, -2147483648));
        atlas.put("/module_my/messageSetting", RouteMeta.build(RouteType.ACTIVITY, com.calvibex.ui.my.activity.MessageSettingActivity.class, "/module_my/messageSetting", "module_my", null, -1, -2147483648));
    }
}
