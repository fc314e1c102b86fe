package com.github.alnoza.lovely.sky.scenes.album;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c.m;
import com.bumptech.glide.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

public class AlbumRequests extends k {
    @Override
    public j a(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public j f() {
        return asBitmap();
    }

    @Override
    public j g() {
        return asDrawable();
    }

    public AlbumRequests(e_2 glide, com.bumptech.glide.c.h lifecycle, m requestManagerTreeNode) {
        super(glide, lifecycle, requestManagerTreeNode);
    }

    public <ResourceType> AlbumRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        // The one shown place that constructs an AlbumRequestBuilder. It passes this.a and this
        // manager.
        return new AlbumRequestBuilder<>(this.a, this, resourceClass);
    }

    public AlbumRequestBuilder<Bitmap> asBitmap() {
        // The casts in asBitmap and asDrawable hold only when the base call returns an
        // AlbumRequestBuilder.
        return (AlbumRequestBuilder) super.f();
    }

    public AlbumRequestBuilder<Drawable> asDrawable() {
        return (AlbumRequestBuilder) super.g();
    }


    // keeps the applied options an AlbumRequestOptions instance
    @Override
    protected void a(com.bumptech.glide.f.d_2 options) {
        if (options instanceof AlbumRequestOptions) {
            super.a(options);
        } else {
            super.a(new AlbumRequestOptions().apply(options));
        }
    }

}
