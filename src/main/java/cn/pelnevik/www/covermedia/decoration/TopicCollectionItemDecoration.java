/*
 * Gives a bottom gap of bottomSpacingPx to items of view type 0 or 2, except at the last position.
 * Every other item gets 0.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.TopicCollectionAdapter;

import com.hongyuan.news.R;

/**
 * 非最后一项且类型为 0 或 2 时，底部留出间距
 */
public class TopicCollectionItemDecoration extends RecyclerView.ItemDecoration {

    protected int bottomSpacingPx;

    public TopicCollectionItemDecoration(Context context) {
        bottomSpacingPx = (int) context.getResources().getDimension(R.dimen.dp2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        TopicCollectionAdapter adapter = (TopicCollectionAdapter) parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // The cast above requires a TopicCollectionAdapter. Because && short-circuits, the last
        // position's view type is never queried.
        outRect.bottom = parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1 && (adapter.getItemViewType(position) == 0 || adapter.getItemViewType(position) == 2) ? bottomSpacingPx : 0;
    }
}
