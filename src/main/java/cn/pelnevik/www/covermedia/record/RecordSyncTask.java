/*
 * Runs on the task executor after a successful upload and calls RecordManager.deleteRecordsBefore
 * with the callback's timestamp.
 */
package cn.pelnevik.www.covermedia.record;

class RecordSyncTask implements Runnable {

    final RecordSubmitCallback submitCallback;

    RecordSyncTask(RecordSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void run() {
        RecordManager.deleteRecordsBefore(submitCallback.timestamp);
    }

}
