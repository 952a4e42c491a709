/*
 * Looks up the more-live TextView by id in the given source view and assigns it to
 * MoreHolder.mMoreLiveBtn. Unbind nulls that field and the holder reference, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsLiveListAdapter$MoreHolder_ViewBinding implements Unbinder {
    private NewsLiveListAdapter.MoreHolder target;

    public NewsLiveListAdapter$MoreHolder_ViewBinding(NewsLiveListAdapter.MoreHolder target, View source) {
        this.target = target;

        target.mMoreLiveBtn = Utils.findRequiredViewAsType(source, R.id.more_live, "field 'mMoreLiveBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsLiveListAdapter.MoreHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreLiveBtn = null;
    }
}
