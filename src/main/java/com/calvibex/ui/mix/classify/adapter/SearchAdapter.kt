/*
 * Shows search suggestions as a list with two row types: type 0 rows show a title with an optional
 * clear-history button, and type 1 rows show a flow layout of tags. Each row's type comes straight
 * from its SearchBean's itemType. The hosting screen registers callbacks for clearing history and
 * for tags that carry a jump URL, while tags without one open GoodListActivity directly with the
 * tag title as the keyword.
 */
package com.calvibex.ui.mix.classify.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.common.bean.SearchBean
import com.calvibex.common.bean.TagBean
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.activity.GoodListActivity
import com.calvibex.ui.mix.databinding.SearchAdapterItemOneLayoutBinding
import com.calvibex.ui.mix.databinding.SearchAdapterItemTwoLayoutBinding

class SearchAdapter(data: MutableList<SearchBean>) :
    BaseDelegateMultiAdapter<SearchBean, BaseViewHolder>(data) {

    companion object {
        private const val ONE = 0
        private const val TWO = 1
    }

    /**
     * Both callbacks stay null until their setters are called, so clicks before then only run the
     * tracking calls.
     */
    private var onClearClickListener: (() -> Unit)? = null
    private var onItemViewClickListener: ((String, String) -> Unit)? = null

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SearchBean>() {
            // Layouts are registered below only for itemType 0 and 1.
            override fun getItemType(data: List<SearchBean>, position: Int): Int {
                return data[position].itemType
            }
        })
        getMultiTypeDelegate()?.addItemType(ONE, R.layout.search_adapter_item_one_layout)
            ?.addItemType(TWO, R.layout.search_adapter_item_two_layout)
    }

    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        when (holder.itemViewType) {
            ONE -> {
                // The binding is attached on each bind to the view the holder already has, while
                // the title is still set through the holder by id.
                val bindView = SearchAdapterItemOneLayoutBinding.bind(holder.itemView)
                holder.setText(R.id.search_tv, item.title)
                bindView.llClearhistory.apply {
                    // Both branches set visibility because the row view is reused.
                    if (item.isDisplay)
                        visibility = View.VISIBLE
                    else
                        visibility = View.GONE
                    setOnClickListener { view ->
                        onClearClickListener?.invoke()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
            TWO -> {
                val bindView = SearchAdapterItemTwoLayoutBinding.bind(holder.itemView)
                bindView.flowLayoutFinance.apply {
                    // A new TagAdapter is built on every bind and filled with this row's
                    // dataSource, replacing the flow layout's previous adapter.
                    val mAdapter = TagAdapter<TagBean>(this@SearchAdapter.context)
                    adapter = mAdapter
                    mAdapter.onlyAddAll(item.dataSource)
                    setOnTagClickListener { parent, _, position ->
                        val postItem = parent.adapter.getItem(position) as TagBean
                        // TextUtils.isEmpty is true for a null or empty jumpUrl, and in that case
                        // GoodListActivity opens with key_word set to the tag title. Otherwise
                        // jumpUrl and hotWord go to the host callback. The search behavior is
                        // recorded in both cases.
                        if (TextUtils.isEmpty(postItem.jumpUrl))
                            this@SearchAdapter.context.startActivity(Intent(this@SearchAdapter.context,GoodListActivity::class.java).apply { putExtra("key_word",postItem.title) })
                        else
                            onItemViewClickListener?.invoke(postItem.jumpUrl, postItem.hotWord)
                        BehaviorUtils.searchBehavior(postItem.keyType, postItem.title)
                    }
                }
            }
        }
    }

    fun setOnItemViewClickListener(onItemViewClickListener: (String, String) -> Unit) {
        this.onItemViewClickListener = onItemViewClickListener
    }

    fun setOnClearClickListener(onClearClickListener: () -> Unit) {
        this.onClearClickListener = onClearClickListener
    }
}
