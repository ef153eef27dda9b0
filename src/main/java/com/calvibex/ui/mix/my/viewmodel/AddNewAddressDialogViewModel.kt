/*
 * Builds a fixed list of three address-tag options: home (家), company (公司) and school (学校). Each
 * option pairs a mipmap icon with its title and starts unselected.
 */
package com.calvibex.ui.mix.my.viewmodel

import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.NewAddressDialogBean
import com.calvibex.ui.mix.R

class AddNewAddressDialogViewModel : BaseViewModel() {

    /**
     * Each call creates a new list of new beans, so changing isSelected on one result does not
     * carry into later calls.
     */
    fun getData(): MutableList<NewAddressDialogBean> {
        val list: MutableList<NewAddressDialogBean> = ArrayList<NewAddressDialogBean>()
        // The range 0..2 is inclusive, giving three passes, one for each branch of the when.
        for (i in 0..2) {
            val bean = NewAddressDialogBean()
            when (i) {
                0 -> {
                    bean.icon = R.mipmap.home_address
                    bean.isSelected = false
                    bean.title = "家"
                }
                1 -> {
                    bean.icon = R.mipmap.company
                    bean.isSelected = false
                    bean.title = "公司"
                }
                2 -> {
                    bean.icon = R.mipmap.school
                    bean.isSelected = false
                    bean.title = "学校"
                }
            }
            list.add(bean)
        }

        return list
    }
}
