package com.android.jingyun.insurance.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares and saves images.
 * <ul>
 * <li>Pictures saved for the user go to the gallery: external storage
 * Pictures/insurance/ (registered with the media scanner). Where a direct file write is not
 * allowed (scoped storage on API 29+), they go through MediaStore into the same relative path.</li>
 * <li>Pictures to share are written to the app's external files dir, share/ (internal cache
 * dir, share/, when there is no external storage) and handed out through the FileProvider
 * {@link #AUTHORITY}.</li>
 * </ul>
 * Network reads run on the io scheduler; results (intents, toasts) come back on the main thread.
 */
public class ImageUtil {

    private static final String TAG = "ImageUtil";
    public static final String AUTHORITY = "com.android.jingyun.insurance.provider";
    /** Folder under the public Pictures directory. */
    private static final String ALBUM_DIR = "insurance";
    /** Folder under the app's external files dir (or cache dir) for shared copies. */
    private static final String SHARE_DIR = "share";

    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    /**
     * Downloads the image and opens the system chooser to send it (ACTION_SEND, image/*). A failed
     * download shows a toast.
     */
    public static void shareNetImg(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "分享失败");
            return;
        }
        final Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> {
            ImageData image = fetch(url);
            return writeShareFile(appContext, image);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> startShare(context, file), throwable -> {
                    Log.w(TAG, "shareNetImg: " + throwable);
                    ToastUtil.showToast(context, "分享失败");
                });
    }

    /**
     * Downloads the image into the gallery (Pictures/insurance/) and toasts the result.
     */
    public static void downloadImg(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "图片保存失败");
            return;
        }
        final Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> {
            ImageData image = fetch(url);
            return saveToGallery(appContext, image);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> ToastUtil.showToast(context, "图片已保存到相册：" + path), throwable -> {
                    Log.w(TAG, "downloadImg: " + throwable);
                    ToastUtil.showToast(context, "图片保存失败");
                });
    }

    /**
     * Draws the view (on a white background) into a PNG and saves it into the gallery like
     * downloadImg. Runs on the calling (main) thread and toasts the result; a failure is also
     * thrown to the caller.
     */
    public static void viewSaveToImage(View view, Context context) throws IOException {
        try {
            Bitmap bitmap = drawView(view);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
                throw new IOException("bitmap could not be encoded");
            }
            bitmap.recycle();
            String path = saveToGallery(context.getApplicationContext(),
                    new ImageData(bos.toByteArray(), "png", "image/png"));
            ToastUtil.showToast(context, "图片已保存到相册：" + path);
        } catch (IOException e) {
            ToastUtil.showToast(context, "图片保存失败");
            throw e;
        }
    }

    private static Bitmap drawView(View view) throws IOException {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // Not laid out yet: measure it at its natural size.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        if (width <= 0 || height <= 0) {
            throw new IOException("view has no size");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the whole response body. Only a 2xx answer whose bytes (or content type) are an image
     * is accepted.
     */
    private static ImageData fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            byte[] data;
            try (InputStream is = connection.getInputStream()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int read;
                while ((read = is.read(buf)) != -1) {
                    bos.write(buf, 0, read);
                }
                data = bos.toByteArray();
            }
            String ext = extensionOf(data, connection.getContentType());
            if (ext == null) {
                throw new IOException("not an image: " + connection.getContentType());
            }
            return new ImageData(data, ext, "jpg".equals(ext) ? "image/jpeg" : "image/" + ext);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * File extension from the leading bytes, else from the content type; null if neither is an
     * image.
     */
    private static String extensionOf(byte[] data, String contentType) {
        if (data.length >= 4 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "png";
        }
        if (data.length >= 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (data.length >= 4 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F' && data[3] == '8') {
            return "gif";
        }
        if (data.length >= 12 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F'
                && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' && data[11] == 'P') {
            return "webp";
        }
        if (data.length > 0 && contentType != null && contentType.startsWith("image/")) {
            String sub = contentType.substring("image/".length());
            int end = sub.indexOf(';');
            if (end >= 0) {
                sub = sub.substring(0, end);
            }
            sub = sub.trim();
            if ("jpeg".equals(sub)) {
                return "jpg";
            }
            return sub.matches("[a-z0-9]+") ? sub : "img";
        }
        return null;
    }

    /**
     * Writes into external Pictures/insurance/ and registers the file with the media scanner.
     * Falls back to MediaStore (API 29+) when the file cannot be written. Returns where the image
     * went.
     */
    private static String saveToGallery(Context context, ImageData image) throws IOException {
        String fileName = "insurance_" + System.currentTimeMillis() + "." + image.ext;
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR);
            File file = new File(dir, fileName);
            writeFile(dir, file, image.data);
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{image.mime}, null);
            return file.getAbsolutePath();
        } catch (IOException e) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw e;
            }
            Log.w(TAG, "saveToGallery: direct write failed, using MediaStore: " + e);
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, image.mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("MediaStore insert failed");
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            if (os == null) {
                throw new IOException("MediaStore stream is null");
            }
            os.write(image.data);
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        return Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR + "/" + fileName;
    }

    /**
     * Writes the copy to share into &lt;external files&gt;/share/ (or &lt;cache&gt;/share/),
     * removing the earlier copies.
     */
    private static File writeShareFile(Context context, ImageData image) throws IOException {
        File root = context.getExternalFilesDir(null);
        File dir = root != null ? new File(root, SHARE_DIR) : new File(context.getCacheDir(), SHARE_DIR);
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + "." + image.ext);
        writeFile(dir, file, image.data);
        return file;
    }

    private static void writeFile(File dir, File file, byte[] data) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(data);
        }
    }

    private static void startShare(Context context, File file) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            // The file lies outside the provider's paths.
            Log.w(TAG, "startShare: " + e);
            ToastUtil.showToast(context, "分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The clip data carries the read grant through the chooser to the chosen app.
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static class ImageData {
        final byte[] data;
        final String ext;
        final String mime;

        ImageData(byte[] data, String ext, String mime) {
            this.data = data;
            this.ext = ext;
            this.mime = mime;
        }
    }
}
