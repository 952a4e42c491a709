/*
 * Tracks the click, then opens login through the register activity's gotoLogin and records a
 * CLICK_LOGIN_IN_REGISTER_PAGE action at a location derived from ChannelStateHolder's current
 * channel id.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RegisterLoginClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterLoginClickListener(RegisterActivity registerActivity) {
        super();
        this.activity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        this.activity.gotoLogin();
        RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_LOGIN_IN_REGISTER_PAGE);
    }
}
