package com.github.alnoza.lovely.sky.scenes.album;

import android.net.Uri;

import com.bumptech.glide.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

public class AlbumRequestBuilder<TranscodeType> extends j<TranscodeType> implements Cloneable {
    @Override
    public j a(Uri uri) {
        return load(uri);
    }

    @Override
    public j a(com.bumptech.glide.f.d_2 requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public j a(l transitionOptions) {
        return transition(transitionOptions);
    }

    @Override
    public j a(Object model) {
        return load(model);
    }

    @Override
    public j b() {
        return cloneRequest();
    }

    @Override
    public Object clone() {
        return cloneRequest();
    }

    AlbumRequestBuilder(e_2 glide, k requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    /**
     * Either branch leaves b an AlbumRequestOptions, so after the first call, later calls take the
     * first branch. The else branch first copies the existing b into a new AlbumRequestOptions.
     */
    public AlbumRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.g signature) {
        if (a() instanceof AlbumRequestOptions) {
            b = ((AlbumRequestOptions) a()).signature(signature);
        } else {
            b = new AlbumRequestOptions().apply(b).signature(signature);
        }
        return this;
    }

    /**
     * Same pattern as signature(), applied to centerCrop().
     */
    public AlbumRequestBuilder<TranscodeType> centerCrop() {
        if (a() instanceof AlbumRequestOptions) {
            b = ((AlbumRequestOptions) a()).centerCrop();
        } else {
            b = new AlbumRequestOptions().apply(b).centerCrop();
        }
        return this;
    }

    public AlbumRequestBuilder<TranscodeType> apply(com.bumptech.glide.f.d_2 requestOptions) {
        // Named methods call super directly, because routing them through this would loop with the
        // overrides above.
        return (AlbumRequestBuilder) super.a(requestOptions);
    }

    public AlbumRequestBuilder<TranscodeType> transition(l<?, ? super TranscodeType> transitionOptions) {
        return (AlbumRequestBuilder) super.a(transitionOptions);
    }


    public AlbumRequestBuilder<TranscodeType> load(Object model) {
        return (AlbumRequestBuilder) super.a(model);

    }

    public AlbumRequestBuilder<TranscodeType> load(Uri uri) {
        return (AlbumRequestBuilder) super.a(uri);
    }

    public AlbumRequestBuilder<TranscodeType> cloneRequest() {
        return (AlbumRequestBuilder) super.b();
    }
}
