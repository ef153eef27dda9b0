/*
 * Binds search suggestion strings to rows and passes each one to CommonTools.setTextColor with the
 * current search string and an orange color. Tapping a row hands its string to a callback the
 * caller supplies, then records the click for Sensors analytics.
 */
package com.calvibex.ui.mix.classify.adapter

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.CommonTools
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.SearchAdapterItemKeyLayoutBinding

class SearchKeyAdapter(list: MutableList<String>) :
    BaseVBQuickAdapter<SearchAdapterItemKeyLayoutBinding, String>(list) {


    //搜索词
    private var searchStr = ""

    /**
     * Only stores the string. Rows already on screen keep their old styling until they are
     * rebound, for example after a data change notification.
     */
    fun setSearchStr(searchStr: String) {
        this.searchStr = searchStr
    }

    override fun convert(
        holder: BaseVBViewHolder<SearchAdapterItemKeyLayoutBinding>,
        item: String
    ) {
        holder.binding.tvSearchKey.run {
            text = CommonTools.setTextColor(
                SpannableString(item),
                searchStr,
                item,
                ContextCompat.getColor(holder.itemView.context, R.color.text_orange)
            )

            // If no callback has been set, a tap is only tracked.
            setOnClickListener {
                onItemViewClickListener?.invoke(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private var onItemViewClickListener: ((String) -> Unit)? = null

    fun setOnItemViewClickListener(listener: (String) -> Unit) {
        onItemViewClickListener = listener
    }


}
