/*
 * Looks up BaseVideoAndLiveListFragment's live list by id and assigns it to its field, then nulls
 * that field on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class BaseVideoAndLiveListFragment_ViewBinding implements Unbinder {

    private BaseVideoAndLiveListFragment target;

    public BaseVideoAndLiveListFragment_ViewBinding(BaseVideoAndLiveListFragment target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a SuperRecyclerView.
        target.mLiveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'mLiveList'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseVideoAndLiveListFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.mLiveList = null;
    }
}
