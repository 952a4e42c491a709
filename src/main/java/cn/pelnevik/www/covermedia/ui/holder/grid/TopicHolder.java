/*
 * Grid holder for a topic row whose seven package-private view fields, including a nested
 * RecyclerView, are injected by TopicHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hongyuan.news.R;

public class TopicHolder extends GridItemHolder {
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.imageView_share)
    ImageView imageViewShare;
    @BindView(R.id.imageView_attention)
    ImageView imageViewAttention;
    @BindView(R.id.recycler_subject_news)
    RecyclerView recyclerView;
    @BindView(R.id.view_effect)
    View viewEffect;
    @BindView(R.id.item_bg)
    View itemBg;
    @BindView(R.id.imageView_topic_icon)
    ImageView topicIcon;

    /**
     * The constructor only passes itemView up; the annotated fields stay null until a binding is
     * created for this holder.
     */
    public TopicHolder(View itemView) {
        super(itemView);
    }
}
