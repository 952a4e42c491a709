/*
 * Adds vertical gaps between report tip items in a RecyclerView. Items at layout positions 0 and 1
 * get no top offset. Every other item is offset by the article_report_tip_divider dimension.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

class ReportTipDecoration extends RecyclerView.ItemDecoration {

    final Context context;

    ReportTipDecoration(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildLayoutPosition(view);
        // the first row (two items) has no top spacing
        if(position == 0 || position == 1) {
            rect.top = 0;
            return;
        } else {
            // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75
            // becomes 12.
            rect.top = (int) context.getResources().getDimension(R.dimen.article_report_tip_divider);
            return;
        }
    }
}
