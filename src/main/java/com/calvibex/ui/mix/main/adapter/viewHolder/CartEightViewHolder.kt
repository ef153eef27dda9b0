/*
 * Shows the cart's membership promotion row. Its title, subtitle and button text come straight
 * from the ShopCartBean. A tap anywhere on the vipUpgrade layout first sends two tracking events:
 * a membership-page event and a cart action. It then opens the membership H5 page through the app
 * router.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.VipPage
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.databinding.ShopAdapterCartEightLayoutBinding

class CartEightViewHolder(binding: ShopAdapterCartEightLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val root_view: RelativeLayout = binding.vipUpgrade

    val tv_title: TextView = binding.tvTitle

    val tv_content: TextView = binding.tvContent

    val tv_open_member: TextView = binding.tvOpenMember

    fun build(item: ShopCartBean) {
        tv_title.text = item.vipViewTitle
        tv_content.text = item.vipViewSubtitle
        tv_open_member.text = item.vipViewBtn
        // The listener is replaced on every build, so a recycled holder never keeps an older one.
        // The click uses no data from the item.
        root_view.setOnClickListener {
            //神策埋点-购物车-点击开通/升级会员
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.vip_page,
                    VipPage(VipPage.EnumVipPage.ShopCart.value)
                )
            )
            // A trialFlag of 1 or 2 is reported as an upgrade action, and any other value is
            // reported as opening a membership. Only the tracked event differs; both paths open
            // the same page.
            if (Constants.trialFlag == 1 || Constants.trialFlag == 2) {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.cart_act,
                        CartAct(CartAct.EnumActName.UpdateVip.value)
                    )
                )
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.cart_act,
                        CartAct(CartAct.EnumActName.OpenVip.value)
                    )
                )
            }
            // The page path and its popclose=1 query are appended to the configured H5 base URL.
            val url = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
            // The H5 route gets a fixed title and the full URL as string extras under the keys
            // h5Title and h5Url.
            Constants.openActivity("/module_main/h5") {
                withString("h5Title", "会员权益")
                withString("h5Url", url)
            }
        }
    }
}
