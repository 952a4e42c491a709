/*
 * Looks up the required recyclerView id under the item view, stores it in ColumnViewHolder, and
 * nulls it in unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ColumnViewHolder_ViewBinding implements Unbinder {
    private ColumnViewHolder target;

    public ColumnViewHolder_ViewBinding(ColumnViewHolder target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ColumnViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // With target nulled, a second unbind call throws IllegalStateException.
            this.target = null;
            target.recyclerView = null;
        }
    }
}
