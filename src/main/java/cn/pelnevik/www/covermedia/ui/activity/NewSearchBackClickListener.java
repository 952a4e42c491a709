/*
 * Handles NewSearchActivity's back button. It finishes the activity when allowExit is set and
 * otherwise shows the search history.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class NewSearchBackClickListener implements View.OnClickListener {

    final NewSearchActivity activity;

    NewSearchBackClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (activity.allowExit) {
            activity.finish();
        } else {
            activity.showSearchHistory();
        }
        // The SEARCH_NEW event with type 3 is recorded on every back press, whether or not the
        // activity finished.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 3);
        RecordManager.record(activity.getWhere(), RecordManager.Action.SEARCH_NEW, params);
    }
}
