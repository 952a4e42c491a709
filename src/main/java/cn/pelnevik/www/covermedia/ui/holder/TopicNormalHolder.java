/*
 * Topic-list row bound from a Topic. It loads a rounded picture, sets the title, shows the
 * description and its icon only when a description is present, and picks the follow icon from the
 * follow status.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Topic;

import com.hongyuan.news.R;

public class TopicNormalHolder extends GenericAdapterHolder<Topic> {
    @BindView(R.id.iv_image)
    ImageView imageIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_focus)
    ImageView focusIv;
    @BindView(R.id.tv_desc)
    TextView descTv;
    @BindView(R.id.iv_desc_icon)
    ImageView descIconIv;

    public TopicNormalHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(Context context, Topic item, int pos) {
        ImageLoader.getInstance().loadRoundedImage(context, item.getPic_url(), imageIv);

        titleTv.setText(item.getTopic_title());

        // With no description, the icon is made INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        if (!TextUtils.isEmpty(item.getDesc())) {
            descTv.setText(item.getDesc());
            descIconIv.setVisibility(View.VISIBLE);
        } else {
            descTv.setText("");
            descIconIv.setVisibility(View.INVISIBLE);
        }
        // Status 0 shows topic_channel_focus_topic; any other value shows
        // topic_channel_focus_topic2.
        if (item.getFollow_status() == 0) {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
        } else {
            focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
        }
        // A new listener is set at every bind, so a click acts on the current item and context
        // rather than those of an earlier bind of this recycled row.
        focusIv.setOnClickListener(new TopicFollowClickListener(this, context, item));
    }

}
