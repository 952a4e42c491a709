/*
 * Topic row holder that only declares its bound views: the image, the title, the follow icon, the
 * content text and the enclosing layout. TopicViewHolder_ViewBinding fills them; the class has no
 * binding logic of its own.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hongyuan.news.R;

/**
 * 话题viewholder
 */
public class TopicViewHolder extends BaseViewHolder {

    @BindView(R.id.item_topic_img)
    ImageView item_topic_img;
    @BindView(R.id.item_topic_title)
    TextView item_topic_title;
    @BindView(R.id.item_follow_topic)
    ImageView item_follow_topic;
    @BindView(R.id.item_topic_content)
    TextView item_topic_content;
    @BindView(R.id.item_topic_layout)
    View item_topic_layout;
    protected TopicViewHolder() {
        super(null);
    }
}
