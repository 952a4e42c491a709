package cn.pelnevik.www.covermedia.event;

/**
 * 更新地区频道的EVENT
 */
public class LocationChannelEvent extends BaseEvent{
}
