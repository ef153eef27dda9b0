/*
 * Hosts a ClassifyFragment in fragment_container and keeps the category id from the launching
 * intent in a public field.
 */
package com.calvibex.ui.mix.main.activity

import android.view.View
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityClassifyBinding
import com.calvibex.ui.mix.main.fragment.ClassifyFragment

class ClassifyActivity : BaseVMActivity<ActivityClassifyBinding, BaseViewModel>() {
    var categoryId = ""

    override fun initView() {
        immersionBar()
        // A missing categoryId extra becomes an empty string; the value is not put into the
        // fragment's arguments.
        categoryId = intent.getStringExtra("categoryId") ?: ""
        val fragment = ClassifyFragment()
        // Adding only into an empty container avoids a duplicate fragment after the activity is
        // recreated.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initData() {

    }

    override fun observerData() {

    }
}
