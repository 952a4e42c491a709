/*
 * Tells the government section's GridLayoutManager how many spans each entry of holder.items
 * takes. ChannelEntity entries take one span, while news items and every other type take two, so
 * only channels can sit side by side.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class GovernmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    GovernmentSpanSizeLookup(GovernmentHolder holder) {
        this.holder = holder;
    }

    final GovernmentHolder holder;

    @Override
    public int getSpanSize(int position) {
        if (position > holder.items.size()) {
            return 0;
        } else if (holder.items.get(position) instanceof NewsListItemEntity) {
            return 2;
        } else {
            // Any type other than ChannelEntity falls back to two spans, the same width as a news
            // item.
            return holder.items.get(position) instanceof ChannelEntity ? 1 : 2;
        }
    }
}
