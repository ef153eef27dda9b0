/*
 * Provides file-system and network helpers that never throw. Each prints the exception's stack
 * trace and returns whatever it has so far: a null bitmap, a partial size, or a partly deleted
 * tree. urlToBitMap is a suspend function that runs its blocking HTTP read on Dispatchers.Default.
 * The two folder helpers recurse synchronously on the caller's thread.
 */
package com.calvibex.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FilesUtils {

    /**
     * 网络图片转换为bitmap
     * @param url 图片url地址
     */
    suspend fun urlToBitMap(url: String): Bitmap? = withContext(Dispatchers.Default) {
        // bitmap stays null when any step throws, including a malformed URL or a failed connect,
        // or when BitmapFactory cannot decode the bytes.
        var bitmap: Bitmap? = null
        try {
            // 创建一个url对象
            val imageUrl = URL(url)
            val connoction = imageUrl.openConnection() as HttpURLConnection
            try {
                connoction.doInput = true
                //设置通过输入流获取图片
                connoction.connect()
                val inputStream = connoction.inputStream
                //通过输入流获得图片
                bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                //关闭流
            } finally {
                // disconnect sits in finally so the connection is released even when connect or
                // decoding fails; the outer catch then prints the error.
                connoction.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bitmap
    }


    /**
     * 获取文件夹大小
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // listFiles returns null for a plain file or an unreadable folder. Iterating that null
            // throws, the catch prints it, and the sum so far is returned, so such a path counts
            // as 0.
            val fileList = file.listFiles()
            for (fileF in fileList) {
                size += if (fileF.isDirectory) {
                    // Subfolders recurse, so the result is the total byte length of every regular
                    // file below file; directory entries add nothing of their own.
                    getFolderSize(fileF)
                } else {
                    fileF.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * deleteThisPath 是否删除所有的文件，如果要清空缓存则传递false
     * 根据路径删除指定的目录或文件，无论存在与否
     * @param filePath  要删除的目录或文件
     */
    fun deleteFolderFile(filePath: String, deleteThisPath: Boolean) {
        // An empty path returns without doing anything.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {// 处理目录
                    val files = file.listFiles()
                    for (i in files.indices) {
                        // Children are always removed with deleteThisPath = true, so only the
                        // top-level path can be kept; passing false empties a folder but leaves
                        // the folder itself.
                        deleteFolderFile(files[i].absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {// 如果是文件，删除
                        file.delete()
                    } else {// 目录
                        // A directory is deleted only once its listing is empty, so if any child
                        // fails to delete, every folder above it stays too.
                        if (file.listFiles().isEmpty()) {// 目录为空时，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
