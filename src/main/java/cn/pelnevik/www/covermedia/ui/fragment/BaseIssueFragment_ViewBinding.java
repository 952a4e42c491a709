/*
 * Looks up BaseIssueFragment's background layout and list by id in the given root and assigns them
 * to its fields, then nulls those fields on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class BaseIssueFragment_ViewBinding implements Unbinder {

    private BaseIssueFragment target;

    public BaseIssueFragment_ViewBinding(BaseIssueFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ConstraintLayout.class);
        target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecylerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseIssueFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.mLayoutBg = null;
       target.mRecylerView = null;
    }
}
