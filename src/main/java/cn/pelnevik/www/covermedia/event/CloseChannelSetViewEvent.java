/*
 * Carries a callback for moving to a channel, held in a public field that the sender sets.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;

/**
 * 关闭频道控制视图，并跳转到所选择频道
 */
public class CloseChannelSetViewEvent extends BaseEvent {

    public ChannelSetView.MoveToChannelCallback iMoveToChannel;
}
