/*
 * Holds the live and video channel-type lists in static fields shared across the process, each
 * parsed once from JSON stored in preferences. loadAll must run before the getters return data;
 * until then totals are 0 and channel lookups return null. Each load posts a modify event on the
 * default EventBus so listeners can refresh.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.ChannelTypeEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelTypeListEntity;
import cn.pelnevik.www.covermedia.event.LiveTypeModifyEvent;
import cn.pelnevik.www.covermedia.event.VideoTypeModifyEvent;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

public class ChannelTypeCache {
    /**
     * Stays null until loadVideoTypes parses it; a null or empty stored string also leaves it
     * null, since Gson returns null for such input.
     */
    private static ChannelTypeListEntity videoTypes;

    private static ChannelTypeListEntity liveTypes;

    private static int getLiveTotal() {
        return liveTypes == null ? 0 : liveTypes.getKind_total();
    }

    // type 1 is the live channel type, type 2 the video channel type
    public static int getKindTotal(int type) {
        switch (type) {
            case 2:
                return getVideoTotal();
            case 1:
                return getLiveTotal();
        }
        return 0;
    }

    /**
     * Looks up by position; an index outside the loaded list throws from List.get rather than
     * returning null.
     */
    public static ChannelTypeEntity getChannel(int type, int index) {
        switch (type) {
            case 2:
                return getVideoChannel(index);
            case 1:
                return getLiveChannel(index);
        }
        return null;
    }

    public static void loadAll(Context context) {
        loadVideoTypes(context);
        loadLiveTypes(context);
    }

    private static int getVideoTotal() {
        return videoTypes == null ? 0 : videoTypes.getKind_total();
    }

    private static ChannelTypeEntity getLiveChannel(int index) {
        return liveTypes == null ? null : (ChannelTypeEntity) liveTypes.getList().get(index);
    }

    private static void loadLiveTypes(Context context) {
        // A list already loaded is kept, so a second loadAll neither re-reads preferences nor
        // posts the event again.
        if (liveTypes != null) {
            return;
        }
        String typeString = PreferenceUtil.getString(context,
                context.getString(R.string.prefrence_live_type));
        LogUtil.logError(typeString);
        Gson gson = new Gson();
        liveTypes = gson.fromJson(typeString, ChannelTypeListEntity.class);
        // The event is posted even when parsing yielded null, so listeners have to cope with an
        // empty cache.
        EventBus.getDefault().post(new LiveTypeModifyEvent());
    }

    private static ChannelTypeEntity getVideoChannel(int index) {
        return videoTypes == null ? null : (ChannelTypeEntity) videoTypes.getList().get(index);
    }

    private static void loadVideoTypes(Context context) {
        if (videoTypes != null) {
            return;
        }
        String typeString = PreferenceUtil.getString(context,
                context.getString(R.string.prefrence_video_type));
        LogUtil.logError(typeString);
        Gson gson = new Gson();
        videoTypes = gson.fromJson(typeString, ChannelTypeListEntity.class);
        // Same as the live path: posted after the parse, whatever it produced.
        EventBus.getDefault().post(new VideoTypeModifyEvent());
    }
}
