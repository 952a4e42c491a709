/*
 * Drives autoplay for VideoListFragment from scroll state: when a user-dragged scroll comes to
 * rest, it schedules play at the current playable position, unless that item is already playing or
 * the host is paused.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class ScrollStateListener extends RecyclerView.OnScrollListener {
    final VideoListFragment host;

    ScrollStateListener(VideoListFragment host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                int playPosition = host.getPlayablePosition();
                if (playPosition != host.playingPosition && host.visibleFlag && !host.paused) {
                    host.schedulePlay(host.getPlayablePosition(), true);
                }

                // visibleFlag is set only by a drag and cleared at every idle, so a scroll that
                // never started with a drag, such as a programmatic one, does not start playback.
                host.visibleFlag = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                host.visibleFlag = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
