/*
 * Saves an image that the loader has already cached into the public Pictures/newsapp directory
 * under a name hashed from its URL. The file extension is .gif when the file decodes as a Movie
 * and .jpg otherwise. After copying it asks the media scanner to index the new file, then shows a
 * confirmation toast on the UI thread unless the activity is finishing.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import cn.pelnevik.lib.imageloader.CacheKeyHasher;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.FMApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

class ImageSaveCallback implements ImageLoader.ImageLoadCallback {
    final String url;
    final Activity activity;

    ImageSaveCallback(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccess(File resource) {
        // The destination folder is created on first use; mkdir creates only the last path
        // element.
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
        File myDir = new File(root, "newsapp");
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        CacheKeyHasher hasher = new CacheKeyHasher();
        // Hashing the URL gives the same file name each time one image is saved, so later saves of
        // that URL find the existing file.
        String imageName = hasher.hash(url) + ".jpg";
        if (ImageLoadHelper.isGif(resource)) {
            imageName = hasher.hash(url) + ".gif";
        }
        File dst = new File(myDir, imageName);
        // An existing file is left as it is and not copied again, but the toast below is still
        // shown.
        if (!dst.exists()) {
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                inChannel = new FileInputStream(resource).getChannel();
                outChannel = new FileOutputStream(dst).getChannel();
                // Copies the whole cached file through NIO channels starting at offset 0.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
                // The scan broadcast is only sent after a successful copy, so the gallery can list
                // the new picture.
                FMApplication.getInstance()
                        .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + dst.getAbsolutePath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inChannel != null) {
                    try {
                        inChannel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outChannel != null) {
                    try {
                        outChannel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // runOnUiThread runs the toast on the main thread whichever thread calls onSuccess.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new SavedToastRunnable(this));
        }
    }
}
