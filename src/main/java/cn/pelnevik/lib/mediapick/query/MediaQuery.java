package cn.pelnevik.lib.mediapick.query;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.model.MediaItem;

/**
 * Written for MediaLoader and BucketLoader (their class was missing from the tree): reads the
 * device's media from MediaStore's files table on a worker thread and hands the result to the
 * listener on the main thread. Only the media types of MediaPicker's pick type are read (mask 1
 * image, 2 audio, 4 video; 0 all), newest first. A query that gives no cursor gives an empty list.
 */
abstract class MediaQuery {

    static final String BUCKET_ID = "bucket_id";
    static final String BUCKET_DISPLAY_NAME = "bucket_display_name";

    final Activity activity;
    private BucketCallback listener;

    MediaQuery(Activity activity) {
        this.activity = activity;
    }

    public void setListener(BucketCallback listener) {
        this.listener = listener;
    }

    /**
     * Turns the rows of the query into the list the listener gets; runs on the worker thread.
     */
    abstract List<MediaItem> read(Cursor cursor);

    void query(final Long bucketId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaItem> result = queryNow(bucketId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBucketsLoaded(result);
                        }
                    }
                });
            }
        }).start();
    }

    private List<MediaItem> queryNow(Long bucketId) {
        int pickType = MediaPicker.getInstance().getPickType();
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        if (pickType == 0 || (pickType & 1) != 0) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (pickType == 0 || (pickType & 2) != 0) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
        }
        if (pickType == 0 || (pickType & 4) != 0) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        for (int i = 0; i < args.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        if (bucketId != null) {
            selection.append(" AND " + BUCKET_ID + "=?");
            args.add(String.valueOf(bucketId));
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                    selection.toString(), args.toArray(new String[0]),
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                return new ArrayList<>();
            }
            return read(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getLong(index) : 0L;
    }

    /**
     * One row as an item: item type 1 image, 2 audio, 3 video, as MediaItem reads it.
     */
    static MediaItem toItem(Cursor cursor) {
        MediaItem item = new MediaItem();
        long id = getLong(cursor, MediaStore.Files.FileColumns._ID);
        int mediaType = (int) getLong(cursor, MediaStore.Files.FileColumns.MEDIA_TYPE);
        Uri base;
        int type;
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            type = 3;
        } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) {
            base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            type = 2;
        } else {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            type = 1;
        }
        item.setId(id);
        item.setType(type);
        item.setUri(ContentUris.withAppendedId(base, id).toString());
        item.setPath(getString(cursor, MediaStore.Files.FileColumns.DATA));
        item.setName(getString(cursor, MediaStore.Files.FileColumns.DISPLAY_NAME));
        item.setMimeType(getString(cursor, MediaStore.Files.FileColumns.MIME_TYPE));
        item.setSize((int) getLong(cursor, MediaStore.Files.FileColumns.SIZE));
        item.setDuration(getLong(cursor, "duration"));
        item.setDateAdded(getLong(cursor, MediaStore.Files.FileColumns.DATE_ADDED));
        return item;
    }
}
