/*
 * Event data holding one string: the type of icon clicked.
 */
package com.calvibex.common.utils.sensors

class MyAct(
    val click_icon: String //点击页面icon类型
) : SensorsEvent()
