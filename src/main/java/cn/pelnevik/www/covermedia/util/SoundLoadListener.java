/*
 * Marks the SoundPlayer as ready to play once the SoundPool reports a completed load.
 */
package cn.pelnevik.www.covermedia.util;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundPlayer player;

    SoundLoadListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Sets the flag whatever status or sampleId is reported.
        player.loaded = true;
    }
}
