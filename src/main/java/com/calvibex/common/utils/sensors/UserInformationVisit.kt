package com.calvibex.common.utils.sensors

/**
 * 用户信息
 * @param clickType 点击类型
 */
class UserInformationVisit constructor(val clickType: String) : SensorsEvent() {

    /**
     * 选择性别
     * 姓
     * 名
     */
    enum class UserInformationVisitEnum(val value: String) {
        //选择性别男
        Man("选择性别男"),

        //选择性别女
        Woman("选择性别女"),

        //点击姓
        Surname("点击姓"),

        //点击名
        Name("点击名"),

        //点击生日选择图标
        Birthday("点击生日选择图标"),

        //点击确定按钮
        Sure("点击确定按钮"),

        //点击跳过
        Skip("点击跳过"),

        //点击关闭按钮
        Close("点击关闭按钮")

    }
}
