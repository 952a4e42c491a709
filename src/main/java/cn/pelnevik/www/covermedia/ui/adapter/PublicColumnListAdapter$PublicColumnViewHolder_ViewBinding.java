/*
 * Binds a PublicColumnViewHolder to its row layout by finding the column image, red-dot, name and
 * description views and storing them in the holder's fields. unbind clears them again. No click
 * listeners are attached, so unbind only has to null the fields, and it throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class PublicColumnListAdapter$PublicColumnViewHolder_ViewBinding implements Unbinder {
    private PublicColumnListAdapter.PublicColumnViewHolder target;

    public PublicColumnListAdapter$PublicColumnViewHolder_ViewBinding(PublicColumnListAdapter.PublicColumnViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not of the given class, so a
        // layout mismatch fails at bind time rather than at first use.
        target.columnImageView = Utils.findRequiredViewAsType(source, R.id.iv_column_image, "field 'columnImageView'", ImageView.class);
        target.redImageView = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'redImageView'", ImageView.class);
        target.columnNameView = Utils.findRequiredViewAsType(source, R.id.tv_column_name, "field 'columnNameView'", TextView.class);
        target.columnDescView = Utils.findRequiredViewAsType(source, R.id.tv_column_desc, "field 'columnDescView'", TextView.class);
    }

    @Override
    public void unbind() {
        PublicColumnListAdapter.PublicColumnViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.columnImageView = null;
        target.redImageView = null;
        target.columnNameView = null;
        target.columnDescView = null;
    }
}
