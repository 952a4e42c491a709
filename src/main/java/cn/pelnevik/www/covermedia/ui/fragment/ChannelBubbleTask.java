/*
 * Defers showing a task bubble: the fragment and the bubble entity are captured at construction,
 * and run() hands that entity to the fragment's showTaskBubble.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;

class ChannelBubbleTask implements Runnable {
    final BubbleEntity entity;
    final ChannelFragment fragment;

    ChannelBubbleTask(ChannelFragment channelFragment, BubbleEntity bubbleEntity) {
        this.fragment = channelFragment;
        this.entity = bubbleEntity;
    }

    @Override
    public void run() {
        this.fragment.showTaskBubble(this.entity);
    }
}
