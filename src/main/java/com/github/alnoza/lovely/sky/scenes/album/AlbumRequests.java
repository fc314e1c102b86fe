/*
 * Makes Glide hand out AlbumRequestBuilder objects and keep AlbumRequestOptions. as is routed to
 * asType, and Glide's asBitmap and asDrawable go through as, which is why their results can be
 * cast to AlbumRequestBuilder. AlbumGlide.with relies on Glide returning this manager type.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AlbumRequests extends RequestManager {
    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    public AlbumRequests(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, android.content.Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public <ResourceType> AlbumRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        // Passes this manager together with its glide and context, so the builder is wired like
        // one of Glide's own.
        return new AlbumRequestBuilder<>(this.glide, this, resourceClass, context);
    }

    public AlbumRequestBuilder<Bitmap> asBitmap() {
        return (AlbumRequestBuilder) super.asBitmap();
    }

    public AlbumRequestBuilder<Drawable> asDrawable() {
        return (AlbumRequestBuilder) super.asDrawable();
    }


    // keeps the applied options an AlbumRequestOptions instance
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof AlbumRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is merged into a new AlbumRequestOptions by apply, so its
            // settings still reach the superclass.
            super.setRequestOptions(new AlbumRequestOptions().apply(options));
        }
    }

}
