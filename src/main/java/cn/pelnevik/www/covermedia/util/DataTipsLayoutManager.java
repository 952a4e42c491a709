/*
 * A grid layout manager that tells the report-tips adapter each time a layout pass ends. An
 * exception thrown by the grid layout is caught and printed. The adapter callback still runs after
 * it, so the adapter is told even after a failed pass.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class DataTipsLayoutManager extends GridLayoutManager {
    final ArticleReportUtil.DataTipsAdapter dataTipsAdapter;
    
    DataTipsLayoutManager(Context context, int spanCount, ArticleReportUtil.DataTipsAdapter dataTipsAdapter) {
        super(context, spanCount);
        this.dataTipsAdapter = dataTipsAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        if(dataTipsAdapter != null) {
            dataTipsAdapter.onLayoutChildrenFinished();
        }
    }
}
