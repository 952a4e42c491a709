package cn.pelnevik.www.covermedia.ui.adapter;

class CallbackRunnable implements Runnable {
    final ChannelListLoadTask owner;

    CallbackRunnable(ChannelListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.callback is read when run() executes, not at construction, and must be non-null
        // then. Its onStart runs once the list is saved (the channel editor closes and moves on).
        owner.callback.onStart();
    }
}
