/*
 * HTTP observer for one record upload. On success it queues a RecordSyncTask that calls
 * RecordManager.deleteRecordsBefore with the stored timestamp, and on either outcome it sets
 * RecordManager.uploadFinished to true.
 */
package cn.pelnevik.www.covermedia.record;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

import app.http.HttpObserver;

class RecordSubmitCallback extends HttpObserver<HttpResultEntity<Object>> {

    final long timestamp;

    RecordSubmitCallback(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        RecordManager.uploadFinished.set(true);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        try{
            TaskExecutor.getInstance().execute(new RecordSyncTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The flag is set in finally, so the upload is still marked done when queuing the sync
            // task throws.
            RecordManager.uploadFinished.set(true);
        }
    }

}
