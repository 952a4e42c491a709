/*
 * Carries a NewsAudioPlayEntity in a public field, null until assigned.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;

public class NewsAudioDetailPlayEvent{

    public NewsAudioPlayEntity mPlayEntity;

}
