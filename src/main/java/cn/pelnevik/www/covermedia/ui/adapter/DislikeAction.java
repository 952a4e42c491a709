/*
 * Handles the dislike/delete button on a two-column grid news item. The first click builds a
 * DeleteOptionPopupWindow and caches it on the holder for reuse. Every click then loads the
 * current item's reasons and a NewsDeleteCallback bound to this position. The popup is shown
 * anchored to the parent adapter's RecyclerView, and a delete-click analytics event is recorded.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.Gravity;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.DeleteOptionPopupWindow;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;

import java.util.HashMap;

class DislikeAction implements NewsInfoAtBottom.DeleteClickListener {

    final NewsListItemEntity entity;

    final int position;

    final NewsListRecyclerAdapter.DoubleGridViewHolder holder;

    DislikeAction(NewsListRecyclerAdapter.DoubleGridViewHolder gridViewHolder, NewsListItemEntity itemEntity, int position) {
        holder = gridViewHolder;
        entity = itemEntity;
        this.position = position;
    }

    @Override
    public void onDeleteClick() {
        // Created only once per holder. Because a recycled holder may now show another item,
        // reasons and callback are set again below on every click rather than only at creation.
        if (holder.deletePopupWindow == null)
        {
            holder.deletePopupWindow = new DeleteOptionPopupWindow(holder.itemView.getContext(), entity.getNews_id());
        }
        holder.deletePopupWindow.setReasons(entity.getDislike_reason());
        NewsListItemEntity deleteEntity = NewsListItemEntity.newDeleteInstance(entity);
        holder.deletePopupWindow.setCallback(position, new NewsDeleteCallback(this));
        // The popup is shown, and the click recorded, only when a delete copy was built and the
        // parent adapter behind the weak reference is still alive. Otherwise the click has no
        // visible effect.
        if (deleteEntity != null && holder.adapterRef != null && holder.adapterRef.get() != null)
        {
            holder.deletePopupWindow.showAtLocation((View)((NewsListRecyclerAdapter) holder.adapterRef.get()).getRecyclerViewRef().get(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The analytics payload carries the news id taken from the delete copy.
            HashMap params = new HashMap<>();
            params.put("newsId", deleteEntity.getNews_id());
            RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.CLICK_DELETE_NEWS, params);
        }
    }
}
