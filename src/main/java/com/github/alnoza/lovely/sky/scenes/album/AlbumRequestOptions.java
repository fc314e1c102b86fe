package com.github.alnoza.lovely.sky.scenes.album;

import android.graphics.Bitmap;

import com.bumptech.glide.load.l;
import com.bumptech.glide.load.resource.bitmap.k;

/**
 * Each single-letter override forwards to a named method, and each named method calls super and
 * casts the result back to AlbumRequestOptions. The named methods must keep calling super, because
 * calling the overridden names on this would loop forever between the pair.
 */
public final class AlbumRequestOptions extends com.bumptech.glide.f.d_2 implements Cloneable {
    @Override
    public com.bumptech.glide.f.d_2 a() {
        // a() and clone() both go to cloneOptions(), so both cloning paths share one
        // implementation.
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.f.d_2 a(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(com.bumptech.glide.f.d_2 options) {
        return apply(options);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(com.bumptech.glide.i priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(com.bumptech.glide.load.h option, Object value) {
        return setOption(option, value);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(l transformation) {
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(k strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(Class decodeClass, l transformation) {
        return transformFor(decodeClass, transformation);
    }

    @Override
    public com.bumptech.glide.f.d_2 a(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.f.d_2 b(com.bumptech.glide.load.engine.h diskCacheStrategy) {
        return diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.f.d_2 b(com.bumptech.glide.load.g signature) {
        return signature(signature);
    }

    @Override
    public com.bumptech.glide.f.d_2 b(l transformation) {
        return optionalTransform(transformation);
    }

    @Override
    public com.bumptech.glide.f.d_2 b(Class decodeType) {
        return decodeType(decodeType);
    }

    @Override
    public Object clone() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.f.d_2 d() {
        return dontAnimate();
    }

    @Override
    public com.bumptech.glide.f.d_2 e() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.f.d_2 f() {
        return onlyRetrieveFromCache();
    }

    @Override
    public com.bumptech.glide.f.d_2 g() {
        return disallowHardwareConfig();
    }

    @Override
    public com.bumptech.glide.f.d_2 h() {
        return lock();
    }

    @Override
    public com.bumptech.glide.f.d_2 i() {
        return autoClone();
    }

    public final AlbumRequestOptions sizeMultiplier(float sizeMultiplier) {
        // The cast holds only when the base call returns an AlbumRequestOptions. The same applies
        // to every named method below.
        return (AlbumRequestOptions) super.a(sizeMultiplier);
    }

    public final AlbumRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.h diskCacheStrategy) {
        return (AlbumRequestOptions) super.b(diskCacheStrategy);
    }

    public final AlbumRequestOptions priority(com.bumptech.glide.i priority) {
        return (AlbumRequestOptions) super.a(priority);
    }

    public final AlbumRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AlbumRequestOptions) super.a(skipMemoryCache);
    }

    public final AlbumRequestOptions override(int width, int height) {
        return (AlbumRequestOptions) super.a(width, height);
    }

    public final AlbumRequestOptions signature(com.bumptech.glide.load.g signature) {
        return (AlbumRequestOptions) super.b(signature);
    }

    public final AlbumRequestOptions cloneOptions() {
        return (AlbumRequestOptions) super.a();
    }

    /**
     * The shared T ties value to the option's type at compile time. The raw override a(h, Object)
     * passes any value through.
     */
    public final <T> AlbumRequestOptions setOption(com.bumptech.glide.load.h<T> option, T value) {
        return (AlbumRequestOptions) super.a(option, value);
    }

    public final AlbumRequestOptions decodeType(Class<?> decodeType) {
        return (AlbumRequestOptions) super.b(decodeType);
    }

    public final AlbumRequestOptions downsample(k strategy) {
        return (AlbumRequestOptions) super.a(strategy);
    }

    public final AlbumRequestOptions dontAnimate() {
        return (AlbumRequestOptions) super.d();
    }

    public final AlbumRequestOptions centerCrop() {
        return (AlbumRequestOptions) super.e();
    }

    public final AlbumRequestOptions onlyRetrieveFromCache() {
        return (AlbumRequestOptions) super.f();
    }

    public final AlbumRequestOptions disallowHardwareConfig() {
        return (AlbumRequestOptions) super.g();
    }

    /**
     * Only Bitmap transformations are accepted here. transformFor takes other decoded types.
     */
    public final AlbumRequestOptions transform(l<Bitmap> transformation) {
        return (AlbumRequestOptions) super.a(transformation);
    }

    public final AlbumRequestOptions optionalTransform(l<Bitmap> transformation) {
        return (AlbumRequestOptions) super.b(transformation);
    }

    /**
     * T ties decodeClass to the transformation's type. The raw override a(Class, l) passes any
     * pair through.
     */
    public final <T> AlbumRequestOptions transformFor(Class<T> decodeClass, l<T> transformation) {
        return (AlbumRequestOptions) super.a(decodeClass, transformation);
    }

    public final AlbumRequestOptions apply(com.bumptech.glide.f.d_2 options) {
        return (AlbumRequestOptions) super.a(options);
    }

    public final AlbumRequestOptions lock() {
        return (AlbumRequestOptions) super.h();
    }

    public final AlbumRequestOptions autoClone() {
        return (AlbumRequestOptions) super.i();
    }
}
