/*
 * Carries one ChannelEntity in a public field, null until assigned.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

/**本地频道EntityBean**/
public class LocalChanelChangeEvent{
   public ChannelEntity channelEntity;
}
