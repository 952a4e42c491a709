/*
 * Holds one media file, or one folder row with its file count, for the picker. It travels between
 * screens and back to the caller through a Parcel. The Parcel constructor must read the fields in
 * the same order that writeToParcel writes them, and CREATOR feeds the constructor. The type code
 * (1 image, 2 audio, 3 video) drives isImage, isAudio and isVideo, while isGif looks only at the
 * mime type.
 */
package cn.pelnevik.lib.mediapick.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One local media file (or, for a folder row, the folder with its file count) in the media
 * picker. type is 1 image, 2 audio, 3 video; payload is whatever the caller attached to it.
 * Parcelable, because picked items come back in the "media_item" result extra.
 */
public class MediaItem<T> implements Parcelable {

    private long id;
    private String name;
    private String path;
    private String uri;
    private String mimeType;
    private int type;
    private int size;
    private long duration;
    private long dateAdded;
    private String thumbnail;
    private int count;
    private T payload;

    public MediaItem() {
    }

    /**
     * The reads mirror writeToParcel step for step. Moving, adding or dropping a field on one side
     * but not the other shifts every later value, so a field comes back holding a neighbour's
     * data.
     */
    protected MediaItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        uri = in.readString();
        mimeType = in.readString();
        type = in.readInt();
        size = in.readInt();
        duration = in.readLong();
        dateAdded = in.readLong();
        thumbnail = in.readString();
        count = in.readInt();
        // readValue rebuilds the payload with this class's loader, and the cast is unchecked.
        // writeValue can only write payload types that Parcel knows how to marshal; any other type
        // throws when the item is written.
        payload = (T) in.readValue(MediaItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(uri);
        dest.writeString(mimeType);
        dest.writeInt(type);
        dest.writeInt(size);
        dest.writeLong(duration);
        dest.writeLong(dateAdded);
        dest.writeString(thumbnail);
        dest.writeInt(count);
        dest.writeValue(payload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The raw-typed creator rebuilds every item as a plain MediaItem, so the payload's generic
     * type is not checked when the item is read back.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the field that setPath stores. Code that looks for a file extension reads this path
     * before the display name.
     */
    public String getFilePath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The size is kept as an int, so a file larger than Integer.MAX_VALUE bytes cannot be held
     * exactly.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public boolean isImage() {
        return type == 1;
    }

    public boolean isAudio() {
        return type == 2;
    }

    public boolean isVideo() {
        return type == 3;
    }

    /**
     * The check ignores case, so "IMAGE/GIF" also matches. A null mime type gives false. A GIF
     * with type 1 counts both as an image and as a GIF.
     */
    public boolean isGif() {
        return "image/gif".equalsIgnoreCase(mimeType);
    }
}
