/*
 * Narrows Glide's RequestOptions return types to AlbumRequestOptions, so option chains keep this
 * type. Each method calls the superclass version and casts the result. The cast holds because
 * those calls return this object or a clone of it, and a clone keeps its runtime class.
 * AlbumRequests and AlbumRequestBuilder turn plain RequestOptions into this class with apply.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AlbumRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public AlbumRequestOptions clone() {
        // clone and cloneOptions both reach RequestOptions.clone; cloneOptions is the typed method
        // this override forwards to.
        return cloneOptions();
    }

    @Override
    public AlbumRequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        return (AlbumRequestOptions) super.apply(options);
    }

    @Override
    public AlbumRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AlbumRequestOptions) super.priority(priority);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        // The raw-typed override forwards to the typed setOption, which does the work through
        // super.set.
        return setOption(option, value);
    }

    @Override
    public AlbumRequestOptions downsample(DownsampleStrategy strategy) {
        return (AlbumRequestOptions) super.downsample(strategy);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Class decodeClass, Transformation transformation) {
        // Forwards to transformFor, which reaches the superclass's class-specific transform.
        return transformFor(decodeClass, transformation);
    }

    @Override
    public AlbumRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AlbumRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AlbumRequestOptions signature(com.bumptech.glide.load.Key signature) {
        // Reached from AlbumRequestBuilder.signature, so each cell's MediaStoreSignature lands on
        // typed options.
        return (AlbumRequestOptions) super.signature(signature);
    }

    @Override
    public AlbumRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (AlbumRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class decodeType) {
        // Forwards to decodeType, which reaches super.decode.
        return decodeType(decodeType);
    }

    @Override
    public AlbumRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (AlbumRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    public final AlbumRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AlbumRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final AlbumRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AlbumRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    public final AlbumRequestOptions override(int width, int height) {
        return (AlbumRequestOptions) super.override(width, height);
    }

    public final AlbumRequestOptions cloneOptions() {
        return (AlbumRequestOptions) super.clone();
    }

    public final <T> AlbumRequestOptions setOption(com.bumptech.glide.load.Option<T> option, T value) {
        return (AlbumRequestOptions) super.set(option, value);
    }

    public final AlbumRequestOptions decodeType(Class<?> decodeType) {
        return (AlbumRequestOptions) super.decode(decodeType);
    }

    public final AlbumRequestOptions dontAnimate() {
        return (AlbumRequestOptions) super.dontAnimate();
    }

    public final AlbumRequestOptions centerCrop() {
        // Reached from AlbumRequestBuilder.centerCrop when the options already have this class.
        return (AlbumRequestOptions) super.centerCrop();
    }

    public final AlbumRequestOptions onlyRetrieveFromCache() {
        // Shorthand that always passes true.
        return (AlbumRequestOptions) super.onlyRetrieveFromCache(true);
    }

    public final AlbumRequestOptions disallowHardwareConfig() {
        return (AlbumRequestOptions) super.disallowHardwareConfig();
    }

    public final AlbumRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AlbumRequestOptions) super.transform(transformation);
    }

    public final <T> AlbumRequestOptions transformFor(Class<T> decodeClass, Transformation<T> transformation) {
        return (AlbumRequestOptions) super.transform(decodeClass, transformation);
    }

    public final AlbumRequestOptions lock() {
        // In Glide, lock freezes the options so that later changes throw, while autoClone below
        // makes later changes go to a copy and leaves the original untouched.
        return (AlbumRequestOptions) super.lock();
    }

    public final AlbumRequestOptions autoClone() {
        return (AlbumRequestOptions) super.autoClone();
    }
}
