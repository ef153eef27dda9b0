/*
 * Shows the detail page of one group-buy item: its banner, video, price, stock, rule text, open
 * groups and a countdown, plus the actions to share, join or start a group, or buy alone. Ids read
 * from the launch intent feed mViewModel.queryList on resume, pull-to-refresh, login and the end
 * of a start countdown. Each reply arrives through requestLiveData, whose observer redraws the
 * page from view-model fields and restarts the single shared countDownTimer. Share and order
 * buttons call the view model, and their results come back through shareFriendLiveData and
 * confirmOrderLiveData, which open the next screen or show a toast.
 */
package com.calvibex.ui.mix.my.activity.active

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.BigDecimalUtil
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.base.widget.video.VideoInfo
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.SharedFriendRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.ShareClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAssembleBinding
import com.calvibex.ui.mix.my.adapter.ImageAdapter
import com.calvibex.ui.mix.my.adapter.SpellingListAdapter
import com.calvibex.ui.mix.my.dialog.BeingAssembleDialog
import com.calvibex.ui.mix.my.viewmodel.AssembleGoodsDetailsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssembleGoodsDetailsActivity :
    BaseVMActivity<ActivityAssembleBinding, AssembleGoodsDetailsViewModel>() {
    /**
     * Both adapters are built in initView from the view model's lists and refilled by the
     * requestLiveData observer, so they must not be used before initView runs.
     */
    private lateinit var spellingListAdapter: SpellingListAdapter
    private lateinit var imageAdapter: ImageAdapter
    /**
     * The three ids come from intent extras and fall back to an empty string when missing; every
     * queryList and order call passes them unchanged.
     */
    var skuId: String = ""
    var activityId: String = ""
    var orderCode: String = ""
    /**
     * Only one countdown exists at a time: countDownTimerFun cancels the previous one before
     * creating a new one, and onDestroy cancels the last one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Supplies no StatueLayout to the base activity.
     */
    override fun setStatueLayout(): StatueLayout? = null

    /**
     * Returning true opts this screen into EventBus delivery, which onMainThread below relies on
     * to reload after login.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        skuId = intent.getStringExtra("skuId") ?: ""
        activityId = intent.getStringExtra("activityId") ?: ""
        orderCode = intent.getStringExtra("orderCode") ?: ""
        showTitle()
        setTitleStr("拼团商品详情")
        setRightImg(R.mipmap.details_share)
        // The share request only asks the view model for share data. The share page itself is
        // opened later by the shareFriendLiveData observer. Tracking prices are parsed to float
        // and fall back to 0 when null or not numeric.
        getRightImg().setOnClickListener { view ->
            mViewModel.sharedFriend(SharedFriendRequest(skuId,activityId))
            SensorsUtils.clickTrack(
                SensorsEnum.shareClick.setValue(
                    ShareClick(
                        "商品详情页",
                        mViewModel.skuIdRequest.toString(),
                        mViewModel.skuName ?: "",
                        "",
                        "",
                        0.00f,
                        mViewModel.normalPrice?.toFloatOrNull() ?: 0.00f,
                        mViewModel.vipPrice?.toFloatOrNull() ?: 0.00f,
                        0.0f,
                    )
                )
            )
            // Reports the click to the Sensors Analytics SDK by hand, because this listener is a
            // lambda rather than onClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // All five ids are routed to this activity's onClick.
        addOnClickListeners(
            this,
            R.id.go_home_rl,
            R.id.seeMore,
            R.id.rulesCollage,
            R.id.purchaseSeparatelyRl,
            R.id.openingRegimentRl
        )
        // Runs on every scroll event. Each player is paused once it is no longer visible inside
        // the scroll view, so audio does not keep playing off screen.
        binding.detailScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            if (!isVisibleLocal(binding.videoPlayerDetails)) {
                binding.videoPlayerDetails.pausePlay()
            }
            if (!isVisibleLocal(binding.detailsTopBan)) {
                binding.detailsTopBan.pausePlay()
            }
        }
        binding.mSmartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            mViewModel.queryList(skuId, activityId, orderCode)
            // The refresh indicator closes after 500 ms whether or not the query has returned; the
            // page itself updates only when requestLiveData emits.
            refreshLayout.finishRefresh(500)
        }
        // The page has a single load, so loading more is turned off.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.spellingRecycler.layoutManager = LinearLayoutManager(this)
        spellingListAdapter = SpellingListAdapter(mViewModel.clusterLists)
        // Gives the adapter the time at which the screen was set up.
        spellingListAdapter.setGetTime(System.currentTimeMillis())
        binding.spellingRecycler.adapter = spellingListAdapter
        binding.bottomIvRecyclerView.layoutManager = LinearLayoutManager(this)
        // The image list sits inside the NestedScrollView, so it takes no focus and does no nested
        // scrolling of its own, which lets the outer view scroll it as one page.
        binding.bottomIvRecyclerView.isFocusable = false
        binding.bottomIvRecyclerView.setNestedScrollingEnabled(false)
        imageAdapter = ImageAdapter(mViewModel.imageurlDetails)
        binding.bottomIvRecyclerView.adapter = imageAdapter
    }

    /**
     * Querying on every resume refreshes stock, groups and the countdown after returning from
     * order, login or share screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryList(skuId, activityId, orderCode)
    }

    override fun initData() {
    }

    override fun observerData() {
        // Any status other than 200 shows the empty layout and leaves the rest of the page as it
        // was drawn last.
        mViewModel.requestLiveData.observe(this) {
            if (it != 200) {
                binding.emptyRl.visibility = View.VISIBLE
                return@observe
            }
            binding.emptyRl.visibility = View.GONE
            binding.detailsTopBan.setList(mViewModel.bannerLists)
            binding.contentTv.text = mViewModel.skuName
            // A payment choice of 0 shows the group price as a plain number with a points suffix
            // and hides the currency symbol. Any other value, null included, shows a formatted
            // currency price.
            if (mViewModel.assemblePaymentChoose != null && mViewModel.assemblePaymentChoose == 0) {
                binding.symbolTvPrice.text = "${mViewModel.assemblePrice}积分"
                binding.symbolTv.visibility = View.GONE
                binding.clusterPrice.text = "${mViewModel.assemblePrice}积分"
            } else {
                binding.symbolTvPrice.text =
                    BigDecimalUtil.formatToNumber(mViewModel.assemblePrice)
                binding.symbolTv.visibility = View.VISIBLE
                binding.clusterPrice.text =
                    "¥${BigDecimalUtil.formatToNumber(mViewModel.assemblePrice)}"
            }
            // The flags are OR-ed in, so the existing paint flags are kept and redrawing on each
            // reply does not stack anything.
            binding.originalPrice.paint.flags =
                binding.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG

            // The struck-through original price and the buy-alone price both show the VIP price
            // for VIP users and the normal price otherwise.
            if (Constants.isVip) {
                binding.originalPrice.text =
                    "¥${BigDecimalUtil.formatToNumber(mViewModel.vipPrice)}"
                binding.purchaseSeparatelyTv.text =
                    "¥${BigDecimalUtil.formatToNumber(mViewModel.vipPrice)}"

            } else {
                binding.originalPrice.text =
                    "¥${BigDecimalUtil.formatToNumber(mViewModel.normalPrice)}"
                binding.purchaseSeparatelyTv.text =
                    "¥${BigDecimalUtil.formatToNumber(mViewModel.normalPrice)}"
            }
            if (TextUtils.isEmpty(mViewModel.stepNum)) {
                binding.numberPiece.text = "/0件"
            } else {
                binding.numberPiece.text = "/${mViewModel.stepNum}件"
            }
            // The participant row is hidden only when groupList is a non-null empty list. A null
            // list falls through to the visible branch and shows currentMembers.
            if (mViewModel.groupList != null && mViewModel.groupList?.size == 0) {
                binding.numberParticipantsLl.visibility = View.GONE
                binding.numberParticipants.text = "${0}人正在拼单，可直接参与"
            } else {
                binding.numberParticipantsLl.visibility = View.VISIBLE
                binding.numberParticipants.text =
                    "${mViewModel.currentMembers}人正在拼单，可直接参与"
            }


            // setNewData receives a copy of groupList; a null list leaves the adapter's old rows
            // in place.
            mViewModel.groupList?.let { groupList -> spellingListAdapter.setNewData(groupList.toMutableList()) }
            // Group-bought count = total stock minus remaining stock, with null counting as 0.
            // Example: stock 50 and rest 12 give 38.
            val stock: Int = mViewModel.assembleStock?.toInt() ?: 0
            val restStock: Int = mViewModel.assembleRestStock?.toInt() ?: 0
            val groupPurchase: Int = stock.minus(restStock)
            binding.groupPurchase.text = "已团${groupPurchase}件"
            val assembleRules: StringBuilder = java.lang.StringBuilder()
            // The rule line is built from two codes, each "0" or "1"; equals on a null code is
            // false, so an unknown or null code adds nothing for that part. The new-user tag is
            // shown only for type "0".
            if (mViewModel.assembleLeaderType.equals("0")) {
                assembleRules.append("所有用户可发起拼团，")
            } else if (mViewModel.assembleLeaderType.equals("1")) {
                assembleRules.append("尊享用户可发起拼团，")
            }
            if (mViewModel.assembleType.equals("0")) {
                binding.newTv.visibility = View.VISIBLE
                assembleRules.append("新用户可参与拼团")
            } else if (mViewModel.assembleType.equals("1")) {
                assembleRules.append("新、老用户可参与拼团")
                binding.newTv.visibility = View.GONE
            }
            binding.goodsNote.text = assembleRules.toString()
            binding.groupPeople.text = mViewModel.assembleFinishedMembers + "人团"
            imageAdapter.setList(mViewModel.imageurlDetails)
            // The video section is filled only when the view model holds a video bean.
            if (mViewModel.videoBean != null) videoDetailsPlay(
                mViewModel.videoBean?.img,
                mViewModel.videoBean?.video
            )
            binding.groupPurchase.setBackgroundResource(R.drawable.shape_assemble_fillet)
            binding.rlPrice.setBackgroundResource(R.drawable.shape_assemble_regiment_bg)
            binding.rlTime.setBackgroundColor(Color.parseColor("#FFEEDD"))
            binding.timeToGo.setTextColor(Color.parseColor("#ff8300"))
            binding.groupPeople.setTextColor(Color.parseColor("#ff8300"))
            binding.hourTv.setBackgroundResource(R.drawable.card_time_bg)
            binding.killGoodTvCenterHourView.setTextColor(Color.parseColor("#ff8300"))
            binding.branchTv.setBackgroundResource(R.drawable.card_time_bg)
            binding.killGoodTvCenterBranchView.setTextColor(Color.parseColor("#ff8300"))
            binding.secondTv.setBackgroundResource(R.drawable.card_time_bg)
            // Server time picks the phase. Before the start, the timer counts to the start time
            // and the open button stays disabled. During the activity, it counts to the end time
            // and the button depends on remaining stock. After the end, the digits are zeroed and
            // the button is greyed out.
            if (mViewModel.assembleActivityStartTime > mViewModel.currentTime) {
                countDownTimerFun(
                    mViewModel.currentTime,
                    mViewModel.assembleActivityStartTime, false
                )
                binding.timeToGo.text = "距离开团还剩"
                binding.tvOpening.text = "即将开团"
                binding.openingRegimentRl.isEnabled = false
                binding.openingRegimentRl.setBackgroundResource(R.drawable.shape_assemble_regiment_bg)
            } else if (mViewModel.assembleActivityEndTime > mViewModel.currentTime) {
                countDownTimerFun(
                    mViewModel.currentTime,
                    mViewModel.assembleActivityEndTime, true
                )
                binding.timeToGo.text = "距离结束还剩"
                // With no remaining stock the button is greyed out and disabled even though the
                // countdown to the end keeps running.
                if (restStock != 0) {
                    binding.openingRegimentRl.setBackgroundResource(R.drawable.shape_assemble_regiment_bg)
                    binding.openingRegimentRl.isEnabled = true
                    binding.tvOpening.text = "我要开团"
                } else {
                    binding.openingRegimentRl.setBackgroundResource(R.drawable.shape_assemble_regiment_bg_gray)
                    binding.openingRegimentRl.isEnabled = false
                    binding.tvOpening.text = "已抢光"
                }
            } else {
                binding.hourTv.text = "00"
                binding.branchTv.text = "00"
                binding.secondTv.text = "00"
                binding.timeToGo.text = "距离结束还剩"
                binding.tvOpening.text = "已结束"
                binding.openingRegimentRl.isEnabled = false
                binding.openingRegimentRl.setBackgroundResource(R.drawable.shape_assemble_regiment_bg_gray)
            }
        }
        // A successful order check opens the group order confirmation screen with the same sku and
        // activity ids; an error only shows its message.
        mViewModel.confirmOrderLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val intent = Intent(
                        this,
                        ConfirmationGroupOrderActivity::class.java
                    )
                    intent.putExtra("skuId", skuId)
                    intent.putExtra("activityId", activityId)
                    startActivity(intent)
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
        // The share page is opened through the router with the share reply. If sharedAdvertising
        // is null, the sharedAdvertisin field is used, then an empty string.
        mViewModel.shareFriendLiveData.observe(this@AssembleGoodsDetailsActivity) {
            when (it) {
                is BaseResult.Success -> {
                    val response = it.data
                    Constants.openActivity(
                        "/module_main/share"
                    ) { postcard: Postcard ->
                        postcard.withString(
                            "sharedUrl",
                            response?.sharedUrl ?: ""
                        )
                        postcard.withString(
                            "sharedTitle",
                            response?.sharedTitle ?: ""
                        )
                        postcard.withString(
                            "sharedPic",
                            response?.sharedPic ?: ""
                        )
                        postcard.withString(
                            "sharedAdvertising",
                            response?.sharedAdvertising ?: response?.sharedAdvertisin ?: ""
                        )
                        postcard.withString(
                            "displayPage",
                            "拼团商品详情页"
                        )
                        postcard.withString(
                            "skuId",
                            mViewModel.skuIdRequest ?: ""
                        )
                        postcard.withString(
                            "defaultTitle",
                            mViewModel.skuName ?: ""
                        )
                        postcard.withFloat(
                            "vicePrice",
                            mViewModel.normalPrice?.toFloatOrNull() ?: 0.00f
                        )
                        postcard.withFloat(
                            "mainPrice",
                            mViewModel.vipPrice?.toFloatOrNull() ?: 0.00f
                        )
                    }
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Only the login_success type triggers a reload, so a user who
     * logs in from this page sees data for their account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(baseEvent: BaseEvent<Any>) {
        when (baseEvent.type) {
            "login_success" -> {
                mViewModel.queryList(skuId, activityId, orderCode)
            }
        }
    }


    /**
     * The length is endTime minus startTime, where startTime is the server's current time rather
     * than the device clock. flag is true when counting to the end and false when counting to the
     * start.
     */
    private fun countDownTimerFun(startTime: Long, endTime: Long, flag: Boolean) {
        val surplus = endTime - startTime
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(surplus, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Milliseconds are split into hours, minutes and seconds, each padded to two
                // digits. Example: 3,725,000 ms gives 3725 s, so 1 hour (01), remainder 125 gives
                // 2 minutes (02) and 5 seconds (05). Hours are not capped, so 100 or more hours
                // show all their digits.
                val quot = millisUntilFinished / 1000
                val quotHour = quot / (60 * 60)
                if (quotHour.toString().length >= 2) {
                    binding.hourTv.text = quotHour.toString()
                } else {
                    binding.hourTv.text = "0" + quotHour.toString()
                }
                val mod = quot % (60 * 60)
                val quotBranch = mod / 60
                if (quotBranch.toString().length >= 2) {
                    binding.branchTv.text = quotBranch.toString()
                } else {
                    binding.branchTv.text = "0" + quotBranch.toString()
                }
                val secondMod = mod % 60
                if (secondMod.toString().length >= 2) {
                    binding.secondTv.text = secondMod.toString()
                } else {
                    binding.secondTv.text = "0" + secondMod.toString()
                }
            }

            override fun onFinish() {
                binding.hourTv.text = "00"
                binding.branchTv.text = "00"
                binding.secondTv.text = "00"
                // When the start countdown ends, the page is queried again, and the next reply
                // moves it into the running phase with a new countdown to the end. When the end
                // countdown ends, the page is marked finished locally without a query.
                if (!flag) {
                    mViewModel.queryList(skuId, activityId, orderCode)
                } else {
                    binding.timeToGo.text = "距离结束还剩"
                    binding.tvOpening.text = "已结束"
                    binding.openingRegimentRl.isEnabled = false
                    binding.openingRegimentRl.setBackgroundResource(R.drawable.shape_assemble_regiment_bg_gray)
                }
            }
        }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun videoDetailsPlay(image: String?, video: String?) {
        // Sets up touch handling on the player before any data is given to it.
        binding.videoPlayerDetails.setOnTouchListener()
        // With a null video URL nothing here runs, and the video block keeps whatever visibility
        // it already had.
        video?.let {
            binding.detailsVideoRl.visibility = View.VISIBLE
            ImageUtils.loadImage(
                this,
                image,
                binding.detailsVideoImage,
                R.mipmap.ic_splash
            )
            binding.videoPlayerDetails.setPlayData(
                VideoInfo(video)
            )
            binding.videoPlayerDetails.initViewDisplay()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_home_rl -> {
                startActivity(Intent(this, ActivityCenterActivity::class.java))
            }
            R.id.seeMore -> {
                // Each early return reports the click itself, because the shared trackViewOnClick
                // at the end of this method is skipped on those paths.
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val beingAssembleDialog = BeingAssembleDialog.newInstance(activityId)
                beingAssembleDialog!!.show(supportFragmentManager, "BeingAssembleDialog")
            }
            R.id.rulesCollage -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val dialog = TipsDialog(this)
                dialog.setTitle("拼团规则")
                    .setMessage(mViewModel.assembleRules ?: "")
                    .setOnYesClickListener("知道了") { dialog.dismiss() }.show()
            }
            R.id.purchaseSeparatelyRl -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Buying alone and starting a group both need a logged-in user. When offline, the
                // login visit is tracked and the login screen opens instead. The page then reloads
                // through the login_success event.
                if (!Constants.online) {
                    SensorsUtils.clickTrack(
                        SensorsEnum.loginvisit.setValue(
                            LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)
                        )
                    )
                    Constants.loginActivity(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Buying alone opens the regular goods detail page for the same sku and records a
                // goods-click behaviour with this page as the source.
                Constants.openActivity("/module_main/goodsDetails") { postcard ->
                    postcard.withString("skuId", skuId)
                }
                BehaviorUtils.goodsClickBehavior(skuId, mViewModel.skuName, "拼团商品详情页/单独购买")
            }

            R.id.openingRegimentRl
            -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!Constants.online) {
                    SensorsUtils.clickTrack(
                        SensorsEnum.loginvisit.setValue(
                            LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)
                        )
                    )
                    Constants.loginActivity(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Starting a group only asks the view model to check the order; the confirmation
                // screen opens from the confirmOrderLiveData observer on success.
                val confirmReq = AssembleConfirmOrderResponse()
                confirmReq.skuId = skuId
                confirmReq.activityId = activityId
                mViewModel.confirmOrder(confirmReq)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Hit rect of the scroll view, then the target's local visible rect.
     */
    private fun isVisibleLocal(target: View): Boolean {
        val scrollBounds = Rect()
        binding.detailScrollView.getHitRect(scrollBounds) //获取scrollview可视区域
        return target.getLocalVisibleRect(scrollBounds) //view在scrollview中不被遮盖时，为true，否则false
    }

    /**
     * Cancelling the adapter timers and the page countdown stops ticks from writing to views after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        spellingListAdapter.cancelAllTimers()
        countDownTimer?.cancel()
    }
    /**
     * Both players are paused before the activity finishes, so playback stops at once rather than
     * at a later teardown.
     */
    override fun finish() {
        binding.videoPlayerDetails.pausePlay()
        binding.detailsTopBan.pausePlay()
        super.finish()
    }
}
