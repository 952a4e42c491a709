/*
 * Runnable that writes a formatted count into the watcher number view of the text broadcast
 * fragment. The field named time holds the number passed to CountFormatter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.CountFormatter;

class TextBroadcastTimeTask implements Runnable {
    final TextBroadcastFragment fragment;
    final long time;

    TextBroadcastTimeTask(TextBroadcastFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void run() {
        TextView view = fragment.watcherNumView;
        // The view can be null when the task runs before the view exists or after it is cleared,
        // and the update is then skipped.
        if (view != null) {
            view.setText(CountFormatter.formatCount(time));
        }
    }
}
