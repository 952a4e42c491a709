/*
 * Background step that reads the stored records through RecordManager and, when there are any,
 * posts a RecordLastItemTask to the main looper to start the upload.
 */
package cn.pelnevik.www.covermedia.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.www.covermedia.util.ListUtils;

import java.util.List;

class RecordLoadTask implements Runnable {

    final Context context;

    RecordLoadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        List records = RecordManager.queryRecords();
        // An empty result posts nothing, which also keeps RecordLastItemTask from indexing an
        // empty list.
        if (!ListUtils.isEmptyList(records)) {
            new Handler(Looper.getMainLooper()).post(new RecordLastItemTask(this, records));
        }
    }

}
