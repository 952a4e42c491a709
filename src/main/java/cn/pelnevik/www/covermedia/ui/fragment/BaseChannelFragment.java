/*
 * Holds the channel a fragment shows and restores it from a bundle under the key
 * "bundle_channel_entity", creating an empty ChannelEntity on demand so callers never get null.
 * handleBundle fills the channel only when none was set, and onSaveInstanceState writes it back
 * under the same key, so the channel survives recreation. It also records the last refresh time
 * and posts a SuspensionEvent on the default EventBus while the fragment is visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import cn.pelnevik.www.covermedia.contract.ChannelBindable;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.SuspensionEvent;

public abstract class BaseChannelFragment extends BaseFragment implements ChannelBindable {
    protected ChannelEntity channel;
    protected long lastRefreshTime;

    public void setChannel(ChannelEntity channelEntity) {
        this.channel = channelEntity;
    }

    /**
     * Creates an empty entity on first access, so getChannel and getChannelInfo return the same
     * non-null instance from then on.
     */
    public ChannelEntity getOrCreateChannel() {
        if (this.channel == null) {
            this.channel = new ChannelEntity();
        }
        return this.channel;
    }

    public ChannelEntity getChannel() { return getOrCreateChannel(); }

    public ChannelEntity getChannelInfo() { return getOrCreateChannel(); }

    @Override // cn.pelnevik.www.covermedia.ui.fragment.BaseFragment
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // A channel already set through setChannel wins; the bundle value is used only while the
        // field is still null.
        if (bundle != null && bundle.getSerializable("bundle_channel_entity") != null && this.channel == null) {
            setChannel((ChannelEntity) bundle.getSerializable("bundle_channel_entity"));
        }
    }

    protected void postSuspensionEvent() {
        // Only a fragment whose user-visible hint is set posts the event, so hidden sibling pages
        // stay silent.
        if (getUserVisibleHint()) {
            BaseEvent baseEvent = new SuspensionEvent();
            baseEvent.event_code = 1;
            org.greenrobot.eventbus.EventBus.getDefault().post(baseEvent);
        }
    }

    public void updateRefreshTime() {
        this.lastRefreshTime = System.currentTimeMillis();
    }

    public void onChannelRefresh() {
    }

    /** ServiceFragment and TravelFragment refresh their current page through this name. */
    protected void refreshData() {
        scrollToTopAndRefresh();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // getOrCreateChannel never returns null, so a channel entry is always saved for handleBundle to
        // find on restore.
        bundle.putSerializable("bundle_channel_entity", getOrCreateChannel());
    }
}
