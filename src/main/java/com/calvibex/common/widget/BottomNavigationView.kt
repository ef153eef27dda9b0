/*
 * Hosts a five-tab bottom bar that swaps the activity's fragments in one container and keeps the
 * matching tab text in its selected state. initView stores the activity, the container id and five
 * fragments, then shows the first one. A tap goes to onClick, which records analytics and sets the
 * status bar flags. Tabs 2 and 3 go to the login screen when offline; otherwise disPlay hides the
 * current fragment and shows the chosen one. The tap then plays a scale animation and logs the
 * button name. index holds the tapped tab only during a click; currentTabIndex records the tab
 * actually shown.
 */
package com.calvibex.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.DragPointView
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.config.Constants
import com.calvibex.common.databinding.MainBottomNavigationLayoutBinding
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.TabClick
import com.calvibex.common.utils.sensors.setValue

import org.greenrobot.eventbus.EventBus

/**
 * @Description 底部导航栏
 */
class BottomNavigationView : FrameLayout, View.OnClickListener {
    /**
     * Stays null until initView runs; onClick and disPlay dereference it with !!, so initView must
     * come before any tab tap.
     */
    private var mFragmentActivity: FragmentActivity? = null
    /**
     * View id of the container that every fragment is added to.
     */
    private var frameLayout = 0
    /**
     * Holds the fragments in tab order 0 to 4, so a position here matches the same position in
     * mTabs.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    private val mTabs: MutableList<TextView> = ArrayList() //底部文字
    /**
     * Only disPlay changes this, so it always names the fragment currently shown.
     */
    private var currentTabIndex = 0 //当前显示fragment
    private var isBackTop = false
    /**
     * onClick sets this to the tapped tab and resets it to currentTabIndex at the end, so between
     * clicks getIndex reports the shown tab.
     */
    private var index:Int = 0

    lateinit var binding: MainBottomNavigationLayoutBinding

    /**
     * Each constructor forces the context to non-null, which throws on null, and then inflates the
     * layout through init.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int,  defStyleRes: Int) : super(context!!, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * 当前选择
     */
    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * 是否点击首页执行回到顶部
     * @return
     */
    fun isBackTop(): Boolean {
        return isBackTop
    }

    /**
     * 设置回到顶部
     * @param isBackTop
     */
    fun setBackTop(isBackTop: Boolean) {
        this.isBackTop = isBackTop
    }

    /**
     * 初始化view
     * 使用DataBinding
     */
    private fun init() {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout.
        binding = MainBottomNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tabBtnMessage.setOnClickListener(this)
        binding.tabBtnMail.setOnClickListener(this)
        binding.tabBtnWork.setOnClickListener(this)
        // For tab 3 the click target is the rlBtnShop container, while initView puts the
        // tabBtnShop text into mTabs for its selected state.
        binding.rlBtnShop.setOnClickListener(this)
        binding.tabBtnMine.setOnClickListener(this)
    }

    /**
     * 获取购物车数量
     * @return
     */
    fun getDragPointView(): DragPointView {
        return binding.mainCartNum
    }

    /**
     * 获取首页按钮
     * @return
     */
    fun getHomeView(): TextView {
        return binding.tabBtnMessage
    }

    /**
     * 为底部添加购物车数量
     * @param num
     */
    fun setCardNum(num: String) {
        // Empty text or the literal "null" leaves the badge unchanged; other text that is not an
        // integer makes toInt throw.
        if (!TextUtils.isEmpty(num) && "null" != num) {
            val number = num.toInt()
            // For example, "150" shows "99+", while "42" shows "42".
            if (number >= 100) {
                binding.mainCartNum.text = "99+"
            } else {
                binding.mainCartNum.text = number.toString()
            }
        }
    }

    /**
     * Writes the same field as setBackTop.
     */
    fun setIsBackTop(isBackTop: Boolean){
        this.isBackTop = isBackTop
    }

    /**
     * 将fragments容器加载到Activity中，并显示第一个
     * @param activity
     * @param frameLayout
     * @param fragmentArray
     */
    fun initView(activity: FragmentActivity, frameLayout: Int, vararg fragmentArray: Fragment) {
        mFragmentActivity = activity
        this.frameLayout = frameLayout
        //添加底部文字
        mTabs.add(binding.tabBtnMessage)
        mTabs.add(binding.tabBtnMail)
        mTabs.add(binding.tabBtnWork)
        mTabs.add(binding.tabBtnShop)
        mTabs.add(binding.tabBtnMine)
        // Marks the home tab as selected, which matches the initial currentTabIndex of 0.
        mTabs[0].isSelected = true
        // Needs at least five fragments: fewer throw IndexOutOfBoundsException, and any extra ones
        // are ignored.
        fragments.add(fragmentArray[0])
        fragments.add(fragmentArray[1])
        fragments.add(fragmentArray[2])
        fragments.add(fragmentArray[3])
        fragments.add(fragmentArray[4])
        // Only the first fragment is added here; disPlay adds each of the others the first time
        // its tab is chosen.
        activity.supportFragmentManager.beginTransaction()
            .add(frameLayout, fragmentArray[0])
            .show(fragmentArray[0]).commit()
    }

