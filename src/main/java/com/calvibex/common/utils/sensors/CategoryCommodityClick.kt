/*
 * Records a commodity click within a named category, typed by commodity_click_type.
 */
package com.calvibex.common.utils.sensors

class CategoryCommodityClick(
    val category_name: String, //当前分类名称
    val commodity_id: String, //商品id
    val commodity_click_type: String, //点击类型
    val commodity_name: String, //点击商品对应名称(商品名称或其他模块)
) : SensorsEvent() {

    /**
     * The AddCart label here matches CategoryClick's AddCart label exactly.
     */
    enum class EnumCategoryCommodityClick(val value: String) {
        AddCart("点击加车按钮"),
        ClickGoods("点击商品"),
    }


}
