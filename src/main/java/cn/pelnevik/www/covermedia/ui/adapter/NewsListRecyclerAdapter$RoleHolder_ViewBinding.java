/*
 * Looks up a RoleHolder's background and effect views in its item layout by ID and stores them in
 * the holder, and unbind later nulls both fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$RoleHolder_ViewBinding implements Unbinder {
    private NewsListRecyclerAdapter.RoleHolder holder;
    public NewsListRecyclerAdapter$RoleHolder_ViewBinding(NewsListRecyclerAdapter.RoleHolder holder, View source) {
        this.holder = holder;

        holder.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
        holder.viewEffect = Utils.findRequiredView(source,R.id.view_effect, "field 'viewEffect'");
    }

    @Override
    public void unbind() {
        NewsListRecyclerAdapter.RoleHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any second unbind hit the null check and throw.
        holder = null;

        target.itemBg = null;
        target.viewEffect = null;
    }
}
