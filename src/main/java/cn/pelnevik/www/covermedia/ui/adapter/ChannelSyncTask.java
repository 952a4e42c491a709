/*
 * Decides whether the server's new-channel list holds any channel that is not already stored. If
 * so, it saves that list, sets the new-channel flag and posts a NewChannelPoster to the main
 * looper. It reaches the server list and the callback's context through the load task that created
 * it.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class ChannelSyncTask implements Runnable {
    final ChannelListLoadTask owner;

    ChannelSyncTask(ChannelListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 本地列表为空，或有新频道不在本地列表中时才更新
        boolean hasNew = true;
        List<ChannelEntity> list = DbManager.getInstance().queryNewChannelList();
        if (!EmptyCheckUtil.isEmptyList(list)) {
            hasNew = false;
            for (ChannelEntity entity : owner.entity.getNew_channels()) {
                boolean contain = false;
                for (ChannelEntity channel : list) {
                    if (entity.equals(channel)) {
                        contain = true;
                        break;
                    }
                }
                // One missing channel is enough to trigger the save. For example, stored {A, B}
                // against server {A, C} stops at C with hasNew true, and then the whole server
                // list is saved.
                if (!contain) {
                    hasNew = true;
                    break;
                }
            }
        }
        if (hasNew) {
            DbManager.getInstance().saveNewChannelList(owner.entity.getNew_channels());
            ChannelListUtil.setNewChannelFlag(owner.callback.context, true);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new NewChannelPoster(this));
        }
    }
}
