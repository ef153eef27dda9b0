/*
 * Carries a draw result's fields, all non-null and without defaults, so every value must be
 * supplied at construction; couponNo, pointAmount and time are typed Any.
 */
package com.calvibex.common.bean

data class SudokuLotteryResponse(
    val button: String,
    val buttonStatus: Int,
    val couponNo: Any,
    val lotteryNumber: Int,
    val memberId: Int,
    val pointAmount: Any,
    val pointNumber: Int,
    val pointType: Int,
    val prizeAmount: Int,
    val prizeId: Int,
    val prizeName: String,
    val prizeSort: Int,
    val prizeType: Int,
    val prizeUrl: String,
    val site: Int,
    val sudokuCode: String,
    val time: Any
)
