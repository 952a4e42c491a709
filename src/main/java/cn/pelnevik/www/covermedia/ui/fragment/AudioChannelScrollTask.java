/*
 * Deferred task that calls showDuration on the audio channel fragment for the position captured
 * when the task was created.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class AudioChannelScrollTask implements Runnable {
    final AudioChannelFragment fragment;
    final int position;
    AudioChannelScrollTask(AudioChannelFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.showDuration(position);
    }
}
