/*
 * Common base type for skeleton placeholder holders; it adds nothing to BaseViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

/**
 * 骨架屏的BaseViewHolder
 */
public class SkeletonBaseHolder extends BaseViewHolder{
    public SkeletonBaseHolder(View itemView) {
        super(itemView);
    }
}
