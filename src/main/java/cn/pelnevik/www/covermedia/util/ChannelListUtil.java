/*
 * Turns server channel data into display rows, asks the server for the user's channels, and keeps
 * a new-channel flag in preferences. markChannels makes subscribed channels rows of item type 0.
 * buildSuggestChannels flattens grouped suggestions into one list: a label row, then for each
 * group a header row, its type-2 child rows and sometimes a more-city row. loadMyChannels sends
 * the stored city and district with the "getMyChannels" request, and the callback receives the
 * result. setNewChannelFlag and hasNewChannel read and write the same preference key.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewSuggestChannelEntity;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelListUtil {
    /**
     * Only the list is copied; the entities themselves are changed in place, so the caller's
     * objects also get item type 0. An input that ListUtils reports empty gives a new empty list.
     */
    public static List<ChannelEntity> markChannels(List<ChannelEntity> entities) {
        List<ChannelEntity> markedChannels = new ArrayList<>();
        if (!ListUtils.isEmptyList(entities)) {
            List<ChannelEntity> localChannels = new ArrayList<>(entities);
            for (ChannelEntity channel : localChannels) {
                channel.setItemType(0);
                // An attribute of 1 leaves the swipe flag as it was, so a flag set to true earlier
                // stays true.
                if (channel.getAttribute() != 1) {
                    channel.setSwipeEnabled(true);
                }
                markedChannels.add(channel);
            }
        }

        return markedChannels;
    }

    public static void loadMyChannels(Context context) {
        ChannelListCallback callback = new ChannelListCallback(context);
        loadMyChannels(context, callback);
    }

    public static void loadMyChannels(Context context, ChannelListCallback callback) {
        // A null callback means no request is sent at all.
        if (callback != null) {
            Map<String, Object> map = new HashMap<>();
            // Empty strings are sent when no location has been stored, because the LocationPrefs
            // getters default to "".
            map.put("position", LocationPrefs.getCity(context));
            map.put("county", LocationPrefs.getDistrict(context));
            HttpManager.getInstance().postData("getMyChannels",
                    map, ChannelListEntity.class, callback);
        }
    }

    public static void setNewChannelFlag(Context context, boolean hasNewChannel) {
        PreferenceUtil.putBoolean(context, context.getString(R.string.preference_new_channel), Boolean.valueOf(hasNewChannel));
    }

    /**
     * For two groups, where A has two children and more-city data and B has none, the result is
     * label, A header, child, child, more-city row, B header, which is six rows. Null children are
     * skipped, and the other children are changed in place to type 2 and tagged with their group
     * name.
     */
    public static List<ChannelEntity> buildSuggestChannels(List<NewSuggestChannelEntity> entities) {
        List<ChannelEntity> channels = new ArrayList<>();
        if (!ListUtils.isEmptyList(entities)) {
            List<NewSuggestChannelEntity> cacheEntities = new ArrayList<>(entities);
            channels.add(ChannelEntity.instanceOfUnSubscribedChannelLabelItem());
            for (NewSuggestChannelEntity groupChannel : cacheEntities) {
                ChannelEntity groupTitle = ChannelEntity.instanceOfGroupChannelItem(groupChannel.getChannel());
                channels.add(groupTitle);
                if (groupChannel.getSecond_channels() != null) {
                    for (ChannelEntity channel : groupChannel.getSecond_channels()) {
                        if (channel != null) {
                            channel.setItemType(2);
                            channel.setGroupChannelName(groupChannel.getChannel());
                            channels.add(channel);
                        }
                    }
                }
                //如果该快讯组有城市数据，则给头部设置标签
                if (groupChannel.isMoreCityItem()) {
                    // Only headers followed by a more-city row are marked as allowed to be empty.
                    groupTitle.setCanEmpty(true);
                    channels.add(ChannelEntity.instanceOfMoreCityItem());
                }
            }
        }
        return channels;
    }

    public static boolean hasNewChannel(Context context) {
        // This reads false until setNewChannelFlag has stored a value.
        return PreferenceUtil.getBoolean(context, context.getString(R.string.preference_new_channel), false);
    }
}
