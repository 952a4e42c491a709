/*
 * Refreshes the robot list row at the given position through the holder's adapterRef. The refresh
 * is skipped when the reference is null or returns no adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

class RobotPlayTask implements Runnable {
    final RobotRecyclerViewAdapter.AudioHolder holder;
    final int position;

    RobotPlayTask(RobotRecyclerViewAdapter.AudioHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        if (holder.adapterRef != null
                && holder.adapterRef.get() != null) {
            RobotRecyclerViewAdapter adapter = holder.adapterRef.get();
            adapter.refreshItem(position);
        }
    }
}
