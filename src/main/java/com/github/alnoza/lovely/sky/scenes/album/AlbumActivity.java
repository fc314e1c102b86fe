/*
 * Shows MediaStoreItem entries in a three-column grid. onCreate wires up the ad, the back button,
 * the grid adapter and the media loader, in that order. The loader's results arrive in
 * onLoadFinished, and showMediaItems then creates the shared Glide request builder before it hands
 * the items to the adapter. The adapter's image binder reads that builder, so the builder has to
 * be set before any items reach the adapter.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.View;

import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.util.SlideActivity;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumActivity extends SlideActivity implements LoaderManager.LoaderCallbacks {

    /**
     * Null until setupRecyclerView calls setPhotoAdapter; showMediaItems throws
     * UninitializedPropertyAccessException if the adapter is still null when results arrive.
     */
    public c.a.a.a.b_2 photoAdapter;

    public final void setPhotoAdapter(c.a.a.a.b_2 photoAdapter) {
        Intrinsics.checkParameterIsNotNull(photoAdapter, "<set-?>");
        this.photoAdapter = photoAdapter;
    }

    public AlbumRequestBuilder<Drawable> requestBuilder;

    public final AlbumRequestBuilder<Drawable> getRequestBuilder() {
        AlbumRequestBuilder<Drawable> requestBuilder = this.requestBuilder;
        // Throws UninitializedPropertyAccessException when read before showMediaItems has run.
        if (requestBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
        }
        return requestBuilder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findCachedView call below looks views up in
        // it.
        setContentView(R.layout.activity_album);

        // ad banner
        AdView adView = (AdView) this.findCachedView(AppResources.Ids.adView);
        // Throws if the layout has no view with the adView id.
        Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
        loadAd(adView);

        // back button
        AlbumActivityKt.setupBackButton(this);
        // RecyclerView
        AlbumActivityKt.setupRecyclerView(this);
        // MediaLoader
        AlbumActivityKt.initMediaLoader(this);
    }

    @Override
    public android.support.v4.content.Loader<List<MediaStoreItem>> onCreateLoader(int id, Bundle args) {
        // Ignores id and args: every loader request gets a new AlbumImageLoader for this activity.
        return (android.support.v4.content.Loader) (new AlbumImageLoader((Context) this));
    }


    public void showMediaItems(android.support.v4.content.Loader<List<MediaStoreItem>> loader, List<? extends MediaStoreItem> items) {
        AlbumRequestBuilder<Drawable> requestBuiler = AlbumGlide.with(this).asDrawable().centerCrop();
        Intrinsics.checkExpressionValueIsNotNull(requestBuiler, "glideRequests.asDrawable().centerCrop()");
        // Stored before the adapter receives items, because binding each cell calls
        // getRequestBuilder.
        requestBuilder = requestBuiler;
        c.a.a.a.b_2 photoAdapter = this.photoAdapter;
        if (photoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
        }
        photoAdapter.a(items).c();

    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader loader, Object items) {
        this.showMediaItems((android.support.v4.content.Loader) loader, (List) items);
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader loader) {

    }

    private HashMap viewCache2;

    /**
     * Lazily builds a map from view id to View, so a cached hit skips findViewById. A null result
     * is stored, but it reads as a miss and is looked up again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }

        View v2 = (View) this.viewCache2.get(id);
        if (v2 == null) {
            v2 = this.findViewById(id);
            this.viewCache2.put(id, v2);
        }

        return v2;
    }




}
