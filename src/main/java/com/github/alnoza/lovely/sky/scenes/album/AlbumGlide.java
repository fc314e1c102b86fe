/*
 * Gets Glide's request manager for the activity, cast to AlbumRequests for album-typed builders.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import com.bumptech.glide.Glide;

public final class AlbumGlide {
    public static AlbumRequests with(android.support.v4.app.FragmentActivity activity) {
        return (AlbumRequests) Glide.with(activity);
    }
}
