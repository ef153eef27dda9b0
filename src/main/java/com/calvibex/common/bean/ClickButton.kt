/*
 * Extends BaseBehavior with four optional strings: product id, current page URL, unit name and
 * button name.
 */
package com.calvibex.common.bean

class ClickButton(val productId: String? = null,
                  val currentPageURL: String? =null,
                  val currentUnitName: String? =null,
                  val buttonName: String? =null): BaseBehavior()
