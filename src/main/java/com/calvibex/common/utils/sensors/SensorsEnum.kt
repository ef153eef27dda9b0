package com.calvibex.common.utils.sensors

/**
 * 神策定义的事件埋点
 */
enum class SensorsEnum constructor(var event: SensorsEvent) {
    //1.底部栏
    tab_click(SensorsEvent()),

    /**
     * 登录
     */
    //2.登录页访问
    loginvisit(SensorsEvent()),

    //3.login方式
    loginMode(SensorsEvent()),

    //4.用户信息
    userInformationVisit(SensorsEvent()),

    //5.绑定手机号码
    bindPhoneNumber(SensorsEvent()),


    /**
     * 搜索
     */
    //搜索点击
    searchButtonClick(SensorsEvent()),

    //搜索请求
    searchRequest(SensorsEvent()),

    //6.搜索结果页面点击
    searchResultClick(SensorsEvent()),

    //7.来源点击
    sourceClick(SensorsEvent()),

    /**
     * 商品
     */
    //8.商品、位置展示
    commodityShow(SensorsEvent()),

    //商品点击
    commodityClick(SensorsEvent()),

    /**
     * 分类
     */
    //9.分类页展开展示
    category(SensorsEvent()),

    //10.分类点击
    category_click(SensorsEvent()),

    //11.品类-商品点击
    category_commodity_click(SensorsEvent()),

    //12.商品详情页
    commodityDetail(SensorsEvent()),

    //13.浏览商品详情页
    commodityDetail_scroll(SensorsEvent()),

    //14.点击查看评论
    comment_view(SensorsEvent()),

    //15.加入购物车
    add_cart(SensorsEvent()),

    //16.购物车点击结算
    cart_act(SensorsEvent()),

    //17.添加地址
    add_Address(SensorsEvent()),

    //18.收藏
    collect(SensorsEvent()),

    //19.评论
    comment(SensorsEvent()),

    //20.分享入口点击
    shareClick(SensorsEvent()),

    //21.分享方式
    shareMethod(SensorsEvent()),

    //22.vip页展示
    vip_page(SensorsEvent()),

    //23.优惠券领券页展示
    Discount_view(SensorsEvent()),

    //24.领券
    receiveDiscount(SensorsEvent()),

    //25.我的入口
    my_act(SensorsEvent()),

    //26.我的订单
    my_order(SensorsEvent()),

    //27.我的优惠券
    my_discount(SensorsEvent()),

    //28.管理地址
    my_address(SensorsEvent()),

    //29.我的收藏
    my_collect(SensorsEvent()),

}
