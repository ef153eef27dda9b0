/*
 * Shows a mixed list in which Product items become goods rows, ClassifyGoods items become section
 * headers, and any other object becomes a footer. The delegate picks the view type from each
 * item's runtime class, init registers one layout per type, and convert binds the row through the
 * view binding for that type. Tapping add-cart on a goods row forwards the product image view and
 * the row's layout position to the listener given to setOnAddCartClickListener. Rows are recycled,
 * so most views have their visibility set in both branches on every bind.
 */
package com.calvibex.ui.mix.main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.bean.ClassifyGoods
import com.calvibex.common.bean.Product
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CommonShopItemLayoutTwoBinding
import com.calvibex.ui.mix.databinding.ItemClassifyGoodsFootBinding
import com.calvibex.ui.mix.databinding.ItemClassifyGoodsHeadBinding

//分类下的商品列表
class ClassifyGoodsAdapter(data: MutableList<Any>) : BaseDelegateMultiAdapter<Any, BaseViewHolder>(data) {
    /**
     * Stays null until setOnAddCartClickListener is called; add-cart taps before that do nothing.
     */
    private var onAddCartClickListener: ((ImageView, Int) -> Unit)? = null
    init {
        // Each type is decided by an instance check, so a footer needs no type of its own; for
        // example a String item maps to THREE.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if(data[position] is Product){
                    ONE
                } else if(data[position] is ClassifyGoods){
                    TWO
                } else {
                    THREE
                }
            }
        })
        // The calls are chained with ?., so if there is no delegate, no layout is registered.
        val multiTypeDelegate = getMultiTypeDelegate()
        multiTypeDelegate?.addItemType(ONE, R.layout.common_shop_item_layout_two)
                ?.addItemType(TWO, R.layout.item_classify_goods_head)
                ?.addItemType(THREE, R.layout.item_classify_goods_foot)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            ONE -> {
                // A new binding object is made on every bind from the recycled item view.
                val mBinding = CommonShopItemLayoutTwoBinding.bind(holder.itemView)
                val product = item as Product
                val cover = mBinding.coverIv
                mBinding.rightSelfSupport.visibility = View.GONE
                ImageUtils.loadImage(context, product.mainMUrl, mBinding.rightRecyclerIv, R.mipmap.ic_default_pic)
                // A null label list is treated as empty, which hides the label grid and shows the
                // sale point instead.
                val attributeList = product.skuLabels ?: arrayListOf()
                mBinding.attrRecycler.layoutManager = GridLayoutManager(context, 2)
                // toMutableList copies the labels, so the child adapter does not hold the
                // product's own list; both the adapter and the two-column layout manager are
                // rebuilt on each bind.
                mBinding.attrRecycler.adapter = ClassifyGoodsAttrAdapter(attributeList.toMutableList())
                mBinding.rightSubtitle.text = product.salePoint ?: ""
                // The label grid and the sale-point subtitle take turns: exactly one of them is
                // visible.
                if (attributeList.isEmpty()) {
                    mBinding.attrRecycler.visibility = View.GONE
                    mBinding.rightSubtitle.visibility = View.VISIBLE
                } else {
                    mBinding.attrRecycler.visibility = View.VISIBLE
                    mBinding.rightSubtitle.visibility = View.GONE
                }
                // Price, points and tag all come from the product's main and vice fields.
                GoodsPriceUtils.shopListPrice(mBinding.llPrice.tvMainPrice, product.mainPrice, product.mainPoint,
                        mBinding.llPrice.tvScribePrice, product.vicePrice, product.vicePoint,
                        mBinding.llPrice.tvPriceTag, product.priceTag, true)
                TagUtils.setTag(
                        context, mBinding.rightSelfSupport, product.tagList,
                    mBinding.coverIv, mBinding.rightTitle, mBinding.llTag.llGoodsTag, mBinding.llTag.tvGoodsTagOne, mBinding.llTag.tvGoodsTagTwo,
                        product.spuTitleM ?: "", true
                )
                // Zero or negative stock shows the sold-out cover and hides add-cart whatever
                // addCartFlag says; with stock, add-cart shows only when the flag is exactly "1".
                if (product.balance <= 0) {
                    cover.visibility = View.VISIBLE
                    ImageUtils.loadImage(context, R.mipmap.card_out, cover, R.mipmap.ic_splash)
                    mBinding.llPrice.ivAddCart.visibility = View.GONE
                } else {
                    if (product.addCartFlag == "1")
                        mBinding.llPrice.ivAddCart.visibility = View.VISIBLE
                    else
                        mBinding.llPrice.ivAddCart.visibility = View.GONE
                }
                //加载并设置数据 - 排名
                product.skuRanking?.let {
                    // The ranking strip is shown only when skuRanking is non-null.
                    mBinding.rlRankGoods.visibility = View.VISIBLE
                } ?: run {
                    mBinding.rlRankGoods.visibility = View.GONE
                }
                // The 5dp rounded left-to-right gradient is rebuilt on every bind.
                mBinding.rlRankGoods.background = DrawableUtils.getRadiusGradientsDrawable(
                        context.resources.getDimension(R.dimen.dp_5),
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        Color.parseColor("#FFE2E2"),
                        Color.parseColor("#FFF2F2")
                )
                // A ranking with sort 3 reads "TOP3"; with no ranking the text is just "TOP", but
                // the strip is hidden then.
                mBinding.tvRankingSort.text = "TOP${product.skuRanking?.rankingSort ?: ""}"
                mBinding.tvRankingName.text = product.skuRanking?.rankingName ?: ""

                // The last product of a group drops its divider.
                if (product.isLast) {
                    mBinding.viewLine.visibility = View.GONE
                } else {
                    mBinding.viewLine.visibility = View.VISIBLE
                }
                // A new click listener replaces the old one on each bind, and fast double taps are
                // ignored.
                mBinding.llPrice.ivAddCart.setOnClickListener {
                    if (!ClickEventUtils.isFastDoubleClick()) {
                        onAddCartClickListener?.invoke(mBinding.rightRecyclerIv, holder.layoutPosition)
                    }
                }
            }
            TWO -> {
                val mBinding = ItemClassifyGoodsHeadBinding.bind(holder.itemView)
                val classifyGoods = item as ClassifyGoods
                // A null front name leaves the header text empty.
                mBinding.tvName.text = classifyGoods.thirdGrayFrontName ?: ""
            }
            THREE -> {
                // The footer layout carries no item data.
                val mBinding = ItemClassifyGoodsFootBinding.bind(holder.itemView)
            }
        }
    }



    /**
     * Replaces any listener set before.
     */
    fun setOnAddCartClickListener(onAddCartClickListener: ((ImageView, Int) -> Unit)){
        this.onAddCartClickListener = onAddCartClickListener
    }

    /**
     * These values are the view types used by the delegate and by convert.
     */
    companion object{
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
    }
}
