/*
 * Turns a tap on a question type into a ChatTypeEvent posted on the default EventBus. For kind 106
 * it also sends feedback through the holder, using the context given at construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChatResultTypesEntity;
import cn.pelnevik.www.covermedia.event.ChatTypeEvent;

import org.greenrobot.eventbus.EventBus;

class QuestionTypeClickListener implements View.OnClickListener {
    final Context context;
    final AssistantRecyclerViewAdapter.QuestionTypesHolder holder;
    final ChatResultTypesEntity entity;

    QuestionTypeClickListener(AssistantRecyclerViewAdapter.QuestionTypesHolder holder, ChatResultTypesEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // The event carries the entity's kind, its numeric id as a string and its name as the
        // display text.
        ChatTypeEvent chatTypeEvent = new ChatTypeEvent();
        chatTypeEvent.chatKind = entity.getKind();
        chatTypeEvent.chatContent = String.valueOf(entity.getId());
        chatTypeEvent.chatText = entity.getName();
        EventBus.getDefault().post(chatTypeEvent);
        // The event is posted first, so subscribers see it whether or not feedback is also sent.
        if(entity.getKind() == 106) {
            holder.sendFeedback(context, entity.getName());
        }
    }
}
