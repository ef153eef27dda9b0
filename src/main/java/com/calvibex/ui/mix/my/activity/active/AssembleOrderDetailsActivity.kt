/*
 * Shows one group-buy order, chosen by the assembleOrderId extra, and drives the actions the user
 * can take on it. initView sets up the header gradient, the click listeners and two lists, and
 * initData asks the view model for the order. observerData then turns that result into the address
 * block, status text, countdown, member avatars, info rows and the labels of the two bottom
 * buttons. Those button labels also act as commands: onItemViewClick decides what to do by
 * matching the text the observer wrote. The order is reloaded whenever a "RefreshOrder" event
 * arrives (confirming receipt posts one) and when the countdown ends.
 */
package com.calvibex.ui.mix.my.activity.active

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleImageResponse
import com.calvibex.common.bean.AssembleOrderDetailsResponse
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAssembleOrderDetailsBinding
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity
import com.calvibex.ui.mix.my.adapter.AssembleImageAdapter
import com.calvibex.ui.mix.my.adapter.AssembleOrderDetailsInfoAdapter
import com.calvibex.ui.mix.my.viewmodel.AssembleOrderDetailsModelView
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情
 */
class AssembleOrderDetailsActivity :
    BaseVMActivity<ActivityAssembleOrderDetailsBinding, AssembleOrderDetailsModelView>() {
    /**
     * The one running countdown. countDown replaces it and onDestroy cancels it, so at most one
     * timer updates the clock views.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Built in initView around the view model's own lists object. The detail observer later hands
     * it the members list plus placeholder entries.
     */
    var assembleImageAdapter: AssembleImageAdapter? = null
    /**
     * Set in initView and written by the detail observer, so initView has to run before any detail
     * result is delivered.
     */
    lateinit var infoAdapter: AssembleOrderDetailsInfoAdapter
    /**
     * The last order received successfully, or null until the first one arrives. onItemViewClick
     * reads its commentFlag when opening the comment screen.
     */
    var assembleOrderDetails: AssembleOrderDetailsResponse? = null
    /**
     * Id sent with every request made from this screen: detail, invite, receive and logistics.
     */
    var assembleOrderId = ""

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("订单详情")
        // A missing extra becomes an empty string, and that empty id is still passed to
        // assembleDetail in initData.
        val assembleIds: String? = intent.getStringExtra("assembleOrderId")
        assembleOrderId = assembleIds ?: ""
        // All three views send their clicks to onClick below, which tells them apart by view id.
        addOnClickListeners(this, R.id.tv_invitation, R.id.tv_btn_0, R.id.tv_btn_1)
        binding.rlOrderStatus.background = DrawableUtils.getGradientsDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            Color.parseColor("#FFA100"), Color.parseColor("#F04132")
        )
        //成员
        binding.headRv.layoutManager = GridLayoutManager(this, 5)
        // The adapter starts with whatever the view model holds in lists and is refreshed through
        // setList once members arrive.
        assembleImageAdapter = AssembleImageAdapter(mViewModel.lists)
        binding.headRv.adapter = assembleImageAdapter
        //信息列表adapter
        binding.assembleInfoRv.isFocusable = false;
        // With focus and nested scrolling turned off, this list does not scroll on its own or take
        // focus from the rest of the page.
        binding.assembleInfoRv.isNestedScrollingEnabled = false;
        binding.assembleInfoRv.layoutManager =
            LinearLayoutManager(this)
        // Starts empty and is filled from getInfoData once the order detail arrives.
        infoAdapter = AssembleOrderDetailsInfoAdapter(mutableListOf())
        binding.assembleInfoRv.adapter =
            infoAdapter
    }

    override fun initData() {
        // The same load is repeated by onEvent and by the countdown's onFinish to redraw the whole
        // page.
        mViewModel.assembleDetail(assembleOrderId)
    }

    override fun observerData() {
        // Only a Success with non-null data updates the views. An Error just shows its message and
        // leaves the previous content on screen.
        mViewModel.dataLiveData.observe(this) {
            if (it is BaseResult.Success) {
                it.data?.apply {
                    this@AssembleOrderDetailsActivity.assembleOrderDetails = this

                    // itemType 0 shows the delivery address. Any other value hides it, and so does
                    // a null groupObj, because null never equals 0.
                    if (this.groupObj?.itemType == 0) {
                        binding.addressTopRl.visibility = View.VISIBLE
                        binding.orderPhoneName.text = "${this.contacts}   ${this.mobile}"
                        binding.orderAddressTop.text =
                            "${this.provinceName}  ${this.cityName}  ${this.districtName}  ${this.address}"
                    } else {
                        binding.addressTopRl.visibility = View.GONE
                    }

                    // This has no else branch. For any assembleStatus other than "1", "0" or "2",
                    // or for a null one, the state text and buttons keep what they showed before.
                    when (this.groupObj?.assembleStatus) {
                        //拼团中
                        "1" -> {
                            binding.llGroupInfo.visibility = View.VISIBLE
                            binding.tvInvitation.visibility = View.VISIBLE
                            binding.timeLl.visibility = View.VISIBLE
                            binding.agglomerationLl.visibility = View.VISIBLE
                            this.groupObj?.apply {
                                // Both times are in the same unit and their difference is passed
                                // to CountDownTimer as milliseconds. For example, 1,000,000 and
                                // 4,661,000 give 3,661,000 ms, which shows as 01:01:01. An end
                                // time that has already passed hides the clock.
                                if (this.currentSystemTime < this.assembleEndTime) {
                                    countDown(this.assembleEndTime - this.currentSystemTime)
                                } else {
                                    binding.timeLl.visibility = View.GONE
                                }
                            }
                            binding.tvOrderState.text = "拼团中"
                            //按钮
                            binding.tvBtn0.visibility=View.GONE
                            // This exact text is the key onItemViewClick matches to send an
                            // invite, so the label and that branch must stay identical.
                            binding.tvBtn1.text = "邀请好友"
                            binding.tvBtn1.setTextColor(Color.WHITE)
                            binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                            binding.tvBtn1.isEnabled = true
                        }
                        //拼团成功
                        "0" -> {
                            binding.llGroupInfo.visibility = View.VISIBLE
                            binding.tvInvitation.visibility = View.GONE
                            binding.timeLl.visibility = View.GONE
                            binding.agglomerationLl.visibility = View.GONE
                            // Status 40 and 50 get their own layouts. Every other value, null
                            // included, falls into the pending branch further down.
                            when (this.status) {
                                //待收货
                                40 -> {
                                    // Within each status, itemType 0 is the shipped-goods layout.
                                    // Any other type gets the "去使用" layout, which leads to the
                                    // coupon list.
                                    if (this.groupObj?.itemType == 0) {
                                        binding.tvOrderState.text = "待收货"
                                        binding.tvBtn0.text = "查看物流"
                                        binding.tvBtn0.visibility=View.VISIBLE
                                        binding.tvBtn1.text = "确认收货"
                                        binding.tvBtn1.setTextColor(Color.WHITE)
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                                        binding.tvBtn1.isEnabled = true
                                    } else {
                                        binding.tvOrderState.text = "已发放"
                                        binding.tvBtn0.visibility=View.GONE
                                        binding.tvBtn1.text = "去使用"
                                        binding.tvBtn1.setTextColor(Color.WHITE)
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                                        binding.tvBtn1.isEnabled = true
                                    }
                                }
                                //已完成
                                50 -> {
                                    if (this.groupObj?.itemType == 0) {
                                        binding.tvOrderState.text = "已完成"
                                        binding.tvBtn0.text = "去开团"
                                        binding.tvBtn0.visibility=View.VISIBLE
                                        // A commentFlag of 0 or 2 gets its own label, and anything
                                        // else, null included, gets "查看评价". All three labels open
                                        // CommentActivity.
                                        when (this.commentFlag) {
                                            0 -> {
                                                binding.tvBtn1.text = "评价晒单"
                                            }
                                            2 -> {
                                                binding.tvBtn1.text = "追加评价"
                                            }
                                            else -> {
                                                binding.tvBtn1.text = "查看评价"
                                            }
                                        }
                                        binding.tvBtn1.setTextColor(Color.WHITE)
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                                        binding.tvBtn1.isEnabled = true
                                    } else {
                                        binding.tvOrderState.text = "已发放"
                                        binding.tvBtn0.visibility=View.GONE
                                        binding.tvBtn1.text = "去使用"
                                        binding.tvBtn1.setTextColor(Color.WHITE)
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                                        binding.tvBtn1.isEnabled = true
                                    }
                                }
                                //待发货/待发放
                                else -> {
                                    // The pending branch covers every status except 40 and 50,
                                    // whatever its value.
                                    if (this.groupObj?.itemType == 0) {
                                        binding.tvOrderState.text = "待发货"
                                        binding.tvBtn0.visibility=View.GONE
                                        binding.tvBtn1.text = "提醒发货"
                                        binding.tvBtn1.setTextColor(Color.WHITE)
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                                        binding.tvBtn1.isEnabled = true
                                    } else {
                                        binding.tvOrderState.text = "待发放"
                                        binding.tvBtn0.visibility=View.GONE
                                        binding.tvBtn1.text = "去使用"
                                        // This is the only branch that greys out and disables
                                        // tvBtn1. Every other branch sets the colour, background
                                        // and enabled state again, so a later reload into another
                                        // state brings the button back.
                                        binding.tvBtn1.setTextColor(ContextCompat.getColor(this@AssembleOrderDetailsActivity,R.color.black_content))
                                        binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_gay_bg)
                                        binding.tvBtn1.isEnabled = false
                                    }
                                }
                            }
                        }
                        //拼团失败
                        "2" -> {
                            binding.llGroupInfo.visibility = View.GONE
                            binding.tvOrderState.text = "已失效"
                            binding.tvBtn0.visibility=View.GONE
                            //按钮
                            binding.tvBtn1.text = "去开团"
                            binding.tvBtn1.setTextColor(Color.WHITE)
                            binding.tvBtn1.setBackgroundResource(R.drawable.shape_assemble_first)
                            binding.tvBtn1.isEnabled = true
                        }
                    }
                    //商品信息
                    ImageUtils.loadImage(
                        this@AssembleOrderDetailsActivity, this.groupObj?.skuPic,
                        binding.assembleIv, R.mipmap.ic_default_pic
                    )
                    binding.rightTitle.text = this.groupObj?.skuName
                    binding.addShopCartNum.text = "x${this.groupObj?.skuNum}"
                    // A payment choice of 1 shows the price with a currency sign. Any other value,
                    // null included, shows it as points. The same rule builds priceType below.
                    if (this.groupObj?.assemblePaymentChoose == 1) {
                        binding.rightOnePrice.text = "￥${this.groupObj?.assemblePrice}"
                    } else {
                        binding.rightOnePrice.text =
                            "${this.groupObj?.assemblePrice}积分"
                    }
                    //团
                    val restMembers = this.groupObj?.assembleRestMembers ?:0
                    // A null groupObj or a null count shows "0人", because restMembers falls back
                    // to 0.
                    binding.agglomeration.text = "${restMembers}人"
                    val list = this.groupObj?.members
                    // The member list is grown in place. restMembers placeholder entries with the
                    // last flag set to true are appended, so 2 members and 3 open places give 5
                    // cells, one full row of the 5-column grid. A null or empty list skips both
                    // the placeholders and the adapter update, and a negative count adds nothing.
                    if (list != null && list.isNotEmpty()) {
                        repeat(restMembers) {
                            list.add(
                                AssembleImageResponse(
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            )
                        }
                        assembleImageAdapter?.setList(list)

                    }
                    //信息列表
                    val priceType = if (this.groupObj?.assemblePaymentChoose == 1) {
                        "￥${this.groupObj?.assemblePrice}"
                    } else {
                        "${this.groupObj?.assemblePrice}积分"
                    }
                    // A null order code or payment name is passed as an empty string, so
                    // getInfoData always gets non-null text.
                    infoAdapter.setList(mViewModel.getInfoData(this.orderCode ?: "", this.paymentName ?: "", priceType))
                }
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }
        //确认收货回调
        mViewModel.receiveLiveData.observe(this) {
            if (it is BaseResult.Success) {
                showToast("收货成功")
                postEventBus("RefreshOrder")
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }
        //邀请好友回调
        mViewModel.shareFriendLiveData.observe(this){
            when(it){
                is BaseResult.Success<*> -> {
                    // The data is cast as nullable, so a missing payload still opens the share
                    // page, with every field set to an empty string.
                    val data = it.data as ShareResponse?
                    Constants.openActivity("/module_main/share") {
                        withString("sharedUrl", data?.sharedUrl ?: "")
                        withString("sharedTitle", data?.sharedTitle ?: "")
                        withString("sharedPic", data?.sharedPic ?: "")
                        // The text is taken from sharedAdvertising, then from sharedAdvertisin,
                        // then an empty string, in that order.
                        withString("sharedAdvertising", data?.sharedAdvertising ?: data?.sharedAdvertisin ?: "")
                    }
                }
                is BaseResult.Error ->{
                    showToast(it.message)
                }
            }
        }
        //查看物流回调
        mViewModel.logisticsLiveData.observe(this) {
            if (it is BaseResult.Success) {
                val list = it.data?.items ?: mutableListOf()
                // Exactly one package opens its tracking page directly. Zero packages or two or
                // more open the package list, so an empty result still reaches the list page.
                if (list.size == 1) {//首先判断一下是否只有一个物流信息包，只有一个直接跳入物流信息页面
                    val intent = Intent(this, LogisticsInformationActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("expressCompanyCode", list[0].expressCompanyCode)
                    intent.putExtra("waybillNumber", list[0].waybillNumber)
                    intent.putExtra("deliverGoodsId", list[0].deliverGoodsId)
                    intent.putExtra("expressCompanyName", list[0].expressCompanyName)
                    startActivity(intent)
                } else {//否则以列表展示其中的物流信息
                    val intent = Intent(this, LogisticsPackageActivity::class.java)
                    intent.putExtra("type", 0)
                    // The whole items list is passed as one Serializable extra under "LIST".
                    intent.putExtra("LIST", list as Serializable)
                    startActivity(intent)
                }
            } else if (it is BaseResult.Error) {
                showToast(it.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent<Any>) {
        // Only "RefreshOrder" is handled here, and any other event type is ignored. The reload
        // runs on the main thread, as the subscription's thread mode requires.
        if (baseEvent.type.equals("RefreshOrder")) {
            mViewModel.assembleDetail(assembleOrderId)
        }
    }

    /**
     * 倒计时
     * @param countdownTime
     */
    private fun countDown(countdownTime: Long) {
        // Cancelling first stops a timer from an earlier load from going on writing to the same
        // clock views.
        countDownTimer?.cancel()
        // The tick interval is 1000 ms, so the display changes once a second.
        countDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are whole seconds divided by 3600 with no limit for days, so 3,661,000 ms
                // gives hour 1, shown as "01", while 100 hours shows all three digits.
                val hour = (millisUntilFinished / 1000) / 3600
                if (hour.toString().length >= 2) {
                    binding.hourTv.text = "$hour"
                } else {
                    binding.hourTv.text = "0$hour"
                }
                // The remainder after the hours is split into minutes. For 3661 s, 3661 % 3600 =
                // 61, and 61 / 60 = 1, shown as "01".
                val minute = ((millisUntilFinished / 1000) % 3600) / 60
                if (minute.toString().length >= 2) {
                    binding.branchTv.text = "$minute"
                } else {
                    binding.branchTv.text = "0$minute"
                }
                // The seconds are what is left of that remainder, so 61 % 60 = 1, shown as "01".
                val second = ((millisUntilFinished / 1000) % 3600) % 60
                if (second.toString().length >= 2) {
                    binding.secondTv.text = "$second"
                } else {
                    binding.secondTv.text = "0$second"
                }
            }

            // When the time runs out, the order is requested again to get its new status, and the
            // clock is set to zero until that result redraws the page.
            override fun onFinish() {
                //刷新页面
                mViewModel.assembleDetail(assembleOrderId)
                binding.hourTv.text = "00"
                binding.branchTv.text = "00"
                binding.secondTv.text = "00"
            }
        }
        countDownTimer?.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The separate invite view sends the same invite request as the "邀请好友" button label.
            R.id.tv_invitation -> {
                AssembleDetailResponse().apply {
                    assembleOrderId = this@AssembleOrderDetailsActivity.assembleOrderId
                }.run {
                    mViewModel.inviteFriends(this)
                }
            }
            R.id.tv_btn_0 -> {
                // Both bottom buttons are handled by their trimmed visible text, not their id, so
                // changing a label set in observerData means changing the matching branch in
                // onItemViewClick too.
                onItemViewClick(binding.tvBtn0.text.toString().trim())
            }
            R.id.tv_btn_1 -> {
                onItemViewClick(binding.tvBtn1.text.toString().trim())
            }
        }
    }

    /**
     * A label that none of these branches matches does nothing when clicked.
     */
    private fun onItemViewClick(label:String){
        when (label) {
            "邀请好友" -> {
                AssembleDetailResponse().apply {
                    assembleOrderId = this@AssembleOrderDetailsActivity.assembleOrderId
                }.run {
                    mViewModel.inviteFriends(this)
                }
            }
            "确认收货" -> {
                mViewModel.receive(ReceiveRequest(assembleOrderId))
            }
            "提醒发货" -> {
                // This only shows a toast and sends no request.
                showToast("提醒卖家发货成功")
            }
            "评价晒单", "查看评价","追加评价" -> {
                val intent = Intent(this@AssembleOrderDetailsActivity, CommentActivity::class.java)
                intent.putExtra("orderId", assembleOrderId)
                // commentFlag is passed as a nullable Serializable, so it is null if no order
                // detail has loaded yet.
                intent.putExtra("commentFlag", assembleOrderDetails?.commentFlag as Serializable?)
                startActivity(intent)
            }
            "查看物流" -> {
                mViewModel.loadLogisticsInfo(assembleOrderId)
            }
            "去开团" -> {
                // "Open_Group" is posted for other listeners before this screen closes itself.
                postEventBus("Open_Group")
                finish()
            }
            "去使用" -> {
                // Opens the coupon list route. The order id is not passed to it.
                Constants.openActivity("/module_promotion/couponList")
            }
        }
    }

    /**
     * Cancelling the timer here stops later ticks, or onFinish, from touching views and starting a
     * reload after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
