/*
 * Narrows Glide's RequestManager so that each request it builds is typed as GlideRequest and each
 * default option set is stored as GlideOptions. The as() override is where requests are created.
 * The base class builds the typed requests from asBitmap, asGif, asDrawable, asFile, downloadOnly,
 * download and every load overload through as(), which is why the downcasts below hold.
 * setRequestOptions wraps plain RequestOptions into GlideOptions before storing them, so options
 * read back from this manager keep the narrower type.
 */
package com.android.jingyun.insurance.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Typed requests from the base class start here. Returning a GlideRequest is what makes
        // the casts in the methods below succeed. The new request gets this manager's glide
        // instance and context.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The base method returns this manager, and casting it back lets chained calls keep the
        // GlideRequests type. It is synchronized because it changes the defaults read by each
        // request this manager starts later.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Replaces the defaults rather than merging them. The value passes through
        // setRequestOptions below, so it is stored as GlideOptions.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        // The listener is added to the defaults given to each later request from this manager, and
        // the manager is returned for chaining.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    /**
     * 以Bitmap显示资源图片
     */
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The base class makes this request through as(Bitmap.class), so the object is already a
        // GlideRequest and the cast only narrows the static type.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * 以GifDrawable显示Gif资源
     */
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * 以Drawable显示资源
     */
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        // Each load overload goes through asDrawable(), so the model decodes to a Drawable. For
        // another result type, call asBitmap(), asGif() or asFile() and load on that request
        // instead.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        // An Integer model is taken as an Android resource id.
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @Override
    public GlideRequest<Drawable> load(Object obj) {
        // Catch-all for model types without their own overload. Glide picks a loader from the
        // object's runtime class.
        return (GlideRequest<Drawable>) super.load(obj);
    }

    /**
     * 只加载File
     *
     * @return {@link File}的请求
     */
    @Override
    public GlideRequest<File> downloadOnly() {
        // The request yields the cached source file, not a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * 只加载File
     *
     * @param model 需要加载File的请求
     */
    @Override
    public GlideRequest<File> download(Object model) {
        // Behaves as downloadOnly() followed by load(model).
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * 只加载File
     *
     * @return {@link File}的请求
     */
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options already of the GlideOptions type are stored as they are.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Plain RequestOptions are applied onto a fresh GlideOptions, so the values set in
            // toSet are kept while the stored object has the GlideOptions type.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
