package cn.pelnevik.lib.mediapick.query;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.lib.mediapick.model.MediaItem;

/**
 * Recreated from its caller MediaPickActivity (the class was missing from the tree): loads the
 * media of every folder, or of one folder (bucket), for the picker grid.
 */
public class MediaLoader extends MediaQuery {

    public MediaLoader(Activity activity) {
        super(activity);
    }

    public void loadAll() {
        query(null);
    }

    public void loadBucket(long bucketId) {
        query(bucketId);
    }

    @Override
    List<MediaItem> read(Cursor cursor) {
        List<MediaItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            items.add(toItem(cursor));
        }
        return items;
    }
}
