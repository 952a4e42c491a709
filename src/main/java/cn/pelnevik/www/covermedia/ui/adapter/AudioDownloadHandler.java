/*
 * Handles the download of one robot chat audio reply. On failure, or when the delivered file is
 * missing, the row's holder shows the failed state. On success, the entity gets the local path and
 * duration and is written as JSON into the message content. This handler is then handed to
 * AudioSaveTask, which saves the row and later refreshes it at this handler's position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultAudioEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.SoundPlayer;

import java.io.File;

class AudioDownloadHandler extends FileDownLoadHandler {

    final RobotRecyclerViewAdapter.AudioHolder holder;
    final Context context;
    final RobotResultAudioEntity entity;
    final File file;
    final RobotMessageEntity message;
    final int position;

    /**
     * The first context goes to the base handler. The second is kept for the failure view and for
     * reading the audio duration.
     */
    AudioDownloadHandler(RobotRecyclerViewAdapter.AudioHolder holder, Context me, Context context, RobotResultAudioEntity entity, File file, RobotMessageEntity message, int position) {
        super(me);
        this.holder = holder;
        this.context = context;
        this.entity = entity;
        this.file = file;
        this.message = message;
        this.position = position;
    }

    @Override
    public int getSuccessCode() {
        // Returns 200, the HTTP OK status, as this handler's success code.
        return 200;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String responseString) {
        super.onFailure(statusCode, error, responseString);
        holder.showAudioFailed(context);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onLoading(long bytesWritten, long totalSize) {
        super.onLoading(bytesWritten, totalSize);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int httpCode, File file) {
        super.onSuccess(httpCode, file);
        // Existence is checked on the file passed in, but the path and duration below are taken
        // from the file given at construction.
        if (file == null || !file.exists()) {
            holder.showAudioFailed(context);
            return;
        }
        entity.setLocalFilePath(this.file.getAbsolutePath());
        entity.setDuration(SoundPlayer.getInstance().getDurationSeconds(context, this.file.getAbsolutePath()));
        // The entity is filled before it is serialized, so the message content carries the new
        // path and duration.
        message.setContent(GsonHolder.getGson().toJson(entity));
        TaskExecutor.getInstance().execute(new AudioSaveTask(this));
    }

    @Override
    public void onSuccess(int httpCode, String str) {
        super.onSuccess(httpCode, str);
    }
}
