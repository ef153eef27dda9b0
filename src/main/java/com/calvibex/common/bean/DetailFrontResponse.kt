package com.calvibex.common.bean

import java.io.Serializable

/**
 * Product detail payload. addCartFlag, refundFlag and oneBuyMore default to "1", so without those
 * fields the product is addable to the cart, refundable and multi-buy.
 */
class DetailFrontResponse : Serializable {

    var skuKs: List<SpecificationBean>? = null
    var skusOuts: List<SpecificationSKUBean>? = null
    var id = 0
    var bannerPics: List<BannerPics>? = null //banner轮播图
    var itemType = 0//推送内容
    var timeSaleInfo: TimeSaleInfo? = null //秒杀活动信息
    var mainLUrl //中间主图
            : String? = null
    var mainSUrl: String? = null
    var mainMUrl: String? = null
    var salePoint: String? = null
    var spuTag: SpuTag? = null
    var spuTitleM //商品名称
            : String? = null
    var spuPropsOuts: List<ServiceResponse>? = null
    var brandId = 0 //品牌ID
    var brandName //品牌名称
            : String? = null
    var unitId = 0 //单位
    var unitName: String? = null //单位名称
    var forbiddenCouponText: String? = null

    var addCartFlag: String = "1" //加入购物车标志 0->不可加入购物车 1-> 可加入购物车
    var refundFlag : String = "1" //退单标志 0->不可退单 1-> 可退单
    var bannerVideo : BannerVideo? = null //banner位视频信息
    var detailsPics : List<ImageResponse>? = null //详情图
    var detailVideo : DetailVideo? = null //详情视频信息
    var retrieveId : String? = null//分销平台ID
    var barCodes : String? = null//条形码
    var oneBuyMore : String = "1"//一次购买多件标志 0->不能下单购买 1->可下单购买
    var description : String? = null//商品推荐图片URL
    var spuNo : String? = null//商品编码
    var spuAssessmentOut : SpuAssessmentOut?  = null//评论信息
    /**
     * The default 0 is outside the listed values 1 to 5 and stays until a mode is assigned.
     */
    var agentMode : Int = 0//是否代销:1自营 2代销 3开放销售 4直销 5直采


    //自定义属性
    var displayStyle : Int = 1 //商品条目显示风格 1默认风格，2仅显示一张图   相对于 1 不显示右侧大图

    /**
     * This is a Long, like thirdBackCagyId, so category ids beyond the Int range fit.
     */
    var thirdGrayBackId : Long = 0 //第三方后台类目
    /**
     * These are inner classes, so each instance holds a hidden reference to its enclosing object.
     * Serializing one also writes that outer object, which must stay Serializable.
     */
    inner class BannerVideo : Serializable{
        var img : String? = null //banner位视频首帧图
        var video : String? = null //banner视频
    }

    inner class DetailVideo : Serializable{
        var img : String? = null //详情位视频首帧图
        var video : String? = null //详情视频
    }

    inner class BannerPics : Serializable{
        var orderInx //顺序值
                = 0
        var url //图片地址
                : String? = null
    }

    inner class SpuTag : Serializable{
        var tagBgc //标签背景色
                : String? = null
        var tagName //标签名称
                : String? = null
        var tagValue //标签值
                : String? = null
        var shortTag //短标签
                : String? = null
        var longTag //长标签
                : String? = null
    }

    /**
     * TAssessmentComments is nested one level deeper, so each comment also references
     * SpuAssessmentOut and, through it, DetailFrontResponse. The counts and rate here are Strings
     * defaulting to "0", not numbers.
     */
    inner class SpuAssessmentOut :Serializable{
        var totalNo : String? = "0"//总评价数
        var rate : String? = "0"//好评率
        var tAssessmentComments : List<TAssessmentComments>? = null //评价记录列表

        //评价记录
        inner class TAssessmentComments : Serializable {
            var orderId : String? = ""//订单ID
            var nickName : String? = ""//昵称
            var commentPics : String? = null//评论图片数组
            var memberAvatarurl : String? = ""//用户头像路径
            var commentLevel : String? = ""//评论等级 1->好评 2->一般 3->差评
            var commentContent : String? = ""//评论内容
            var rate : String? = ""//好评率
            var totalNo : String? = ""//总评价数
            var logisticsLevel : String? = ""//物流等级 1->已到货_1-6小时 2->未到货_6-12小时 3->晚到_12小时以上
            var replyContent : String? = ""//回复信息
            var id  : Int = 0
            var spuId : Int = 0//spuID
            var skuId : Int = 0//skuID
            var thirdBackCagyId : Long = 0//第三方后台类目ID
            var thirdBackCagyName : String? = null//第三方后台类目名
            var memberId : Long = 0//用户ID
            var memberLevel : Int = 0//用户等级
            var createOrderTime : Long = 0//创建订单时间
            var createdTime : Long = 0//创建评价时间时间戳
            var updatedTime : Long = 0//修改评价时间时间戳
            var deleted : Int = 0//是否被删除 0 未删除 1-已删除
            var isChecked : String?  = null//是否已审核通过 0->未审核 1-> 审核通过
            var commentPciList : List<ImageUrlBean>? = null // 评论图片
        }
    }
}
