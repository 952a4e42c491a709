/*
 * Reads the saved channel id (default -1) from preferences. If the user's channel list in the
 * database is non-empty, it resets the saved id to -1 and posts the id in a SelectChannelEvent on
 * the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

class ContainerSelectChannelTask implements Runnable {
    final ContainerActivity activity;

    ContainerSelectChannelTask(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final SelectChannelEvent event = new SelectChannelEvent();
        event.channelId = PreferenceUtil.getLong(activity, "bundle_channel_id", -1L);
        // With an empty channel list the saved id is left in place, so a later run can still
        // deliver it.
        if (EmptyCheckUtil.isEmptyList(DbManager.getInstance().queryMyChannelList())) {
            return;
        }
        // The id is cleared before posting, so each saved id is sent at most once.
        PreferenceUtil.putLong(activity, "bundle_channel_id", -1L);
        EventBus.getDefault().post(event);
    }
}
