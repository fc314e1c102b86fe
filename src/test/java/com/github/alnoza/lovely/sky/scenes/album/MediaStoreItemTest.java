/*
 * Writes a MediaStoreItem to a Parcel and reads it back through CREATOR, checking each field
 * survives.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreItemTest {

    /** An album item passed in a parcel comes back with every field. */
    @Test
    public void parcelRoundTripKeepsEveryField() {
        Uri uri = Uri.parse("content://media/external/images/media/9");
        // Every field gets a distinct value, even a VIDEO type with an image mime type, so a
        // swapped or dropped field fails.
        MediaStoreItem a = new MediaStoreItem(9L, uri, "image/jpeg", 1_500_000_000_123L, 1_500_000_456L, 270, MediaStoreItem.MediaType.VIDEO);
        Parcel p = Parcel.obtain();
        a.writeToParcel(p, 0);
        // Rewinds the parcel so reading starts at the first written value.
        p.setDataPosition(0);
        MediaStoreItem b = MediaStoreItem.CREATOR.createFromParcel(p);
        p.recycle();
        assertEquals(9L, b.rowId);
        assertEquals(uri, b.uri);
        assertEquals("image/jpeg", b.mimeType);
        assertEquals(1_500_000_000_123L, b.dateTaken);
        assertEquals(1_500_000_456L, b.dateModified);
        assertEquals(270, b.orientation);
        assertEquals(MediaStoreItem.MediaType.VIDEO, b.type);
    }
}
