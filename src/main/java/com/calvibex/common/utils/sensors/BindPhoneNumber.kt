/*
 * Records one click in the phone-binding flow as a plain clickType string.
 */
package com.calvibex.common.utils.sensors

class BindPhoneNumber (val clickType: String) : SensorsEvent(){
    /**
     * The value strings label the three buttons, but clickType accepts any String.
     */
    enum class BindPhoneNumberEnum (val value : String){
        GetCode("点击获取验证码"),
        Bind("点击绑定按钮"),
        Close("点击关闭按钮")
    }
}
