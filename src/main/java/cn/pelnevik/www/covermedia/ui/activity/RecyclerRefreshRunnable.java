package cn.pelnevik.www.covermedia.ui.activity;

/**
 * Recreated from its caller (the class was missing from the tree): posted to the main thread by
 * ChatLoadRunnable before the older chat history is read, it ends the list's loading state, so the
 * history that ChatListRefreshTask sets 350 ms later shows without the loading row.
 */
class RecyclerRefreshRunnable implements Runnable {
    final ChatLoadRunnable owner;

    RecyclerRefreshRunnable(ChatLoadRunnable chatLoadRunnable) {
        this.owner = chatLoadRunnable;
    }

    @Override
    public void run() {
        if (owner.owner.activity.mRecyclerView == null)
            return;
        owner.owner.activity.mRecyclerView.pauseAdapter();
    }
}
