package com.calvibex.ui.mix.classify.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.OosRecommendGoodsBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.OosRecommendGoodsAdapter
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding

@Suppress("DEPRECATION")
class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private lateinit var oosRecommendGoodsAdapter: OosRecommendGoodsAdapter

    private var skuId = ""

    /**
     * Holds both promotion tags and coupons, so the element type is Any.
     */
    private val labelList: MutableList<Any> = arrayListOf()

    private val oosRecommendList = mutableListOf<OosRecommendGoods>()

    /** 设置数据 */
    private fun requestSetData() {                              //获取商品图片信息
        parseGoodsPic()
        //团队
        parseAssemble()
        //仅限活动商品的标签
        parseActivityTag()
        //闪购
        parseFlashSale()
        //开通会员
        parseOpenVip()
        //获取商品名称信息
        parseGoodsTitle()
        //商品描述
        parseGoodsDescribe()
        //规格类型
        parseSpecsStyle()
        //品质保障
        parseExplainTips()
        //评论
        parseComment()
        //收藏
        parseCollection()
        //底部加入购物车
        parseBtn()
        //头部颜色渐变
        headGradient()
    }

    private fun parseActivityTag() {
        // 活动标签
        labelList.clear()
        // Promotion tags with a null or empty activityTag are left out of the label row.
        labelList.addAll(mViewModel.promotionTagList.filter { it.activityTag.isNullOrEmpty().not() })
        labelList.addAll(mViewModel.couponLists)
        if (mViewModel.promotionTagList.isEmpty() && mViewModel.couponLists.isEmpty()) binding.llSkuLabel.visibility = View.GONE else binding.llSkuLabel.visibility = View.VISIBLE
        // The action reads "领券" only when there is at least one coupon, otherwise "查看".
        if (mViewModel.couponLists.isNotEmpty()) binding.tvCoupon.text = "领券" else binding.tvCoupon.text = "查看"
        // Transparent-to-white fade from left to right over the label row.
        binding.view.background = DrawableUtils.getGradientsDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.white)
        )
        labelAdapter.setList(labelList)
    }

    companion object {
        private fun handleOosRecommendResult(
            activity: CommodityDetailsActivity,
            any: BaseResult<OosRecommendGoodsBean>
        ) {
            if (any is BaseResult.Success) {
                // The list is refilled in place, so the adapter keeps seeing the same instance and
                // notifyDataSetChanged picks up the new items.
                with(activity.oosRecommendList) {
                    clear()
                    // Null data counts as an empty result, which hides the section.
                    addAll(any.data?.items ?: emptyList())
                    if (isEmpty()) {
                        // The arrow is turned 180 degrees while the section is hidden and reset to
                        // 0 when shown.
                        activity.binding.arrowIvRight.rotation = 180f
                        activity.binding.shortageRl.visibility = View.GONE
                        activity.binding.viewPagerRecycler.visibility = View.GONE
                    } else {
                        activity.binding.arrowIvRight.rotation = 0f
                        activity.binding.shortageRl.visibility = View.VISIBLE
                        activity.binding.viewPagerRecycler.visibility = View.VISIBLE
                        activity.oosRecommendGoodsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // Results that are neither Success nor Error leave the section unchanged.
                if (any is BaseResult.Error) {
                    activity.binding.arrowIvRight.rotation = 180f
                    activity.binding.shortageRl.visibility = View.GONE
                    activity.binding.viewPagerRecycler.visibility = View.GONE
                }
            }
        }

        private fun handleRemindResult(activity: CommodityDetailsActivity, any: BaseResult<Any>) {
            if (any is BaseResult.Success) {
                if (activity.mViewModel.isRemind) {
                    activity.showToast("设置成功，将在开抢前5分钟提醒你")
                } else {
                    activity.showToast("已取消提醒，你可能错过抢购哦！")
                }
                // Reloads the details so the page reflects the remind state that was just changed.
                activity.mViewModel.detailFront(activity.skuId, false, false)
            } else if (any is BaseResult.Error) {
                activity.showToast(any.message)
            }
        }
    }
}
