/*
 * Records a click on the category page as four plain strings: the first-level and second-level
 * category names, a click type, and a click name.
 */
package com.calvibex.common.utils.sensors

class CategoryClick(
    val category_name_first : String,  //一级分类名称
    val category_name_second : String,  //二级分类名称
    val category_click_type : String,  //点击类型
    val category_click_bame : String,  //点击名称 京喜我家、微商城、同城配送、类目名称
) : SensorsEvent(){
    /**
     * These labels describe category_click_type, whose type is String, so a value string must be
     * passed.
     */
    enum class EnumCategoryClick(val value : String){
        One("顶部一级分类切换"),
        Two("侧边二级分类切换"),
        Three("三级分类切换"),
        Sort("点击排序按钮"),
        Search("点击搜索按钮"),
        AddCart("点击加车按钮"),
        ShopCart("点击购物车图标"),
    }

}
