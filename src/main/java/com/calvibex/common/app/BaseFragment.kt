/*
 * Serves as a generic base for plain fragments. It inflates the ViewBinding named by the
 * subclass's type argument, keeps the hidden flag across state restore, can register with the
 * default EventBus, and sends loading, toast and status-view calls to the host activity or a
 * status layout. onAttach captures the host, which must be a BaseActivity; onCreate reapplies the
 * saved hidden state, and onCreateView builds the binding. onActivityCreated registers for events,
 * then calls setStatueLayout, onInit, initView and initData in order, and onDestroy unregisters
 * and drops the binding.
 */
package com.calvibex.common.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.R
import com.calvibex.base.utils.ToastUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.bean.BaseEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener so that subclasses can pass this to addOnClickListeners.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores isHidden for onCreate to read back.
         */
        private const val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"
    }

    protected lateinit var mActivity: BaseActivity<*>
    protected lateinit var mContext: Context
    private var _binding: VB? = null
    private var statueLayout: StatueLayout? = null
    /**
     * Non-null accessor; reading it before onCreateView or after onDestroy throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity makes this cast throw a ClassCastException.
        this.mActivity = context as BaseActivity<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        // On recreation the saved flag is reapplied in its own transaction, so a fragment that was
        // hidden comes back hidden; a missing key reads as false and shows the fragment.
        if(savedInstanceState != null) {
            val isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN)
            val ft = requireFragmentManager().beginTransaction()
            if (isSupportHidden) {
                ft.hide(this)
            } else {
                ft.show(this)
            }
            ft.commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This needs the concrete class to extend this base directly with a concrete binding, e.g.
        // HomeFragment : BaseFragment<FragmentHomeBinding>() yields FragmentHomeBinding; an
        // intermediate generic subclass breaks the cast.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments.first() as Class<VB>
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Calls the static inflate generated for the binding with attachToParent false, because
        // the framework adds the returned root itself.
        _binding = method.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered check avoids registering twice if this runs again for the same
        // instance; a subclass that opts in needs at least one @Subscribe method, or EventBus
        // throws on register.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        statueLayout = setStatueLayout()
        onInit()
        initView()
        initData()
    }


    override fun onDestroy() {
        // Unregistration happens only here, so a registered fragment keeps receiving events for
        // its whole instance lifetime, including while its view is destroyed.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this)
        }
        _binding = null
        super.onDestroy()
    }


    private val holdingActivity: BaseActivity<*>
        get() = mActivity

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
     * should tolerate repeated calls.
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
     * Posts a BaseEvent carrying only the type string to every BaseEvent subscriber on the default
     * bus.
     */
    fun postEventBus(type: String) {
        EventBus.getDefault().post(BaseEvent(type))
    }

    /**
     * The bus keeps a sticky event, so subscribers that register later still receive the latest
     * one of this event class.
     */
    fun postEventBusSticky(type: String) {
        EventBus.getDefault().postSticky(BaseEvent(type))
    }

    fun postEventBusSticky(type: String, obj: Any) {
        EventBus.getDefault().postSticky(BaseEvent(type, obj))
    }

    fun postEventBus(type: String, obj: Any) {
        EventBus.getDefault().post(BaseEvent(type, obj))
    }


    /**
     * Looks the ids up in the inflated view, so it only works after onCreateView; ids that are not
     * found are skipped without error.
     */
    protected fun addOnClickListeners(listener: View.OnClickListener, vararg ids: Int) {
        for (id in ids) {
            view?.findViewById<View>(id)?.setOnClickListener(listener)
        }
    }

    /**
     * Called once from onActivityCreated after EventBus registration; returning null disables
     * every status method.
     */
    protected abstract fun setStatueLayout(): StatueLayout?

    //是否绑定EventBus
    open fun isBindEventBusHere() = false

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
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
