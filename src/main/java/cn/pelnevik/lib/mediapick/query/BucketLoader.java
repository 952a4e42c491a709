package cn.pelnevik.lib.mediapick.query;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.lib.mediapick.model.MediaItem;

/**
 * Recreated from its caller MediaFolderActivity (the class was missing from the tree): loads the
 * media folders (buckets). Each folder is an item whose id is the bucket id, whose name is the
 * folder name, whose count is the number of its media and whose uri is that of its newest media.
 */
public class BucketLoader extends MediaQuery {

    public BucketLoader(Activity activity) {
        super(activity);
    }

    public void load() {
        query(null);
    }

    @Override
    List<MediaItem> read(Cursor cursor) {
        Map<Long, MediaItem> buckets = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            long bucketId = getLong(cursor, BUCKET_ID);
            MediaItem bucket = buckets.get(bucketId);
            if (bucket == null) {
                bucket = new MediaItem();
                bucket.setId(bucketId);
                bucket.setName(getString(cursor, BUCKET_DISPLAY_NAME));
                bucket.setUri(toItem(cursor).getUri());
                buckets.put(bucketId, bucket);
            }
            bucket.setCount(bucket.getCount() + 1);
        }
        return new ArrayList<>(buckets.values());
    }
}
