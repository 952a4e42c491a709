/*
 * Uses the inherited dividerVerticalPx as a top gap for every item. The exception is position 0 of
 * a SubjectListRecyclerAdapter, which sits flush at the top.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.SubjectListRecyclerAdapter;

public class SubjectListItemDecoration extends NewsListItemDecoration {
    public SubjectListItemDecoration(Context context) {
        super(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // If any exception is thrown during the checks, the item falls back to the plain top gap,
        // the same result as for other adapters.
        try {
            if (parent.getAdapter() instanceof SubjectListRecyclerAdapter) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = dividerVerticalPx;
                }
            } else {
                outRect.top = dividerVerticalPx;
            }
        }catch (Exception e){
            outRect.top = dividerVerticalPx;

        }

    }
}
