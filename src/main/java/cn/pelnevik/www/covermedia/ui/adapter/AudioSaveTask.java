/*
 * Stores the audio entity as JSON for the message's item id through DbManager. It then posts a row
 * refresh to the main looper, since RecyclerView updates must run on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.DbManager;

class AudioSaveTask implements Runnable {
    final AudioDownloadHandler handler;

    AudioSaveTask(AudioDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DbManager.getInstance().updateRobotChat(handler.message.getItemId(), GsonHolder.getGson().toJson(handler.entity));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new RobotAdapterRefreshTask(this));
    }
}