    /**
     * 正常及点击状态
     * @param view
     */
    override fun onClick(view: View) {
        // Each branch records a tab-click analytics event, sets index to its tab and applies the
        // window's system UI flags.
        if (view === binding.tabBtnMessage) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.tab_click, TabClick(
                    TabClick.TabNameEnum.Home.value, ""
                )
                )
            )
            //如果点击首页
            if (index == 0 && isBackTop) {
                // index still equals currentTabIndex from the previous click, so this fires only
                // when home is already shown: a second tap on home posts a BackTop event instead
                // of switching tabs.
                EventBus.getDefault().post(
                    BaseEvent("BackTop")
                )
            }
            index = 0
            // These flags lay the content out behind the status bar and ask for dark status bar
            // icons.
            mFragmentActivity!!.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else if (view === binding.tabBtnMail) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.tab_click, TabClick(
                    TabClick.TabNameEnum.Classify.value, ""
                )
                )
            )
            index = 1
            mFragmentActivity!!.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else if (view === binding.tabBtnWork) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.tab_click, TabClick(
                    TabClick.TabNameEnum.BrandFlash.value, ""
                )
                )
            )
            index = 2
            mFragmentActivity!!.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else if (view === binding.rlBtnShop) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.tab_click, TabClick(
                    TabClick.TabNameEnum.ShopCart.value, ""
                )
                )
            )
            index = 3
            mFragmentActivity!!.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else if (view === binding.tabBtnMine) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.tab_click, TabClick(
                    TabClick.TabNameEnum.My.value, ""
                )
                )
            )
            index = 4
            // The "mine" tab leaves out the light-status-bar flag, so the status bar icons are
            // drawn light on this tab.
            mFragmentActivity!!.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        //会员权益和购物车需要在线；离线时跳转登录页面
        if (index == 2 || index == 3) {
            // When offline, tapping tab 2 or 3 records a login-visit event and opens the login
            // screen; the shown fragment and the tab selection stay the same.
            if (!Constants.online) {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(
                            LoginVisit.LoginVisitEnum.ShopCart.value
                        )
                    )
                )
                Constants.loginActivity(context)
            }else{
                disPlay(index)
            }
        } else {
            disPlay(index)
        }
        //播放动画
        playAnim(view)
        // The button name comes from the tapped index, so an offline tap on tab 2 or 3 is still
        // logged under that tab's name.
        BehaviorUtils.clickButton(
            currentPageURL = "首页", currentUnitName = "底部菜单栏", buttonName = when (index) {
                0 -> {
                    "首页"
                }
                1 -> {
                    "分类"
                }
                2 -> {
                    "会员权益"
                }
                3 -> {
                    "购物车"
                }
                else -> {
                    "我的"
                }
            }
        )
        // Sets index back to the tab actually shown, which is the previous tab when the offline
        // redirect skipped disPlay.
        index = currentTabIndex
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun disPlay(index: Int) {
        // When the chosen tab is already shown, the fragment transaction is skipped, but the tab
        // selection below is still refreshed.
        if (currentTabIndex != index) {
            val trx: FragmentTransaction = mFragmentActivity!!.supportFragmentManager
                .beginTransaction()
            trx.hide(fragments[currentTabIndex])
            // Adds the fragment lazily the first time it is shown. For example, going from 0 to 3
            // hides fragments[0], adds fragments[3] once and shows it.
            if (!fragments[index].isAdded) {
                trx.add(frameLayout, fragments[index])
            }
            // commit schedules the transaction asynchronously rather than running it right away.
            trx.show(fragments[index]).commit()
        }
        // The old tab is cleared before the new one is set, so when both indexes are the same the
        // tab ends up selected.
        mTabs[currentTabIndex].isSelected = false
        mTabs[index].isSelected = true
        currentTabIndex = index
    }

    /**
     * 为选项卡添加动画
     * @param view
     */
    private fun playAnim(view: View) {
        // post defers the animation until the view's message queue runs it, after the click
        // handling has finished.
        view.post {
            val animatorSet = AnimatorSet()
            animatorSet.duration = 200
            // Both axes grow to 1.3 times their size and return to 1 together within the 200 ms
            // set on the AnimatorSet.
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f)
            animatorSet.play(scaleXAnimator).with(scaleYAnimator)
            animatorSet.start()
        }
    }
}
