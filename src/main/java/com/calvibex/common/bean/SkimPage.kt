/*
 * Optional page name, URL, stay time, previous/next page and product id, added to BaseBehavior.
 */
package com.calvibex.common.bean

class SkimPage (val pageName: String? = null,
                val pageURL: String? = null,
               val stayTime: String? = null,
                val prePage: String? = null,
                val nextPage:String? = null,
                val productId: String? = null): BaseBehavior() {
}
