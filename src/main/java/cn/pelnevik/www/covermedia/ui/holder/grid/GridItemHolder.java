/*
 * Adds nothing to EmptyViewHolder; it is the common base that grid holders such as TopicHolder
 * extend.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.holder.EmptyViewHolder;

public class GridItemHolder extends EmptyViewHolder {
    public GridItemHolder(View itemView) {
        super(itemView);
    }
}
