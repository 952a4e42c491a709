/*
 * Reacts to the auto-locate switch. It saves the new checked state as a preference, starts a
 * location request only when the switch is turned on and location permission is already held, and
 * then records a click event tagged with the current channel id.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.widget.CompoundButton;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.LocationManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

class AutoLocateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LocationLabelHolder holder;
    final Context context;

    AutoLocateCheckListener(final LocationLabelHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        // The preference is written before the permission check, so the choice is kept even when
        // no location request can start.
        PreferenceUtil.putValue(this.context, this.context.getString(R.string.preference_city_channel_auto), checked);
        if (checked && PermissionUtil.hasLocationPermission(this.context)) {
            final LocationManager instance = LocationManager.getInstance();
            instance.startLocation();
        }
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        // The recorded type is 1 when the switch is turned on and -1 when it is turned off.
        int flag = -1;
        if (checked) {
            flag = 1;
        }
        hashMap.put("type", flag);
        RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_AUTO_SWITCH_LOCAL_CHANNEL_IN_HOME, hashMap);
    }
}
