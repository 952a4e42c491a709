/*
 * Holds one public boolean defaulting to false and nothing else.
 */
package cn.pelnevik.www.covermedia.event;

public class NewsDetailAudioModeEvent {

    /** 新闻详情页面播放**/
    public boolean isPlayAudio = false;
}
