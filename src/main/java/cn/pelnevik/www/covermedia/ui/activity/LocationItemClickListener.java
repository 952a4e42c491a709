/*
 * Handles a tap on a location row in ChooseLocationActivity. It marks that item checked, refreshes
 * the list, posts a ChooseLocationEvent carrying the item with status_code 6 on the default
 * EventBus, hides the keyboard at once and then closes the screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.ChooseLocationEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

class LocationItemClickListener implements SuperRecyclerView.ItemClickListener {

    private final ChooseLocationActivity activity;

    LocationItemClickListener(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ((LocationItemEntity) activity.adapter.getData().get(position)).setCheck(true);
        activity.adapter.notifyDataSetChanged();
        BaseEvent baseEvent = new ChooseLocationEvent();
        baseEvent.status_code = 6;
        // The element sent is the same one just marked checked, so receivers see its check flag
        // already set.
        baseEvent.data = activity.adapter.getData().get(position);
        EventBus.getDefault().post(baseEvent);
        // The keyboard is hidden with no delay, before the activity finishes.
        activity.hideKeyboardDelayed(0L);
        activity.finish();
    }
}
