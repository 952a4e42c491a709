/*
 * Wraps a URL as a MediaItem whose media type comes from MediaTypes.getMediaType, with an optional
 * tag left null by the two-argument constructor.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.playlist.MediaItem;
import app.util.MediaTypes;

public class MediaUrlItem extends MediaItem {
    private String tag;

    public MediaUrlItem(long id, String url){
        super(id, url, MediaTypes.getMediaType(url));
    }

    public MediaUrlItem(long id, String url, String tag){
        super(id, url, MediaTypes.getMediaType(url));
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
