/*
 * Runs on the main thread after RecordLoadTask, and passes the loaded list together with the
 * getT() value of its last entry to RecordManager.uploadRecords.
 */
package cn.pelnevik.www.covermedia.record;

import cn.pelnevik.www.covermedia.data.entity.RecordItemEntity;

import java.util.List;

class RecordLastItemTask implements Runnable {

    final List records;
    final RecordLoadTask loader;

    RecordLastItemTask(RecordLoadTask loader, List records) {
        this.loader = loader;
        this.records = records;
    }

    @Override
    public void run() {
        // The list is never empty here, because RecordLoadTask posts this task only when the query
        // returned records.
        RecordManager.uploadRecords(loader.context, records, ((RecordItemEntity) records
                .get(records.size() - 1)).getT());
    }

}
