/*
 * ButterKnife binding for LiveListFragment. The constructor assigns the required live_list view to
 * mLiveList. unbind clears that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class LiveListFragment_ViewBinding implements Unbinder {
    private LiveListFragment target;

    @UiThread
    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks live_list or that view is not a SuperRecyclerView.
        target.mLiveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'mLiveList'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiveList = null;
    }
}
