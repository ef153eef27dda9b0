/*
 * Base for view-model screens: onInit styles the status bar, injects routed fields, creates the
 * view model from the subclass's type arguments, and shows its toasts and loading state before
 * observerData runs. Each visible span from onStart to onStop is timed and reported via
 * BehaviorUtils.skimPage, with page names chained through Constants.pageName.
 */
package com.calvibex.common.app

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calvibex.base.R
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>(), View.OnClickListener {


    private var startTime: Long = 0
    lateinit var mViewModel: VM
        protected set

    override fun onInit() {
        super.onInit()
        ARouter.getInstance().inject(this)
        val bar = ImmersionBar.with(this)
        bar.barColor(R.color.white)
        bar.titleBarMarginTop(getSpace())
        bar.statusBarDarkFont(true, 0.2f)
        bar.autoDarkModeEnable(true, 0.2f)
        bar.init()
        // The second type argument of the subclass is the view model class to create
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val viewModel =
            ViewModelProvider(this).get(type as Class<VM>)
        mViewModel = viewModel
        mViewModel.loadState.observe(this, {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        })
        mViewModel.loadingShow.observe(this, {
            when (it) {
                true -> showLoadingDialog()
                false -> dismissLoadingDialog()
            }
        })
        // This runs after mViewModel is assigned and the shared observers are attached, so
        // subclass observers can use it.
        observerData()
        lifecycle.addObserver(mViewModel)
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        val lastPage = Constants.pageName
        var currentPage = javaClass.simpleName
        // MainActivity is neither reported nor recorded as the last page.
        if (currentPage != "MainActivity") {
            if (currentPage == "CommonH5Activity") {
                // Web pages are named by their shown title rather than their class.
                currentPage = getTvTitle().text.toString()
            } else {
                val simpleName = BehaviorUtils.pageNameMap[currentPage]
                if (simpleName != null) {
                    currentPage = simpleName
                }
            }
            // This is the elapsed time in milliseconds since onStart, so a start at 1000 and a
            // stop at 4500 reports "3500".
            val clickTime = System.currentTimeMillis() - startTime
            BehaviorUtils.skimPage(
                currentPage,
                null,
                clickTime.toString(),
                lastPage,
                null,
                setProductId()
            )
            // Storing the name here makes the next page report this one as its predecessor.
            Constants.pageName = currentPage
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mViewModel)
    }

    /**
     * Override this to attach a product id to this page's report.
     */
    protected open fun setProductId(): String? {
        return null
    }
}
