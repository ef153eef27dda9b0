/*
 * Login service contract that other modules obtain through ARouter as an IProvider.
 */
package com.calvibex.common.arouter.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginProvider : IProvider {

    fun oneKeyLogin(context: Context)

}
