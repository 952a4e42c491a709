/*
 * Handles the more control on a topic block. When the entity is folded it records a more-click
 * event for the current channel, then opens the category screen for that subject with its ids and
 * the adapter's channel.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.CategoryActivity;

import java.util.HashMap;

class SubjectMoreClickListener implements View.OnClickListener {

    final SubjectAdapter.SubjectTypeHolder holder;
    final NewsListItemEntity entity;

    SubjectMoreClickListener(SubjectAdapter.SubjectTypeHolder holder, NewsListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // Only an is_fold value of 1 acts; any other value leaves the tap with nothing beyond the
        // click tracking above.
        if (entity.getIs_fold() == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("subjectId", entity.getSubject_id());
            //获取当前频道
            RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
            RecordManager.record(channelWhere, RecordManager.Action.CLICK_MORE_IN_TOPIC_LIST, map);
            //更多
            Intent intent = new Intent(holder.itemView.getContext(), CategoryActivity.class);
            intent.putExtra("subject_id", entity.getSubject_id());
            intent.putExtra("category_name", entity.getSubject_name());
            // The category id extra is filled from the entity's news id, not the subject id. The
            // channel id and type come from the holder's adapter, whose getChannel must return a
            // channel by the time of the tap.
            intent.putExtra("category_id", entity.getNews_id());
            intent.putExtra("channel_id", holder.adapter.getChannel().channel_id);
            intent.putExtra("channel_type", holder.adapter.getChannel().type);
            holder.itemView.getContext().startActivity(intent);
        }
    }
}
