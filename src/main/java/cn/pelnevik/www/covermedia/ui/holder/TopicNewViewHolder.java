/*
 * Search-result row for a topic. bind fills the icon, the keyword-highlighted title, the
 * description and the follow button from a NewsListItemEntity, and keeps that item for the click
 * handler. A tap on the row opens the topic home page and records the click. A tap on the follow
 * button records a SEARCH_TOPIC_FOLLOW event, then follows or unfollows through FollowManager,
 * passing this holder to the result callback. bind must run before any click, because the handler
 * reads the stored item.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.util.HighlightUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

public class TopicNewViewHolder extends BaseViewHolder {
    @BindView(R.id.topic_icon)
    ImageView topicIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    Context context;
    /**
     * This is the last bound item. It is null until bind runs, and onViewClicked reads it.
     */
    NewsListItemEntity item;
    @BindView(R.id.ll)
    LinearLayout ll;

    public TopicNewViewHolder(View itemView) {
        super(itemView);
        // The context is taken once from the item view and reused for image loading, resources and
        // FollowManager calls.
        context = itemView.getContext();
    }

    public void bind(NewsListItemEntity item, String key) {
        this.item = item;
        // The default cover image serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadImageWithoutFit(context, item.getTopic_img(), topicIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
        // The background is cleared on every bind, so nothing shows behind the loaded icon.
        topicIcon.setBackground(null);
        // Both text fields are reset to empty when their value is missing, so a recycled row never
        // shows the previous item's text.
        if (!TextUtils.isEmpty(item.getTopic_title())) {
            // key marks the part of the title that HighlightUtil highlights.
            SpannableStringBuilder spannableString = HighlightUtil.highlight(context, item.getTopic_title(), key);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(item.getTopic_content())) {

            tvDesc.setText(item.getTopic_content());
        } else {
            tvDesc.setText("");
        }
        // Status 0 shows the red plus icon, un_followed text and color_red. Any other value shows
        // the followed text in g1_night with no icon.
        if (item.getFollow_status() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_new_add_red);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setCompoundDrawables(drawable, null, null, null);
            tvFollow.setText(context.getText(R.string.un_followed));
            tvFollow.setTextColor(context.getResources().getColor(R.color.color_red));
        } else {
            tvFollow.setCompoundDrawables(null, null, null, null);
            tvFollow.setText(context.getText(R.string.followed));
            tvFollow.setTextColor(context.getResources().getColor(R.color.g1_night));
        }
    }


    /**
     * This method is bound to both the follow button and the row layout; the clicked view's id
     * picks the branch.
     */
    @OnClick({R.id.tv_follow,R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                FollowManager.openTopicHomePage(context, item.getTopic_id());
                HashMap<String, Object> map = new HashMap<>();
                map.put("topicId", item.getTopic_id());
                RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.TOPIC_CLICK_IN_SEARCH_RESULT, map);
                break;
            case R.id.tv_follow:
                // Both branches record the same action, with type 0 for follow and 1 for unfollow,
                // before the request is sent. The event is recorded whatever the request's
                // outcome.
                if (item.getFollow_status() == 0) {
                    // The record location comes from the channel id currently held by
                    // ChannelStateHolder.
                    RecordManager.Where where = RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("topicId", item.getTopic_id());
                    properties.put("type", 0);
                    RecordManager.record(where, RecordManager.Action.SEARCH_TOPIC_FOLLOW, properties);
                    FollowManager.followTopic(context, item.getTopic_id(), new FollowSuccessCallback(TopicNewViewHolder.this));
                } else {
                    RecordManager.Where where = RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("topicId", item.getTopic_id());
                    properties.put("type", 1);
                    RecordManager.record(where, RecordManager.Action.SEARCH_TOPIC_FOLLOW, properties);
                    FollowManager.unfollowTopic(context, item.getTopic_id(), new UnfollowSuccessCallback(TopicNewViewHolder.this));
                }
                break;
            default:
                break;
        }
    }

}
