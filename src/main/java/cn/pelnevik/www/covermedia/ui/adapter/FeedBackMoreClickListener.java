/*
 * Click handler for a received feedback message row. It records the click with ClickTracker and,
 * when the message has a non-empty URL, opens NewActiveContainerActivity with that URL and a
 * localized title. The context for the intent comes from the view holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class FeedBackMoreClickListener implements View.OnClickListener {
    final FeedBackMsgAdapter adapter;
    final FeedBackMsgEntity entity;
    final FeedBackMsgAdapter.ReceiveViewHolder holder;

    FeedBackMoreClickListener(FeedBackMsgAdapter adapter, FeedBackMsgEntity entity, FeedBackMsgAdapter.ReceiveViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the URL check, so the click is counted even when nothing opens.
        ClickTracker.trackClick(v);
        // Any exception while building or starting the activity is caught and dropped, so the
        // click then has no visible effect.
        try {
            if (!TextUtils.isEmpty(entity.getUrl())) {
                String url = entity.getUrl();
                Intent intent = new Intent(holder.getContext(), NewActiveContainerActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("title", holder.getContext().getString(R.string.text_feedback_more));
                holder.getContext().startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }
}
