/*
 * Serves as a generic base for dialog fragments. It inflates the ViewBinding named by the
 * subclass's type argument and styles the window as a centered dialog or a bottom-anchored sheet.
 * It sends loading, toast and status-view calls to the host activity or to a status layout. The
 * host must be a BaseActivity, captured in onAttach; onCreate picks the style, onCreateView builds
 * the binding and window attributes, and onActivityCreated then gets the status layout and calls
 * onInit, initView and initData in that order. Several lifecycle callbacks also report to the
 * analytics helper.
 */
package com.calvibex.common.app

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.R
import com.calvibex.base.utils.ToastUtils
import com.calvibex.base.widget.StatueLayout
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected lateinit var mContext: Context
    /**
     * Null until onCreateView assigns it and null again after onDestroy.
     */
    private var _binding: VB? = null
    private var statueLayout: StatueLayout? = null
    /**
     * Non-null accessor; reading it before onCreateView or after onDestroy throws a
     * NullPointerException.
     */
    val binding get() = _binding!!


    protected lateinit var mActivity: BaseActivity<*>
    private val holdingActivity: BaseActivity<*>
        get() = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity makes this cast throw a ClassCastException, so these
        // dialogs can only be shown from BaseActivity subclasses.
        this.mActivity = context as BaseActivity<*>
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        // isShowBottomSheet is read here for the style and again in onCreateView for gravity and
        // width, so it should return the same value both times.
        setStyle(
            STYLE_NO_TITLE,
            if (isShowBottomSheet()) R.style.BottomDialog else R.style.InquiryDialog
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This works only when the concrete class directly extends this base with a concrete
        // binding type; for example, FooDialog : BaseDialogFragment<DialogFooBinding>() yields
        // DialogFooBinding here, while an intermediate generic subclass breaks the cast.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments.first() as Class<VB>
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method that view binding
        // generates; Boolean::class.java resolves to the primitive boolean type in that signature.
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static, and passing false leaves attaching the
        // root to the dialog to the framework.
        _binding = method.invoke(null, layoutInflater, container, false) as VB
        //修改对话框的layoutParams属性（位置、大小等）
        val window = dialog!!.window!!
        //事先把背景设置为透明 意思是你要给这个盒子旁边垫一个更大的布
        window.setBackgroundDrawableResource(R.color.transparent)
        //移除掉盒子和布之间的多余空间
        window.decorView.setPadding(0, 0, 0, 0)
        // The values -1 and -2 set below are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT,
        // so a bottom sheet spans the full width while a centered dialog sizes to its content, and
        // the height always wraps content.
        val attributes = window.attributes!!
        //设置盒子在布中的位置 呈现在底部或居中
        attributes.gravity = if (isShowBottomSheet()) Gravity.BOTTOM else Gravity.CENTER
        //设置盒子大小 底部时宽度填满，否则自适应
        attributes.width = if (isShowBottomSheet()) -1 else -2
        attributes.height = -2
        //将属性设置回去window
        window.attributes = attributes
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status layout is assigned before the init hooks so that initData can already call
        // showLoading or showError; a null return turns every status call into a no-op.
        statueLayout = setStatueLayout()
        onInit()
        initView()
        initData()
    }

    override fun onDestroy() {
        // After this, any read of binding throws.
        _binding = null
        super.onDestroy()
    }

    /**
     * Delegates to the host activity, so it needs onAttach to have run first.
     */
    fun showLoadingDialog() {
        holdingActivity.showLoadingDialog()
    }

    fun showLoadingDialog(message: String) {
        holdingActivity.showLoadingDialog(message)
    }


    fun dismissLoadingDialog() {
        holdingActivity.dismissLoadingDialog()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(holdingActivity, msg)
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLong(holdingActivity, msg)
    }

    /**
     * True when setStatueLayout returned a non-null layout; each status method below does nothing
     * otherwise.
     */
    private val isStatueLayoutEmpty: Boolean
        get() = statueLayout != null

    fun showLoading(
        loadingRes: Int = R.mipmap.ic_loading,
        loadingHint: String = "loading..."
    ) {
        if (isStatueLayoutEmpty) {
            statueLayout?.showLoading(loadingRes, loadingHint)
        }
    }


    /**
     * The default retry listener reruns initData and reports the click to analytics, so initData
     * should tolerate being called more than once.
     */
    fun showError(
        errorRes: Int = R.mipmap.ic_error,
        errorHint: String = "服务器开小差了，请刷新页面重试",
        onClickListener: View.OnClickListener = View.OnClickListener {
            initData()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    ) {
        if (isStatueLayoutEmpty) {
            statueLayout?.showError(errorRes, errorHint, onClickListener)
        }
    }

    fun showEmpty(
        emptyRes: Int = R.mipmap.ic_empty,
        emptyHint: String = "这里是空的，快去逛逛吧",
        onClickListener: View.OnClickListener? = null
    ) {
        if (isStatueLayoutEmpty) {
            statueLayout?.showEmpty(emptyRes, emptyHint, onClickListener)
        }
    }

    fun hideStatueView() {
        if (isStatueLayoutEmpty) {
            statueLayout?.hide()
        }
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view; flag 0 asks for no
     * special handling.
     */
    fun showKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        view.requestFocus();
        manager.showSoftInput(view, 0)
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Toggles the input method whatever its current state; the view only supplies the context.
     */
    fun toggleSoftInput(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(0, 0)
    }

    /**
     * Returns the pixel height of the activity window's visible frame, which shrinks while the
     * soft keyboard covers part of the screen.
     */
    fun getContextRect(activity: Activity): Int {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    /**
     * Called once from onActivityCreated before onInit; returning null disables showLoading,
     * showError, showEmpty and hideStatueView.
     */
    protected abstract fun setStatueLayout(): StatueLayout?

    //是否把Dialog弹出到底部
    open fun isShowBottomSheet() = false;

    protected open fun onInit() {}

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun observerData()

    /**
     * This override and those below only forward lifecycle events to the analytics auto-track
     * helper after the framework call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }


}
