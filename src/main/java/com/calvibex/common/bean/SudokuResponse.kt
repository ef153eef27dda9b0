/*
 * Holds a sudoku response where every property is nullable and defaults to null, so any field may
 * be absent; eventList carries SudokuBean entries.
 */
package com.calvibex.common.bean

data class SudokuResponse(
    val backColour: String? = null,
    val button: String? = null,
    val buttonStatus: Int? = null,
    val byOrderCount: Any? = null,
    val eventList: List<SudokuBean>? = null,
    val freeCount: Int? = null,
    val lotteryNumber: Int? = null,
    val picUrl: String? = null,
    val pointPrice: Int? = null,
    val sudokuCode: String? = null,
    val sudokuName: String? = null,
    val sudokuRule: String? = null
)
