/*
 * Adds topSpacingPx above items whose getOwn_type() is 3 in a TopicChannelRecyclerAdapter.
 * Position 0, null items, other types and other adapters all get no top offset.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.TopicChannelRecyclerAdapter;

import com.hongyuan.news.R;

/**
 * 荷塘动态滚动界面itemDecoration
 */
public class TopicChannelItemDecoration extends RecyclerView.ItemDecoration {

    protected int topSpacingPx;

    public TopicChannelItemDecoration(Context context) {
        topSpacingPx = (int) context.getResources().getDimension(R.dimen.dp2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // position > 0 is tested before getItems().get(position), so the first item and a view
        // with no position (-1) never reach the list lookup.
        if (parent.getAdapter() instanceof TopicChannelRecyclerAdapter
                && position > 0 && ((TopicChannelRecyclerAdapter) parent.getAdapter()).getItems().get(position) != null &&
                ((TopicChannelRecyclerAdapter) parent.getAdapter()).getItems().get(position).getOwn_type() == 3) {
            outRect.top = topSpacingPx;
        } else {
            outRect.top = 0;
        }
    }
}
