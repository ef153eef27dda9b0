/*
 * Read-only, serializable upload result holding a file name and path, both nullable.
 */
package com.calvibex.common.bean

import java.io.Serializable

class UploadImgResponse(
    /*文件名*/
    val fileName:String? = null,
    /*文件路径*/
    val filePath:String? = null
): Serializable
