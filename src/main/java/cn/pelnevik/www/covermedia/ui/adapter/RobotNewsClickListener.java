/*
 * Click handler for a news card in the robot result list. It tracks the click, opens the news
 * detail with from-where code 7, and records the recommended-card action for the page of the
 * current channel. When the robot result has an original URL, it also posts original_url and
 * news_id to the chatBotBack endpoint, with a CoverHttpResultCallback built on this listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class RobotNewsClickListener implements View.OnClickListener {

    final RobotRecyclerViewAdapter.NewsHolder holder;

    final Context context;

    final NewsListItemEntity newsItem;

    final RobotResultNewsEntity robotNews;

    RobotNewsClickListener(RobotRecyclerViewAdapter.NewsHolder newsHolder, Context context, NewsListItemEntity newsListItemEntity, RobotResultNewsEntity robotResultNewsEntity) {
        this.holder = newsHolder;
        this.context = context;
        this.newsItem = newsListItemEntity;
        this.robotNews = robotResultNewsEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        NewsActionHelper.openNewsDetail(this.context, this.newsItem, new DetailFromWhereEntity(7));
        // The record page comes from the channel that is current at click time, not when the
        // listener was made.
        RecordManager.recordAction(RecordManager.getRecordPage(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_RECOMMEDNDED_NEWS_CARD_INNER_XIAOBING);
        // TextUtils.isEmpty treats null and "" alike, so either one skips the report.
        if (!TextUtils.isEmpty(this.robotNews.getOriginal_url())) {
            HashMap hashMap = new HashMap();
            hashMap.put("original_url", this.robotNews.getOriginal_url());
            hashMap.put("news_id", this.robotNews.getNews_id());
            // The response is read as a plain Object, so only completion matters here.
            HttpManager.getInstance().postData("chatBotBack", hashMap, Object.class, new CoverHttpResultCallback(this));
        }
    }
}
