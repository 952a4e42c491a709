package cn.pelnevik.www.covermedia.ui.activity;

/**
 * Recreated from its caller (the class was missing from the tree): posted 500 ms after the
 * playlist was replaced, it retries playing the same position.
 */
class AudioSubjectLoadRunnable implements Runnable {
    final AudioSubjectActivity activity;
    final int position;

    AudioSubjectLoadRunnable(AudioSubjectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.showDuration(position);
    }
}
