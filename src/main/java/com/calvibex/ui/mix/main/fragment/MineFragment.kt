/*
 * Drives the personal-center screen. It builds four grids (assets, order states, services and a
 * score scale) plus an advert row, asks MineViewModel for data when the fragment resumes, is shown
 * again or receives an EventBus event, and redraws the views from the view model's LiveData. Login
 * state is read from Constants.online on every refresh and tap. When it is false, the screen is
 * reset to guest defaults and most taps open the login screen after a login-visit tracking event.
 * initView must run before initData and before any observer, because both use the adapters it
 * creates.
 */
package com.calvibex.ui.mix.main.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.utils.ToastUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.MineCardTicketBean
import com.calvibex.common.bean.MineOrderBean
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.MyAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.VipPage
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.MainFragmentMineBinding
import com.calvibex.ui.mix.main.adapter.AppScoreAdapter
import com.calvibex.ui.mix.main.adapter.MineCardTicketAdapter
import com.calvibex.ui.mix.main.adapter.MineServiceAdapter
import com.calvibex.ui.mix.main.dialog.VipCodeDialog
import com.calvibex.ui.mix.main.viewmodel.MineViewModel
import com.calvibex.ui.mix.my.activity.MyCollectionActivity
import com.calvibex.ui.mix.my.activity.active.ActivityCenterActivity
import com.calvibex.ui.mix.my.activity.address.MyReceivingAddressActivity
import com.calvibex.ui.mix.my.activity.other.MoreActivity
import com.calvibex.ui.mix.my.activity.other.PerInfoActivity
import com.calvibex.ui.mix.my.adapter.AdvertAdapter
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseVMFragment<MainFragmentMineBinding, MineViewModel>() {
    /**
     * These adapters are created in initView, except advertAdapter, which is created in initData.
     * Observers, event handlers and both getDetail branches use them, so none of those may run
     * before the adapters are set.
     */
    lateinit var orderAdapter: MineServiceAdapter
    lateinit var serviceAdapter: MineServiceAdapter
    lateinit var mineCardTicketAdapter: MineCardTicketAdapter
    lateinit var advertAdapter: AdvertAdapter
    lateinit var appScoreAdapter: AppScoreAdapter
    /**
     * Holds the size of the last non-empty advert list. The advert grid's span count is rebuilt
     * only when a new list is longer than this, so it never shrinks. Example: lists of 3, then 2,
     * then 4 give spans of 3, 3 and 4.
     */
    var advertCount = 0
    /**
     * Refreshes on every resume, including the user detail request. The NPS flag is not fetched
     * here.
     */
    override fun onResume() {
        super.onResume()
        getDetail()
    }

    /**
     * Covers show and hide transactions, where the fragment stays resumed and onResume is not
     * called again. Only when the fragment becomes visible does it refresh and, if logged in,
     * recheck the NPS flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getDetail()
            if (Constants.online) {
                mViewModel.getNpsFlag()
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true

    }

    /**
     * Single refresh entry point. The card recommendation is requested whether or not the user is
     * logged in; everything else depends on Constants.online. Passing isLoadDetail = false skips
     * only the user detail request, which is what the login_success event does.
     */
    private fun getDetail(isLoadDetail: Boolean = true) {
        mViewModel.cardRecommend()
        if (Constants.online) {
            // The header is first drawn from the values cached in Constants. userDetailLiveData
            // redraws it once detail() answers.
            initUserView()
            if (isLoadDetail) mViewModel.detail()
            mViewModel.requestData()
            mViewModel.getMsgCount()
        } else {
            // Guest path: resets the header and all grids to their defaults and hides the score
            // bar.
            initUserError()
        }
    }


    /**
     * Creates every grid and its adapter. Each grid starts with a default list from the view
     * model, which observers replace later.
     */
    override fun initView() {
        // 状态栏深色字体，导航栏白色
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
        // These ids feed onClick, where iv_members_type and tv_open_member share one branch. An id
        // added here without a matching branch only gets the trailing view-click tracking.
        addOnClickListeners(
            this,
            R.id.iv_members_type,
            R.id.mine_order_all,
            R.id.mine_head,
            R.id.mine_name,
            R.id.tv_open_member,
            R.id.tv_membership_code,
            R.id.active_rl_order
        )
        binding.cardTicketCollection.isNestedScrollingEnabled = false
        binding.cardTicketCollection.isFocusable = false
        // Four columns for the asset entries. The starting list is oneData() with no arguments; it
        // is replaced with real values when the user detail arrives.
        binding.cardTicketCollection.layoutManager = GridLayoutManager(mContext, 4)
        mineCardTicketAdapter = MineCardTicketAdapter(mViewModel.oneData())
        binding.cardTicketCollection.adapter = mineCardTicketAdapter
        // Dispatch is by the item's title text, so the titles produced by oneData must match these
        // literals exactly. A second tap within ClickEventUtils' fast-click window is dropped
        // before any tracking.
        mineCardTicketAdapter.setOnItemClickListener { adapter, _, position ->
            if (ClickEventUtils.isFastDoubleClick()) return@setOnItemClickListener
            // The cast assumes every item in this adapter is a MineCardTicketBean.
            val bean = adapter.data[position] as MineCardTicketBean
            com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct(bean.title)));
            when (bean.title) {
                "卡券" -> {
                    // When logged out, a login-visit event is tracked and the login screen opens.
                    // The BehaviorUtils record below is written in both cases.
                    if (Constants.online) {
                        Constants.openActivity("/module_promotion/couponList")
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                    BehaviorUtils.clickButton(null, "个人中心", "用户资产", "卡券")
                }
                "集享分" -> {

                }
                "甄会选分" -> {

                }
                "余额" -> {
                    if (Constants.online) {
                        // Opens the Flutter route with entry point giftCardCenter, the same target
                        // the gift card service item uses.
                        Constants.openActivity("/module_main/flutter") {
                            withString("entryPoint", "giftCardCenter")
                        }
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                    BehaviorUtils.clickButton(null, "个人中心", "用户资产", "余额")
                }
            }

        }

        // Five columns. A cell's list position determines which order list opens.
        binding.mineOrderState.layoutManager = GridLayoutManager(mContext, 5)
        orderAdapter = MineServiceAdapter(mViewModel.twoData(), 0)
        binding.mineOrderState.adapter = orderAdapter
        binding.mineOrderState.isFocusable = false
        binding.mineOrderState.isNestedScrollingEnabled = false
        orderAdapter.setOnItemClickListener { adapter, _, position ->
            if (ClickEventUtils.isFastDoubleClick()) return@setOnItemClickListener
            if (Constants.online) {
                // The last cell opens the return list no matter how many cells there are. Other
                // cells pass type = position + 1, so in a five-cell list position 0 gives type 1,
                // position 3 gives type 4, and position 4 opens returns.
                if (position == adapter.data.size - 1) {
                    Constants.openActivity("/module_main/orderReturnList")
                } else {
                    Constants.openActivity("/module_main/orderList") {
                        withInt("type", position + 1)
                    }
                }
            } else {
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                Constants.loginActivity(mContext)
            }
            // Tracking runs after the if/else, so it is recorded for logged-out taps too.
            val bean = adapter.getItem(position) as MineOrderBean
            BehaviorUtils.clickButton(null, "个人中心", "我的订单", bean.title)
            com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct(bean.title)));
        }

        // Four-column service grid. The message count observer rebuilds it through threeData with
        // the unread count.
        binding.mineServiceState.layoutManager = GridLayoutManager(mContext, 4)
        serviceAdapter = MineServiceAdapter(mViewModel.threeData(), 1)
        binding.mineServiceState.adapter = serviceAdapter
        binding.mineServiceState.isFocusable = false
        binding.mineServiceState.isNestedScrollingEnabled = false
        serviceAdapter.setOnItemClickListener { adapter, _, position ->
            if (ClickEventUtils.isFastDoubleClick()) return@setOnItemClickListener
            val bean = adapter.data[position] as MineOrderBean
            com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct(bean.title)));
            BehaviorUtils.clickButton(null, "个人中心", "我的服务", bean.title)
            // More, Feedback and FAQ open without a login check. Every other entry here requires
            // Constants.online.
            when (bean.title) {
                "消息" -> if (Constants.online) {
                    Constants.openActivity("/module_my/messageCenter")
                } else {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                }

                "更多" -> startActivity(Intent(mContext, MoreActivity::class.java).apply {
                    putExtra("type", 1)
                })

                "地址" -> {
                    if (Constants.online) {
                        startActivity(Intent(mContext, MyReceivingAddressActivity::class.java)
                            .apply {
                                putExtra("type", 1)
                            })
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                }

                "收藏" -> {
                    if (Constants.online) {
                        startActivity(
                            Intent(
                                mContext,
                                MyCollectionActivity::class.java
                            )
                        )
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                    BehaviorUtils.clickButton(null, "个人中心", "用户资产", "收藏")
                }

                "客服" -> {
                    if (Constants.online) {
                        // A new WeChat API handle is created on each tap. If the installed WeChat
                        // reports an API level below the threshold, only a toast is shown and no
                        // request is sent.
                        val api = WXAPIFactory.createWXAPI(requireContext(), "WECHAT_APP_ID")
                        // 微信版本需支持拉起企业微信客服会话
                        if (api.wxAppSupportAPI >= 671090490) {
                            // The request carries the corp id and the customer-service URL;
                            // sendReq hands it to WeChat to open the chat.
                            val req = WXOpenCustomerServiceChat.Req()
                            req.corpId = "WECHAT_CORP_ID" // 企业ID
                            req.url = "https://work.weixin.qq.com/kfid/WECHAT_KF_ID" // 客服URL
                            api.sendReq(req)
                        } else {
                            ToastUtils.showShort(requireContext(), "当前版本不支持拉起客服会话")
                        }
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                }

                "我的兑换" -> {
                    if (Constants.online) {
                        Constants.openActivity("/module_main/h5") {
                            withString("h5Title", "我的兑换")
                            withString("h5Url", URLConfig.MY_EXCHANGE_URL)
                        }
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                }

                "礼品卡" -> {
                    if (Constants.online) {
                        Constants.openActivity("/module_main/flutter") {
                            withString("entryPoint", "giftCardCenter")
                        }
                    } else {
                        com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                        Constants.loginActivity(mContext)
                    }
                }

                "反馈" -> {
                    // The URL is read from shared preferences under feedback_url and passed to the
                    // H5 page unchanged. This entry also opens for guests.
                    val url: String =
                        SharedPreferencesUtils.getSharePrefString("feedback_url")
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "意见反馈")
                        withString("h5Url", url)
                    }
                }

                "FAQ" -> {
                    // Same pattern as feedback, reading the faq_url preference.
                    val url: String = SharedPreferencesUtils.getSharePrefString("faq_url")
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "常见问题")
                        withString("h5Url", url)
                    }
                }
            }
        }

        // Title bar background: a 5 dp corner radius with a top-to-bottom gradient between two
        // warm near-white colours.
        binding.rlTitle.background = DrawableUtils.getRadiusGradientsDrawable(
            mContext.resources.getDimension(com.calvibex.common.R.dimen.dp_5),
            GradientDrawable.Orientation.TOP_BOTTOM,
            Color.parseColor("#FFFDFA"), Color.parseColor("#FFFAF4")
        )

        // The adapter shares mViewModel.scoreList, so flipping isCheck on the beans and notifying
        // their positions is how the selection is redrawn.
        appScoreAdapter = AppScoreAdapter(mViewModel.scoreList)
        appScoreAdapter.setOnItemClickListener { _, _, position ->
            if (ClickEventUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Single selection: each checked cell is cleared and redrawn before the tapped one is
            // checked, so at most one cell is checked afterwards.
            mViewModel.scoreList.forEachIndexed { index, mineAppScoreBean ->
                if (mineAppScoreBean.isCheck) {
                    mineAppScoreBean.isCheck = false
                    appScoreAdapter.notifyItemChanged(index)
                }
            }
            mViewModel.scoreList[position].isCheck = true
            appScoreAdapter.notifyItemChanged(position)
            // lifecycleScope cancels the coroutine if the fragment is destroyed during the 500 ms
            // wait, in which case the score screen never opens. The wait lets the newly checked
            // cell show before navigation.
            lifecycleScope.launch {
                delay(500)
                Constants.openActivity("/module_main/appScore") {
                    // The score screen receives the tapped index and the option list last filled
                    // by the NPS observer. clearNps then hides the bar and unchecks the cell.
                    withInt("position", position)
                    withSerializable("list", mViewModel.optionList as Serializable)
                }
                clearNps()
            }
        }
        binding.recyclerViewOne.adapter = appScoreAdapter
        // Eleven columns lay the score cells out in rows of eleven.
        binding.recyclerViewOne.layoutManager = GridLayoutManager(mContext, 11)
    }

    /**
     * Relies on orderAdapter from initView. The NPS flag is fetched only when logged in, and
     * noData() is called before the order grid is filled from twoUpDataData().
     */
    override fun initData() {
        if (Constants.online) {
            mViewModel.getNpsFlag()
        }
        mViewModel.noData()
        orderAdapter.setList(mViewModel.twoUpDataData())
        // The advert adapter starts empty. Only the advert observer sets its layout manager, with
        // a span count derived from the list size.
        advertAdapter = AdvertAdapter(ArrayList())
        binding.adverRecycler.adapter = advertAdapter
        binding.adverRecycler.isFocusable = false
        binding.adverRecycler.isNestedScrollingEnabled = false

    }

    override fun observerData() {
        // Any emission rebuilds the order grid from twoUpDataData() rather than from the emitted
        // value itself.
        mViewModel.stateNumLiveData.observe(this) {
            orderAdapter.setList(mViewModel.twoUpDataData())
        }
        mViewModel.userDetailLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    val data = result.data
                    // A success with null data changes nothing, and an error only shows its
                    // message.
                    if (data != null) {
                        com.calvibex.common.utils.sensors.SensorsUtils.loginTrack()
                        // charged comes from custType, so custType 2 gives true and 0 gives false.
                        // isVip is true only when memberType is the string "0".
                        val charged = data.custType > 0
                        val isVip = data.memberType == "0"
                        // User info must be stored before initUserView runs, because it reads
                        // nickName and userImg back from Constants.
                        Constants.setUserInfo(
                            data.memberId,
                            data.nickName,
                            data.avataUrl,
                            data.cardNo,
                            charged,
                            data.custType,
                            data.charged,
                            data.vipExpireTime,
                            data.trialFlag,
                            isVip,
                            data.trialWarnFlag,
                            data.trialAcquireFlag,
                            data.trialExpireTime,
                            data.trialLastDay
                        )
                        initUserView()
                        // The asset grid is rebuilt with both point values, the coupon count
                        // converted to text, and the card balance.
                        mineCardTicketAdapter.setList(
                            mViewModel.oneData(
                                data.usualPoint,
                                data.brandPoint,
                                data.couponNum.toString(),
                                data.cardBalance
                            )
                        )
                    }
                }

                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }
        }

        // A null or empty list hides the advert card. Otherwise the card is shown and all adverts
        // sit in one row, with the span count following advertCount's grow-only rule.
        mViewModel.advertLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.cradId.visibility = View.VISIBLE
                if (list.size > advertCount) {
                    binding.adverRecycler.layoutManager = GridLayoutManager(mContext, list.size)
                }
                advertAdapter.setList(list)
                advertCount = list.size
            } else {
                binding.cradId.visibility = View.GONE
            }
        }

        // Only a success updates the service grid. msgCount is null when the payload is null and
        // is still passed to threeData. An error keeps the current list.
        mViewModel.messageCountLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val msgCount = it.data?.msgCount
                    serviceAdapter.setList(mViewModel.threeData(msgCount))
                }

                is BaseResult.Error -> {
                }

            }
        }

        // A null value hides the upgrade bar and still reaches the level check below, where a null
        // level falls to the normal-member icon and gray background.
        mViewModel.cardRecommendLiveData.observe(this) {
            // need true 为展示 false 不展示
            if (it != null && it.need == true) {
                binding.tvTitle.text = it.title ?: ""
                binding.tvContent.text = it.subtitle ?: ""
                // Button text by type: 1 shows view benefits, 2 activate, 3 upgrade and 4 renew.
                // Any other type, including null, shows activate.
                binding.tvOpenMember.text = when (it.type) {
                    1 -> "查看权益"
                    2 -> getString(R.string.activate_now)
                    3 -> getString(R.string.upgrade_now)
                    4 -> "立即续费"
                    else -> getString(R.string.activate_now)
                }
                binding.vipUpgrade.visibility = View.VISIBLE
            } else {
                binding.vipUpgrade.visibility = View.GONE
            }
            // Levels 1 and 2 share the VIP icon. Level 3 uses the experience icon with the same
            // golden background. Any other value gets the normal look.
            when (it?.level) {
                1, 2 -> {
                    binding.ivMembersType.setImageResource(R.mipmap.ic_vip_members)
                    binding.ivMineBg.setImageResource(R.mipmap.mine_bg_golden)
                }

                3 -> {
                    binding.ivMembersType.setImageResource(R.mipmap.ic_experience_members)
                    binding.ivMineBg.setImageResource(R.mipmap.mine_bg_golden)
                }

                else -> {
                    binding.ivMembersType.setImageResource(R.mipmap.ic_normal_members)
                    binding.ivMineBg.setImageResource(R.mipmap.mine_bg_gray)
                }
            }
        }

        // optionList is cleared before it is refilled, so repeated responses do not pile up
        // options. Both the automatic popup here and the score-cell tap pass this same list.
        mViewModel.npsLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    mViewModel.optionList.clear()
                    result.data?.optionList?.let {
                        mViewModel.optionList.addAll(it)
                    }
                    // An npsFlag of "1" hides the bar and opens the score screen at once. "2"
                    // shows the score bar. Any other value, including null, hides it, and so does
                    // a failed request.
                    when (result.data?.npsFlag) {
                        "1" -> {
                            binding.rlNps.visibility = View.GONE
                            // 请求完接口直接弹窗
                            Constants.openActivity("/module_main/appScore") {
                                withSerializable("list", mViewModel.optionList as Serializable)
                            }
                        }

                        "2" -> { // 显示评分栏
                            binding.rlNps.visibility = View.VISIBLE
                        }

                        else -> {// 不弹窗
                            binding.rlNps.visibility = View.GONE
                        }
                    }
                }

                is BaseResult.Error -> {
                    binding.rlNps.visibility = View.GONE
                }

            }

        }


    }

    /**
     * Shows whatever header values were last stored in Constants. It does not fetch anything
     * itself.
     */
    private fun initUserView() {
        binding.ivMembersType.visibility = View.VISIBLE
        binding.tvMembershipCode.visibility = View.VISIBLE
        binding.mineName.text = Constants.nickName
        val userImg = Constants.userImg
        ImageUtils.loadCircleImage(mContext, userImg, binding.mineHead, R.mipmap.ic_default_head)
    }

    /**
     * Resets the header to the guest state and restores each grid to its default list. The upgrade
     * bar and the advert row are left to their own observers.
     */
    private fun initUserError() {
        binding.ivMembersType.visibility = View.GONE
        binding.mineHead.setImageResource(R.mipmap.ic_default_head)
        binding.mineName.text = "登录/注册 >"
        binding.ivMineBg.setImageResource(R.mipmap.mine_bg_gray)
        binding.tvMembershipCode.visibility = View.GONE
        mineCardTicketAdapter.setList(mViewModel.oneData())
        orderAdapter.setList(mViewModel.twoData())
        serviceAdapter.setList(mViewModel.threeData())
        clearNps()
    }

    /**
     * Hides the score bar and unchecks any checked score cell, notifying only the positions that
     * changed.
     */
    fun clearNps() {
        binding.rlNps.visibility = View.GONE
        mViewModel.scoreList.forEachIndexed { index, mineAppScoreBean ->
            if (mineAppScoreBean.isCheck) {
                mineAppScoreBean.isCheck = false
                appScoreAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where adapters and views may be touched.
     * login_success refreshes without the detail request. RefreshOrder calls only requestData.
     * RefreshCollection and updata_head refetch the user detail. logoutSuccess resets only the
     * asset and order grids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(baseEvent: BaseEvent<Any>) {
        when (baseEvent.type) {
            "login_success" -> getDetail(isLoadDetail = false)
            "RefreshOrder" -> mViewModel.requestData()
            "RefreshCollection" -> mViewModel.detail()
            "logoutSuccess" -> {
                mineCardTicketAdapter.setList(mViewModel.oneData())
                orderAdapter.setList(mViewModel.twoData())
            }

            "updata_head" -> mViewModel.detail()
        }
    }

    /**
     * Each exit path reports the click to the Sensors auto-track helper, including the early
     * returns for fast double taps and logged-out users. The final line covers the normal path.
     */
    override fun onClick(view: View) {
        when (view) {
            // For this entry, logged-out taps track an OpenVip login visit instead of My. The
            // event name chosen below depends on Constants.getIsVip().
            binding.ivMembersType, binding.tvOpenMember -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.OpenVip.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.vip_page, VipPage(VipPage.EnumVipPage.My.value)));
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("尊享会员开卡页面入口")));
                if(Constants.getIsVip()){
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("立即升级尊享卡")));
                }else{
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("立即开通尊享卡")));
                }
                // The tracked label is the button's current text, which the card recommendation
                // observer sets from the type.
                BehaviorUtils.clickButton(
                    null, "个人中心", "尊享卡", binding.tvOpenMember.text.toString()
                )
                // The benefits H5 URL is BASE_H5_URL plus a fixed path and query.
                var h5Url = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "会员权益")
                    withString("h5Url", h5Url)
                }
            }

            binding.mineHead -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("用户头像")));
                BehaviorUtils.clickButton(null, "个人中心", "用户信息", "用户头像")
                startActivity(Intent(mContext, PerInfoActivity::class.java))
            }

            // Same guard and destination as the avatar branch, but without the BehaviorUtils
            // record.
            binding.mineName -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("用户昵称")));
                startActivity(Intent(mContext, PerInfoActivity::class.java))
            }

            // Opens the order list without a type extra, unlike the grid cells, which pass
            // position + 1.
            binding.mineOrderAll -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                BehaviorUtils.clickButton(
                    null, "个人中心", "我的订单", "全部订单"
                )
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("全部订单")));
                Constants.openActivity("/module_main/orderList")
            }

            // The dialog gets the card number and VIP flag already stored in Constants rather than
            // fetching them again.
            binding.tvMembershipCode -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("会员码")));
                BehaviorUtils.clickButton(null, "个人中心", "用户信息", "会员码")
                VipCodeDialog(mActivity).builder()
                    .setData(Constants.cardNo, Constants.getIsVip())
                    .show()
            }

            // Group-buy orders open ActivityCenterActivity after the same double-tap guard, login
            // check and tracking as the other branches.
            binding.activeRlOrder -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (!Constants.online) {
                    com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)))
                    Constants.loginActivity(mContext)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                BehaviorUtils.clickButton(
                    null, "个人中心", "团购订单", "团购订单"
                )
                com.calvibex.common.utils.sensors.SensorsUtils.clickTrack(setValue(SensorsEnum.my_act, MyAct("团购订单")));
                startActivity(Intent(mContext, ActivityCenterActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returning null supplies no status layout to the base fragment.
     */
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

}
