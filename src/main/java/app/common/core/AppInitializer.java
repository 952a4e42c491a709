package app.common.core;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Written from its caller (HttpManager.initLibraries; the class was missing): sets up the
 * libraries the http module drives, which is the downloader that FileTransfer hands its
 * downloads to.
 */
public class AppInitializer {

    public static void init(Context context) {
        FileDownloader.setup(context.getApplicationContext());
    }
}
