/*
 * Expands or collapses the history or hot-word section when its heading is clicked. It flips the
 * matching flag, asks the adapter to re-apply its limit, and then redraws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class SearchKeywordToggleListener implements View.OnClickListener {
    final String keyword;
    final SearchHotwordAdapter owner;

    SearchKeywordToggleListener(SearchHotwordAdapter searchHotwordAdapter, String keyword) {
        this.owner = searchHotwordAdapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Only lists longer than 4 can toggle. With 5 history entries a click flips
        // historyExpanded and calls limitHistory; with 4 or fewer, the hot-word check below also
        // fails, so the click returns without a redraw.
        if (this.keyword.equals(this.owner.context.getString(R.string.history_keyword)) && this.owner.history.size() > 4) {
            this.owner.historyExpanded = !this.owner.historyExpanded;
            this.owner.limitHistory();
        } else {
            if (!this.keyword.equals(this.owner.context.getString(R.string.hot_keyword)) || this.owner.hotWords.size() <= 4) {
                return;
            }
            this.owner.hotExpanded = !this.owner.hotExpanded;
            this.owner.limitHotWords();
        }
        this.owner.notifyDataSetChanged();
    }
}
