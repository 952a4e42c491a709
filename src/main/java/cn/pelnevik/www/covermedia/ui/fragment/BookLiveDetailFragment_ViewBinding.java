/*
 * Looks up BookLiveDetailFragment's subscribe view and brief text by id and assigns them to its
 * fields, then nulls those fields on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

import com.hongyuan.news.R;

public class BookLiveDetailFragment_ViewBinding implements Unbinder {

    private BookLiveDetailFragment target;

    public BookLiveDetailFragment_ViewBinding(BookLiveDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.mLiveSubscribeView = Utils.findRequiredViewAsType(source, R.id.live_subscribed_view, "field 'mLiveSubscribeView'", LiveSubscribeView.class);
        target.mBriefTextView = Utils.findRequiredViewAsType(source, R.id.live_brief, "field 'mBriefTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BookLiveDetailFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of quietly repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiveSubscribeView = null;
        target.mBriefTextView = null;
    }
}
