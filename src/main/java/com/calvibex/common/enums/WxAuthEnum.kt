package com.calvibex.common.enums

//微信授权的回调
enum class WxAuthEnum {
    //完成
    Complete,

    //错误
    Error,

    //取消
    Cancel,

}
