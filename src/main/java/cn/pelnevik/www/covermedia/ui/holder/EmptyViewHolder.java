/*
 * Plain RecyclerView holder with no binding or behaviour; the protected constructor limits
 * creation to subclasses and this package.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 空视图ViewHolder
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
