/*
 * Drives a confirmation screen for a group-buy order, from loading a quote through to creating the
 * order. It reads skuId, activityId and assembleId from the launching intent, then requests a
 * quote and a second list of data through the view model. The quote observer fills the views and
 * stores confirmOrderBean, which totalPrice, onClick and createOrder all read afterwards. The two
 * switches set creditFlag and prepaidCardFlag and recompute totalPrice. The pay button calls
 * createOrder, whose result opens either the pay center or AssembleDetailsActivity. The address
 * shown comes from addressLiveData or from an EventBus address_call_back event.
 */
package com.calvibex.ui.mix.my.activity.active

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleCreateOrderResponse
import com.calvibex.common.bean.ConfirmOrderResponse
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.common.config.Constants
import com.calvibex.common.enums.OrderEnum
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityConfirmationGroupOrderBinding
import com.calvibex.ui.mix.my.activity.address.MyReceivingAddressActivity
import com.calvibex.ui.mix.my.dialog.PointPayConfirmDialog
import com.calvibex.ui.mix.my.viewmodel.ConfirmationGroupOrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmationGroupOrderActivity :
    BaseVMActivity<ActivityConfirmationGroupOrderBinding, ConfirmationGroupOrderViewModel>() {

    /**
     * Supplies binding.statueLayout to the base activity; hideStatueView and showError in the
     * quote observer are the calls made alongside it.
     */
    override fun setStatueLayout(): StatueLayout? {
        return binding.statueLayout
    }


    /**
     * skuId, activityId and assembleId come from the intent in initView, and a missing extra
     * becomes an empty string; all three go into both the quote and create requests.
     */
    var skuId: String = ""

    var activityId: String = ""

    /**
     * The cash path of the create-order observer can overwrite this with the assembleId returned
     * by the server before opening the details screen.
     */
    var assembleId: String = ""


    /**
     * -1 means no address has been chosen yet. onClick only lets a physical item (itemType 0)
     * reach createOrder once this is 0 or more.
     */
    var addressId: Int = -1

    /**
     * The amount shown in both total views and sent as realFee; totalPrice() clamps a negative
     * amount to "0".
     */
    var totalPrice: String = ""
    /**
     * The flags are strings "1" or "0" because they are copied as is into the create request; each
     * switch listener writes one of them.
     */
    var creditFlag = "0";
    var prepaidCardFlag = "0"


    /**
     * Set only when confirmOrderLiveData reports success, so totalPrice, onClick and createOrder
     * need the quote to have arrived; reading a lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmOrderBean: ConfirmOrderResponse
    override fun initView() {
        showTitle()
        setTitleStr("提交订单")

        // Both views share this activity as click listener, and onClick tells them apart by
        // comparing the clicked view.
        addViewOnClickListeners(
            this, binding.llAddress, binding.immediatePayment
        )
        skuId = intent.getStringExtra("skuId") ?: ""
        activityId = intent.getStringExtra("activityId") ?: ""
        assembleId = intent.getStringExtra("assembleId") ?: ""

        // The four cards get the same white background with an 8dp corner radius; the pay button
        // below gets a left-to-right orange-to-yellow gradient instead.
        binding.rlCategory.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.llOrderTotal.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.rlIntegralOffset.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.rlCardPay.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.immediatePayment.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_20),
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.text_orange),
            ContextCompat.getColor(this, R.color.text_yellow)
        )

        // Turning the credit switch on also reveals rlIntegralOffsetInfo; either way the flag
        // changes first so totalPrice() sees the new combination.
        binding.switchIntegralOffset.setOnCheckedChangeListener { _, isChecked ->
            creditFlag = if (isChecked) {
                binding.rlIntegralOffsetInfo.visibility = View.VISIBLE
                "1"
            } else {
                binding.rlIntegralOffsetInfo.visibility = View.GONE
                "0"
            }
            totalPrice()
        }
        // The card switch only flips prepaidCardFlag and recomputes; it shows or hides no row.
        binding.switchCard.setOnCheckedChangeListener { _, isChecked ->
            prepaidCardFlag = if (isChecked) {
                "1"
            } else {
                "0"
            }
            totalPrice()
        }
    }

    /**
     * Picks one of four server-computed amounts from the two flags: both on uses trialAmt3, credit
     * only uses trialAmt1, card only uses trialAmt2, neither uses the plain totalFee. The chosen
     * field must be non-null because of the !! below.
     */
    private fun totalPrice() {
        val totalFee = if (creditFlag == "1" && prepaidCardFlag == "1") {
            confirmOrderBean.trialAmt3
        } else if (creditFlag == "1") {
            confirmOrderBean.trialAmt1
        } else if (prepaidCardFlag == "1") {
            confirmOrderBean.trialAmt2
        } else {
            confirmOrderBean.totalFee
        }
        // Example: credit on, card off, trialAmt1 of -3.5 gives totalPrice "0", so the screen
        // shows "¥ 0" and the request carries realFee "0".
        if (totalFee!!.toDouble() < 0) {
            totalPrice = "0"
        } else {
            totalPrice = totalFee.toString()
        }
        binding.tvTotalPrice.text = "¥ $totalPrice"
        binding.tvActualPayment.text = "应付款：¥ $totalPrice"
    }

    /**
     * Two requests go out together; their answers arrive through the LiveData observers set up in
     * observerData.
     */
    override fun initData() {

        // The request object is of the type AssembleConfirmOrderResponse and carries the three ids
        // from the intent.
        var request = AssembleConfirmOrderResponse()
        request.skuId = skuId
        request.activityId = activityId
        request.assembleId = assembleId
        mViewModel.confirmOrder(request)

        mViewModel.requestListData()

    }

    override fun observerData() {

        mViewModel.confirmOrderLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    hideStatueView()
                    // A success with null data throws here.
                    confirmOrderBean = it.data!!
                    // itemType 0 shows the address and shipping rows; any other value hides them,
                    // and onClick then skips the address check.
                    if (confirmOrderBean.itemType == 0) {
                        binding.llAddress.visibility = View.VISIBLE
                        binding.rlTag.visibility = View.VISIBLE
                        // A positive logisticsFee is shown as a price, zero or less shows the
                        // free-shipping text, and null leaves the view unchanged.
                        if (confirmOrderBean.logisticsFee != null) {
                            if (confirmOrderBean.logisticsFee!!.toDouble() > 0) {
                                binding.adapRefundTv.text =
                                    "¥" + confirmOrderBean.logisticsFee.toString()
                            } else {
                                binding.adapRefundTv.text = "包邮"
                            }
                        }
                    } else {
                        binding.llAddress.visibility = View.GONE
                        binding.rlTag.visibility = View.GONE
                    }


                    ImageUtils.loadImage(
                        this,
                        confirmOrderBean.skuPic,
                        binding.assembleIv,
                        R.mipmap.ic_default_pic,
                    )
                    binding.tvGoodsName.text = confirmOrderBean.skuName
                    //数量
                    binding.tvGoodsNum.text = "x" + confirmOrderBean.stepNum
                    binding.tvTotalNum.text =
                        "共" + confirmOrderBean.stepNum + "件    合计："

                    // assemblePaymentChoose 1 means a cash price shown with ¥ and optional
                    // offsets; any other value shows prices in points. onClick and the create
                    // observer branch on the same value.
                    if (confirmOrderBean.assemblePaymentChoose == 1) {
                        binding.tvGoodsPrice.text = "¥" + confirmOrderBean.singlePrice
                        binding.tvOrderPrice.text = "¥" + confirmOrderBean.assemblePrice
                        // Starts from totalFee with no offset applied, which matches both flags
                        // starting at "0".
                        totalPrice = confirmOrderBean.totalFee.toString()
                        binding.rlIntegralOffsetInfo.visibility = View.GONE
                        if (confirmOrderBean.pointCheckedEnable) {
                            binding.rlIntegralOffset.visibility = View.VISIBLE
                            // Example: totalPoint 500 and brandPoint 120 make the first figure
                            // 380, followed by 120 and the discount amount.
                            val contentLeft =
                                "您有" + (confirmOrderBean.totalPoint.toInt() - confirmOrderBean.brandPoint.toInt()) + "集享分，" + confirmOrderBean.brandPoint + "甄会选分，本单可抵"
                            val contentRight = "￥" + confirmOrderBean.discountCreditAmt
                            // The label part is coloured black_content and the trailing amount
                            // text_orange, split at contentLeft.length.
                            val ss = SpannableString(contentLeft + contentRight)
                            ss.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.black_content
                                    )
                                ),
                                0,
                                contentLeft.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            ss.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.text_orange
                                    )
                                ),
                                contentLeft.length,
                                ss.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            binding.tvIntegralOffsetContent.text = ss
                            binding.tvIntegralOffsetPrice.text =
                                "-￥" + confirmOrderBean.discountCreditAmt
                        } else {
                            binding.rlIntegralOffset.visibility = View.GONE
                        }

                        if (confirmOrderBean.prepaidCardCheckedEnable) {
                            binding.rlCardPay.visibility = View.VISIBLE
                            val contentRight = "￥" + confirmOrderBean.prepaidCardAmt
                            val ss = SpannableString("可用金额：$contentRight")
                            // The prefix "可用金额：" is 5 characters, so 0..5 colours the label and
                            // 5..end colours the amount.
                            ss.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.black_content
                                    )
                                ),
                                0,
                                5,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            ss.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.text_orange
                                    )
                                ),
                                5,
                                ss.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            binding.tvCardPayContent.text = ss
                        } else {
                            binding.rlCardPay.visibility = View.GONE
                        }
                        binding.tvTotalPrice.text = "¥ $totalPrice"
                        binding.tvActualPayment.text = "应付款：¥ $totalPrice"
                    } else {
                        // The points branch hides both credit rows but does not touch rlCardPay,
                        // so that row keeps its layout default.
                        binding.rlIntegralOffset.visibility = View.GONE
                        binding.rlIntegralOffsetInfo.visibility = View.GONE

                        binding.tvGoodsPrice.text = "${confirmOrderBean.singlePrice}积分"
                        binding.tvOrderPrice.text = "${confirmOrderBean.assemblePrice}积分"
                        // In points mode totalPrice holds a points figure, yet createOrder still
                        // sends it as realFee.
                        totalPrice = confirmOrderBean.totalFee.toString()
                        binding.tvTotalPrice.text = "${totalPrice}积分"
                        binding.tvActualPayment.text = "应付款：${totalPrice}积分"
                    }


                }

                is BaseResult.Error -> {
                    showError()
                    showToast(it.message)
                }
            }
        }
        mViewModel.createOrderLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val data = it.data
                    // A missing or non-numeric realFee is treated as 0.0, which routes a cash
                    // order to the details screen rather than to payment.
                    val realFee = data?.realFee
                    val realFeeAmount = realFee?.toDoubleOrNull() ?: 0.0
                    if (confirmOrderBean.assemblePaymentChoose == 1) {
                        // Cash with something left to pay goes to the pay-center route as a first
                        // payment. If offsets bring it to zero, the order goes straight to
                        // AssembleDetailsActivity and this screen finishes.
                        if (realFeeAmount > 0) {
                            Constants.openActivity("/module_main/payCenter") {
                                // The route receives the server's assembleOrderId and assembleId,
                                // while skuId and activityId come from this screen.
                                withSerializable("orderType", OrderEnum.GROUP_ORDER)
                                withString("orderCode", data?.assembleOrderId)
                                withBoolean("isFirstPay", true)
                                withString("skuId", skuId)
                                withString("activityId", activityId)
                                withString("assembleId", data?.assembleId)
                            }
                        } else {
                            assembleId = data?.assembleId ?: ""
                            val orderCode = data?.assembleOrderId ?: ""
                            val intent = Intent(this, AssembleDetailsActivity::class.java)
                            intent.putExtra("orderCode", orderCode)
                            intent.putExtra("assembleId", assembleId)
                            intent.putExtra("activityId", activityId)
                            intent.putExtra("skuId", skuId)
                            intent.putExtra("source", "0")
                            // With FLAG_ACTIVITY_CLEAR_TOP, an AssembleDetailsActivity already in
                            // the task has the activities above it cleared instead of stacking a
                            // second copy.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            finish()

                        }
                    } else {
                        val intent = Intent(this, AssembleDetailsActivity::class.java)
                        intent.putExtra("orderCode", data?.assembleOrderId)
                        intent.putExtra("assembleId", data?.assembleId)
                        intent.putExtra("activityId", activityId)
                        intent.putExtra("skuId", skuId)
                        intent.putExtra("source", "0")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }

                }

                is BaseResult.Error -> {

                    // A failed creation only shows a toast; the screen stays open and the user can
                    // press pay again.
                    showToast(it.message)
                }
            }
        }
        // A null address shows the prompt view and leaves addressId at its current value.
        mViewModel.addressLiveData.observe(this) {
            if (it == null) {
                binding.rlAddress.visibility = View.GONE
                binding.tvAddress.visibility = View.VISIBLE
            } else {
                binding.rlAddress.visibility = View.VISIBLE
                binding.tvAddress.visibility = View.GONE
                // Area names that are null become empty strings, so a missing city still leaves
                // the separating spaces.
                addressId = it.id
                binding.tvAddressCity.text =
                    (it.provinceName ?: "") + " " + (it.cityName ?: "") + " " + (it.areaName ?: "")
                binding.tvAddressInfo.text = it.memo.toString()
                binding.tvReceiveInfo.text = it.receiver + " " + it.mobile
            }
        }
    }


    /**
     * Both colour strings go through Color.parseColor, which throws IllegalArgumentException for a
     * malformed value. The stroke colour is used for both the border and the text.
     */
    private fun setTag(
        textView: TextView,
        tagStr: String,
        bankNo: String,
        stroke: String,
    ) {
        textView.visibility = View.VISIBLE
        textView.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_7),
            Color.parseColor(bankNo),
            resources.getDimension(R.dimen.dp_0_5).toInt(), Color.parseColor(stroke)
        )
        textView.setTextColor(Color.parseColor(stroke))
        textView.text = tagStr
    }

    /**
     * Returning true marks this activity for EventBus binding, which onMainThread relies on to
     * receive address and payment events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }


    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        when (event.type) {
            "address_call_back" -> {
                // The event object is cast without a check; any other type throws
                // ClassCastException.
                val addressBean = event.`object` as MyReceivingAddressBean
                binding.rlAddress.visibility = View.VISIBLE
                binding.tvAddress.visibility = View.GONE
                addressId = addressBean.id
                binding.tvAddressCity.text =
                    (addressBean.provinceName ?: "") + " " + (addressBean.cityName ?: "") + " " + (addressBean.areaName ?: "")
                binding.tvAddressInfo.text = addressBean.memo.toString()
                binding.tvReceiveInfo.text = addressBean.receiver + " " + addressBean.mobile
            }

            "assemblePaySuccess" -> {
                // A successful payment closes this screen at once.
                finish()
            }

            "assemble_pay_fail" -> {
                // A failed payment closes the screen after 600 ms; lifecycleScope cancels the
                // delay if the activity is destroyed first.
                lifecycleScope.launch() {
                    delay(600)
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.immediatePayment -> {

                // Only itemType 0 needs an address; for other types addressId may still be -1 when
                // the order is created.
                if (confirmOrderBean.itemType == 0) {
                    //有地址
                    if (addressId >= 0) {
                        if (confirmOrderBean.assemblePaymentChoose == 1) {
                            //现金购买
                            createOrder()

                        } else {
                            // Points orders need confirmation in PointPayConfirmDialog, and
                            // createOrder runs only from its yes callback before the dialog is
                            // dismissed.
                            val dialog = PointPayConfirmDialog.newInstance(
                                confirmOrderBean.skuPic.orEmpty(),
                                confirmOrderBean.skuName.orEmpty(),
                                confirmOrderBean.assemblePrice.orEmpty()
                            )
                            dialog.setOnYesClickListener() {
                                createOrder()
                                dialog.dismiss()
                            }
                            dialog.show(supportFragmentManager, "")
                        }

                    } else {
                        //请选择地址。跳转到地址管理界面
                        val intent = Intent(this, MyReceivingAddressActivity::class.java)
                        // Type 2 is passed to the address screen; a chosen address is applied here
                        // when an address_call_back event arrives.
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }
                } else {
                    // Same cash-or-points split as above, without the address requirement.
                    if (confirmOrderBean.assemblePaymentChoose == 1) {
                        //现金购买
                        createOrder()
                    } else {
                        val dialog = PointPayConfirmDialog.newInstance(
                            confirmOrderBean.skuPic.orEmpty(),
                            confirmOrderBean.skuName.orEmpty(),
                            confirmOrderBean.assemblePrice.orEmpty()
                        )
                        dialog.setOnYesClickListener() {
                            createOrder()
                            dialog.dismiss()
                        }
                        dialog.show(supportFragmentManager, "")
                    }


                }
            }

            // Tapping the address card opens the same address screen, even when an address is
            // already set.
            binding.llAddress -> {
                val intent = Intent(this, MyReceivingAddressActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the request from current state: the chosen addressId as text, "-1" if none, the ids,
     * stepNum as quantity, and the totalPrice and flags from the last recompute. Any switch change
     * must come before this call to be reflected.
     */
    private fun createOrder() {
        val request = AssembleCreateOrderResponse()
        request.addressId = addressId.toString()
        request.assembleId = assembleId
        request.skuId = skuId
        request.activityId = activityId
        // A null stepNum is sent as an empty quantity.
        request.quantity = confirmOrderBean.stepNum.orEmpty()
        request.realFee = totalPrice
        request.creditFlag = creditFlag
        request.prepaidCardFlag = prepaidCardFlag
        mViewModel.createOrder(request)
    }
}
