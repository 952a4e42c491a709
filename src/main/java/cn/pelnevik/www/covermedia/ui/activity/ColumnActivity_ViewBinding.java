/*
 * Binds ColumnActivity's recycler view and title bar into its fields. unbind nulls them and throws
 * if called twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ColumnActivity_ViewBinding implements Unbinder {
    private ColumnActivity target;

    public ColumnActivity_ViewBinding(ColumnActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not of the expected type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        ColumnActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mToolBarLayout = null;
    }
}
