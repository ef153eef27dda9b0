/*
 * Binds each advert banner in the personal centre list and handles its tap. A tap logs a behaviour
 * event and a tracking event, then opens the advert link through UrlParseUtils.
 */
package com.calvibex.ui.mix.my.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdverAdapterLayoutBinding
import com.calvibex.ui.mix.utils.UrlParseUtils

class AdvertAdapter(
    data: MutableList<AdvertBean>
) : BaseVBQuickAdapter<AdverAdapterLayoutBinding, AdvertBean>(data) {
    override fun convert(holder: BaseVBViewHolder<AdverAdapterLayoutBinding>, item: AdvertBean) {
        // The image is loaded only when isChange is set; otherwise the holder keeps whatever image
        // it showed before.
        if (item.isChange) {
            ImageUtils.loadImage(context, item.content, holder.binding.mineAdvertisement, R.mipmap.ic_default_long2_pic)
        }
        holder.binding.mineAdvertisement.setOnClickListener {
            BehaviorUtils.advertClickBehavior(
                holder.layoutPosition.toString(),
                "个人中心广告",
                "",
                item.linkUrl ?: "", "")
            // Null content and link become empty strings, so the tracking call always gets
            // non-null values.
            var content = item.content ?: ""
            var linkUrl = item.linkUrl ?: ""
            SensorsUtils.clickTrack(setValue(SensorsEnum.sourceClick,SourceClick(SourceClick.SourcePageEnum.My.value, SourceClick.SourceTypeEnum.Mine.value
                ,"",sourceName = content, url = linkUrl)))
            // A link of "0" means no target. A null link is not "0", so urlParse still runs, with
            // an empty string.
            if (item.linkUrl != "0") {
                UrlParseUtils.urlParse(context, null, item.linkUrl ?: "")
            }
        }
    }

}
