package com.calvibex.ui.mix.main.enums

//操作购物车枚举类型
enum class ShopCartEnum {
    AddQty,//加数量
    ReduceQty, //减数量
    SideSlipDelete, // 侧滑删除
    ClearUpInvalid,// 清空失效商品
    CheckGoods, // 勾选商品
    EmptyLeft, // 清空 - 全部失效商品
    EmptyRight,//清空右侧有效商品
    GuessGoodsAddCart, // 猜你喜欢-加入购物车
    ChangeGoodsAddCart, // 凑单喜欢-加入购物车
    GuessOnClick, // 猜你喜欢-获取点击结果
    RefreshCart,//刷新购物车
}
