/*
 * Click handler for a book control in an AdvanceLiveAdapter row. It records the click and passes
 * the news id, the item's current is_booked value and its position to the adapter listener's
 * onBookStateChanged. It changes no state itself.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsBookClickListener implements View.OnClickListener {

        private final NewsListItemEntity newsItem;
        private final int position;
        final AdvanceLiveAdapter.ViewHolder holder;
        NewsBookClickListener(AdvanceLiveAdapter.ViewHolder viewHolder, NewsListItemEntity newsItem, int position) {
            this.holder = viewHolder;
            this.newsItem = newsItem;
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            holder.adapter.listener.onBookStateChanged(newsItem.getNews_id(), newsItem.is_booked(), position);
        }
    }
