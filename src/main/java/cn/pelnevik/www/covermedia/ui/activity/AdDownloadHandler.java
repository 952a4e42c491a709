/*
 * Downloads an ad file for the splash screen and hands the result back to FlashActivity. onStart
 * deletes any old file at adFile and recreates it empty. onFailure deletes the partial file,
 * printing any runtime error from the delete. onSuccess passes the entity and the downloaded file
 * to the activity unless it is closing. The success code given to the base handler is HTTP 200.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;

import cn.pelnevik.www.covermedia.util.LogUtil;

import java.io.File;
import java.io.IOException;

class AdDownloadHandler extends FileDownLoadHandler {
    final NewAdEntity adEntity;
    final File adFile;
    final FlashActivity activity;

    AdDownloadHandler(FlashActivity activity, Context context, File adFile, NewAdEntity adEntity) {
        super(context);
        this.activity = activity;

        this.adFile = adFile;
        this.adEntity = adEntity;
    }

    @Override
    public int getSuccessCode() {
        return 200;
    }

    @Override
    public void onFailure(int i, Throwable throwable, String s) {
        try {
            this.adFile.delete();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        // Removing the old file first means no bytes from an earlier download stay in adFile; a
        // failure to recreate it is only printed.
        if (this.adFile.exists()) {
            this.adFile.delete();
        }

        try {
            this.adFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(int i, File file) {
        LogUtil.logVerbose("FlashActivity","ad_download_success file:"+file.getAbsolutePath());
        // A finishing activity is skipped, so the ad is never shown on a screen that is being
        // closed.
        if(activity.isFinishing()){
            return;
        }
        this.activity.showCachedAd(this.adEntity, file);
    }

}
