/*
 * Opens the search screen from the search entry and logs the tap three ways. These are the click
 * tracker, a discover-page search record and a main-page new-search record with type 0.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class SearchEntryClickListener implements View.OnClickListener {
    final NewsRecommendAdapter.SearchHolder holder;

    SearchEntryClickListener(NewsRecommendAdapter.SearchHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The intent uses the tapped view's context rather than anything stored in the holder.
        Intent intent = new Intent(v.getContext(), NewSearchActivity.class);
        v.getContext().startActivity(intent);
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.SEARCH);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        RecordManager.recordWithParams(RecordManager.Where.PAGE_MAIN, RecordManager.Action.SEARCH_NEW, params);
    }
}
