/*
 * An AppGlideModule subclass that overrides nothing, keeping Glide's defaults.
 */
package com.github.alnoza.lovely.sky.scenes.album;

public final class AlbumGlideExtension extends com.bumptech.glide.module.AppGlideModule {


}
