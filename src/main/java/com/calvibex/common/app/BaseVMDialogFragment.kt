/*
 * Gives dialog fragments the same view model setup as the other bases: onInit creates the view
 * model from the second type argument, toasts non-empty loadState messages, and shows or hides the
 * loading dialog. It then calls observerData and ties the view model to this lifecycle.
 */
package com.calvibex.common.app

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvibex.common.app.lifecycle.BaseViewModel
import java.lang.reflect.ParameterizedType
import android.view.View

abstract class BaseVMDialogFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseDialogFragment<VB>(),
    View.OnClickListener {

    lateinit var mViewModel: VM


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

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
}
