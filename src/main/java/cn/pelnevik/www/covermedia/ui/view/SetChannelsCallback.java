/*
 * Handles the reply to the setMyChannels post from ChannelSetView. A status of 0 triggers a
 * getMyChannels post for the saved city and district, handled by ChannelSetLoadingCallback. Any
 * other status, or a failure, removes the blank view shown before the save.
 */
package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;

import java.util.HashMap;
import java.util.Map;

class SetChannelsCallback extends HttpObserver<HttpResultEntity<Object>> {
    final  ChannelSetView channelSetView;

    SetChannelsCallback(ChannelSetView view) {
        channelSetView = view;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
        // The blank view from saveMyChannelsToServer has to be taken down on failure.
        StateViewManager.getInstance().hideBlankView(channelSetView.getContext());
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> s) throws Exception {
        // Only status 0 counts as success. On that path the blank view is not removed here, and
        // the follow-up callback is given the context and true.
        if (s.getStatus() == 0) {
            Map<String, Object> getParams = new HashMap<>();
            getParams.put("position", LocationPrefs.getCity(channelSetView.getContext()));
            getParams.put("county", LocationPrefs.getDistrict(channelSetView.getContext()));
            HttpManager.getInstance().postData("getMyChannels",
                    getParams, ChannelListEntity.class,
                    new ChannelSetLoadingCallback(this,channelSetView.getContext(), true));
        } else {
            StateViewManager.getInstance().hideBlankView(channelSetView.getContext());
        }

    }
}
