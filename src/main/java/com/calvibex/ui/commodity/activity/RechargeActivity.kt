/*
 * Runs a phone top-up screen: the user enters or picks an 11-digit number starting with 1, picks a
 * product from a three-column grid, can choose a coupon, and places an order. Typing, product taps
 * and coupon events all go through mViewModel.rechargeDetail, and each response reaches parseData,
 * which rebuilds the product list, coupon list, operator label and confirm button. The fields
 * phone, isEnable, rechargeId, currentIndex and couponNo carry state between these callbacks, and
 * checkBtn re-reads phone from the edit box before anything else tests it. Order creation ends in
 * either the pay result page or the pay center, depending on needPay in the response.
 */
package com.calvibex.ui.commodity.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.OnEditTextInputListener
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.common.bean.ChooseProduct
import com.calvibex.common.bean.RechargeBean
import com.calvibex.common.bean.RechargeCreateOrderRequest
import com.calvibex.common.bean.RechargeRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.enums.OrderEnum
import com.calvibex.common.utils.EasyPermissions
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.commodity.R
import com.calvibex.ui.commodity.adapter.RechargeAdapter
import com.calvibex.ui.commodity.databinding.ActivityRechargeBinding
import com.calvibex.ui.commodity.dialog.RechargeCollectCouponDialog
import com.calvibex.ui.commodity.lifecycle.RechargeViewModel
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeActivity : BaseVMActivity<ActivityRechargeBinding, RechargeViewModel>(), View.OnClickListener {

    /**
     * skuId of the tapped product. It is set only by the grid click handler and is sent with
     * detail requests, order creation and the pay-result route. While it is null the confirm
     * button stays disabled.
     */
    var rechargeId: Long? = null

    private lateinit var rechargeAdapter: RechargeAdapter
    private lateinit var goodsList: MutableList<ChooseProduct>
    private lateinit var couponList: MutableList<Any>
    private var phone = ""
    /**
     * Whether the product grid accepts taps; it is pushed to the adapter. It becomes false for a
     * non-1 prefix, a failed detail response or a number the server marks disabled.
     */
    private var isEnable = false
    /**
     * Position of the selected item in goodsList, as tapped or as the last response marks it, or
     * null when none is selected.
     */
    private var currentIndex: Int? = null
    private var priceType: Int = 0
    /**
     * Coupon number sent with orders and detail requests. It is set from the response's
     * chooseCoupon or from a RechargeCoupons event, and it is empty when no coupon is chosen.
     */
    private var couponNo = ""
    private var btnPrice = ""
    /**
     * Ensures the collect-coupon dialog pops up by itself only on the first successful
     * availability response that has coupons.
     */
    private var isFirst = true
    /**
     * Gate read by the text listener. parseData lowers it while it writes the number into the edit
     * box, so that write does not send a duplicate detail request.
     */
    var isRequest = true

    override fun initView() {
        showTitle()
        hideTvLine()

        binding.tvReceiveCoupon.setOnClickListener(this)
        binding.ivClosePhone.setOnClickListener(this)
        binding.rlUseCoupon.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.tvCommonProblem.setOnClickListener(this)
        binding.tvRechargeExplain.setOnClickListener(this)
        binding.tvRechargeRecord.setOnClickListener(this)

        binding.llTips.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_7), ContextCompat.getColor(this, R.color.color_FFF8EF))
        val margin = resources.getDimension(R.dimen.dp_12).toInt()
        // Posted so the height is set on a later pass of the UI queue, after initView has
        // returned.
        binding.rlPhone.post {
            CommonTools.setViewHeightOfLinear(binding.rlPhone, 0.38, margin, margin)
        }

        binding.editPhone.addEditTextInputListener(object : OnEditTextInputListener {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // checkBtn must run first: it refreshes phone from the edit box, and the condition
                // below reads phone. For example, typing the 11th digit of a number starting with
                // 1 hides the keyboard and requests details for that number.
                checkBtn()
                if (isRequest && phone.length == 11 && phone.startsWith("1")) {
                    hideKeyboard(binding.editPhone)
                    binding.rlPhone.requestFocus()
                    mViewModel.rechargeDetail(RechargeRequest(phone))
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        couponList = mutableListOf()
        goodsList = mutableListOf()
        rechargeAdapter = RechargeAdapter(goodsList)
        binding.run {
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            recyclerView.adapter = rechargeAdapter
        }
        // The lambda's it is the tapped position. A tap is refused until the number is 11 digits
        // with a leading 1 and the grid is enabled. Then the old choice is cleared, the new one is
        // marked and remembered, and details are requested for that sku with no coupon.
        rechargeAdapter.setOnClickListener {
            if (phone.length != 11 || !phone.startsWith("1")) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            if (!isEnable) return@setOnClickListener
            currentIndex?.let {
                goodsList[it].choose = false
                rechargeAdapter.notifyItemChanged(it) //点的刷新
            }
            goodsList[it].choose = true
            rechargeAdapter.notifyItemChanged(it) //点的刷新
            currentIndex = it
            rechargeId = goodsList[it].skuId
            mViewModel.rechargeDetail(RechargeRequest(phone, null, rechargeId))
            // rechargeId is now set, so this can enable the confirm button.
            checkBtn()
        }

        checkBtn()
    }

    override fun initData() {
        // First request carries no number. parseData then fills the edit box from the response's
        // phone while the box is still empty.
        mViewModel.rechargeDetail(RechargeRequest(), isRequest = true)
    }

    override fun observerData() {
        mViewModel.availableLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val response = it.data
                    // The view model keeps the enabled coupons, so the receive-coupon button can
                    // reopen the same dialog later.
                    if (response?.haveCoupon == true) {
                        binding.llReceiveCoupon.visibility = View.VISIBLE
                        binding.tvReceiveCouponTitle.text = response.title ?: ""

                        mViewModel.enableCouponList.clear()
                        response.enableCouponList?.let { list -> mViewModel.enableCouponList.addAll(list) }
                        if (isFirst) RechargeCollectCouponDialog.newInstance(mViewModel.enableCouponList).show(supportFragmentManager, "RechargeCollectCouponDialog")
                        isFirst = false
                    } else {
                        binding.llReceiveCoupon.visibility = View.GONE
                    }
                }
                is BaseResult.Error -> {
                    binding.llReceiveCoupon.visibility = View.GONE
                }
                else -> {}
            }
        }
        mViewModel.rechargeLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    parseData(it.data)
                }
                is BaseResult.Error -> {
                    // A failed detail request locks the grid until a later success or a valid
                    // 11-digit entry re-enables it.
                    isEnable = false
                    rechargeAdapter.setIsEnable(isEnable)
                    rechargeAdapter.notifyDataSetChanged()
                    showToast(it.message)
                }
                else -> {}
            }
        }
        mViewModel.rechargePayLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val orderCode = it.data?.orderCode ?: ""
                    // When needPay is false, the route goes straight to the pay result with
                    // payType 0. Otherwise, including a null needPay, it goes to the pay center as
                    // a phone order.
                    if (it.data?.needPay == false) {
                        Constants.openActivity("/module_main/payResult", {
                            withString("orderCode", orderCode)
                            withString("skuId", rechargeId.toString())
                            withInt("payType", 0)
                        })
                    } else {
                        Constants.openActivity("/module_main/payCenter", {
                            withSerializable("orderType", OrderEnum.PHONE_ORDER) //充值纯话费
                            withString("orderCode", orderCode)
                            withBoolean("isFirstPay", true)
                        })
                    }
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Called on every text change, after each grid tap and once in initView. The clear icon's tag
     * records which action a tap on it performs: true clears the box, false opens the contacts
     * picker.
     */
    fun checkBtn() {
        phone = binding.editPhone.getRealMobileNumText()
        if (phone.isNotEmpty()) {
            binding.ivClosePhone.setImageResource(R.mipmap.ic_text_white_clear)
            binding.ivClosePhone.tag = true
        } else {
            binding.ivClosePhone.setImageResource(R.mipmap.ic_mail_list)
            binding.ivClosePhone.tag = false
        }

        // For example, "1" plus ten more digits with a product chosen gives a full-opacity,
        // enabled button. Ten digits, or no product, gives half opacity and disabled.
        if (phone.length == 11 && phone.startsWith("1") && rechargeId != null) {
            binding.tvSure.alpha = 1f
            binding.tvSure.isEnabled = true
        } else {
            binding.tvSure.alpha = 0.5f
            binding.tvSure.isEnabled = false
        }

        // isEnable changes only at exactly 11 digits. At other lengths it keeps whatever the last
        // check or response left.
        if (phone.length == 11) {
            if (!phone.startsWith("1")) {
                binding.tvOperators.text = "暂不支持此手机号码充值，请更换其他手机号码"
                val margin = resources.getDimension(R.dimen.dp_8).toInt()
                binding.tvOperators.setTextColor(ContextCompat.getColor(this, R.color.color_FF5947))
                binding.tvOperators.setPadding(margin, 0, margin, 0)
                binding.tvOperators.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_9), ContextCompat.getColor(this, R.color.white))
                isEnable = false
            } else {
                isEnable = true
            }
        }
        rechargeAdapter.setIsEnable(isEnable)
        rechargeAdapter.notifyDataSetChanged()

        // Below 7 digits the operator label is reset to blank. Between 7 and 10 digits the
        // previous label is left as it was.
        if (phone.length < 7) {
            binding.tvOperators.text = ""
            binding.tvOperators.setTextColor(ContextCompat.getColor(this, R.color.text_white))
            binding.tvOperators.setPadding(0, 0, 0, 0)
            binding.tvOperators.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_0), ContextCompat.getColor(this, R.color.transparent))
        }
    }

    /**
     * Applies one detail response to the whole screen. The tip banner, operator label, confirm
     * state, product grid, coupon row and button price all come from it.
     */
    private fun parseData(data: RechargeBean?) {
        val tip = data?.tip
        if (tip?.tipShow == true) {
            binding.llTips.visibility = View.VISIBLE
            // Assigns only when the text differs, which avoids resetting an unchanged label.
            if (binding.tvTips.text.toString() != tip.tipRemark) binding.tvTips.text = tip.tipRemark
        } else {
            binding.llTips.visibility = View.GONE
        }
        val phoneInfo = data?.phone
        if (phone.isEmpty()) {
            isRequest = false
            // While isRequest is false, the text change caused by this setText skips the detail
            // request in the listener.
            binding.editPhone.setText(phoneInfo?.phone ?: "")
        }
        isRequest = true
        // Only an explicit false disables the number. A null phone block falls into the else
        // branch and enables the grid, showing just a space as the label.
        if (phoneInfo?.enable == false) {
            isEnable = false
            val errorMessage = phoneInfo.errorMessage
            binding.tvOperators.text = errorMessage ?: ""
            val margin = resources.getDimension(R.dimen.dp_8).toInt()
            binding.tvOperators.setTextColor(ContextCompat.getColor(this, R.color.color_FF5947))
            binding.tvOperators.setPadding(margin, 0, margin, 0)
            binding.tvOperators.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_9), ContextCompat.getColor(this, R.color.white))
            showToast(errorMessage ?: "")
        } else {
            isEnable = true
            binding.tvOperators.text = "${phoneInfo?.placeOfAttribution ?: ""} ${phoneInfo?.serviceProvider ?: ""}"
            binding.tvOperators.setTextColor(ContextCompat.getColor(this, R.color.text_white))
            binding.tvOperators.setPadding(0, 0, 0, 0)
            binding.tvOperators.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_0), ContextCompat.getColor(this, R.color.transparent))
        }
        // Unlike checkBtn, this also requires the server to report the number as enabled.
        if (phone.length == 11 && phone.startsWith("1") && rechargeId != null && phoneInfo?.enable == true) {
            binding.tvSure.alpha = 1f
            binding.tvSure.isEnabled = true
        } else {
            binding.tvSure.alpha = 0.5f
            binding.tvSure.isEnabled = false
        }
        goodsList.clear()
        data?.productList?.let { goodsList.addAll(it) }
        // Takes the selection from the server's choose flags. If no item is marked, indexOfFirst
        // returns -1, which becomes null.
        currentIndex = goodsList.indexOfFirst { it.choose }.takeIf { it >= 0 }
        rechargeAdapter.setIsEnable(isEnable)
        rechargeAdapter.notifyDataSetChanged()

        couponNo = data?.chooseCoupon?.couponNo ?: ""

        // couponList holds the usable coupons, then a heading string, then the unusable ones. This
        // mix is why it is typed Any. For example, no usable coupons and two unusable ones gives
        // [heading, d1, d2], and the row stays tappable.
        couponList.clear()
        val enableList = data?.enableCouponList ?: mutableListOf()
        val disableList = data?.disableCouponList ?: mutableListOf()
        if (enableList.isNotEmpty()) {
            couponList.addAll(enableList)
            binding.rlUseCoupon.isEnabled = true
        } else {
            binding.rlUseCoupon.isEnabled = disableList.isNotEmpty()
        }
        // If coupons exist but none is chosen, the prompt text is shown in grey. A chosen coupon's
        // name is shown in black.
        if (data?.haveCoupon == true) {
            binding.tvSelectCoupon.text = data.chooseCoupon?.couponName ?: "请选择优惠券"
            if (data.chooseCoupon?.couponName.isNullOrEmpty()) binding.tvSelectCoupon.setTextColor(ContextCompat.getColor(this, R.color.gray_title)) else binding.tvSelectCoupon.setTextColor(
                ContextCompat.getColor(this, R.color.black_title)
            )
        } else {
            binding.tvSelectCoupon.text = "无可用优惠券"
            binding.tvSelectCoupon.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
        }

        if (disableList.isNotEmpty()) {
            couponList.add("以下优惠券未满足使用条件")
            couponList.addAll(disableList)
        }
        priceType = data?.chooseProduct?.priceType ?: 0
        btnPrice = data?.chooseProduct?.btnPrice ?: ""
        // The button shows the chosen product's price text in front of the label. The price is
        // empty when the response has no chooseProduct.
        binding.tvSure.text = "$btnPrice 立即充值"
    }


    //接受EventBus传递的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        // The RechargeCoupons event carries a ChooseCoupon. If that coupon is unchecked, couponNo
        // is cleared but its name is still shown, and details are re-requested for the current
        // number and sku.
        when (event.type) {
            "RechargeCoupons" -> {
                val coupon = event.`object` as ChooseCoupon
                couponNo = (if (coupon.choose) coupon.couponNo else null) ?: ""
                binding.tvSelectCoupon.text = coupon.couponName ?: ""
                mViewModel.rechargeDetail(RechargeRequest(phone, couponNo, rechargeId))
            }
            "RefreshRecharge" -> {
                // Unlike the coupon branch, this request passes isRequest = true to the view
                // model.
                mViewModel.rechargeDetail(RechargeRequest(phone, couponNo, rechargeId), isRequest = true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 0 matches openPhone. The result code is not checked, so only a missing
        // intent or URI stops processing.
        if (requestCode == 0) {
            if (data == null) {
                return
            }
            //处理返回的data,获取选择的联系人信息
            val uri = data.data
            if (uri != null) {
                val contactNumber = getPhoneContacts(uri)
                // Setting the text fires the text listener. That runs checkBtn and, for a valid
                // 11-digit number, a detail request.
                binding.editPhone.setText(contactNumber)
                Log.i("contactsName", contactNumber)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClosePhone -> {
                if (binding.ivClosePhone.tag == true) {
                    binding.editPhone.text?.clear()
                } else {
                    // The contacts picker opens at once if permission is already held. Otherwise
                    // an explanation dialog is shown first, and the permission request starts from
                    // its confirm button.
                    if (EasyPermissions.isPermissionGranted(Manifest.permission.READ_CONTACTS, this)) {
                        openPhone()
                    } else {
                        val dialog = TipsDialog(this)
                        dialog.setTitle("开启通讯录权限").showClose(true).showPattern(true).setPatternId(R.mipmap.ic_mail_list_tips).setMessage("开启通讯录权限，用于手机号码填写，便捷又准确").setMessageGravity(Gravity.CENTER)
                            .setOnYesClickListener("立即开启") {
                                EasyPermissions.create(Manifest.permission.READ_CONTACTS).callback { all ->
                                    if (all) {
                                        openPhone()
                                    } else {
                                        showToast("未开启查看通讯录权限")
                                    }
                                }.request(this)
                                dialog.dismiss()
                            }.show()
                    }
                }
            }
            binding.tvReceiveCoupon -> {
                RechargeCollectCouponDialog.newInstance(mViewModel.enableCouponList).show(supportFragmentManager, "RechargeCollectCouponDialog")
            }
            binding.rlUseCoupon -> {
                // Fast double taps are ignored. Focus moves to the phone row before the coupon
                // picker opens with the mixed couponList.
                if (!ClickEventUtils.isFastDoubleClick()) {
                    binding.rlPhone.requestFocus()
                    Constants.openActivity("/module_promotion/useCouponDialog", {
                        withSerializable("couponList", couponList as Serializable)
                    })
                }
            }
            binding.tvSure -> {
                // The button is enabled only under checkBtn's or parseData's rules, so this sends
                // the current number, coupon and selected sku.
                mViewModel.createPhoneOrder(RechargeCreateOrderRequest(phone, couponNo, rechargeId))
            }
            binding.tvCommonProblem -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/h5",
                        {
                            withString("h5Title", "常见问题")
                            withString("h5Url", URLConfig.RECHARGE_FAQ_URL)
                        })
                }
            }
            binding.tvRechargeExplain -> { //充值说明
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/h5",
                        {
                            withString("h5Title", "充值说明")
                            withString("h5Url", URLConfig.RECHARGE_EXPLAIN_URL)
                        })
                }
            }
            binding.tvRechargeRecord -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/orderList")
                }
            }
        }
    }

    /**
     * Reads the NUMBER column from the first row behind the picked URI. It returns an empty string
     * when the cursor is null or has no rows, and it closes the cursor on both paths.
     */
    private fun getPhoneContacts(uri: Uri): String {
        // 查询电话
        val cursor = contentResolver.query(uri, null, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            // 得到电话号码
            val number: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            cursor.close()
            return number
        }
        cursor?.close()
        return ""
    }

    /**
     * Opens the system picker over phone entries with request code 0, which onActivityResult
     * checks for.
     */
    fun openPhone() {
        // 跳转到系统的联系人列表
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }


}
