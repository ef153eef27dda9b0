/*
 * Shows a group-buy detail screen: initView reads ids from the launching intent, initData asks the
 * view model for the detail, and each detail result redraws the price, member avatars, state,
 * button and countdown. The submit button's label also acts as the mode switch: an empty
 * assembleOrderId means joining (confirmOrder, then ConfirmationGroupOrderActivity), otherwise
 * inviting (share data, then the share route). For 10 seconds after initView stamps requestTime,
 * each successful detail result calls initData again, so the detail is polled repeatedly. The
 * countdown timer is rebuilt on each result and cancelled in onDestroy.
 */
package com.calvibex.ui.mix.my.activity.active

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleDetailsResponse
import com.calvibex.common.bean.AssembleImageResponse
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityAssembleDetailsBinding
import com.calvibex.ui.mix.my.adapter.AssembleImageAdapter
import com.calvibex.ui.mix.my.viewmodel.AssembleDetailsViewModel

/**
 * 拼团详情
 */
class AssembleDetailsActivity :
    BaseVMActivity<ActivityAssembleDetailsBinding, AssembleDetailsViewModel>() {
    var assembleImageAdapter: AssembleImageAdapter? = null
    /**
     * Starts from the intent's "orderCode" extra but is overwritten by every detail result; an
     * empty value selects join mode.
     */
    var assembleOrderId: String = ""
    var assembleId: String = ""
    var activityId: String = ""
    var skuId: String = ""
    var source: String = ""
    var countDownTimer: CountDownTimer? = null
    /**
     * Stays null until the first detail result, so the rules dialog then shows an empty message.
     */
    var assembleRule: String? = null

    override fun initView() {
        showTitle()
        setTitleStr("拼团详情")
        // Missing extras become empty strings through orEmpty, so later requests never carry null
        // ids.
        assembleId = intent.getStringExtra("assembleId").orEmpty()
        activityId = intent.getStringExtra("activityId").orEmpty()
        assembleOrderId = intent.getStringExtra("orderCode").orEmpty()
        skuId = intent.getStringExtra("skuId").orEmpty()
        source = intent.getStringExtra("source").orEmpty()
        addOnClickListeners(this, R.id.submitTv, R.id.orderDetails, R.id.rulesCollage)
        // Five avatar cells per row, matching the grid the padded member list fills.
        binding.headRv.layoutManager = GridLayoutManager(this, 5)
        // Starts empty; it is only filled when a result has a non-empty member list.
        assembleImageAdapter = AssembleImageAdapter(ArrayList())
        binding.headRv.adapter = assembleImageAdapter
        //记录点击拼团详情时间点
        mViewModel.requestTime = System.currentTimeMillis()
    }

    override fun observerData() {
        mViewModel.assembleDetailLiveData.observe(this, {
            when (it) {
                is BaseResult.Success<*> -> {
                    // The Success payload is cast directly, so it must be an
                    // AssembleDetailsResponse.
                    val value = it.data as AssembleDetailsResponse
                    ImageUtils.loadImage(
                        this,
                        value.skuPic,
                        binding.goodsIv,
                        R.mipmap.ic_default_pic
                    )
                    binding.goodsTitle.text = value.skuName ?: ""
                    binding.orderDetails.text = value.skuName ?: ""
                    binding.groupPeople.text = "${value.assembleFinishedMembers}人团"
                    binding.alreadyRegiment.text = "已团${value.saledNum}件"
                    binding.assemblePriceTv.text = "¥${value.assemblePrice}"
                    binding.originalPrice.text = "¥${value.originalPrice}"
                    // This adds strike-through and anti-aliasing, keeping the other paint flags.
                    binding.originalPrice.paint.flags =
                        binding.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    //这是记录拼团订单
                    assembleOrderId = value.assembleOrderId ?: ""
                    assembleRule = value.assembleRule ?: ""
                    //区分参团还是发起
                    if (assembleOrderId.isEmpty()) {
                        binding.submitTv.text = "一键参团"
                        binding.assembleOrderRl.visibility = View.GONE
                    } else {
                        binding.submitTv.text = "邀请好友拼团"
                        binding.assembleOrderRl.visibility = View.VISIBLE
                    }
                    //为1时显示拼团失败原因
                    if (value.showAssembleFail?.toInt() == 1) {
                        binding.assembleState.visibility = View.VISIBLE
                        binding.assembleState.text = value.assembleFailReasons ?: "拼团失败"
                        binding.agglomerationLl.visibility = View.GONE
                        binding.timeLl.visibility = View.GONE
                        binding.submitTv.background =
                            DrawableUtils.getRadiusGradientsDrawable(
                                resources.getDimension(R.dimen.dp_22),
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                Color.parseColor("#B2B2B2"),
                                Color.parseColor("#DBDBDB")
                            )
                        binding.submitTv.isEnabled = false
                    } else {
                        val rest = value.assembleRestMembers
                        // Members still missing means the group is open, so the remaining count
                        // and timer are shown and the button gets the orange-to-yellow gradient
                        // and is enabled.
                        if (rest > 0) {
                            binding.assembleState.visibility = View.GONE
                            binding.agglomerationLl.visibility = View.VISIBLE
                            binding.timeLl.visibility = View.VISIBLE

                            binding.submitTv.background =
                                DrawableUtils.getRadiusGradientsDrawable(
                                    resources.getDimension(R.dimen.dp_22),
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    ContextCompat.getColor(this, R.color.text_orange),
                                    ContextCompat.getColor(this, R.color.text_yellow)
                                )
                            binding.submitTv.isEnabled = true
                        } else {
                            binding.assembleState.visibility = View.VISIBLE
                            // With no members missing, status "2" reads as failed and every other
                            // status as succeeded; the button is disabled either way.
                            if (value.assembleStatus == "2") {
                                binding.assembleState.text = "拼团失败"
                            } else {
                                binding.assembleState.text = "拼团成功"
                            }
                            binding.agglomerationLl.visibility = View.GONE
                            binding.timeLl.visibility = View.GONE
                            binding.submitTv.background =
                                DrawableUtils.getRadiusGradientsDrawable(
                                    resources.getDimension(R.dimen.dp_22),
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    Color.parseColor("#B2B2B2"),
                                    Color.parseColor("#DBDBDB")
                                )
                            binding.submitTv.isEnabled = false
                        }
                    }

                    val memberRest = value.assembleRestMembers
                    binding.agglomeration.text = memberRest.toString()
                    val members: MutableList<AssembleImageResponse>? = value.members
                    // Pads the member list in place with memberRest placeholder entries, e.g. 2
                    // joined and 3 missing gives 5 cells, one full grid row. A null or empty list
                    // leaves the adapter's previous contents unchanged, and a count of zero or
                    // less adds nothing.
                    if (!members.isNullOrEmpty()) {
                        for (i in 0 until memberRest) {
                            members.add(
                                AssembleImageResponse(
                                    isDefault = true
                                )
                            )
                        }
                        assembleImageAdapter?.setList(value.members)
                    }
                    // "0" marks a newcomer-only group; any other value is shown as an open group.
                    if (value.assembleType == "0") {
                        binding.newPeople.text = "新人团"
                    } else {
                        binding.newPeople.text = "全民团"
                    }
                    // Uses the server's current time rather than the device clock, so a wrong
                    // phone clock does not shift the countdown. A value of zero or less makes the
                    // timer finish at once and show 00:00:00.
                    val millisInFuture = value.assembleEndTime - value.currentSystemTime
                    // Results arrive repeatedly during the 10-second polling, so the old timer
                    // must be stopped or several timers would write to the same text views.
                    countDownTimer?.cancel()
                    countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Example: 3,725,000 ms gives 3725 s, hour 1, minute 125 / 60 = 2,
                            // second 125 % 60 = 5, shown as 01:02:05.
                            val secondsTime = millisUntilFinished / 1000
                            val hour = secondsTime / 3600
                            // Single digits get a leading zero; hours are not wrapped at 24, so
                            // 100 hours shows "100".
                            if (hour.toString().length >= 2) {
                                binding.hourTv.text = hour.toString()
                            } else {
                                binding.hourTv.text = "0$hour"
                            }
                            val minute = (secondsTime % 3600) / 60
                            if (minute.toString().length >= 2) {
                                binding.branchTv.text = minute.toString()
                            } else {
                                binding.branchTv.text = "0${minute}"
                            }
                            // Taking % 3600 first does not change the result, which equals
                            // secondsTime % 60.
                            val second = (secondsTime % 3600) % 60
                            if (second.toString().length >= 2) {
                                binding.secondTv.text = second.toString()
                            } else {
                                binding.secondTv.text = "0${second}"
                            }
                        }

                        override fun onFinish() {
                            binding.hourTv.text = "00"
                            binding.branchTv.text = "00"
                            binding.secondTv.text = "00"
                        }
                    }
                    countDownTimer?.start()

                    //进入页面后10秒内持续刷新详情
                    if (System.currentTimeMillis() - mViewModel.requestTime < 10 * 1000) {
                        initData()
                    } else {
                        // Once requestTime is 0 the difference is the whole epoch time, so no
                        // later result starts polling again.
                        mViewModel.requestTime = 0L
                    }
                }
                is BaseResult.Error -> {
                    // An error only shows a toast and does not call initData, so the first failure
                    // ends the polling.
                    showToast(it.message)
                }
            }
        })
        mViewModel.confirmOrderLiveData.observe(this, {
            when (it) {
                is BaseResult.Success<*> -> {
                    // Only a successful confirm opens the order confirmation page, and it passes
                    // the ids from the intent, not from the response.
                    val intent = Intent(this, ConfirmationGroupOrderActivity::class.java)
                    intent.putExtra("skuId", skuId)
                    intent.putExtra("activityId", activityId)
                    intent.putExtra("assembleId", assembleId)
                    startActivity(intent)
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        })
        mViewModel.shareFriendLiveData.observe(this, {
            when (it) {
                is BaseResult.Success<*> -> {
                    // The payload may be null; every extra then falls back to an empty string.
                    val value = it.data as ShareResponse?
                    Constants.openActivity("/module_main/share") {
                        withString("sharedUrl", value?.sharedUrl ?: "")
                        withString("sharedTitle", value?.sharedTitle ?: "")
                        withString("sharedPic", value?.sharedPic ?: "")
                        // sharedAdvertising is used if present, otherwise sharedAdvertisin,
                        // otherwise an empty string.
                        withString(
                            "sharedAdvertising",
                            value?.sharedAdvertising ?: (value?.sharedAdvertisin ?: "")
                        )
                    }
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        })
    }

    /**
     * Builds the detail request from the intent ids; the intent's source value is read in initView
     * but never sent.
     */
    override fun initData() {
        val request = AssembleDetailResponse()
        request.activityId = activityId
        request.assembleId = assembleId
        request.skuId = skuId
        //写死0
        request.source = "0"
        mViewModel.assembleDetail(request)
    }

    /**
     * Returning null means this screen supplies no status layout to the base class.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    /**
     * Listeners for submitTv, orderDetails and rulesCollage are registered in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submitTv -> {
                //参团才调
                val trim = binding.submitTv.text.toString().trim()
                // Compares against the exact labels set in observerData, so a change to either
                // label text must be made in both places; a label matching neither sends nothing.
                if (trim == "一键参团") {
                    val request = AssembleConfirmOrderResponse()
                    request.skuId = skuId
                    request.activityId = activityId
                    request.assembleId = assembleId
                    mViewModel.confirmOrder(request)
                } else if (trim == "邀请好友拼团") {
                    //发起的是这个
                    val request = AssembleDetailResponse()
                    // Inviting only needs the group order id from the last detail result.
                    request.assembleOrderId = assembleOrderId
                    mViewModel.inviteFriends(request)
                }
            }
            R.id.orderDetails -> {
                // Passes the latest assembleOrderId; in join mode it is empty, but that row is
                // hidden then.
                val intent = Intent(this, AssembleOrderDetailsActivity::class.java)
                intent.putExtra("assembleOrderId", assembleOrderId)
                startActivity(intent)
            }
            R.id.rulesCollage -> {
                val dialog = TipsDialog(this)
                // Shows the rule text from the most recent detail result.
                dialog.setTitle("拼团规则")
                    .setMessage(assembleRule ?: "")
                    .setOnYesClickListener("知道了") {
                        dialog.dismiss()
                    }.show()
            }
        }
        // Click tracking runs after every click, including clicks that sent no request.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer no longer writes to the views of a destroyed screen.
        countDownTimer?.cancel()
    }
}
