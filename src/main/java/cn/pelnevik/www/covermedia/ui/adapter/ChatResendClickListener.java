/*
 * Click handler that records the click, copies the send kind, type, payload and shown text from
 * the entity into a new ChatReSendEvent, and posts that event on the default EventBus. The resend
 * itself is left to whichever subscriber handles the event.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChatResultMyEntity;
import cn.pelnevik.www.covermedia.event.ChatReSendEvent;

import org.greenrobot.eventbus.EventBus;

class ChatResendClickListener implements View.OnClickListener {

        final AssistantRecyclerViewAdapter.MeTextHolder holder;
        private final ChatResultMyEntity entity;
        ChatResendClickListener(AssistantRecyclerViewAdapter.MeTextHolder holder, ChatResultMyEntity entity) {
            this.holder = holder;
            this.entity = entity;
        }


        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            // A new event is built on each click, so a posted event is never changed by a later
            // click.
            ChatReSendEvent event = new ChatReSendEvent();
            event.sendKind = entity.getSendKind();
            event.type = entity.getType();
            event.sendData = entity.getSendData();
            event.showText = entity.getShowText();
            EventBus.getDefault().post(event);
        }
    }
