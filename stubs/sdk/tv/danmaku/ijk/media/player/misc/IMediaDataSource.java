// Stand-in for the ijkplayer SDK (tv.danmaku.ijk.media.player), written for this project: the
// library is not served by any reachable registry and its real build needs native libraries.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

/**
 * A source of media bytes read at random positions, handed to IMediaPlayer.setDataSource.
 */
public interface IMediaDataSource {

    /**
     * Reads up to size bytes at position into buffer from offset; returns the count read, or -1
     * at the end of the source.
     */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
