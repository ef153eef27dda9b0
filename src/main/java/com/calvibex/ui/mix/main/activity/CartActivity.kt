/*
 * Hosts ShopCartFragment in fragment_container, telling it through the "activity" argument that it
 * runs inside CartActivity, and finishes when the back icon is tapped.
 */
package com.calvibex.ui.mix.main.activity

import android.os.Bundle
import android.view.View
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.LayoutCartActivityBinding
import com.calvibex.ui.mix.main.fragment.ShopCartFragment

class CartActivity : BaseVMActivity<LayoutCartActivityBinding, BaseViewModel>(), View.OnClickListener {
    override fun initView() {
        addOnClickListeners(this, R.id.iv_back)
        val fragment = ShopCartFragment()
        val bundle = Bundle()
        bundle.putString("activity", "CartActivity")
        fragment.arguments = bundle
        // The fragment is added only when the container is empty, so after the activity is
        // recreated the restored fragment is kept rather than having a second one stacked on it;
        // in that case the new instance is left unused.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initData() {

    }

    override fun observerData() {


    }
}
