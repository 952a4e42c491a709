/*
 * Binds WithdrawRecordsActivity's toolbar and records list to views in the source view, and clears
 * both fields on unbind. No click listeners are attached here.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class WithdrawRecordsActivity_ViewBinding implements Unbinder {
    private WithdrawRecordsActivity target;

    public WithdrawRecordsActivity_ViewBinding(WithdrawRecordsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // field in that error.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBar'", CoverToolBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.withdraw_records_listview, "field 'mRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordsActivity target = this.target;
        // Calling unbind a second time throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolBar = null;
        target.mRecyclerView = null;
    }
}
