package com.calvibex.common.utils.sensors

/**
 * clickType is an untyped String. LoginModeEnum.value gives the fixed click texts it can hold.
 */
class LoginMode(
    val clickType: String, //点击类型
) : SensorsEvent() {

    enum class LoginModeEnum(  val value: String){
        /**
        关闭按钮	点击关闭按钮
        获取验证码	点击获取验证码
        短信验证码登录	点击登录方式-短信验证码
        微信授权登录	点击登录方式-微信授权登录
        一键登录	点击登录方式-一键登录
        会员服务协议	点击会员服务协议
        隐私政策	点击隐私政策
         */
        Close("点击关闭按钮"),
        GetCode("点击获取验证码"),
        CodeLogin("点击登录方式-短信验证码"),
        WxLogin("点击登录方式-微信授权登录"),
        OneKeyLogin("点击登录方式-一键登录"),
        VipH5("点击示例商城会员服务协议"),
        PrivacyH5("点击隐私政策"),
    }
}
