/*
 * Binds a TopicHolder's title, share and attention icons, nested subject-news RecyclerView, effect
 * and background views and topic icon from the item layout, and unbind nulls all seven. The holder
 * reference is cleared before the fields, so a repeated unbind throws instead of running again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$TopicHolder_ViewBinding implements Unbinder {
    private NewsListRecyclerAdapter.TopicHolder holder;
    public NewsListRecyclerAdapter$TopicHolder_ViewBinding(NewsListRecyclerAdapter.TopicHolder holder, View source) {
        this.holder = holder;

        holder.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        holder.imageViewShare = Utils.findRequiredViewAsType(source, R.id.imageView_share, "field 'imageViewShare'", ImageView.class);
        holder.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
        // Only the RecyclerView reference is stored; its adapter and layout manager are not set
        // here.
        holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
        // Effect and background are looked up as plain View with no type check, unlike the typed
        // lookups around them, so any view class in the layout is accepted.
        holder.viewEffect = Utils.findRequiredView(source,R.id.view_effect, "field 'viewEffect'");
        holder.itemBg = Utils.findRequiredView(source,R.id.item_bg, "field 'itemBg'");
        holder.topicIcon = Utils.findRequiredViewAsType(source, R.id.imageView_topic_icon, "field 'topicIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsListRecyclerAdapter.TopicHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.textViewTitle = null;
        target.imageViewShare = null;
        target.imageViewAttention = null;
        target.recyclerView = null;
        target.viewEffect = null;
        target.itemBg = null;
        target.topicIcon = null;
    }
}
