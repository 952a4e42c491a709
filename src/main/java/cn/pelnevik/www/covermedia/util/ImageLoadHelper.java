package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.graphics.Movie;

import cn.pelnevik.lib.imageloader.ImageLoader;

import java.io.File;

public class ImageLoadHelper {

    /**
     * The file save, the scanner broadcast and the toast all happen in ImageSaveCallback once the
     * loader delivers the file.
     */
    public static void downloadImage(Activity activity, String url) {
        ImageLoader.getInstance().loadWithCallback(activity, url, new ImageSaveCallback(url, activity));
    }

    /**
     * Returns true if the file can be decoded as an animated image (GIF)
     */
    public static boolean isGif(File file) {
        return Movie.decodeFile(file.getAbsolutePath()) != null;
    }
}
