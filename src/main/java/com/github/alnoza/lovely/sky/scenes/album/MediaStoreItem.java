/*
 * An immutable value for one media row: its id, content uri, mime type, dates, orientation, and
 * whether it is a VIDEO or an IMAGE. It is Parcelable; writeToParcel and the Parcel constructor
 * agree on one field order, and CREATOR rebuilds items from a Parcel.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaStoreItem implements Parcelable {
    public final long rowId;
    public final Uri uri;
    public final String mimeType;
    public final long dateTaken;
    public final long dateModified;
    public final int orientation;
    public final MediaType type;

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public enum MediaType {
        VIDEO, IMAGE
    }


    public MediaStoreItem(long rowId, Uri uri, String mimeType, long dateTaken, long dateModified, int orientation, MediaType type) {
        this.rowId = rowId;
        this.uri = uri;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.orientation = orientation;
        this.type = type;
        this.dateTaken = dateTaken;
    }


    /**
     * Reads rowId, uri, mimeType, dateTaken, dateModified, orientation and type in exactly the
     * order writeToParcel writes them, so changing either side alone misreads every later field.
     * An unknown type name makes MediaType.valueOf throw IllegalArgumentException.
     */
    MediaStoreItem(Parcel in) {
        this.rowId = in.readLong();
        this.uri = Uri.parse(in.readString());
        this.mimeType = in.readString();
        this.dateTaken = in.readLong();
        this.dateModified = in.readLong();
        this.orientation = in.readInt();
        this.type = MediaType.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.rowId);
        // uri.toString() and type.name() dereference their fields, so a null uri or type throws
        // NullPointerException while parceling.
        dest.writeString(uri.toString());
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateTaken);
        dest.writeLong(this.dateModified);
        dest.writeInt(this.orientation);
        dest.writeString(this.type.name());
    }

    public static final Parcelable.Creator<MediaStoreItem> CREATOR = new Parcelable.Creator<MediaStoreItem>() {
        @Override
        public MediaStoreItem createFromParcel(Parcel source) {
            return new MediaStoreItem(source);
        }

        @Override
        public MediaStoreItem[] newArray(int size) {
            return new MediaStoreItem[size];
        }
    };

    @Override
    public String toString() {
        // Lists dateTaken last, unlike the field and parcel order.
        return "MediaStoreData{" +
                "rowId=" + rowId +
                ", uri=" + uri +
                ", mimeType='" + mimeType + '\'' +
                ", dateModified=" + dateModified +
                ", orientation=" + orientation +
                ", type=" + type +
                ", dateTaken=" + dateTaken +
                '}';
    }
}
