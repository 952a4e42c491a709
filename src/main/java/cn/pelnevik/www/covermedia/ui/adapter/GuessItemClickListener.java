/*
 * Opens the event detail page for a tapped "guess you like" item, tagged with the GUESS_YOU_LIKE
 * route and a DetailFromWhereEntity built with 102. It then records the item click under
 * NEWS_DISCOVER.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GuessItemClickListener implements View.OnClickListener {
    final GuessFavouriteHorizontalAdapter adapter;
    final NewsListItemEntity entity;

    GuessItemClickListener(GuessFavouriteHorizontalAdapter adapter, NewsListItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // An exception while opening the detail is printed and swallowed, so the click is still
        // recorded when navigation fails.
        try {
            NewsActionHelper.openEventDetail(adapter.context, entity,
                    RecordManager.NewsDetailRoute.GUESS_YOU_LIKE,
                    new DetailFromWhereEntity(102));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_GUESS_FAVOURITE_ITEM);
    }
}
