/*
 * Drives the video play list from scroll events. A drag sets the activity's hasScrolled flag. When
 * scrolling comes to rest after a drag, it takes the first fully visible item and either plays it
 * or only selects it, depending on autoPlayNext. onScrolled refreshes item alpha around
 * currentPosition, except while a dragged list is moving vertically.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class VideoPlayScrollListener extends RecyclerView.OnScrollListener {
    VideoPlayScrollListener(VideoPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int selectedPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // Falls back to the first partly visible item when none is fully visible; -1 from both
        // means no item is visible, so nothing is done.
        if (selectedPosition < 0) {
            selectedPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        if (selectedPosition < 0) {
            return;
        }
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                LogUtil.logError("playlist_debug", "scrolled " + activity.hasScrolled);
                if (activity.hasScrolled) {
                    LogUtil.logError("playlist_debug", "currentPlaying " + activity.autoPlayNext);
                    if (activity.autoPlayNext) {
                        activity.playItem(selectedPosition);
                    } else {
                        activity.onPageSelected(selectedPosition);
                    }
                    // Landing on position 0 after a drag also shows the first-video tip.
                    if (selectedPosition == 0) {
                        ToastDialogHelper.showResToast(activity, R.string.text_tips_first_video_of_list);
                    }
                }
                // The flag is reset on every idle state. A scroll that never enters dragging, such
                // as a programmatic one, therefore reaches idle without playing or selecting
                // anything.
                activity.hasScrolled = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                activity.hasScrolled = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Alpha also updates on dy == 0 calls, such as the one RecyclerView makes after a layout
        // pass.
        if (dy != 0 && activity.hasScrolled) {
            //滑动过程

        } else {
            activity.updateItemsAlpha(activity.currentPosition);
        }
    }

    final VideoPlayListActivity activity;
}
