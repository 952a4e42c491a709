/*
 * Serializable holder for one public video URL string.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public String video_url;
}
