/*
 * Writes one event into the local database through DbManager.recordEvent, using the where and
 * action values and the ops map formatted by RecordManager.formatOps, and then logs the three
 * inputs.
 */
package cn.pelnevik.www.covermedia.record;

import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.HashMap;

class RecordUploadTask implements Runnable {

    final RecordManager.Where where;
    final RecordManager.Action action;
    final HashMap ops;

    RecordUploadTask(RecordManager.Where where,RecordManager.Action action,HashMap ops) {
        this.where = where;
        this.action = action;
        this.ops = ops;
    }

    @Override
    public void run() {
        DbManager.getInstance().recordEvent(where.value,action.value,RecordManager.formatOps(ops));
        // The log line runs only after recordEvent has returned, so it shows only events whose
        // write went through without throwing.
        LogUtil.logInfo("RecordManager","where:"+(where == null?null:where.value)+" action:"+(action == null?null:action
                .value)+" ops:"+(ops == null?null:ops.toString()));
    }
}
