/*
 * Holds one product evaluation: text fields, two float scores and two image lists.
 */
package com.calvibex.common.bean

import java.io.Serializable
import java.util.ArrayList

class CommodityEvaluationBean : Serializable {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment.
     */
    lateinit var id: String
    lateinit var title: String
    lateinit var imageUrl: String
    lateinit var content: String
    lateinit var goodDiscuss: String
    lateinit var logisticsDiscuss: String
    var goodDiscussNum = 0f
    var logisticsDiscussNum = 0f
    /**
     * These lists are val, so their contents can change but their references never do.
     */
    val images: ArrayList<FeedbackBean> = ArrayList()
    val imagesMemory: ArrayList<FeedbackBean> = ArrayList()
}
