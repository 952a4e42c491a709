/*
 * Runnable scheduled every 60 seconds by RecordService; its run method does nothing.
 */
package cn.pelnevik.www.covermedia.service;

class RecordHeartbeatTask implements Runnable {

    final RecordService service;

    RecordHeartbeatTask(RecordService service) {
        this.service = service;
    }

    @Override
    public void run() {

    }

}
