/*
 * Receives the latest club activity requested by fetchNewClub and stores its id and title in
 * preferences through ClubNewsManager. It then posts CoverClubEvent so subscribers can refresh.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ClubMessageEntity;
import cn.pelnevik.www.covermedia.event.CoverClubEvent;

import org.greenrobot.eventbus.EventBus;

class ClubMessageCallback extends HttpObserver<HttpResultEntity<ClubMessageEntity>> {
    final Context context;
    ClubMessageCallback(Context context) {
        this.context = context;
    }
    @Override
    protected void onSuccess(HttpResultEntity<ClubMessageEntity> entity) throws Exception {
        // A null result or payload stores nothing and posts no event.
        if (entity == null || entity.getObject() == null)
            return;
        ClubMessageEntity clubMessageEntity = entity.getObject();
        ClubNewsManager.saveClubNews(context, clubMessageEntity.getId(), clubMessageEntity.getActivityTitle());
        // Posted after saving, so a subscriber that calls hasNewClubNews already sees the new id.
        EventBus.getDefault().post(new CoverClubEvent());
    }
}
