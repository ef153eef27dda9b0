/*
 * Shows the detail screen for one return/refund request, identified by the "returnCode" intent
 * extra. initView asks the view model to load it, and observerData fills the views whenever
 * receiveLiveData fires, choosing an image, status text and action button from returnStatus.
 * onClick then acts on the button's current label: it cancels the request, opens the logistics
 * dialog or does nothing. A successful cancel redraws the cancelled state and reloads. The
 * EventBus "return_dialog_success" event closes the dialog and reloads as well.
 */
package com.calvibex.ui.mix.my.activity.order

import android.content.Intent
import android.graphics.Color
import android.view.View

import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityDetailsRefundBinding
import com.calvibex.ui.mix.my.dialog.ReturnModeDialog
import com.calvibex.ui.mix.my.viewmodel.DetailsRefundViewModel

import org.greenrobot.eventbus.Subscribe

// 退款详情
class DetailsRefundActivity : BaseVMActivity<ActivityDetailsRefundBinding, DetailsRefundViewModel>(),
    View.OnClickListener{

    /**
     * Created in initData and filled by logisticsLiveData. It is opened from the button when the
     * label reads "填写物流信息" and dismissed on the EventBus success event.
     */
    var dialog: ReturnModeDialog? = null
    /**
     * Taken from the intent in initView and null if the extra is absent, in which case every load
     * sends "".
     */
    var returnCode: String? = ""

    /**
     * No StatueLayout is supplied for this screen.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("退款详情")
        returnCode = intent.getStringExtra("returnCode")
        // The second argument is 9 here and on the EventBus reload, but -1 after a cancel.
        mViewModel.loadReturnInfo(returnCode ?: "", 9)
        mViewModel.common()
        // Both ids are dispatched to onClick below.
        addOnClickListeners(this, R.id.cancelApplication, R.id.wlRl)
    }

    override fun initData() {
        dialog = ReturnModeDialog(this)
    }

    override fun observerData() {
        // Fires after cancelReturn. It shows the cancelled look at once, like status 9 but without
        // touching wlRl, then reloads so the next receive redraws from returnStatus.
        mViewModel.cancelReturnLiveData.observe(this){
            binding.refundDetailsIv.setImageResource(R.mipmap.refuse_icon)// 卡通图片
            binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
            binding.refundStateTv.text = "已取消申请"// 退款状态
            binding.refundDescTv.text = "已取消申请，您可以联系客服沟通或者再次发起申请"// 退款状态描述
            binding.cancelApplication.visibility = View.GONE// 取消申请按钮显示
            mViewModel.loadReturnInfo(returnCode ?: "", -1)
        }
        mViewModel.logisticsLiveData.observe(this){
            if (it != null) {
                // Null payloads are skipped, so the dialog keeps whatever data it already had.
                dialog?.setDataF(it)
            }
        }
        mViewModel.receiveLiveData.observe(this) {// 拿取返回的数据
            val entryList = mViewModel.entryList
            // Only the first entry is shown. With a null or empty list the goods views keep their
            // old content while the header fields below still update.
            if(!entryList.isNullOrEmpty()){
                val refundEntity = entryList[0]
                val url = refundEntity.imgPath
                val refundGoodsIv = binding.refundGoodsIv
                ImageUtils.loadImage(this, url, refundGoodsIv, R.mipmap.ic_default_pic)// 加载图片
                binding.refundTitleTv.text = refundEntity.productName// 商品名称
                // For example, a price of 12.5 shows as "￥12.5", and a returnQty of 2 gives "x2"
                // here and "2" below.
                binding.refundSpecTv.text = "￥" + refundEntity.price// 商品价格
                binding.refundNumTv.text = "x" + refundEntity.returnQty// 商品数量
                binding.quantityGoodsTv.text = refundEntity.returnQty.toString()// 退款商品数量
            }
            binding.afterNumberTv.text = mViewModel.returnCode// 售后单号
            // gmtCreate is treated as a timestamp and formatted down to seconds.
            binding.applicationTimeTv.text = DateUtils.stampToDate(mViewModel.gmtCreate, "yyyy-MM-dd HH:mm:ss")// 申请时间
            binding.reasonsRefundTv.text = mViewModel.reasonMessage// 退款原因
            binding.refundAmountTv.text = "¥" + mViewModel.totalAmt// 退款金额
            binding.freightAmountTv.text = "¥" + mViewModel.deliveryAmt// 退货物流费用

            // 页面UI元素的配置
            when(mViewModel.returnStatus){
                4->{
                    binding.refundDetailsIv.setImageResource(R.mipmap.refresh_appli_icon)// 卡通图片
                    binding.refundStateTv.text = "退款失败"// 退款状态
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                    binding.refundDescTv.text = "商家已拒绝，您可以联系客服沟通或者再次发起申请"// 退款状态描述
                    binding.cancelApplication.visibility = View.VISIBLE// 取消申请按钮显示
                    // This label makes onClick do nothing.
                    binding.cancelApplication.text = "联系客服"// 取消申请按钮显示
                    binding.cancelApplication.setBackgroundResource(R.drawable.shape_details_refund_bg)// 取消申请按钮显示
                }
                9 -> {// 取消申请
                    binding.refundDetailsIv.setImageResource(R.mipmap.refuse_icon)// 卡通图片
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                    binding.refundStateTv.text = "已取消申请"// 退款状态
                    binding.refundDescTv.text = "已取消申请，您可以联系客服沟通或者再次发起申请"// 退款状态描述
                    binding.cancelApplication.visibility = View.GONE// 取消申请按钮显示
                    binding.wlRl.visibility = View.GONE// 物流信息
                }
                0->{// 待商家处理
                    binding.refundDetailsIv.setImageResource(R.mipmap.stay_icon)// 卡通图片
                    binding.refundStateTv.text = "待商家处理"// 退款状态
                    binding.refundDescTv.text = "您的售后订单已申请成功，商家正在处理中"// 退款状态描述
                    binding.cancelApplication.visibility = View.VISIBLE// 取消申请按钮显示
                    binding.wlRl.visibility = View.GONE// 物流信息
                    // This label makes onClick call cancelReturn.
                    binding.cancelApplication.text = "取消申请"// 取消申请按钮显示
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                    binding.cancelApplication.setBackgroundResource(R.drawable.shape_details_refund_bg)// 取消申请按钮显示
                }
                1 -> {// 待寄件
                    binding.refundDetailsIv.setImageResource(R.mipmap.agree_icon)// 卡通图片
                    binding.refundStateTv.text = "待寄件"// 退款状态
                    binding.refundDescTv.text = "商家已同意申请，请您尽快寄回商品"// 退款状态描述
                    binding.cancelApplication.visibility = View.VISIBLE// 取消申请按钮显示
                    binding.wlRl.visibility = View.GONE
                    // This label makes onClick open the logistics dialog. The white text and
                    // different background set it apart from the orange buttons.
                    binding.cancelApplication.text = "填写物流信息"// 取消申请按钮显示
                    binding.cancelApplication.setTextColor(Color.parseColor("#ffffff"))
                    binding.cancelApplication.setBackgroundResource(R.drawable.commodity_evaluation_bg)// 取消申请按钮显示
                }
                5->{// 待商家确认
                    binding.refundDetailsIv.setImageResource(R.mipmap.business_icon)// 卡通图片
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                    binding.refundStateTv.text = "待商家确认"// 退款状态
                    binding.refundDescTv.text = "货物已发出，等待商家确认收货"// 退款状态描述
                    binding.cancelApplication.visibility = View.GONE// 取消申请按钮显示
                    // From 5 on, the logistics row is shown so wlRl can open the tracking page.
                    binding.wlRl.visibility = View.VISIBLE// 物流信息
                }
                2 -> {// 商家同意退款
                    binding.refundDetailsIv.setImageResource(R.mipmap.examine_icon)// 卡通图片
                    binding.refundStateTv.text = "商家已同意退款"// 退款状态
                    binding.refundDescTv.text = "请随时留意您的账户明细"// 退款状态描述
                    binding.cancelApplication.visibility = View.GONE// 取消申请按钮显示
                    binding.wlRl.visibility = View.VISIBLE// 物流信息
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                }
                3 -> {// 退款失败
                    binding.refundDetailsIv.setImageResource(R.mipmap.refuse_icon)// 卡通图片
                    binding.refundStateTv.text = "退款失败"// 退款状态
                    binding.cancelApplication.setTextColor(Color.parseColor("#ff8300"))
                    binding.refundDescTv.text = "商家已拒绝，您可以联系客服沟通或者再次发起申请"// 退款状态描述
                    binding.cancelApplication.visibility = View.GONE// 取消申请按钮显示
                    binding.wlRl.visibility = View.GONE// 物流信息
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when(v?.id) {
            R.id.wlRl ->{// 进入物流详情页
                val intent = Intent(this@DetailsRefundActivity, LogisticsInformationActivity::class.java)
                // The tracking fields are read from the view model at click time, so they reflect
                // the latest load.
                intent.putExtra("type", 0)
                intent.putExtra("expressCompanyCode", mViewModel.trackCode)// 快递公司编码
                intent.putExtra("waybillNumber", mViewModel.trackNo)// 物流单号
                intent.putExtra("expressCompanyName", mViewModel.trackCompany)// 物流公司
                startActivity(intent)
            }
            R.id.cancelApplication -> {// 取消申请操作
                // The action is chosen by the visible label, not by returnStatus. These strings
                // must match the ones set in observerData exactly, apart from surrounding
                // whitespace that trim removes.
                when(binding.cancelApplication.text.toString().trim()){
                    "取消申请"->{
                        // This uses the view model's returnCode, not the intent's, and falls back
                        // to "" when it is null.
                        mViewModel.cancelReturn(mViewModel.returnCode ?: "")
                    }
                    "填写物流信息"->{
                        // If dialog is still null, the whole chain does nothing.
                        dialog?.setData(mViewModel.returnCode)?.builder()?.show()
                    }
                    "联系客服"->{}
                }
            }
        }
    }

    /**
     * onEvent below is an EventBus subscriber, and this returns true to the base class's binding
     * switch.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
    @Subscribe
    fun onEvent(event: BaseEvent<Any>) {
        // Any other event type is ignored.
        when(event.type){
            "return_dialog_success"->{
                dialog?.dismiss()
                // This reloads with the intent's returnCode and 9, just as initView does, so the
                // screen redraws with the status after the logistics were submitted.
                mViewModel.loadReturnInfo(returnCode ?: "", 9)// 退货退款详情
            }
        }
    }
}
