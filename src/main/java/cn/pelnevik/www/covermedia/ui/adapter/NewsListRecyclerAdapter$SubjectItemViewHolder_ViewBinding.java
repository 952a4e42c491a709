/*
 * Binds a SubjectItemViewHolder's background layout, large image, title and top-label image from
 * the item layout by ID, checking each against its expected view type, and unbind nulls all four
 * fields. No click listeners are wired here, so unbind has only fields to clear.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$SubjectItemViewHolder_ViewBinding implements Unbinder {
    private NewsListRecyclerAdapter.SubjectItemViewHolder holder;
    public NewsListRecyclerAdapter$SubjectItemViewHolder_ViewBinding(NewsListRecyclerAdapter.SubjectItemViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the ID is absent or the view is not a LinearLayout, and
        // uses the description string to name the field in its error.
        holder.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
        holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
        holder.newsTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'newsTitle'", TextView.class);
        holder.mLabelTop = Utils.findRequiredViewAsType(source, R.id.label_top, "field 'mLabelTop'", ImageView.class);

    }
    @Override
    public void unbind() {
        NewsListRecyclerAdapter.SubjectItemViewHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;
        target.itemBg = null;
        target.imageView = null;
        target.newsTitle = null;
        target.mLabelTop = null;
    }
}
