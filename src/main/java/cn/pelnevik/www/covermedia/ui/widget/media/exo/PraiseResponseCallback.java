/*
 * Handles the reply to a praise request: reads praise_count from the response data, closes the
 * floating text popup, shows " +1" over the praise button when the tap was not a cancel, and posts
 * the new praise state and count on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PraiseResponseCallback extends HttpObserver<HttpResultEntity<Object>> {

    final PraiseClickListener click;

    PraiseResponseCallback(PraiseClickListener click) {
        this.click = click;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) throws Exception {
        super.onSuccess(data);
        try {
            // The untyped data is turned back into JSON with the shared Gson and re-parsed as a
            // JSONObject; a missing or non-integer praise_count throws JSONException, which is
            // printed and skips the popup and the event.
            JSONObject dataObj = new JSONObject(GsonHolder.getGson().toJson(data.getData()));
            int praiseCount = dataObj.getInt("praise_count");

            // Dismissed first, so a popup still showing from an earlier tap closes before a new
            // one appears.
            click.videoView.floatTextPopup.dismiss();

            if (!click.cancel) {
                click.videoView.floatTextPopup.setText(" +1");
                click.videoView.floatTextPopup.show(click.videoView.praiseBtn);
                EventBus.getDefault().post(new PraiseStateChangeEvent(click.id, click.type, true, praiseCount));
            } else {
                EventBus.getDefault().post(new PraiseStateChangeEvent(click.id, click.type, false, praiseCount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFailure(int stateCode, String responseString) throws Exception {
        super.onFailure(stateCode, responseString);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
