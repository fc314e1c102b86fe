package com.github.alnoza.lovely.sky.scenes.album;

import android.content.Context;
import android.support.v4.app.u;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.decoration.GridSpacingDecoration;
import com.github.alnoza.lovely.sky.scenes.lightroom.LightRoomActivity;
import com.github.alnoza.lovely.sky.util.DelayedActions;

import kotlin.c.b.j;
import kotlin.c.b.k;
import kotlin.e_2;

public final class AlbumActivityKt {
    public static final void setupBackButton(final AlbumActivity activity) {
        j.b(activity, "$receiver");
        ((CircleButton) activity.findCachedView(AppResources.Ids.backButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Closes the album screen when the scheduled action runs
                final class FinishAction extends k implements kotlin.c.a.a_2 {
                    public final void finishActivity() {
                        activity.finish();
                    }

                    FinishAction() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        finishActivity();
                        return kotlin.g.a;
                    }
                }
                // The click schedules FinishAction through DelayedActions with 0L, and finish()
                // runs only when that action fires.
                DelayedActions.afterDelay$default(activity, 0L, (kotlin.c.a.a_2) new FinishAction(), 1, null);
            }

        }));
    }

    /**
     * Must run before initMediaLoader, because showMediaItems uses the photoAdapter set at the end
     * of this method. The grid has 3 columns, the same number passed first to
     * GridSpacingDecoration.
     */
    public static final void setupRecyclerView(final AlbumActivity activity) {
        j.b(activity, "$receiver");
        ((RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)).a((RecyclerView.g) (new GridSpacingDecoration(3, 1, false)));
        ((RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)).setLayoutManager((RecyclerView.h) (new GridLayoutManager((Context) activity, 3)));
        // R.id.image is bound twice for each item: once to load the thumbnail and once for clicks.
        c.a.a.a.b_2 photoAdapter = c.a.a.a.b_2.d().a(R.layout.item_photo, (c.a.a.a.c_2) (new c.a.a.a.c_2<MediaStoreItem>() {
            @Override
            public final void a(final MediaStoreItem item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> viewHolder) {
                viewHolder.b(R.id.image, (c.a.a.a.c.b_2.a_2) (new c.a.a.a.c.b_2.a_2() {
                    @Override
                    public void a(View view) {
                        ImageView imageView = (ImageView) view;
                        // Built from mimeType, dateModified and orientation, so an item that
                        // differs in any of these gets a different signature.
                        com.bumptech.glide.g.b_2 signature = new com.bumptech.glide.g.b_2(item.mimeType, item.dateModified, item.orientation);
                        // Each bind starts from cloneRequest() of the shared builder, then sets
                        // the per-item signature and uri.
                        activity.getRequestBuilder()
                                .cloneRequest()
                                .signature(signature)
                                .load(item.uri)
                                .transition((l) com.bumptech.glide.load.resource.b.b_2.c())
                                .a(imageView);
                    }
                })).b(R.id.image, (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MediaStoreItem.MediaType type = item.type;
                        // Only IMAGE opens LightRoomActivity, passing item.uri under "uri". VIDEO
                        // and a null type do nothing.
                        if (type != null) {
                            switch (type) {
                                case IMAGE: {
                                    org.jetbrains.anko.a.a_2.b((Context) activity, LightRoomActivity.class, new kotlin.c_2[]{e_2.a("uri", item.uri)});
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
        j.a(photoAdapter, "SlimAdapter.create()\n   \u2026  .attachTo(recyclerView)");
        activity.setPhotoAdapter(photoAdapter);
    }

    public static final void initMediaLoader(AlbumActivity activity) {
        j.b(activity, "$receiver");
        // The activity serves as the loader callbacks, so a(int, Bundle) creates the loader and
        // a(loader, items) receives its list.
        activity.g().a(R.id.loader_id_media_store_data, null, (u.a_2) activity);
    }
}
