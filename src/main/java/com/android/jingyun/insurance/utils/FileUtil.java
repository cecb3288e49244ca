/*
 * Saves data into an insurance folder under the Pictures directory of external storage.
 * saveResponseFile streams an HTTP response body into a file and turns any failure into a null
 * result. saveImgFile compresses a Bitmap to JPEG and lets an IOException reach the caller. Both
 * methods create the folder when it is absent and return the File they wrote.
 */
package com.android.jingyun.insurance.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import okhttp3.ResponseBody;

public class FileUtil {


    /**
     * Writes the body under Pictures/insurance/. A null name becomes the current time in
     * milliseconds. An existing file with the same name is overwritten. Null if the save fails.
     */
    public static File saveResponseFile(String fileName, ResponseBody body) {
        String pathName = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/insurance/";

        File temp = new File(pathName);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        File file = null;
        InputStream is = null;
        byte[] buf = new byte[4096];
        OutputStream os = null;
        try {
            if (fileName == null) {
                // A null name yields a file named after the current epoch milliseconds, with no
                // extension.
                fileName = "" + Calendar.getInstance().getTimeInMillis();
            }
            file = new File(pathName + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            body.contentLength();
            is = body.byteStream();
            os = new FileOutputStream(file);
            // The body is copied in chunks of at most 4096 bytes until read returns -1 at the end
            // of the stream, so it is never held in memory all at once.
            while (true) {
                int read = is.read(buf);
                if (read == -1) {
                    break;
                }
                os.write(buf, 0, read);
            }
            os.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed and null returned, so the caller sees the save fail.
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            // Both streams are closed whether or not the copy succeeded; a failing close is only
            // printed and does not change the returned file.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return file;
    }

    public static File saveImgFile(Bitmap sourceBitmap, String fileName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_PICTURES + "/" + "insurance/");//将要保存图片的路径
        if (!file.exists()) {
            file.mkdir();
        }
        File imageFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_PICTURES + "/" + "insurance/" + fileName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // try-with-resources closes the stream even if compress or flush throws, and that
        // exception still propagates.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile))) {
            // Quality 80 is on the 0 to 100 JPEG scale; any alpha channel is dropped, since JPEG
            // stores none.
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        }

        return imageFile;
    }
}
