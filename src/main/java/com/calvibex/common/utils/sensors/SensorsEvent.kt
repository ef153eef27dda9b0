package com.calvibex.common.utils.sensors

/**
 * 行为埋点
 * 1.广告点击、展示、按钮 等
 * 2.购物车操作
 * 3.分享
 */
open class SensorsEvent {


}
