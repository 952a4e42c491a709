/*
 * Handles a tap on a news item's registration entry. It asks LoginManager to run AuthorizeRunnable
 * once the user is logged in and bound. It then records a click event with a location taken from
 * the current channel id, plus the channel's current value and the view's news id.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class RegisterClickListener implements View.OnClickListener {
    final Context context;
    final NewsListItemEntity entity;
    final RigistrationView view;
    final String url;

    RegisterClickListener(RigistrationView rigistrationView, Context context, String url, NewsListItemEntity newsListItemEntity) {
        this.view = rigistrationView;
        this.context = context;
        this.url = url;
        this.entity = newsListItemEntity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        LoginManager.getInstance().checkLoginAndBindThen(this.context, new AuthorizeRunnable(this));
        RecordManager.Where where = RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap hashMap = new HashMap();
        // The current value is cast to long and boxed, so the record map holds a Long.
        hashMap.put("channelId", Long.valueOf((long) ChannelStateHolder.getInstance().getCurrentValue()));
        hashMap.put("newsId", this.view.newsId);
        RecordManager.recordWithParams(where, RecordManager.Action.CLICK_REGISTERED_ENTRY, hashMap);
    }
}
