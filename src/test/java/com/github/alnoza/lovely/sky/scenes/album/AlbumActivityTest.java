/*
 * Covers the album screen under Robolectric: reaching it from the camera, the grid it builds from
 * a faked MediaStore, the editor intent for each tile, and the back button. Images come from
 * AlbumImageLoaderTest.images. Loading finishes off the main thread, so checks poll through
 * TestSupport.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.TestSupport;
import com.github.alnoza.lovely.sky.decoration.GridSpacingDecoration;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.scenes.camera.CameraActivity;
import com.github.alnoza.lovely.sky.scenes.lightroom.LightRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The camera's album button opens the album. */
    @Test
    public void cameraAlbumButtonOpensAlbum() throws Exception {
        // With remembering off the camera starts on the first filter, whatever index an earlier
        // test saved.
        RememberLastFilter.instance.setRememberLastFilter(false);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findCachedView(AppResources.Ids.albumButton).performClick();
        // Polls until an activity start is recorded; getNextStartedActivity below then consumes
        // it.
        TestSupport.waitUntil(() -> shadowOf(camera).peekNextStartedActivity() != null);
        assertEquals(AlbumActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    /** The album shows the device's images newest first in three columns; a tap opens the editor on that image; back closes it. */
    @Test
    public void albumShowsImagesAndOpensEditor() throws Exception {
        // Columns are id, date taken, date modified, mime type, orientation. By date taken the ids
        // order as 8 (1.6e12), 6 (1.5e12), 4 (1.4e12), 2 (1.3e12), which is what newestFirst
        // expects.
        AlbumImageLoaderTest.images(new Object[] {4L, 1_400_000_000_000L, 1L, "image/jpeg", 0},
                new Object[] {8L, 1_600_000_000_000L, 2L, "image/jpeg", 0},
                new Object[] {6L, 1_500_000_000_000L, 3L, "image/png", 90},
                new Object[] {2L, 1_300_000_000_000L, 4L, "image/jpeg", 0});
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // Holds because the generated Glide module's factory builds every request manager as
        // AlbumRequests.
        assertTrue(AlbumGlide.with(album) instanceof AlbumRequests);
        RecyclerView rv = (RecyclerView) album.findCachedView(AppResources.Ids.recyclerView);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertTrue(rv.getItemDecorationAt(0) instanceof GridSpacingDecoration);
        // There are four children only once the load has delivered its items and the grid has laid
        // them out.
        TestSupport.waitUntil(() -> rv.getChildCount() == 4);
        View first = rv.getChildAt(0), second = rv.getChildAt(1), fourth = rv.getChildAt(3);
        // With three columns the first three share a row; the fourth wraps to the second row,
        // under the first.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(fourth.getTop() > first.getTop());
        assertEquals(first.getLeft(), fourth.getLeft());

        long[] newestFirst = {8, 6, 4, 2};
        for (int i = 0; i < 4; i++) {
            // Each click's intent is taken off the started list, so the next iteration reads only
            // its own tile's intent.
            rv.getChildAt(i).findViewById(R.id.image).performClick();
            Intent started = shadowOf(album).getNextStartedActivity();
            assertEquals(LightRoomActivity.class.getName(), started.getComponent().getClassName());
            // The extra is the external images collection uri with the row id appended, e.g. id 8
            // for the first tile.
            assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newestFirst[i]),
                    started.getParcelableExtra("uri"));
        }

        album.findCachedView(AppResources.Ids.backButton).performClick();
        TestSupport.waitUntil(album::isFinishing);
    }
}
