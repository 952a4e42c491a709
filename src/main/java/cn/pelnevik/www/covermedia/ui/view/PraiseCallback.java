/*
 * Handles the reply to a video praise toggle request for the VideoBtnsViews it was given. On
 * success it reads the new praise count, updates the buttons, plays a +1 over the praise button
 * when praised, and posts a CurrentVideoEvent that tells subscribers whether the video is now
 * praised or unpraised.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.ui.widget.GsonUtil;

import app.http.HttpObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频点赞请求回调
 */
class PraiseCallback extends HttpObserver<HttpResultEntity<Object>> {

    final VideoBtnsViews views;

    PraiseCallback(VideoBtnsViews views) {
        this.views = views;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> o) throws Exception {
        super.onSuccess(o);
        try {
            // The result object is turned back into JSON text so praise_count can be read; if
            // parsing fails, updatePraise is skipped but the reset and event below still happen.
            String data = GsonUtil.getGson().toJson(o.getObject());
            JSONObject jsonObject = new JSONObject(data);
            views.updatePraise(!views.praised, jsonObject.getInt("praise_count"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        views.plusOneView.reset();
        // 8: 点赞, 9: 取消点赞
        if (views.praised) {
            views.plusOneView.setText(" +1");
            views.plusOneView.show(views.mPraiseBtn);
            EventBus.getDefault().post(new CurrentVideoEvent(8, views.videoId, -1002));
        } else {
            EventBus.getDefault().post(new CurrentVideoEvent(9, views.videoId, -1002));
        }
    }
}
