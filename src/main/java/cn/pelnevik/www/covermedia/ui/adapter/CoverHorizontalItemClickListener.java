/*
 * Handles a tap on a horizontal cover item by recording the click, then opening CoverTypeActivity
 * with the tapped item's entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.CoverTypeActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverHorizontalItemClickListener implements View.OnClickListener {
    final CoverHorizontalAdapter adapter;

    final CoverHorizontalAdapter.ViewHolder holder;

    CoverHorizontalItemClickListener(CoverHorizontalAdapter adapter, CoverHorizontalAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs before the position check, so taps on items that are being removed are
        // still recorded.
        ClickTracker.trackClick(view);
        // getAdapterPosition is negative while the holder has no position, and it can reach past a
        // list that has shrunk; in both cases the click ends without opening anything.
        if (holder.getAdapterPosition() < 0 || adapter.getItems().size() <= holder.getAdapterPosition()) {
            return;
        }
        NewsListItemEntity itemData = (NewsListItemEntity) adapter.getItems().get(holder.getAdapterPosition());
        Intent intent = new Intent(adapter.context, CoverTypeActivity.class);
        // The entity is passed under the "type_entity" extra key.
        intent.putExtra("type_entity", itemData);
        adapter.context.startActivity(intent);

    }


}
