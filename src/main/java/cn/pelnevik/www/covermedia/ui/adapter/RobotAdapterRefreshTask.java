/*
 * Refreshes the audio row at the download handler's position once the entity has been saved,
 * reaching the adapter through the holder's adapterRef.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class RobotAdapterRefreshTask implements Runnable {
    final AudioSaveTask task;

    RobotAdapterRefreshTask(AudioSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Does nothing when adapterRef is null or holds no adapter.
        if (task.handler.holder.adapterRef != null
                && task.handler.holder.adapterRef.get() != null) {
            RobotRecyclerViewAdapter adapter = task.handler.holder.adapterRef.get();
            adapter.refreshItem(task.handler.position);
        }
    }
}
