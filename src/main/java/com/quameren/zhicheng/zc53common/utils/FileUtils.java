/*
 * File helpers that make sure a directory exists and write a string to a file, reporting failure
 * as false instead of throwing.
 */
package com.quameren.zhicheng.zc53common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * create a directory  if not exist
     *
     * @return true if the directory exists or was created, otherwise false
     */
    public static boolean createFolder(File file) {
        // mkdirs also creates missing parents; a null file returns false.
        return file != null && (file.exists() || file.mkdirs());
    }

    public static boolean writeStringToFile(File file,boolean append,String info){
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file,append);
            // getBytes uses the platform default charset. An IOException is printed, and false is
            // returned after the stream is closed.
            fos.write(info.getBytes());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fos stays null if opening failed, so close runs only on an opened stream.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
