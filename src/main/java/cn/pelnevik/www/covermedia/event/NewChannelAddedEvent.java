package cn.pelnevik.www.covermedia.event;

/**新频道添加**/
public class NewChannelAddedEvent extends BaseEvent{
}
