/*
 * Narrows Glide's RequestBuilder return types to AlbumRequestBuilder, so chained calls keep
 * reaching the album methods. AlbumRequests.asType creates instances, and AlbumActivity keeps one
 * as a shared centerCrop template. Each cell copies that template with cloneRequest before adding
 * a signature and a uri.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

public class AlbumRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public AlbumRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AlbumRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public AlbumRequestBuilder<TranscodeType> clone() {
        return cloneRequest();
    }

    AlbumRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, android.content.Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AlbumRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        // If the options are already AlbumRequestOptions, they are changed in place. Otherwise the
        // current requestOptions are copied into a new AlbumRequestOptions through apply, so
        // earlier settings such as centerCrop survive, and that copy replaces requestOptions.
        if (getMutableOptions() instanceof AlbumRequestOptions) {
            requestOptions = ((AlbumRequestOptions) getMutableOptions()).signature(signature);
        } else {
            requestOptions = new AlbumRequestOptions().apply(requestOptions).signature(signature);
        }
        return this;
    }

    public AlbumRequestBuilder<TranscodeType> centerCrop() {
        // Same upgrade as in signature: existing options are reused, or copied into
        // AlbumRequestOptions, before centerCrop is set.
        if (getMutableOptions() instanceof AlbumRequestOptions) {
            requestOptions = ((AlbumRequestOptions) getMutableOptions()).centerCrop();
        } else {
            requestOptions = new AlbumRequestOptions().apply(requestOptions).centerCrop();
        }
        return this;
    }

    public AlbumRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (AlbumRequestBuilder) super.apply(requestOptions);
    }


    public AlbumRequestBuilder<TranscodeType> load(Object model) {
        return (AlbumRequestBuilder) super.load(model);

    }

    public AlbumRequestBuilder<TranscodeType> load(Uri uri) {
        return (AlbumRequestBuilder) super.load(uri);
    }

    public AlbumRequestBuilder<TranscodeType> cloneRequest() {
        // Uses RequestBuilder.clone, so the copy is also an AlbumRequestBuilder and the cast
        // holds.
        return (AlbumRequestBuilder) super.clone();
    }
}
