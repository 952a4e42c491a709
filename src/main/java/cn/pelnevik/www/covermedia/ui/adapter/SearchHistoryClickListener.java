/*
 * Handles clicks on the action keywords in the search hot-word list, recognised by comparing the
 * row's keyword with localized strings. The history keyword clears history in storage through the
 * task executor, clears the adapter's in-memory history lists and redraws. The hot-topic keyword
 * opens the topic collection, and any other keyword does nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class SearchHistoryClickListener implements View.OnClickListener {
    final String keyword;
    final SearchHotwordAdapter owner;

    SearchHistoryClickListener(SearchHotwordAdapter searchHotwordAdapter, String keyword) {
        this.owner = searchHotwordAdapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (this.keyword.equals(this.owner.context.getString(R.string.history_keyword))) {
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_CLEAR_HISTORY_IN_SEARCH_PAGE);
            TaskExecutor.getInstance().execute(new CacheClearRunnable(this));
            // The in-memory lists are cleared at once rather than after the database task, so the
            // redraw below already shows the history as empty.
            this.owner.displayHistory.clear();
            this.owner.history.clear();
            // The history heading row is also dropped from the display list, so the emptied
            // section vanishes completely.
            if (this.owner.displayList.contains(this.owner.context.getString(R.string.history_keyword))) {
                this.owner.displayList.remove(this.owner.context.getString(R.string.history_keyword));
            }
            this.owner.notifyDataSetChanged();
        } else if (this.keyword.equals(this.owner.context.getString(R.string.hot_topic))) {
            FollowManager.openTopicCollection(this.owner.context);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.MORE_TOPIC_CLICK_IN_SEARCH);
        }
    }
}
