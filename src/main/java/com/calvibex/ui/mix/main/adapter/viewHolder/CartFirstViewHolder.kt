/*
 * Binds one shopping-cart goods row from a ShopCartBean: the swipe-delete menu, selection icon,
 * main and secondary prices, first tag chip, quantity stepper, nested activity list, coupon notice
 * and invalid or combined-goods styling. User actions are not applied here; each one is forwarded
 * to BaseCartAdapter.ViewClickListener as a ShopCartEnum value with the bound position and item,
 * and quantity taps go to InputListener. build runs its blocks in a fixed order, and later blocks
 * override visibility set by earlier ones, so the final state of a view can depend on several
 * flags together.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.graphics.Color
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.SwipeMenuView
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ShopAdapterCartOneLayoutBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.adapter.CartChildAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum

import kotlinx.coroutines.CoroutineScope

/**
 * The fields are view references from the binding. build casts itemView to SwipeMenuView, so the
 * layout root must be that widget or the cast throws ClassCastException.
 */
class CartFirstViewHolder(binding: ShopAdapterCartOneLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val shop_adapter_ll_one = binding.shopAdapterLlOne
    val mCommonTitleLayout = binding.cartFirstTitleLayout//活动标题
    val btnDelete = binding.btnDelete
    val vice_price_tv = binding.vicePriceTv//付费购买价
    val top_rl_adapter_o = binding.topRlAdapterO
    val isSeletedView = binding.cardSelectedIv
    val sell_out = binding.sellOut
    val goodView = binding.cardImageIv
    val self_tv = binding.selfTv
    val title_tv = binding.titleTv
    val cart_price_tv = binding.cartPriceTv

    val see_similarity = binding.seeSimilarity
    val ll_add_plus = binding.llAddPlus
    val numTv = binding.cartNumTv
    val cart_reduce_iv = binding.cartReduceIv
    val cart_plus_iv = binding.cartPlusIv
    val adapterRv = binding.adapterRv
    val tvDiscountExplain = binding.tvDiscountExplain
    val isExcludeChangePurchase = binding.tvIsExcludeChangePurchase//是否换购
    val heightView = binding.heightView
    val heightView_d = binding.heightViewD
    val shortView = binding.shortView
    val shortView_d = binding.shortViewD
    /**
     * Holders are recycled, so almost every visibility and colour branch sets both states;
     * otherwise a row would keep state from the item it showed before. Listeners capture the
     * position and item given at bind time, so a row that moves without rebinding still reports
     * its old position.
     */
    fun build(
        position: Int,
        item: ShopCartBean,
        viewClickListener: BaseCartAdapter.ViewClickListener,
        mInputListener: BaseCartAdapter.InputListener,
        coroutineScopes: SparseArray<CoroutineScope>,
    ) {

        (itemView as SwipeMenuView).setIos(false).setLeftSwipe(true)
        //是否换购
        isExcludeChangePurchase.background = DrawableUtils.getStrokeDrawable(
            itemView.context.resources.getDimension(R.dimen.dp_8),
            Color.parseColor("#FFFFFF"),
            itemView.context.resources.getDimension(R.dimen.dp_1).toInt(),
            ContextCompat.getColor(itemView.context, R.color.gray_line)
        )
        // INVISIBLE rather than GONE keeps the label's space, so the rest of the row does not
        // shift between items.
        if (item.isExcludeShopCartChangePurchase){
            isExcludeChangePurchase.visibility = View.VISIBLE
        }else{
            isExcludeChangePurchase.visibility = View.INVISIBLE
        }
        //侧滑方法
        btnDelete.setOnClickListener {
            // The fast double-click guard stops a second delete event for the same row. The menu
            // is closed before the callback so it is not left open on a recycled row.
            if (!ClickEventUtils.isFastDoubleClick()) {
                (itemView as SwipeMenuView).quickClose()
                viewClickListener.onViewClickListener(ShopCartEnum.SideSlipDelete, position, item)
            }

        }
        //点击选中
        isSeletedView.setOnClickListener {
            // This only swaps the icon from the current flag; cartIsSelected itself is not changed
            // here. The next build redraws from the flag, so if the flag stays true the icon
            // returns to selected.
            if (item.cartIsSelected) {
                isSeletedView.setImageResource(R.mipmap.card_unselected)
            } else {
                isSeletedView.setImageResource(R.mipmap.project_selected)
            }
            viewClickListener.onViewClickListener(ShopCartEnum.CheckGoods, position, item)
        }
        //是否选中
        if (item.cartIsSelected) {
            isSeletedView.setImageResource(R.mipmap.project_selected)
        } else {
            isSeletedView.setImageResource(R.mipmap.card_unselected)
        }
        //图片加载
        ImageUtils.loadImage(itemView.context, item.cartImageUrl, goodView, R.mipmap.ic_default_pic)

        //主价格 是否会员设置颜色
        GoodsPriceUtils.setPricePoint(item.mainPrice ?: "", item.mainPoint ?: "", cart_price_tv)

        // The colour is set before the secondary price text is written, and it depends on the
        // global Constants.isVip rather than on the item.
        if (Constants.isVip) {//是会员
            vice_price_tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_title))
        } else {
            vice_price_tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_title))
        }
        //设置原价
        GoodsPriceUtils.setSubPricePoint(
            item.vicePrice ?: "",
            item.vicePoint ?: "",
            vice_price_tv
        )
        // The check runs on the text setSubPricePoint produced, before vicePriceDesc is prepended.
        // A description with no price text therefore never shows the view.
        if (vice_price_tv.text.isNotEmpty()) {
            vice_price_tv.visibility = View.VISIBLE
            vice_price_tv.text = (item.vicePriceDesc ?: "") + vice_price_tv.text
        } else {
            vice_price_tv.visibility = View.GONE
        }
        //根据标签是否展示商品的名称
        if (item.tagList?.isNotEmpty() == true) {
            //标题
            self_tv.visibility = View.VISIBLE
            // Only the first tag is shown. Color.parseColor throws IllegalArgumentException for a
            // tagValue or tagBgc that is not a valid colour string.
            self_tv.text = item.tagList[0].tagName
            self_tv.setTextColor(Color.parseColor(item.tagList[0].tagValue))
            //背景drawable
            val strokeDrawable = DrawableUtils.getStrokeDrawable(
                itemView.context.resources.getDimension(R.dimen.dp_8),
                Color.parseColor(item.tagList[0].tagBgc),
                0,
                Color.parseColor(item.tagList[0].tagBgc)
            )
            self_tv.background = strokeDrawable
            // The title is built with self_tv passed in, after the chip's text, colour and
            // background are set, so the chip is fully styled first.
            title_tv.text = TagUtils.getSpannableString(
                itemView.context,
                item.cartTitle,
                self_tv
            )
        } else {
            title_tv.text = item.cartTitle
            self_tv.visibility = View.GONE
        }
        see_similarity.setOnClickListener {
        }

        // This sets ll_add_plus from cartIsInvalid, but the tag == 3 block below sets it again.
        // The stepper's final visibility therefore depends on both fields.
        if (item.cartIsInvalid) {//是否失效
            see_similarity.visibility = View.VISIBLE
            ll_add_plus.visibility = View.GONE
        } else {//价格
            see_similarity.visibility = View.GONE
            ll_add_plus.visibility = View.VISIBLE
        }
        //设置购买数量
        numTv.setText(item.cartNum.toString())
        //不可以键盘点击编辑
        numTv.isFocusable = false
        //input点击监听回调
        numTv.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Places the cursor at the trimmed length; for "12" that is index 2, the end.
                // Trimmed length is never more than the full length, so the index stays in range.
                numTv.setSelection(numTv.text.toString().trim().length)//编辑框
                mInputListener.onInputListener(v as EditText, item)
            }
            // Returning true consumes every touch, so the non-focusable field never takes focus or
            // opens the keyboard; quantity entry goes only through the input listener on
            // ACTION_UP.
            true
        }
        //设置加减
        checkReduce(item)
        //减购买数量
        cart_reduce_iv.setOnClickListener {
            // No count changes here; the listener receives ReduceQty and is expected to update the
            // item and rebind.
            viewClickListener.onViewClickListener(ShopCartEnum.ReduceQty, position, item)
        }
        //加购买数量
        cart_plus_iv.setOnClickListener {
            viewClickListener.onViewClickListener(ShopCartEnum.AddQty, position, item)
        }
        //单个商品点击整体商品点击跳转
        shop_adapter_ll_one.setOnClickListener {
            //购物车商品点击神策
            SensorsUtils.clickTrack(
                SensorsEnum.cart_act.setValue(CartAct(CartAct.EnumActName.ClickGoods.value))
            )
            //已选来源
            SharedPreferencesUtils.putSharePrefString("source_details", "购物车")
            // A null skuId is sent to the details screen as "0".
            Constants.openActivity("/module_main/goodsDetails") {
                it.withString("skuId", item.skuId ?: "0")
            }
            //点击埋点
            BehaviorUtils.goodsClickBehavior(
                item.skuId.toString(),
                item.cartTitle,
                "购物车/已加车商品",
                position = position.toString(),
            )
        }
        //设置活动商品
        adapterRv.layoutManager = LinearLayoutManager(itemView.context)
        // Not focusable and without nested scrolling, the inner list does not take focus or scroll
        // on its own; the outer cart list handles scrolling.
        adapterRv.isFocusable = false
        adapterRv.isNestedScrollingEnabled = false
        // A new CartChildAdapter is made on every bind. It shares the coroutineScopes map and the
        // same click listener, so child rows report through the same callbacks as this row.
        val adapter = CartChildAdapter(item.activitylists, coroutineScopes, viewClickListener)
        adapterRv.adapter = adapter
        //禁用优惠券
        if (item.forbiddenCouponText.isNullOrEmpty()) {
            tvDiscountExplain.visibility = View.GONE
        } else {
            tvDiscountExplain.visibility = View.VISIBLE
            tvDiscountExplain.text = item.forbiddenCouponText
            // The rounded background is only set when the notice is shown.
            tvDiscountExplain.background = DrawableUtils.getRadiusDrawable(
                itemView.context.resources.getDimension(R.dimen.dp_2),
                Color.parseColor("#fffff7f0")
            )
        }
        //设置失效商品
        if (item.tag == 3) {//失效的商品
            ll_add_plus.visibility = View.GONE
            isSeletedView.visibility = View.INVISIBLE
            heightView.visibility = View.GONE
            shortView.visibility = View.VISIBLE
            sell_out.visibility = View.VISIBLE
            title_tv.setTextColor(Color.parseColor("#999999"))
            cart_price_tv.setTextColor(Color.parseColor("#999999"))
            if (item.onSale) {//商品已售罄
                sell_out.setImageResource(R.mipmap.card_out)
            } else {//商品已下架
                sell_out.setImageResource(R.mipmap.off_the_shelf)
            }
        } else {
            // Colours and views are reset explicitly because a recycled row may have shown an
            // invalid item before.
            title_tv.setTextColor(Color.parseColor("#333333"))
            cart_price_tv.setTextColor(Color.parseColor("#ff8300"))
            ll_add_plus.visibility = View.VISIBLE
            isSeletedView.visibility = View.VISIBLE
            heightView.visibility = View.VISIBLE
            shortView.visibility = View.GONE
            sell_out.visibility = View.GONE
        }
        //判断是否是组合商品
        if (item.isCombinedCommodity) {
            //组合商品显示短间隔
            shortView.visibility = View.VISIBLE
            shortView_d.visibility = View.VISIBLE
            heightView.visibility = View.GONE
            heightView_d.visibility = View.GONE
        } else {
            if (!item.isCombinedCommodity) {
                //非组合商品显示长间隔
                shortView.visibility = View.GONE
                shortView_d.visibility = View.GONE
                heightView.visibility = View.VISIBLE
                heightView_d.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 判断减状态
     */
    fun checkReduce(item: ShopCartBean) {
        // Only exact equality disables the button. With limitInitNum 2 and cartNum 2 the icon is
        // grey and disabled; with cartNum 3 it is enabled. A cartNum below limitInitNum also
        // leaves it enabled.
        if (item.limitInitNum == item.cartNum) {//最低起增购
            cart_reduce_iv.setImageResource(R.mipmap.reduce_card_gray)
            cart_reduce_iv.isEnabled = false
        } else {
            cart_reduce_iv.setImageResource(R.mipmap.reduce_card)
            cart_reduce_iv.isEnabled = true
        }
    }
}
