/*
 * Handles a delete tap on a news item's bottom info bar. It fills the holder's dislike popup with
 * the entity's dislike reasons and wires an ItemRemovedListener for the captured position. It then
 * shows the popup at the bottom of the adapter's RecyclerView. A click-delete event carrying the
 * news id is recorded only when the popup is actually shown.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.Gravity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;

import java.util.HashMap;

class DeleteNewsListener implements NewsInfoAtBottom.DeleteClickListener {
    final NewsListRecyclerAdapter.BaseContentViewHolder holder;

    /**
     * Captured when the listener is built and passed unchanged to the popup callback.
     */
    final int position;

    final NewsListItemEntity entity;

    DeleteNewsListener(NewsListRecyclerAdapter.BaseContentViewHolder holder, NewsListItemEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onDeleteClick() {
        // Reasons and callback are set before the guard below, so the popup is configured even
        // when it is not shown.
        holder.dislikePopup.setReasons(this.entity.getDislike_reason());
        NewsListItemEntity deleteNewsListItemEntity = NewsListItemEntity.newDeleteInstance(entity);
        holder.dislikePopup.setCallback(position, new ItemRemovedListener(this));
        // Shows and records only when newDeleteInstance gives a non-null copy and the holder's
        // adapter reference still resolves.
        if (deleteNewsListItemEntity != null && holder.adapterRef != null && holder.adapterRef.get() != null) {
            holder.dislikePopup.showAtLocation(holder.adapterRef.get().getRecyclerViewRef().get(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//底部弹框
            HashMap eventMap = new HashMap<>();
            eventMap.put("newsId", deleteNewsListItemEntity.getNews_id());
            RecordManager.recordEvent(RecordManager.Where.NEWS_MAIN, RecordManager.Action.CLICK_DELETE_NEWS, eventMap);
        }
    }
}
