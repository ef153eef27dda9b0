/*
 * Adds the hot word and jump URL to an ARouter Postcard as string extras.
 */
package com.calvibex.ui.mix.main.fragment

import com.alibaba.android.arouter.facade.Postcard

//跳转搜索页，传入热词和跳转链接
internal class PushSearchLambda(private val hotWord: String?, private val jumpUrl: String?) : Function1<Postcard,Unit>{
    override fun invoke(openActivity: Postcard) {
        // Null values are passed on unchanged, with no empty-string default.
        openActivity.withString("hotWord",hotWord)
               .withString("jumpUrl",jumpUrl)
    }
}
