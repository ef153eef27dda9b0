/*
 * Serializable wrapper around a nullable list of FileList entries, null by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class FileUrlResponse(var items: List<FileList>? = null) : Serializable
