/*
 * Assigns each of TopicViewHolder's view fields by looking up its id in the given view, and sets
 * them back to null in unbind, which throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

/**
 * 话题viewholder访问类
 */
public class TopicViewHolder_ViewBinding implements Unbinder {

    private TopicViewHolder target;

    public TopicViewHolder_ViewBinding(TopicViewHolder target, View view) {
        this.target = target;
        // Each lookup fails, naming the quoted field in its message, if the id is absent or the
        // view found has another type.
        target.item_topic_img = Utils.findRequiredViewAsType(view, R.id.item_topic_img, "field 'item_topic_img'", ImageView.class);
        target.item_topic_title = Utils.findRequiredViewAsType(view, R.id.item_topic_title, "field 'item_topic_title'", TextView.class);
        target.item_follow_topic = Utils.findRequiredViewAsType(view, R.id.item_follow_topic, "field 'item_follow_topic'", ImageView.class);
        target.item_topic_content = Utils.findRequiredViewAsType(view, R.id.item_topic_content, "field 'item_topic_content'", TextView.class);
        // The layout is stored as a plain View, so only its presence is checked, not its type.
        target.item_topic_layout = Utils.findRequiredView(view, R.id.item_topic_layout, "field 'item_topic_layout'");
    }

    @Override
    public void unbind() {
        TopicViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.item_topic_img = null;
        target.item_topic_title = null;
        target.item_follow_topic = null;
        target.item_topic_content = null;
        target.item_topic_layout = null;
    }
}
