package app.resource.base.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Recreated from its users (the class was missing from the tree, imported from
 * app.resource.base.ui.holder and app.resource.base.recycler.holder): the base of the media pick
 * holders and the holder type of their adapters. The holders declare their views with @BindView
 * and only call this constructor, so it binds them.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
