/*
 * Pairs a site number with a sudokuCode; only sudokuCode is var, so it can be set after
 * construction.
 */
package com.calvibex.common.bean

data class SudokuRequest(val site:Int=0,var sudokuCode:String="")
