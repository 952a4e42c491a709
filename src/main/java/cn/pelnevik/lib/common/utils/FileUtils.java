package cn.pelnevik.lib.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Recreated from its callers (the class was missing from the tree). App directories (created when
 * missing), the file behind a file:// or MediaStore content:// uri, and the app version.
 */
public class FileUtils {

    private static File ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Directory of the player's media cache, inside the app cache.
     */
    public static File getCacheDir(Context context) {
        return ensureDir(new File(context.getCacheDir(), "media_cache"));
    }

    /**
     * Where downloaded apks are written; app-specific external storage when mounted.
     */
    public static File getApkDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return ensureDir(new File(base, "apk"));
    }

    /**
     * The app-specific external Download directory, as DownloadManager destinations must be on
     * external storage.
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return ensureDir(dir);
    }

    /**
     * Deletes the file, or the directory with everything in it. True when nothing is left.
     */
    public static boolean deleteFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(context, child);
            }
        }
        return file.delete();
    }

    /**
     * The file of a file:// uri, or the DATA path MediaStore holds for a content:// uri; null
     * when the uri names no file.
     */
    public static File uriToFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    return path == null ? null : new File(path);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static File getFileFromUri(Context context, Uri uri) {
        return uriToFile(context, uri);
    }

    public static int getVersionCode(Context context) {
        return AppInfoUtils.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return AppInfoUtils.getVersionName(context);
    }
}
