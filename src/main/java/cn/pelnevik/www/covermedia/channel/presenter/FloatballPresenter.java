/*
 * Turns channel-screen requests into repository calls and routes the results back to a
 * HomeListener. Loading the news item and the bubble happens asynchronously: NewsForwarder and
 * BubbleForwarder read the package-private view field and pass each result on. A channel change is
 * handled at once by re-reading the channel list from the repository and handing it, with the
 * event, to the view.
 */
package cn.pelnevik.www.covermedia.channel.presenter;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.floatball.data.FloatballRepository;
import cn.pelnevik.www.covermedia.listener.home.HomeListener;

import java.util.List;

public class FloatballPresenter implements FloatballView {

    HomeListener view;
    private Context context;

    private FloatballRepository dataSource;

    List<ChannelEntity> channels;

    public FloatballPresenter(Context context, HomeListener view, FloatballRepository dataSource) {
        this.context = context;
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void loadChannels() {
        this.dataSource.requestFloatballNews(this.context, new NewsForwarder(this));
    }

    @Override
    public void onChannelModified(ChannelModifyEvent event, boolean isModifyManual) {
        // A null event is dropped without touching the stored channels or the view; isModifyManual
        // is not used.
        if (event == null) {
            return;
        }

        this.channels = this.dataSource.getChannels();
        this.view.onChannelModified(this.channels, event);
    }

    @Override
    public void loadBubble(String id, String dateUpdate) {
        this.dataSource.requestBubble(this.context, id, dateUpdate, new BubbleForwarder(this));
    }
}
