/*
 * Drives a cart list in a RecyclerView with several row types: each ShopCartBean names its row
 * type through itemViewType, onCreateViewHolder turns that number into one of ten holder classes,
 * and onBindViewHolder hands each holder the item plus whatever else it needs. setData must run
 * before the list is measured, and the click and input listeners must be set before any row that
 * reads them is bound, since all three are lateinit. Countdown timers and coroutine scopes live in
 * two SparseArrays that holders receive on bind and that cancelAllTimers stops together.
 */
package com.calvibex.ui.mix.main.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.ui.mix.databinding.ExchangeLayoutBinding
import com.calvibex.ui.mix.databinding.GoodsAdapterItemOneLayoutBinding
import com.calvibex.ui.mix.databinding.NineLayoutBinding
import com.calvibex.ui.mix.databinding.OrderAdapterItemSevenLayoutBinding
import com.calvibex.ui.mix.databinding.ShopAdapterCartEightLayoutBinding
import com.calvibex.ui.mix.databinding.ShopAdapterCartFourLayoutBinding
import com.calvibex.ui.mix.databinding.ShopAdapterCartOneLayoutBinding
import com.calvibex.ui.mix.databinding.ShopAdapterCartThreeLayoutBinding
import com.calvibex.ui.mix.databinding.ShopAdapterCartTwoLayoutBinding
import com.calvibex.ui.mix.databinding.ShopLikeLayoutBinding
import com.calvibex.ui.mix.main.adapter.viewHolder.CartEightViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartFifthViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartFirstViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartFourthViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartNineViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartOtherViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartSecondViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartSevenViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartSixthViewHolder
import com.calvibex.ui.mix.main.adapter.viewHolder.CartThirdViewHolder
import com.calvibex.ui.mix.main.enums.ShopCartEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class BaseCartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself; reading it before setData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lists: MutableList<out ShopCartBean>
    private lateinit var mContext: Context
    /**
     * Time value handed to CartFourthViewHolder on bind; it stays 0 until setGetTime runs.
     */
    private var tempTime = 0L

    /**
     * These are the values a bean's itemViewType must use; any other number falls through to
     * CartOtherViewHolder.
     */
    companion object {
        // 列表条目类型
        const val ONE = 0x01
        const val TWO = 0x02
        const val THREE = 0x03
        const val FOUR = 0x04
        const val FIVE = 0x05
        const val SIX = 0x06
        const val SEVEN = 0x07
        const val EIGHT = 0x08
        const val NINE = 0x09


    }

    /**
     * Only read when a CartFirstViewHolder is bound, so it need only be set before such a row
     * appears.
     */
    lateinit var mInputListener : InputListener

    /**
     * 输入监听
     */
    interface InputListener{
        fun onInputListener(et: EditText, item: ShopCartBean)
    }


    /**
     * Shared with CartFourthViewHolder on bind; the adapter itself reads it only in
     * cancelAllTimers.
     */
    private val countDownMap: SparseArray<CountDownTimer> = SparseArray()
    /**
     * Shared with CartFirstViewHolder on bind and cancelled as a whole in cancelAllTimers.
     */
    private val coroutineScopes: SparseArray<CoroutineScope> = SparseArray()

    /**
     * Read when binding the first, fourth, fifth, sixth, seventh and ninth row types; binding any
     * of those before it is set throws.
     */
    lateinit var viewClickListener: ViewClickListener

    /**
     * 点击事件回调接口
     */
    interface ViewClickListener {
        fun onViewClickListener(type: ShopCartEnum, position: Int, data: Any?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val holder: RecyclerView.ViewHolder
        // Each type constant inflates its own binding; for example, a bean with itemViewType 0x04
        // gets a CartFourthViewHolder over ShopAdapterCartFourLayoutBinding.
        when (viewType) {
            ONE -> {
                holder = CartFirstViewHolder(ShopAdapterCartOneLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            TWO -> {
                holder = CartSecondViewHolder(ShopAdapterCartTwoLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))

            }
            THREE -> {
                holder = CartThirdViewHolder(ShopAdapterCartThreeLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            FOUR -> {
                holder = CartFourthViewHolder(ShopAdapterCartFourLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            FIVE -> {
                holder = CartFifthViewHolder(GoodsAdapterItemOneLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            SIX ->{
                holder = CartSixthViewHolder(ShopLikeLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            SEVEN ->{
                holder = CartSevenViewHolder(ExchangeLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            EIGHT ->{
                holder = CartEightViewHolder(ShopAdapterCartEightLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            NINE ->{
                holder = CartNineViewHolder(NineLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
            else -> {
                // Unknown types still get a holder, which onBindViewHolder leaves empty.
                holder = CartOtherViewHolder(OrderAdapterItemSevenLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
        return holder
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = lists[position]
        // Dispatch is on the holder class, which matches the view type chosen for this position;
        // the second type's build takes no data, and the fallback binds nothing.
        when (holder) {
            is CartFirstViewHolder -> holder.build(position,itemData,viewClickListener, mInputListener,coroutineScopes)
            is CartSecondViewHolder -> {holder.build()}
            is CartThirdViewHolder -> holder.build(itemData)
            is CartFourthViewHolder -> holder.build(position,itemData,viewClickListener,tempTime, countDownMap)
            is CartFifthViewHolder -> holder.build(position, itemData,viewClickListener)
            is CartSixthViewHolder -> holder.build(itemData,viewClickListener)
            is CartSevenViewHolder -> holder.build(position, itemData,viewClickListener)
            is CartEightViewHolder -> holder.build(itemData)
            is CartNineViewHolder -> holder.build(itemData,viewClickListener)
            is CartOtherViewHolder -> {}
        }
    }

    /**
     * 获取数据条数
     */
    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * Hands RecyclerView the bean's own type number, which onCreateViewHolder then maps to a
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return lists[position].itemViewType
    }

    /**
     * 设置数据
     */
    fun setData(data: MutableList<out ShopCartBean>) {
        // Keeps the given list by reference, so later changes to it show only after a notify call,
        // and redraws every row.
        this.lists = data
        notifyDataSetChanged()
    }

    /**
     * 获取数据
     */
    fun getData(): List<ShopCartBean> {
        // Returns the list last passed to setData.
        return this.lists
    }

    /**
     * 设置倒计时使用的时间
     */
    fun setGetTime(tempTime: Long) {
        // Rows already bound keep the old value until they are bound again.
        this.tempTime = tempTime
    }



    /**
     * 取消所有倒计时和协程
     */
    fun cancelAllTimers() {
        // Walks the map by index and cancels each stored timer; a null value is skipped.
        val count = countDownMap.size()
        for (i in 0 until count) {
            val key = countDownMap.keyAt(i)
            // get the object by the key.
            val countDownTimer: CountDownTimer? = countDownMap.get(key)
            countDownTimer?.cancel()
        }

        val scopeCount = coroutineScopes.size()
        for (i in 0 until scopeCount) {
            val key = coroutineScopes.keyAt(i)
            // Cancels each stored coroutine scope, which cancels the coroutines running in it.
            coroutineScopes.valueAt(i).cancel()
        }
    }

    /**
     * Does the same as assigning mInputListener directly.
     */
    fun setInputListener(mInputListener: InputListener) {
        this.mInputListener = mInputListener

    }

    fun setOnViewClickListener(viewClickListener: ViewClickListener) {
        this.viewClickListener = viewClickListener
    }
}
