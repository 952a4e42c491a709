/*
 * Gives every item a right offset of rightSpacingPx except the last adapter position, which gets
 * 0. This way gaps appear only between items.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.PaikerAdapter;

import com.hongyuan.news.R;

/**
 * 除最后一项外，每项右侧留出间距
 */
public class PaikerItemDecoration extends RecyclerView.ItemDecoration {

    protected int rightSpacingPx;

    public PaikerItemDecoration(Context context) {
        rightSpacingPx = (int) context.getResources().getDimension(R.dimen.dp1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        PaikerAdapter adapter = (PaikerAdapter) parent.getAdapter();
        // A view with no adapter position reports -1, which is below the last index, so it still
        // gets the gap.
        outRect.right = parent.getChildAdapterPosition(view) < adapter.getItemCount()-1 ? rightSpacingPx : 0;
    }
}
