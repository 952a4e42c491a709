/*
 * Starts loading the user's channel list through ChannelListUtil, with a ChannelListCallback bound
 * to the same context receiving the result.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;

public class ConfigLoader {

    public static void loadConfig(final Context context, boolean force) {
        ChannelListUtil.loadMyChannels(context, new ChannelListCallback(context));
    }
}
