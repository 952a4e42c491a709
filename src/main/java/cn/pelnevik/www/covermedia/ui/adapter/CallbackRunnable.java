package cn.pelnevik.www.covermedia.ui.adapter;

class CallbackRunnable implements Runnable {
    final ChannelListLoadTask owner;

    CallbackRunnable(ChannelListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.listener is read when run() executes, not at construction, and must be non-null
        // then.
        owner.callback.onFinish();
    }
}
