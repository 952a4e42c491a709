package cn.pelnevik.www.covermedia.ui.widget.media.music.model;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in: the default track source of AudioProvider(). The code names no remote catalog to
 * read, so this source has no tracks; the app itself builds AudioProvider with a
 * LocalEntitySource.
 */
public class RemoteJSONSource implements AudioProviderSource {

    @Override
    public Iterator<MediaMetadataCompat> iterator() {
        return Collections.<MediaMetadataCompat>emptyList().iterator();
    }
}
