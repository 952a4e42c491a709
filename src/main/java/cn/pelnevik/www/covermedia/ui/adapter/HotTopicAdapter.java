/*
 * Shows the topic channel's hot-topic list through SimpleListAdapter, inflating one layout per
 * item and binding it with a HotTopicItemHolder. The last position always shows a fixed disclose
 * entry instead of the topic's picture and title. A tap on the item root opens the topic's home
 * page when the topic id is positive, and the news-clue screen otherwise. Both paths record an
 * analytics event before navigating.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueActivity;

import com.hongyuan.news.R;

import java.util.HashMap;

public class HotTopicAdapter extends SimpleListAdapter<Topic> {

    public HotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_channel_hot_topic_item;
    }

    @Override
    protected BindingHolder createHolder(View v) {
        return new HotTopicItemHolder(v);
    }

    /**
     * Holds one item row. Its view fields are filled by the generated binding class, and the bound
     * topic is kept so the click handler can read it.
     */
    public class HotTopicItemHolder extends BindingHolder<Topic> {

        @BindView(R.id.iv_image)
        ImageView imageIv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.iv_tag)
        ImageView tagIv;

        private Topic topic;

        public HotTopicItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, Topic topic, int pos) {
            // The topic is stored before the branch, so the click handler sees this position's
            // topic even on the disclose row.
            this.topic = topic;
            // 最后一项显示爆料入口
            if (pos == HotTopicAdapter.this.getItems().size() - 1) {
                imageIv.setImageResource(R.mipmap.topic_channel_disclose);
                nameTv.setText(context.getString(R.string.topic_channel_hot_topic_item));
                tagIv.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.getInstance().loadRoundedImage(context, topic.getPic_url(), imageIv);
                nameTv.setText("#" + topic.getTopic_title());
                tagIv.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.rl_root)
        public void onClick() {
            // topic stays null until the first bind, so a click before then does nothing.
            if (topic != null) {
                // The branch depends on the topic's id, not its position. A positive id opens the
                // topic page; zero or a negative id opens the news-clue screen.
                if (topic.getTopic_id() > 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("topicId", topic.getTopic_id());
                    RecordManager.recordWithParams(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_TOPIC_ITEM_IN_TOPIC_CHANNEL, map);
                    FollowManager.openTopicHomePage(HotTopicAdapter.this.getContext(), topic.getTopic_id());
                } else {
                    RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_DISCLOSE_IN_TOPIC_CHANNEL);
                    NewsClueActivity.start(HotTopicAdapter.this.getContext());
                }
            }
        }

    }
}
