/*
 * Handles the chat room's back-to-bottom button. It scrolls the chat list to its last message,
 * then records the action with the live item's news id.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class ChatBackToBottomClickListener implements android.view.View.OnClickListener{

    final ChatFragment fragment;

    ChatBackToBottomClickListener(ChatFragment chatfragment)
    {
        fragment = chatfragment;
    }

    @Override
    public void onClick(View view)
    {
        ClickTracker.trackClick(view);
        // The scroll is done before analytics, so the recording does not delay the visible
        // response.
        fragment.scrollToBottom();
        RecordManager.Where where = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap hashmap = new HashMap();
        // newsItem is read without a null check, so the fragment must have its item before this
        // button can be tapped.
        hashmap.put("liveId", fragment.newsItem.getNews_id());
        RecordManager.record(where, RecordManager.Action.CLICK_BACK_TO_BOTTOM_INNER_CHAT_ROOM, hashmap);
    }
}
