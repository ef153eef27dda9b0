/*
 * Mutable Serializable record of one evaluation and its follow-up review. Each has its own
 * content, reply, image list and timestamp fields, and every property defaults to empty, zero or
 * false.
 */
package com.calvibex.common.bean

import java.io.Serializable
import java.util.ArrayList

class EvaluationListBean  : Serializable {
    var headUrl:String = ""
    var name:String = ""
    var isVip:Boolean= false
    var memberLevel:Int=0
    var numRatingBar:Float=0f
    var content:String = ""
    var commentLevel:String = ""
    var contentReply:String = ""
    /**
     * Each instance starts with its own new empty list.
     */
    var discussLists:ArrayList<EvaluationImageBean>  = ArrayList()
    var createdTime:Long = 0L
    var time:String = ""
    var isReview:Boolean= false
    var contentReview:String = ""
    var contentReplyrReview:String = ""
    var discussListsReview:ArrayList<EvaluationImageBean>  = ArrayList()
    var createdTimeReplay:Long = 0L
}
