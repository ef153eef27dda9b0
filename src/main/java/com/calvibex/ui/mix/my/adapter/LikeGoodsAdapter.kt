/*
 * Binds a two-type grid list of LikeGoodsBean entries: type 0 rows show a product card (picture,
 * tags, prices, optional add-to-cart button) and type 1 rows show an icon with a title. Each bean
 * supplies its own row type through itemViewType, and onAttachedToRecyclerView makes type 1 rows
 * span the whole grid while product cards take one column. The constructor's type picks the page
 * values used in click tracking. A card click records behaviour, sends a sensors event, stores the
 * source and opens the goods details route, while an add-to-cart tap is passed to a listener the
 * host sets.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.CommodityClick
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutOneBinding
import com.calvibex.ui.mix.databinding.OrderAdapterItemOneLayoutBinding

/**
 * type only affects the tracking values chosen in convert: 0, 1 and 2 pick their own page values
 * and every other number falls into the else branch.
 */
class LikeGoodsAdapter(data: MutableList<LikeGoodsBean>, val type: Int) :
    BaseDelegateMultiAdapter<LikeGoodsBean, BaseViewHolder>(data) {

    companion object {
        // Item view types
        private const val ZERO = 0
        private const val ONE = 1
    }

    /**
     * Stays null until setOnAddCartClickListener is called, so taps on the cart icon do nothing
     * before then; it receives the goods picture view and the row's layout position.
     */
    private var onAddCartClickListener: ((ImageView, Int) -> Unit)? = null

    fun setOnAddCartClickListener(onAddCartClickListener: (ImageView, Int) -> Unit) {
        this.onAddCartClickListener = onAddCartClickListener
    }

    init {
        // The delegate reads the row type from the bean itself, so only beans whose itemViewType
        // is ZERO or ONE have a layout registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LikeGoodsBean>() {
            override fun getItemType(data: List<LikeGoodsBean>, position: Int): Int {
                return data[position].itemViewType
            }
        })
        getMultiTypeDelegate()?.addItemType(ZERO, R.layout.common_shop_item_layout_one)
            ?.addItemType(ONE, R.layout.order_adapter_item_one_layout)
    }

    /**
     * Chooses the layout binding from the holder's view type; only the two registered types are
     * handled and any other type binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: LikeGoodsBean) {
        when (holder.itemViewType) {
            ZERO -> {
                val binding: CommonShopItemLayoutOneBinding = CommonShopItemLayoutOneBinding.bind(holder.itemView)
                val rlGoodsPic = binding.rlGoodsPic
                val ivGoodsPic = binding.ivGoodsPic
                val ivGoodsGift = binding.ivCover
                val tvGoodsTitle = binding.tvGoodsTitle
                val tvGoodsTitleTag = binding.tvGoodsTitleTag
                val llGoodsTag = binding.viewGoodsTag.llGoodsTag
                val tvGoodsTagOne = binding.viewGoodsTag.tvGoodsTagOne
                val tvGoodsTagTwo = binding.viewGoodsTag.tvGoodsTagTwo
                val tvScribePrice = binding.viewGoodsPrice.tvScribePrice
                val tvPriceTag = binding.viewGoodsPrice.tvPriceTag
                val tvMainPrice = binding.viewGoodsPrice.tvMainPrice
                val ivAddCart = binding.viewGoodsPrice.ivAddCart

                val screenWidth = ScreenUtil.getScreenWidth(context)
                // Two columns share the screen width minus dp_25; for example a 1080px screen with
                // dp_25 resolving to 75px gives (1080 - 75) / 2 = 502.5, truncated to 502.
                val width = (screenWidth - context.resources.getDimension(R.dimen.dp_25)) / 2
                // The picture box is made square, with the same value as width and height, so
                // every card image in a row has the same size.
                rlGoodsPic.layoutParams = RelativeLayout.LayoutParams(width.toInt(), width.toInt())

                //商品主图
                ImageUtils.loadImage(context, item.mainUrl, ivGoodsPic, R.mipmap.ic_default_pic)

                //商品标签
                TagUtils.setTag(context,
                    tvGoodsTitleTag,
                    item.tagList,
                    ivGoodsGift,
                    tvGoodsTitle,
                    llGoodsTag,
                    tvGoodsTagOne,
                    tvGoodsTagTwo,
                    item.skuName)

                GoodsPriceUtils.shopListPrice(tvMainPrice,
                    item.mainPrice,
                    item.mainPoint,
                    tvScribePrice,
                    item.vicePrice,
                    item.vicePoint,
                    tvPriceTag,
                    item.priceTag)
                // Only the exact string "1" shows the cart icon; null or any other value hides it
                // with GONE, so it takes no space.
                if (item.addCartFlag == "1") {
                    ivAddCart.visibility = View.VISIBLE
                } else {
                    ivAddCart.visibility = View.GONE
                }

                // holder.layoutPosition is read when the tap happens, not at bind time, so the
                // reported position follows later moves of the row.
                ivAddCart.setOnClickListener {
                    onAddCartClickListener?.invoke(ivGoodsPic, holder.layoutPosition)
                }

                // Joins each tag's activityTag followed by a comma, so tags "A" and "B" give
                // "A,B,"; it stays null for a null or empty list and is then sent as an empty
                // string.
                var catchLabelTrack: String? = null
                val tagList = item.tagList
                if (!tagList.isNullOrEmpty()) {
                    val tagLabel = StringBuilder()
                    for (tag in tagList) {
                        tagLabel.append(tag.activityTag).append(",")
                    }
                    catchLabelTrack = tagLabel.toString()
                }
                val commodityShow: String
                val url: String
                val location: String
                // The page value, shown value and behaviour url are fixed per bind from the
                // adapter's type, not from the item.
                when (type) {
                    0 -> {
                        commodityShow = CommodityClick.EnumCommodityShow.Order.value
                        location = CommodityClick.EnumCurrentPage.Order.value
                        url = "订单列表"
                    }
                    1 -> {
                        commodityShow = CommodityClick.EnumCommodityShow.Pay.value
                        location = CommodityClick.EnumCurrentPage.Pay.value
                        url = "支付结果页"
                    }
                    2 -> {
                        commodityShow = CommodityClick.EnumCommodityShow.Collect.value
                        location = CommodityClick.EnumCurrentPage.Collect.value
                        url = "我的收藏"
                    }
                    else -> {
                        commodityShow = CommodityClick.EnumCommodityShow.ShopCart.value
                        location = CommodityClick.EnumCurrentPage.ShopCart.value
                        url = "搜索无结果"
                    }
                }

                // Listeners are set again on every bind, so a recycled view never keeps the
                // previous item's click target.
                holder.itemView.setOnClickListener {
                    BehaviorUtils.clickButton(item.skuId.toString(),
                        url,
                        "猜你喜欢",
                        "商品点击")
                    //上报来源数据
                    BehaviorUtils.goodsClickBehavior(item.skuId.toString(),
                        item.skuName,
                        url + "/" + "猜你喜欢",
                        position = holder.bindingAdapterPosition.toString())
                    val label = catchLabelTrack

                    // Reports the one-based position (bindingAdapterPosition + 1) and sends empty
                    // strings for the fields this list does not fill.
                    SensorsUtils.clickTrack(SensorsEnum.commodityClick
                        .setValue(CommodityClick(commodityShow,
                            "",
                            "",
                            item.retrieveId ?: "",
                            "",
                            location,
                            CommodityClick.EnumCurrentName.Like.value,
                            holder.bindingAdapterPosition + 1,
                            "",
                            "",
                            item.skuId.toString(),
                            item.itemType.toString(),
                            item.skuName ?: "",
                            "",
                            label ?: "",
                            true)))

                    // The source is saved before the details page opens, so it is already stored
                    // when that page starts.
                    SharedPreferencesUtils.putSharePrefString("source_details", "猜你喜欢")
                    Constants.openActivity("/module_main/goodsDetails") { withString("skuId", "${item.skuId}") }
                }
            }
            // Text-and-icon row: item.icon is passed straight to setImageResource, so it must be a
            // valid drawable resource id.
            ONE -> {
                val binding: OrderAdapterItemOneLayoutBinding = OrderAdapterItemOneLayoutBinding.bind(holder.itemView)
                val icon = binding.mineRecyclerIvOrder
                holder.setText(R.id.adapter_order_tv, item.title)
                icon.setImageResource(item.icon)
            }
        }
    }

    /**
     * The span lookup is installed only when the RecyclerView already has a GridLayoutManager at
     * the moment this adapter is attached; any other layout manager is left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Type ONE rows take all spanCount columns, so with two columns a type 1 row
                    // fills a full line and product cards sit two per line.
                    return if (getItemViewType(position) == ONE) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }
}
