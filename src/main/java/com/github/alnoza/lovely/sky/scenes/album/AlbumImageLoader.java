/*
 * Loads the images in external MediaStore storage on a background thread and delivers them to the
 * loader's client as MediaStoreItem objects, newest date taken first. onStartLoading delivers any
 * list held in images, forces a fresh load when content changed or nothing is held, then registers
 * the content observer. loadInBackground runs queryImages through queryMedia, which turns each
 * cursor row into an item, then sorts the result, and every result reaches the client through
 * deliverImages. A change reported on the watched URIs triggers a new load, and onReset cancels
 * work, drops the list and unregisters the observer.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlbumImageLoader extends AsyncTaskLoader<List<MediaStoreItem>> {

  /**
   * Selects the literal 0 under the orientation column name, so every row reads orientation 0
   * while code that looks up that column by name works unchanged.
   */
  private static final String[] PROJECTION_NO_ORIENTATION = new String[] {
    MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN,
    MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE,
    "0 AS " + MediaStore.Images.Media.ORIENTATION,
  };

  /**
   * The projection queryImages passes on; queryMedia looks up each of these five columns by name.
   */
  private static final String[] IMAGE_PROJECTION = new String[] {
    MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN,
    MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE,
    MediaStore.Images.Media.ORIENTATION
  };


  /**
   * Keeps registerObservers from registering twice and unregisterObservers from unregistering an
   * observer that is not registered.
   */
  private boolean observing = false;
  private List<MediaStoreItem> images;

  /**
   * AsyncTaskLoader's observer: on a change it calls onContentChanged, which forces a load while
   * started and otherwise sets the flag that takeContentChanged later reads.
   */
  private final ForceLoadContentObserver contentObserver = new ForceLoadContentObserver();

  public AlbumImageLoader(Context context) {
    super(context);
  }

  /**
   * A result that arrives after a reset or while stopped is dropped; deliverResult routes through
   * here, so the same guard covers background results.
   */
  public void deliverImages(List<MediaStoreItem> images) {
    if(isReset() == false && isStarted()) {
      super.deliverResult(images);
    }
  }



  @Override protected void onStartLoading() {

    if(images != null) {
      deliverImages(images);
    }

    // takeContentChanged also clears the flag, so one change made while stopped causes exactly one
    // reload on the next start.
    if(takeContentChanged() || images == null) {
      forceLoad();
    }

    registerObservers();
  }


  @Override protected void onStopLoading() {
    // Observers stay registered while stopped, so changes made then set the content-changed flag
    // instead of starting a load.
    cancelLoad();
  }

  @Override protected void onReset() {
    super.onReset();

    onStopLoading();

    images = null;

    unregisterObservers();
  }

  @Override public List<MediaStoreItem> loadInBackground() {
    return loadSortedImages();
  }

  @Override public void deliverResult(List<MediaStoreItem> data) {
    deliverImages(data);
  }

  public List<MediaStoreItem> loadSortedImages() {
    List<MediaStoreItem> result = queryImages();
    // Orders by dateTaken descending; for example an item taken at 200 comes before one taken at
    // 100, and since the sort is stable, equal dates keep their query order.
    Collections.sort(result, new Comparator() {
      @Override public int compare(Object o, Object o2) {
        return compareByDateTakenDesc((MediaStoreItem)o, (MediaStoreItem)o2);
      }

      public int compareByDateTakenDesc(MediaStoreItem a, MediaStoreItem b) {
        return Long.valueOf(b.dateTaken).compareTo(a.dateTaken);
      }
    });
    return result;
  }


  private List<MediaStoreItem> queryImages() {
    return queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
      MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media._ID,
      MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED,
      MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.ORIENTATION,
      MediaStoreItem.MediaType.IMAGE);
  }

  /**
   * The table URI and column names come in as arguments; a null cursor yields an empty list, and a
   * missing id, date or orientation column makes getColumnIndexOrThrow throw
   * IllegalArgumentException.
   */
  private List<MediaStoreItem> queryMedia(Uri uri, String[] projection, String sortColumn, String idName,
                                     String takenName, String modifiedName, String mimeTypeName, String orientationName, MediaStoreItem.MediaType type) {
    List<MediaStoreItem> list = new ArrayList<>();
    Cursor cursor = getContext().getContentResolver().query(
      uri, projection, null, null, sortColumn+" DESC"
    );

    if(cursor != null) {
      try {
        final int columnId = cursor.getColumnIndexOrThrow(idName);
        final int columnDateTaken = cursor.getColumnIndexOrThrow(takenName);
        final int columnDateModified = cursor.getColumnIndexOrThrow(modifiedName);
        final int columnMimeType = cursor.getColumnIndex(mimeTypeName);
        final int columnOrientation = cursor.getColumnIndexOrThrow(orientationName);

        while(cursor.moveToNext()) {
          long id = cursor.getLong(columnId);
          long dateTaken = cursor.getLong(columnDateTaken);
          String mimeType = cursor.getString(columnMimeType);
          long dateModified = cursor.getLong(columnDateModified);
          int orientation = cursor.getInt(columnOrientation);

          // Each item's content URI is the table URI with the id appended, e.g. id 42 becomes
          // .../42.
          list.add(new MediaStoreItem(id,
            Uri.withAppendedPath(uri, Long.toString(id)),
            mimeType, dateTaken, dateModified, orientation, type));
        }

      } finally {
        // Runs even when a column lookup throws, so the cursor is always closed.
        cursor.close();
      }
    }
    return list;
  }

  private void registerObservers() {
    if(!observing) {
      ContentResolver resolver = getContext().getContentResolver();
      // With notifyForDescendants false, only changes reported on these two URIs themselves or
      // their ancestors trigger the observer, not those on single-item URIs beneath them.
      resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, contentObserver);
      resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, contentObserver);
      observing = true;
    }
  }

  private void unregisterObservers() {
    if(observing) {
      // One unregisterContentObserver call detaches the observer from both URIs it was registered
      // on.
      observing = false;
      ContentResolver resolver = getContext().getContentResolver();
      resolver.unregisterContentObserver(contentObserver);
    }
  }
}
