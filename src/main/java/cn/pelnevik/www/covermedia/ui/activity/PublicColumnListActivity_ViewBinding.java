/*
 * Binds the column list screen's toolbar and list to their views by id when constructed, and
 * clears both fields and its own target on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class PublicColumnListActivity_ViewBinding implements Unbinder {
    private PublicColumnListActivity target;

    public PublicColumnListActivity_ViewBinding(PublicColumnListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if a view is missing from the layout or has another type.
        target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.public_column_list_view, "field 'recyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicColumnListActivity target = this.target;
        if (target == null) {
            // A second unbind fails fast because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolBarLayout = null;
        target.recyclerView = null;
    }
}
