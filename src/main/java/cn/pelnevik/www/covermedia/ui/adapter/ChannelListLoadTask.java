/*
 * Stores a fetched channel list and starts the follow-up work. run() saves the user's channel list
 * to the database and posts CallbackRunnable to the main looper when the callback is silent, or
 * ChannelModifyPoster otherwise. Any new channels are then handed to a ChannelSyncTask on the task
 * executor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class ChannelListLoadTask implements Runnable {
    final ChannelListCallback callback;
    final ChannelListEntity entity;

    ChannelListLoadTask(ChannelListCallback callback, ChannelListEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void run() {
        Handler handler;
        // When the list is null, nothing is saved or posted, but the new-channel check below still
        // runs.
        if (entity.getList() != null) {
            DbManager.getInstance().saveMyChannelList(entity.getList());

            if (callback.silent) {
                handler = new Handler(Looper.getMainLooper());
                handler.post(new CallbackRunnable(this));
            } else {
                handler = new Handler(Looper.getMainLooper());

                handler.post(new ChannelModifyPoster(this));
            }
        }

        if (!EmptyCheckUtil.isEmptyList(entity.getNew_channels())) {
            TaskExecutor.getInstance().execute(new ChannelSyncTask(this));
        }
    }
}
