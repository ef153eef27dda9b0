/*
 * Wraps a subclass's ViewBinding in a shared frame that holds a title bar, a status-bar spacer and
 * a divider line, then drives page setup. onCreate plays the enter animation, optionally registers
 * with EventBus, inflates the subclass binding by reflection on its type argument and nests it
 * inside baseLayout. It then calls setStatueLayout, onInit, initView and initData in that order.
 * The loading dialog, status-view helpers, toasts, event posts and keyboard helpers all build on
 * this frame and state. finish plays the exit animation, and getResources forces the font scale
 * back to the default.
 */
package com.calvibex.common.app

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calvibex.base.R
import com.calvibex.base.utils.ToastUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.base.widget.sweetdialog.SweetAlertDialog
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.databinding.ActivityBaseBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set once in onCreate from setStatueLayout(); while it is null, the show and hide status
     * helpers do nothing.
     */
    private var statueLayout: StatueLayout? = null
    /**
     * Created by the first showLoadingDialog call and reused after that, so
     * showLoadingDialog(message) only sets the title when it is the call that creates the dialog.
     */
    private var dialog: SweetAlertDialog? = null
    private lateinit var baseBinding: ActivityBaseBinding
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * 设置状态视图（正常、加载中、错误、空数据视图）
     */
    protected abstract fun setStatueLayout(): StatueLayout?

    /**
     * 初始化视图
     */
    protected abstract fun initView()

    /**
     * 初始化数据（进入页面自动获取数据或者通过事件还是监听获取）
     */
    protected abstract fun initData()

    /**
     * 观察数据变化
     */
    protected abstract fun observerData()

    /**
     * 是否使用EventBus注册
     */
    open fun isBindEventBusHere(): Boolean = false

    /**
     * 是否开启Activity转场动画，子类可以覆盖此方法
     */
    open fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is requested before super.onCreate so it applies to this activity's
        // opening.
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }

        super.onCreate(savedInstanceState)

        // onDestroy checks this flag again to unregister, so an override should return the same
        // value for the whole lifetime of the activity.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this)
        }

        // The concrete class must extend BaseActivity<SomeBinding> directly; otherwise the cast to
        // ParameterizedType or Class fails. For example, MainActivity :
        // BaseActivity<ActivityMainBinding>() yields ActivityMainBinding, and its static
        // inflate(LayoutInflater) is invoked with a null receiver.
        binding =
            (this.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0]
                .run {
                    this as Class<*>
                    // 获取ViewBinding类中的inflate方法
                    val method = getMethod("inflate", LayoutInflater::class.java)
                    // 传入LayoutInflater对象，调用静态inflate方法生成ViewBinding对象
                    method.invoke(null, layoutInflater)
                } as VB
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        // The subclass layout fills baseLayout in both directions and sits inside the shared title
        // frame.
        baseBinding.baseLayout.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(
            baseBinding.root
        )

        // Obtained before onInit, initView and initData, so those methods can already call
        // showLoading and the other status helpers.
        statueLayout = setStatueLayout()

        // 最先调用默认初始化，子类可以覆写处理自己的逻辑
        onInit()
        initView()
        initData()
    }

    /**
     * An override that skips super leaves the back button without its finish() handler.
     */
    open fun onInit() {
        baseBinding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    fun immersionBar() {
        // Hiding the spacer lets the content extend under the now transparent status bar.
        hideSpace()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.transparent)
        bar.init()
    }

    fun isImmersionBar(): Boolean {
        // Immersion is inferred only from the spacer's visibility, so hiding the space by any
        // other route also returns true.
        return baseBinding.space.visibility == View.GONE
    }

    private fun hideSpace() {
        baseBinding.space.visibility = View.GONE
    }

    /**
     * 显示标题栏
     */
    fun showTitle() {
        baseBinding.titleLayout.visibility = View.VISIBLE
    }

    /**
     * 隐藏标题栏
     */
    fun hideTitle() {
        baseBinding.titleLayout.visibility = View.GONE
    }

    fun hideTvLine() {
        baseBinding.line.visibility = View.GONE
    }

    fun getSpace(): Space {
        return baseBinding.space
    }

    fun getTvLine(): TextView {
        return baseBinding.line
    }

    fun getBack(): ImageView {
        return baseBinding.back
    }

    fun setBackImg(img: Int) {
        baseBinding.back.setImageResource(img)
    }

    fun getTvTitle(): TextView {
        return baseBinding.topText
    }

    fun setTitleStr(title: String) {
        baseBinding.topText.text = title
    }

    fun getRightText(): TextView {
        return baseBinding.rightText
    }

    fun setRightText(content: String) {
        // The right slot shows either text or an image; setting one hides the other.
        baseBinding.rightText.visibility = View.VISIBLE
        baseBinding.rightImg.visibility = View.GONE
        baseBinding.rightText.text = content
    }

    fun getRightImg(): ImageView {
        return baseBinding.rightImg
    }

    fun setRightImg(img: Int) {
        baseBinding.rightImg.visibility = View.VISIBLE
        baseBinding.rightText.visibility = View.GONE
        baseBinding.rightImg.setImageResource(img)
    }

    // 设置标题栏颜色
    fun setTitleBackground(color: Int) {
        baseBinding.titleLayout.setBackgroundColor(color)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this)
        }
        // Dismisses a dialog that is still showing, so it is not left attached to the destroyed
        // window.
        if (dialog != null) {
            dismissLoadingDialog()
        }
    }

    /**
     * 显示加载进度条
     */
    fun showLoadingDialog() {
        if (dialog == null) {
            dialog = SweetAlertDialog(this)
        }
        // A dialog is not shown once the activity is finishing, because its window would be going
        // away.
        if (!this.isFinishing) {
            if (dialog?.isShowing == false) {
                dialog?.show()
            }
        }
    }

    /**
     * 显示加载进度条
     */
    fun showLoadingDialog(message: String) {
        if (dialog == null) {
            dialog = SweetAlertDialog(this).apply {
                titleText = message
            }
        }
        if (!this.isFinishing) {
            if (dialog?.isShowing == false) {
                dialog?.show()
            }
        }
    }

    /**
     * 关闭加载进度条
     */
    fun dismissLoadingDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * 短时间吐司
     */
    fun showToast(msg: String) {
        ToastUtils.showShort(this@BaseActivity, msg)
    }

    /**
     * 长时间吐司
     */
    fun showLongToast(msg: String) {
        ToastUtils.showLong(this@BaseActivity, msg)
    }

    /**
     * Returns true when a status layout exists, which is the case in which the helpers below
     * forward to it.
     */
    private fun isStatueLayoutEmpty(): Boolean {
        return statueLayout != null
    }

    /**
     * 显示加载状态
     */
    fun showLoading(
        resId: Int = R.mipmap.ic_loading,
        text: String = "loading..."
    ) {
        if (isStatueLayoutEmpty()) {
            statueLayout?.showLoading(resId, text)
        }
    }

    /**
     * 显示错误状态
     */
    fun showError(
        resId: Int = R.mipmap.ic_error,
        text: String = "服务器开小差了，请刷新页面重试",
        onClickListener: View.OnClickListener = View.OnClickListener { initData() }
    ) {
        if (isStatueLayoutEmpty()) {
            statueLayout?.showError(resId, text, onClickListener)
        }
    }

    /**
     * 显示空数据
     */
    fun showEmpty(
        resId: Int = R.mipmap.ic_empty,
        text: String = "这里是空的，快去逛逛吧",
        onClickListener: View.OnClickListener? = null,
    ) {
        if (isStatueLayoutEmpty()) {
            statueLayout?.showEmpty(resId, text, onClickListener)
        }
    }

    /**
     * 关闭状态
     */
    fun hideStatueView() {
        if (isStatueLayoutEmpty()) {
            statueLayout?.hide()
        }
    }

    /**
     * 简便方法实现批量View（Activity的子View）的点击
     */
    protected fun addOnClickListeners(listener: View.OnClickListener, vararg ids: Int) {
        for (id in ids) {
            // findViewById searches this activity's content; an id that is not found makes the !!
            // throw NullPointerException.
            findViewById<View>(id)!!.setOnClickListener(listener)
        }
    }

    /**
     * 简便方法实现批量View（任意View）的点击
     */
    protected fun addViewOnClickListeners(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * 发送Event(无传值)
     */
    fun postEventBus(type: String) {
        EventBus.getDefault().post(BaseEvent(type))
    }

    /**
     * 发送Event(无传值)
     */
    fun postEventBusSticky(type: String) {
        EventBus.getDefault().postSticky(BaseEvent(type))
    }

    /**
     * 发送Event(带对象传值)
     */
    fun postEventBusSticky(type: String, obj: Any) {
        EventBus.getDefault().postSticky(BaseEvent(type, obj))
    }

    /**
     * 发送Event(带对象传值)
     */
    fun postEventBus(type: String, obj: Any) {
        EventBus.getDefault().post(BaseEvent(type, obj))
    }

    /**
     * 显示键盘
     */
    fun showKeyboard(view: View) {
        // Makes the view focusable and focuses it first, because the input method only attaches to
        // a focused view.
        val inputManager = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // take effect.
        imm.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    /**
     * 关闭/显示键盘
     */
    fun toggleSoftInput(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The view is used only to reach the input method service; the toggle affects whichever
        // field currently has focus.
        imm.toggleSoftInput(
            0,
            0
        )
    }

    override fun finish() {
        super.finish()
        // The exit transition is applied after super.finish so it animates this activity's
        // closing.
        if (toggleOverridePendingTransition()) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the getResources override, so a changed font scale is reset
        // before the configuration change is handled.
        if (newConfig.fontScale != 1f) resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // When the system font scale is, for example, 1.3, a default Configuration (fontScale 1.0)
        // is applied instead, so text keeps its designed size. setToDefaults resets every field of
        // that fresh Configuration, and the whole configuration is applied.
        if (res.configuration.fontScale != 1f) { // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
