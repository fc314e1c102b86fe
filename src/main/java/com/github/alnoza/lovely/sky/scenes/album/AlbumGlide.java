package com.github.alnoza.lovely.sky.scenes.album;

import com.bumptech.glide.e_2;

public final class AlbumGlide {
    public static AlbumRequests with(android.support.v4.app.i activity) {
        // The cast holds only when the returned request manager is an AlbumRequests.
        return (AlbumRequests) e_2.a(activity);
    }
}
