package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

/**
 * Recreated from its users (the class was missing from the tree): the dynamic list pages
 * (TopicChannelFragment, TopicHomePageFragment, TrendIssueFragment, DynamicDetailFragment) hold one
 * as their PageViewListener. When the list is bound (after a refresh or when scrolling stops) the
 * first video row shown in full is played, as far as DynamicItemView.setVideoVisible allows, and
 * the other video rows are paused; stopping the page pauses them and destroying it releases them.
 */
public class DynamicVideoController implements PageViewListener {

    private RecyclerView recyclerView;

    @Override
    public void onPageAttach(Context context) {
        // nothing to prepare before a list is bound
    }

    @Override
    public void onPageRefresh() {
        if (recyclerView != null) {
            onListBind(recyclerView);
        }
    }

    @Override
    public void onPageStart() {
        onPageRefresh();
    }

    @Override
    public void onPageStop() {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child instanceof DynamicItemView) {
                    ((DynamicItemView) child).pauseVideo();
                }
            }
        }
    }

    @Override
    public void onPageDestroy() {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child instanceof DynamicItemView) {
                    ((DynamicItemView) child).releaseVideo();
                }
            }
        }
        recyclerView = null;
    }

    @Override
    public void onListBind(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        boolean played = false;
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!(child instanceof DynamicItemView)) {
                continue;
            }
            DynamicItemView item = (DynamicItemView) child;
            if (!item.hasVideo()) {
                continue;
            }
            View video = item.getDynamicVideoView();
            boolean whole = video.getLocalVisibleRect(rect) && rect.height() == video.getHeight();
            if (!played && whole) {
                item.setVideoVisible(true);
                played = true;
            } else {
                item.setVideoVisible(false);
            }
        }
    }

    @Override
    public void onListUnbind(RecyclerView recyclerView) {
        onPageStop();
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }
}
