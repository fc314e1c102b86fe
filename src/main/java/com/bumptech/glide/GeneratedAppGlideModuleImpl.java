/*
 * Forwards Glide's app-level configuration hooks to a single AlbumGlideExtension. It also installs
 * a request manager factory, so each RequestManager Glide builds is an AlbumRequests. Options and
 * components reach Glide through the three delegating overrides, and request managers through the
 * factory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.github.alnoza.lovely.sky.scenes.album.AlbumGlideExtension;
import com.github.alnoza.lovely.sky.scenes.album.AlbumRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name. It hands the app's AlbumGlideExtension on, and its factory
 * makes every request manager an AlbumRequests, so AlbumGlide.with can cast what Glide returns.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One extension instance answers all three delegating hooks, so anything it keeps between
     * applyOptions and registerComponents stays with it.
     */
    private final AlbumGlideExtension appGlideModule = new AlbumGlideExtension();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library module.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                // The four arguments pass through unchanged, so AlbumRequests needs a constructor
                // taking exactly these types.
                return new AlbumRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
