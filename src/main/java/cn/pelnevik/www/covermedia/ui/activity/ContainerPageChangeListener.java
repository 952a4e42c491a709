/*
 * Acts only on page selection in ContainerActivity's ViewPager. It posts an UpdateTopicEvent on
 * the default EventBus, stores the new position as the current channel id, then asks the activity
 * to post its suspension event.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import org.greenrobot.eventbus.EventBus;

class ContainerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ContainerActivity activity;

    ContainerPageChangeListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int value) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new UpdateTopicEvent());
        // The page position itself serves as the channel id, so page order and channel ids must
        // stay aligned.
        ChannelStateHolder.getInstance().setCurrentChannelId(position);
        // The suspension event is posted last, after the channel id already holds the new position.
        activity.postSuspensionEvent();
    }
}
