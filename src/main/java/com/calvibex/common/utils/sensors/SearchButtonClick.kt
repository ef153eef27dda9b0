/*
 * Search-button click event whose display_page is a plain String, not the enum.
 */
package com.calvibex.common.utils.sensors

class SearchButtonClick (
    val display_page:String,//点击搜索按钮的页面
) : SensorsEvent() {

    /**
     * Each constant's value holds the page's Chinese label string.
     */
    enum class SearchButtonClickEnum( val value: String){
        /**
        商城首页
        首页底部菜单-一级分类列表
        分类商品列表页
        活动专题页
         */
        Home( "商城首页"),
        Classify( "首页底部菜单-一级分类列表"),
        GoodList( "分类商品列表页"),
        Activity( "活动专题页")
    }
}
