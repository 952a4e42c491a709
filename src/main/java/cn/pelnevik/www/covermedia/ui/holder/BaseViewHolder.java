/*
 * Common RecyclerView holder that runs ButterKnife binding on its item view, so subclasses have
 * their annotated view fields filled during construction.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 基础的ViewHolder
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
