/*
 * Builds an add-to-cart request for one product, passes it to the caller's callback and then
 * reports the same add as a tracking event.
 */
package com.calvibex.common.utils

import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue

object AddCartUtils {
    /**
     * value is not put into the request; it only fills the last tracking field.
     */
    fun addCart(goodsBean: LikeGoodsBean, value:String,onAddCartRequestListener:(request:AddCartRequest)->Unit){
        val request = AddCartRequest()
        request.productCode = goodsBean.skuId.toString()
        // The quantity is the initial limit when it is positive and the step size otherwise. For
        // example, limitInitNum 0 with stepNum 2 gives 2; the tracking event repeats this choice.
        if (goodsBean.limitInitNum > 0){
            request.setBuyQty(goodsBean.limitInitNum)
        }else{
            request.setBuyQty(goodsBean.stepNum)
        }
        // Tracking runs after the callback whatever it does, and reports the same quantity as the
        // request.
        onAddCartRequestListener.invoke(request)
        //神策埋点
        SensorsUtils.clickTrack(setValue(
            SensorsEnum.add_cart,
            AddCart((goodsBean.skuId).toString(),
                goodsBean.skuName?:"",
                "",
                "",
                0F,
                goodsBean.vicePrice?.toFloatOrNull()?:0F,
                goodsBean.mainPrice?.toFloatOrNull()?:0F,
                0F,
                "",
                "",
                "",
                "",
                "",
                if (goodsBean.limitInitNum > 0) goodsBean.limitInitNum else goodsBean.stepNum,
                value)
        ))
    }
}
