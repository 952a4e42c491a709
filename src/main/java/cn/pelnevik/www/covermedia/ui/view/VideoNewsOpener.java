/*
 * Deferred task that opens the detail screen for the video held by VideoBtnsViews. It builds the
 * list item from videoId and sourceType when run, so it uses the values current at that moment.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class VideoNewsOpener implements Task {
    final VideoBtnsViews views;
    VideoNewsOpener(VideoBtnsViews views) {
        this.views = views;
    }

    @Override
    public void run() {
        NewsListItemEntity news = new NewsListItemEntity(views.videoId, views.sourceType);
        NewsActionHelper.openNewsDetail(views.getContext(), news, 1, new DetailFromWhereEntity(101));
    }
}
