/*
 * Span size rule for the two-column TV live grid, read from TVLiveActivity's adapter data on each
 * call.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TvSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final TVLiveActivity activity;

    TvSpanSizeLookup(TVLiveActivity activity2) {
        activity = activity2;
    }

    @Override
    public int getSpanSize(int i) {
        // titles span the full row, channel items take half
        if (EmptyCheckUtil.isEmptyList(activity.adapter.getData()) || i < 0 || i >= activity.adapter.getData().size()) {
            // Empty data or an out-of-range position falls back to a full row of 2 spans.
            return 2;
        }
        TvSingleEntity item = (TvSingleEntity) activity.adapter.getData().get(i);
        return item.getKind() == 1 ? 2 : 1;
    }
}
