/*
 * Tests AlbumImageLoader against a ContentProvider registered under the media authority and fed
 * from a static row table. images() sets the rows and registers the provider; load() then runs the
 * loader on the application context. AlbumActivityTest uses the same helper for its grid.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumImageLoaderTest {

    /**
     * Static and kept between tests, so each test sets it through images() before loading.
     */
    static Object[][] rows;

    /** Stands in for the device's MediaStore (shared with AlbumActivityTest): answers with rows, or no cursor when null. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection, arguments and sort order are ignored, and rows come back in array
         * order, so any ordering is the loader's own.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (rows == null) return null;
            // Each row's values must follow this column order.
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "datetaken", "date_modified", "mime_type", "orientation"});
            for (Object[] r : rows) c.addRow(r);
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Registers the rows as the device's images. */
    static void images(Object[]... r) {
        rows = r;
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private static List<MediaStoreItem> load(Object[]... r) {
        images(r);
        return new AlbumImageLoader(RuntimeEnvironment.getApplication()).loadSortedImages();
    }

    /** The album's items: newest date taken first, ties in query order, uri = collection uri + row id, fields from their columns. */
    @Test
    public void sortsNewestFirstAndReadsEachColumn() {
        // Ids 5 and 3 share a date taken; 5 is queried first and stays ahead, so ties keep query
        // order.
        List<MediaStoreItem> l = load(new Object[] {5L, 1_400_000_000_000L, 51L, "image/png", 90},
                new Object[] {7L, 1_600_000_000_000L, 71L, "image/jpeg", 270},
                new Object[] {3L, 1_400_000_000_000L, 31L, "image/gif", 180});
        assertEquals(3, l.size());
        long[] order = {7, 5, 3};
        for (int i = 0; i < 3; i++) assertEquals(order[i], l.get(i).rowId);
        MediaStoreItem m = l.get(0);
        // Row 7 is newest (1.6e12), so it comes first and its uri ends in 7.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), m.uri);
        assertEquals(1_600_000_000_000L, m.dateTaken);
        assertEquals(71L, m.dateModified);
        assertEquals("image/jpeg", m.mimeType);
        assertEquals(270, m.orientation);
        assertEquals(MediaStoreItem.MediaType.IMAGE, m.type);
    }

    /** Error path: no cursor, or an empty one, gives an empty album. */
    @Test
    public void nullOrEmptyCursorGivesEmptyList() {
        // The cast makes the varargs array itself null, so query returns no cursor; without it the
        // call would pass one null row.
        assertTrue(load((Object[][]) null).isEmpty());
        // No arguments give an empty array, hence an empty cursor.
        assertTrue(load().isEmpty());
    }
}
