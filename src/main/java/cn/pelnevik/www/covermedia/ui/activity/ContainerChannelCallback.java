/*
 * Handles the reply to a channel request for ContainerActivity. It stores the channel in
 * ChannelManager, or null on failure or an empty reply. Afterwards it posts LocationChannelEvent,
 * except when the activity is finishing during a successful reply, where it returns early. The
 * returned channel is also posted, with type 999 and eventCode 1, when no stored channel from
 * queryChannelListOwner4 has type 999 yet or when the reply's in_sichuan flag is set.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.LocationChannelEvent;
import cn.pelnevik.www.covermedia.util.ChannelManager;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ContainerChannelCallback extends HttpObserver<HttpResultEntity<ChannelEntity>> {
    final ContainerActivity activity;

    ContainerChannelCallback(ContainerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onFailure(int status, String msg) throws Exception {
        super.onFailure(status, msg);
        ChannelManager.getInstance().setChannel(null);
        EventBus.getDefault().post(new LocationChannelEvent());
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelEntity> channelEntityHttpResultEntity) throws Exception {
        super.onSuccess(channelEntityHttpResultEntity);
        if (activity.isFinishing()) {
            return;
        }
        if (channelEntityHttpResultEntity != null && channelEntityHttpResultEntity.getObject() != null) {
            ChannelEntity channel = channelEntityHttpResultEntity.getObject();
            List<ChannelEntity> oldList = DbManager.getInstance().queryChannelListOwner4();
            boolean hasSichuan = false;
            // Stops at the first stored channel of type 999; an empty stored list leaves
            // hasSichuan false.
            for (ChannelEntity entity : oldList) {
                if (entity.getType() == 999) {
                    hasSichuan = true;
                    break;
                }
            }
            if (!hasSichuan || channel.in_sichuan) {
                // The type is set on the same object later passed to setChannel, so ChannelManager
                // keeps type 999 whenever the channel is posted.
                channel.setType(999);
                channel.eventCode = 1;
                EventBus.getDefault().post(channel);
            }
            ChannelManager.getInstance().setChannel(channel);
        } else {
            ChannelManager.getInstance().setChannel(null);
        }
        EventBus.getDefault().post(new LocationChannelEvent());
    }
}
