/*
 * Shows the news list for one channel; the fragment is built through newInstance with a channel
 * and a style type. On the main thread it listens for two bus events. A ChannelEntity with
 * eventCode 1 switches the fragment to that channel and reloads from scratch. A
 * LocationChannelEvent swaps in a fresh location placeholder at the top of the list. The fragment
 * also shows a hint dialog each time the page becomes visible after its views exist.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.LocationChannelEvent;
import cn.pelnevik.www.covermedia.ui.view.HintDialogManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelNewsListFragment extends NewsListFragment {
    /**
     * Set once initView has run. setUserVisibleHint can be called before the views exist, and the
     * hint is skipped until then.
     */
    private boolean initialized = false;

    public static ChannelNewsListFragment newInstance(ChannelEntity channel, int styleType) {
        ChannelNewsListFragment fragment = new ChannelNewsListFragment();
        fragment.setChannel(channel);
        fragment.setStyleType(styleType);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        this.initialized = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChannelEntity event) {
        // Other event codes are ignored. The adapter is emptied and notified before the refresh so
        // the previous channel's items are not shown while the new list loads.
        if(event.eventCode == 1) {
            this.channel = event;
            this.adapter.setChannel(this.channel);
            this.adapter.setItems(new ArrayList());
            this.adapter.notifyDataSetChanged();
            this.superRecyclerView.setRefreshing(true);
            this.refreshList();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LocationChannelEvent event) {
        try {
            // replace the location placeholder item so it is rebound
            if(this.adapter.getItems().size() > 0 && ((NewsListItemEntity)this.adapter.getItems().get(0)).getNews_id() == -100003L) {
                NewsListItemEntity item = new NewsListItemEntity();
                item.setNews_id(-100003L);
                item.setOwnType(7);
                item.setChannel_id(this.getChannel().getChannel_id());
                this.adapter.getItems().set(0, item);
                this.adapter.notifyItemChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && this.initialized) {
            HintDialogManager.getInstance().showHint(this.getContext(), 3);
        }

    }
}
