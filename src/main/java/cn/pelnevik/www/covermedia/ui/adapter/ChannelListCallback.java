/*
 * HTTP observer for the channel-list request. When the result carries data, it hands the
 * ChannelListEntity and itself to TaskExecutor, which runs a ChannelListLoadTask. On a failure, or
 * on a success whose result or data is null, it posts a ChannelModifyEvent with status_code 4 on
 * the default EventBus, unless it was built as silent.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import app.http.HttpObserver;

public class ChannelListCallback extends HttpObserver<HttpResultEntity<ChannelListEntity>> {
    Context context;

    /**
     * When true, failures are only logged and no ChannelModifyEvent is posted; the one-argument
     * constructor leaves it false.
     */
    boolean silent;
    private long lastRequestTime = 0L;

    public ChannelListCallback(Context context) {
        this.context = context;
        silent = false;
    }

    public ChannelListCallback(Context context, boolean silent) {
        this.context = context;
        this.silent = silent;
    }

    public void onStart() {

    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        LogUtil.logVerbose("get channel fail");
        if (!silent) {
            BaseEvent event = new ChannelModifyEvent();
            event.status_code = 4;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelListEntity> dataHttpResult) throws Exception {
        LogUtil.logVerbose("get channel success");
        // Both the result envelope and its data must be non-null; a missing payload is handled
        // exactly like a failure.
        if (dataHttpResult != null && dataHttpResult.getData() != null) {
            final ChannelListEntity data = dataHttpResult.getData();
            TaskExecutor.getInstance().execute(new ChannelListLoadTask(this, data));
        } else if (!silent) {
            BaseEvent event = new ChannelModifyEvent();
            event.status_code = 4;
            EventBus.getDefault().post(event);
        }
    }
}
