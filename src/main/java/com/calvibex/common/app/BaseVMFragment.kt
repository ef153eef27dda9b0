/*
 * Fragment counterpart of the view model base: onInit builds the view model from the second type
 * argument, wires toasts and the loading dialog, and calls observerData once mViewModel is set.
 * Visible time from onStart to onStop is reported through BehaviorUtils.skimPage, but only for
 * fragments whose class name is a key of BehaviorUtils.pageNameMap.
 */
package com.calvibex.common.app

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import java.lang.reflect.ParameterizedType
import android.view.View

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>(),
    View.OnClickListener {

    lateinit var mViewModel: VM
        protected set

    private var startTime: Long = 0

    override fun onInit() {
        super.onInit()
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
        val currentPage = javaClass.simpleName
        // Unlisted fragments send nothing and leave Constants.pageName unchanged.
        if (BehaviorUtils.pageNameMap.containsKey(currentPage)) {
            // Name precedence is the setSimpleName override first, then the mapped name, then the
            // class name.
            val simpleName = setSimpleName() ?: BehaviorUtils.pageNameMap[currentPage] ?: currentPage
            // For example, onStart at 2000 and onStop at 2600 reports "600" milliseconds.
            val clickTime = System.currentTimeMillis() - startTime
            BehaviorUtils.skimPage(
                simpleName,
                null,
                clickTime.toString(),
                lastPage,
                null,
                null
            )
            Constants.pageName = simpleName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mViewModel)
    }

    /**
     * Override this to report the fragment under a name other than its mapped one.
     */
    protected open fun setSimpleName(): String? {
        return null
    }
}
