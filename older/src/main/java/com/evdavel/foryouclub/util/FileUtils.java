/*
 * Builds paths to the app's private files directory and to external storage, and writes an input
 * stream to a new file. It also deletes directory trees and sums the size of a tree. getDirSize
 * keeps its running total in the shared static size field, so the result depends on what earlier
 * calls left there.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Subfolder name placed under the external storage root by getStorePhotoPath.
     */
    private static String rootfolder = "zhenhuixuan";

    /**
     * Running byte total that getDirSize only adds to; set it to 0 before measuring a new tree, or
     * earlier totals are included.
     */
    public static double size;


    /**
     * 获取程序私有目录下指定子路径
     */
    public static String getPrivatePath(Context context, String dir) {
        if (context == null) {
            return "";
        }
        String path = context.getFilesDir().toString();
        // Adds exactly one separator between the files directory and dir.
        if (!path.endsWith(File.separator)) {
            return path + File.separator + dir;
        }
        return path + dir;
    }

    /**
     * 获取SDCard根目录路径
     *
     * @return 如果SDCard存在，返回SDCard的根路径如"/sdcard"；如果不存在，返回null
     */
    public static String getSDCardRootPath() {
        String sdcardState = Environment.getExternalStorageState();
        if (sdcardState == null) {
            return null;
        }
        boolean sdcardExist = sdcardState.equals(Environment.MEDIA_MOUNTED);
        // Returns null for any state other than MEDIA_MOUNTED, for example read-only media.
        return sdcardExist ? Environment.getExternalStorageDirectory().toString() : null;
    }

    public static String getStorePhotoPath() {
        String sdcardState = Environment.getExternalStorageState();
        if (sdcardState == null) {
            return null;
        }

        boolean sdcardExist = sdcardState.equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            // The trailing separator lets callers append a file name directly, as createFile
            // expects.
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + rootfolder + File.separator;
        } else {
            return null;
        }
    }

    /**
     * 获取应用程序私有目录路径，目录不存在时先创建
     */
    public static String getRootStorePath(Context activity) {
        File file = new File(activity.getFilesDir().getAbsolutePath());
        if (!file.exists()) {
            ImageUtil.makeRootDirectory(file.toString());
        }
        // The path is returned whether or not the directory could be created.
        return activity.getFilesDir().getAbsolutePath();
    }


    private static File createFile(String folderPath, String fileName) throws IOException {
        File destDir = new File(folderPath);
        if (!destDir.isDirectory()) {
            destDir.mkdirs();
        }
        // folderPath and fileName are joined without a separator, so folderPath must already end
        // with one.
        File file = new File(folderPath + fileName);
        file.createNewFile();
        return file;
    }


    /**
     * Write file from Input,
     */
    public static File Write2FileFromInput(String folderPath,
                                           String fileName, InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            // Errors are printed rather than thrown, and the caller gets the file that was
            // created, or null.
            file = createFile(folderPath, fileName);
            output = new FileOutputStream(file);
            // Copies in 4 KiB chunks until read returns -1; the input stream is left open for the
            // caller to close.
            byte buffer[] = new byte[4 * 1024];
            int temp;
            while ((temp = input.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    //递归删除文件夹及其中全部内容
    public static void deleteFolder(File file) {
        // file must be a directory. Its children are removed depth-first before the directory
        // itself, because File.delete fails on a non-empty directory.
        String[] children = file.list();
        for (int i = 0, size = children.length; i < size; i++) {
            File f = new File(file, children[i]);
            if (f.isDirectory()) {
                deleteFolder(f);
            } else {
                f.delete();
            }
        }
        file.delete();
    }

    public static void deleteAllFile(File f) {
        File[] files = f.listFiles();
        // Returns quietly when f can't be listed; f itself is kept and only its contents are
        // deleted.
        if (files == null) return;
        for (int i = 0, size = files.length; i < size; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
    }

    public static double getDirSize(File file) {
        if (file.isFile()) {
            size += file.length();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                getDirSize(files[i]);
            }
        }
        // Converts bytes to MiB; for example, a total of 3,145,728 bytes returns 3.0.
        return size / 1024.0 / 1024.0;
    }
}
