/*
 * Mutable Serializable pair of url and tag strings, both empty by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class FeedbackBean : Serializable {

    var url: String = ""
    var tag: String = ""
}
