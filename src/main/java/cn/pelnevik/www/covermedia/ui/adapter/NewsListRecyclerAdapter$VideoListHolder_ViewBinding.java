/*
 * Extends the base content binding for VideoListHolder: the base constructor binds its shared
 * fields first, then this class adds the image view, and unbind nulls that field before delegating
 * to the base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public final class NewsListRecyclerAdapter$VideoListHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
    /**
     * Holds its own reference so this class's null check guards a second unbind.
     */
    private NewsListRecyclerAdapter.VideoListHolder holder;

    public NewsListRecyclerAdapter$VideoListHolder_ViewBinding(NewsListRecyclerAdapter.VideoListHolder holder, View source) {
        super(holder, source);
        this.holder = holder;
        holder.mImageView =  Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageView'", BigSingleImageView.class);
    }
    @Override
    public void unbind() {
        NewsListRecyclerAdapter.VideoListHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;
        target.mImageView= null;

        super.unbind();
    }
}
