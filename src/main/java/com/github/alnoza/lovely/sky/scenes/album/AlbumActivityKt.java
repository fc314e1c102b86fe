/*
 * Sets up the album screen's views for AlbumActivity. There is a back button that schedules
 * finishing the activity, and a three-column grid whose cells load thumbnails with Glide and open
 * LightRoomActivity for images. It also starts the support loader that supplies the items.
 * setupRecyclerView must run before initMediaLoader, because loader results go to the adapter that
 * setupRecyclerView stores on the activity.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.content.Context;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.TransitionOptions;
import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.decoration.GridSpacingDecoration;
import com.github.alnoza.lovely.sky.scenes.lightroom.LightRoomActivity;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;

public final class AlbumActivityKt {
    /**
     * Does not finish directly: the click schedules a FinishAction through
     * ImmersiveActivity.afterDelay$default, passing 0L, mask 1 and null, and that call decides
     * when the action is invoked.
     */
    public static final void setupBackButton(final AlbumActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        ((CircleButton) activity.findCachedView(AppResources.Ids.backButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Closes the album screen when the scheduled action runs
                final class FinishAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    public final void finishActivity() {
                        activity.finish();
                    }

                    FinishAction() {
                        // Arity 0, matching Function0.
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        finishActivity();
                        // invoke must return an Object, so it returns Unit.INSTANCE after
                        // finishing.
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ImmersiveActivity.afterDelay$default(activity, 0L, (kotlin.jvm.functions.Function0) new FinishAction(), 1, null);
            }

        }));
    }

    public static final void setupRecyclerView(final AlbumActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        ((RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)).addItemDecoration((RecyclerView.ItemDecoration) (new GridSpacingDecoration(3, 1, false)));
        ((RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)).setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager((Context) activity, 3)));
        // The binder registered for R.layout.item_photo receives each MediaStoreItem along with
        // its viewHolder; the chain's last call receives the cached RecyclerView, and its result
        // is kept as the adapter.
        c.a.a.a.b_2 photoAdapter = c.a.a.a.b_2.d().a(R.layout.item_photo, (c.a.a.a.c_2) (new c.a.a.a.c_2<MediaStoreItem>() {
            @Override
            public final void a(final MediaStoreItem item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> viewHolder) {
                viewHolder.b(R.id.image, (c.a.a.a.c.b_2.a_2) (new c.a.a.a.c.b_2.a_2() {
                    @Override
                    public void a(View view) {
                        ImageView imageView = (ImageView) view;
                        // MediaStoreSignature keys Glide's cache on mime type, modification date
                        // and orientation, so an edited or rotated file is not served from a stale
                        // cache entry.
                        com.bumptech.glide.signature.MediaStoreSignature signature = new com.bumptech.glide.signature.MediaStoreSignature(item.mimeType, item.dateModified, item.orientation);
                        // Clones the shared centerCrop builder, so each cell's signature and uri
                        // go on its own copy instead of changing the builder that every other cell
                        // uses. This throws if showMediaItems has not set the builder yet.
                        activity.getRequestBuilder()
                                .cloneRequest()
                                .signature(signature)
                                .load(item.uri)
                                .transition((TransitionOptions) com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                                .into(imageView);
                    }
                })).b(R.id.image, (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Only IMAGE items open LightRoomActivity, passing the item's uri under
                        // the extra key "uri"; VIDEO and null types do nothing.
                        MediaStoreItem.MediaType type = item.type;
                        if (type != null) {
                            switch (type) {
                                case IMAGE: {
                                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity((Context) activity, LightRoomActivity.class, new kotlin.Pair[]{TuplesKt.to("uri", item.uri)});
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }));
            }
        })).a(new RecyclerView[]{(RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)});
        // Throws IllegalStateException if the chain returned null; the string is only the error
        // message.
        Intrinsics.checkExpressionValueIsNotNull(photoAdapter, "SlimAdapter.create()\n   \u2026  .attachTo(recyclerView)");
        activity.setPhotoAdapter(photoAdapter);
    }

    public static final void initMediaLoader(AlbumActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        // Passing the activity as the callbacks routes loader creation to its onCreateLoader and
        // results to onLoadFinished; R.letter.loader_id_media_store_data identifies this loader
        // within the loader manager.
        activity.getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, (LoaderManager.LoaderCallbacks) activity);
    }
}
