/*
 * Serializable file entry whose name may be null and whose path defaults to empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class FileList(var fileName: String? = null, var filePath: String = "") : Serializable
