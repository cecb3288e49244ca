/*
 * Gets images onto the device and acts on them: download fetches a URL on an io thread and saves
 * it through FileUtil, shareNetImg and downloadImg subscribe to it with a chooser or toast for
 * success and a toast for failure, and viewSaveToImage renders a view on the calling thread
 * instead.
 */
package com.android.jingyun.insurance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves images to the gallery folder Pictures/insurance/ (FileUtil) and shares them through the
 * app's FileProvider. Downloads run on the io scheduler; toasts and intents come back on the main
 * thread.
 */
public class ImageUtil {

    /**
     * Must match the FileProvider authority declared in the manifest, or getUriForFile throws and
     * the share ends in its failure toast.
     */
    public static final String AUTHORITY = "com.android.jingyun.insurance.provider";

    /**
     * Downloads the image and offers it to other apps.
     */
    public static void shareNetImg(Context context, String url) {
        download(url).subscribe(file -> {
            Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the content Uri without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "分享到");
            // Starting an activity from a non-Activity context requires a new task flag.
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }, throwable -> ToastUtil.showToast(context, "分享失败"));
    }

    /**
     * Downloads the image into the gallery folder.
     */
    public static void downloadImg(Context context, String url) {
        download(url).subscribe(file -> ToastUtil.showToast(context, "图片已保存到相册：" + file.getPath()),
                throwable -> ToastUtil.showToast(context, "图片保存失败"));
    }

    /**
     * Draws the view on white and saves it into the gallery folder.
     */
    public static void viewSaveToImage(View view, Context context) throws IOException {
        // createBitmap throws on a zero size, so a view not yet laid out still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = FileUtil.saveImgFile(bitmap, "insurance_" + System.currentTimeMillis() + ".jpg");
        ToastUtil.showToast(context, "图片已保存到相册：" + file.getPath());
    }

    private static Observable<File> download(String url) {
        return Observable.fromCallable(() -> {
            // A fresh client without the app's token interceptor; try-with-resources closes the
            // response once the body has been saved.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body becomes an IOException, so the subscriber's
                // error handler runs.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                return FileUtil.saveResponseFile("insurance_" + System.currentTimeMillis() + ".png", response.body());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
