package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property id id
 * @property assembleActivityName 拼团活动名称
 * @property skuName 商品名称
 * @property assemblePrice 拼团价
 * @property assembleStock 拼团库存
 * @property assembleRestStock 拼团剩余库存
 * @property assembleFinishedMembers 拼团人数
 * @property assembleTimeoutHours 拼团超时关团时长（小时）
 * @property assembleStatus 关团状态（1：开团，2关团）
 * @property vipLogisticsFee 普会邮费
 * @property svipLogisticsFee 超会邮费
 * @property startAssembleTimes 允许发起拼团次数（0：无限制）
 * @property attendAssembleTimes 允许参与拼团次数
 * @property assemblePaymentChoose 开团者是否可以选择支付方式（1立即支付）
 * @property assembleLeaderType 开团者支付类型：1-普通价格，2-会员价
 * @property assembleRules 拼团规则
 * @property assembleActivityStartTime 拼团开始时间（时间戳，毫秒）
 * @property assembleActivityEndTime 拼团结束时间（时间戳，毫秒）
 * @property assembleType 拼团类型（11公司拼团，12平台推荐拼团）
 * @property orderNumber 参团人数
 * @property eventSkuInfoDto 商品信息
 * @property groupList 参团列表
 */
class AssembleGoodsDetailsResponse : Serializable {

    /**id id */
    var id: String? = null

    /** skuId  */
    var skuId: String? = null

    /**assembleActivityName 拼团活动名称*/
    var assembleActivityName: String? = null

    /**skuName 商品名称*/
    var skuName: String? = null

    /**assemblePrice 拼团价*/
    var assemblePrice: String? = null

    /**assembleStock 拼团库存*/
    var assembleStock: String? = null

    /**assembleRestStock 拼团剩余库存*/
    var assembleRestStock: String? = null

    /**assembleFinishedMembers 拼团人数*/
    var assembleFinishedMembers: String? = null

    /**assembleTimeoutHours 拼团超时关团时长（小时）*/
    var assembleTimeoutHours: String? = null

    /**assembleStatus 关团状态（1：开团，2关团）*/
    var assembleStatus: Int = 0

    /**vipLogisticsFee 普会邮费*/
    var vipLogisticsFee: String? = null

    /**svipLogisticsFee 超会邮费*/
    var svipLogisticsFee: String? = null

    /**startAssembleTimes 允许发起拼团次数（0：无限制）*/
    var startAssembleTimes: String? = null

    /**attendAssembleTimes 允许参与拼团次数*/
    var attendAssembleTimes: String? = null

    /**assemblePaymentChoose 开团者是否可以选择支付方式（1立即支付）*/
    var assemblePaymentChoose: Int? = null

    /**assembleLeaderType 开团者支付类型：1-普通价格，2-会员价*/
    var assembleLeaderType: String? = null

    /**assembleRules 拼团规则*/
    var assembleRules: String? = null

    /**assembleActivityStartTime 拼团开始时间（时间戳，毫秒）*/
    var assembleActivityStartTime: Long = 0

    /**assembleActivityEndTime 拼团结束时间（时间戳，毫秒）*/
    var assembleActivityEndTime: Long = 0

    /**orderNumber 参团人数*/
    var orderNumber: String? = null

    /**assembleType 拼团类型（11公司拼团，12平台推荐拼团）*/
    var assembleType: String? = null

    /**createdTime 创建时间戳*/
    var createdTime: Long = 0

    /**currentTime 当前时间戳*/
    var currentTime: Long = 0

    /**eventSkuInfoDto 商品信息*/
    var eventSkuInfoDto: EventSkuInfoDto? = null

    /**groupList 参团列表*/
    var groupList: List<SpellingListResponse>? = null


    /** 商品信息*/
    inner class EventSkuInfoDto : Serializable {
        /**
         * EventSkuInfoDto is inner, so it can only be created through an
         * AssembleGoodsDetailsResponse instance. Prices and counts here are kept as strings, so
         * parse them before doing any arithmetic.
         */
        var skuName: String? = null
        var spuId: String? = null
        var skuId: String? = null
        var normalPrice: String? = null
        var vipPrice: String? = null
        var spuTitleM: String? = null
        var agentMode: String? = null

        /** 灰色背景 id */
        var grayBackId: String? = null

        /** 灰色背景 name */
        var grayBackName: String? = null
        var limitInitNum: String? = null
        var stepNum: String? = null
        var total: String? = null
        var supplierName: String? = null
        var brandName: String? = null
        var skuNo: String? = null
        /**
         * Declared val, so Kotlin code cannot assign it after construction. It stays null unless
         * something sets it without going through the property.
         */
        val itemType: Int? = null

        /**imgsOut 商品图片*/
        var imgsOut: ImgsOut? = null

        /**
         * Inner class, so each instance holds a hidden reference to its EventSkuInfoDto, which in
         * turn holds its AssembleGoodsDetailsResponse. Serializing one ImgsOut therefore writes
         * the whole chain, and every class in it must stay Serializable.
         */
        inner class ImgsOut : Serializable {

            /** detailVideo */
            var detailVideo: DetailVideo? = null

            /**
             * Inner class nested two levels deep: creating one needs an ImgsOut, which itself
             * needs an EventSkuInfoDto.
             */
            inner class DetailVideo : Serializable {
                var img: String? = null
                var video: String? = null
            }

            /** bannerVideo */
            var bannerVideo: BannerVideo? = null

            /**
             * Has the same img and video shape as DetailVideo, but it is a separate type, so one
             * cannot be assigned to the other.
             */
            inner class BannerVideo : Serializable {
                var img: String? = null
                var video: String? = null
            }

            /** 图片 */
            var bannerPics: List<BannerPics>? = null

            /**
             * orderInx is a string, so sorting on it directly compares text, not numbers.
             */
            inner class BannerPics : Serializable {
                var url: String? = null
                var orderInx: String? = null
            }

            /** 详情图片 */
            var detailsPics: List<ImageResponse>? = null

            inner class DetailsPics : Serializable {
                var url: String? = null
                var orderInx: String? = null
            }
        }
    }
}
