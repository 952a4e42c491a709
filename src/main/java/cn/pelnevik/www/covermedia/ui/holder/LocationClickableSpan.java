/*
 * A clickable span used by LocationLabelHolder that captures its state when it is created: whether
 * location permission is granted, whether a city is known, the located channel and the current
 * channel id. With permission and a city, a click switches to the located channel only when it
 * differs from the current one. Without permission, a click opens the app's system settings page.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class LocationClickableSpan extends ClickableSpan {
    final Context context;
    final ChannelEntity channelEntity;
    final LocationLabelHolder holder;
    final boolean permissionIsOpen;
    final long nowChannelId;
    final boolean hasCity;

    @Override
    public void updateDrawState(final TextPaint textPaint) {
    }

    LocationClickableSpan(final LocationLabelHolder holder, final boolean permissionIsOpen, final boolean hasCity, final ChannelEntity channelEntity, final long nowChannelId, final Context context) {
        this.holder = holder;
        this.permissionIsOpen = permissionIsOpen;
        this.hasCity = hasCity;
        this.channelEntity = channelEntity;
        this.nowChannelId = nowChannelId;
        this.context = context;
    }

    @Override
    public void onClick(final View view) {
        ClickTracker.track(view);
        Log.d("", "onClick: ");
        // When permission is granted but no city is known, the click does nothing.
        if (this.permissionIsOpen && this.hasCity) {
            if (this.channelEntity.getChannel_id() != this.nowChannelId) {
                this.holder.postChannelUpdate(this.channelEntity);
            }
        }
        else if (!this.permissionIsOpen) {
            // Without location permission, open the app's system settings page
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_OPEN_LOCATION);
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + this.context.getPackageName()));
            this.context.startActivity(intent);
        }
    }
}
