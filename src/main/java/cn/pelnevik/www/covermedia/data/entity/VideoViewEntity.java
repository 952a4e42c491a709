/*
 * Passes a video id and URL straight to the playlist library's MediaItem constructor and adds
 * nothing else.
 */
package cn.pelnevik.www.covermedia.data.entity;

import app.playlist.MediaItem;

public class VideoViewEntity extends MediaItem {

    public VideoViewEntity(long videoId, String videoUrl) {
        super(videoId, videoUrl);
    }
}
