package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Recreated from its caller (the class was missing from the tree): the channel label that
 * NewsInfoAtBottom shows in place of the source. A click opens that channel's screen, the way
 * SubChannelClickListener opens a channel, with the entity under "bundle_channel_entity".
 */
class NewsInfoChannelClickListener implements View.OnClickListener {
    final NewsInfoAtBottom view;

    NewsInfoChannelClickListener(NewsInfoAtBottom view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (view.item == null || view.item.getSource_channel() == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), SubChannelActivity.class);
        intent.putExtra("bundle_channel_entity", view.item.getSource_channel());
        view.getContext().startActivity(intent);
    }
}
