/*
 * Static helpers for files, images and app directories on Android. The private-directory getters
 * funnel into getAppFilesDir, which picks the app-specific external directory when storage is
 * mounted and the internal files directory otherwise. The shared-location getters go through
 * getPublicDirectory instead, and both helpers create a directory that is missing. For images, a
 * bounds-only decode feeds calculateInSampleSize so that decodeSampledBitmap loads a reduced
 * bitmap, which compressImageFile then re-encodes as JPEG over the original file. md5Hash and
 * bytesToHex turn a string into a hex digest, and the remaining methods read package info, sizes,
 * MIME types and storage state.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    /**
     * Returns a power of two to use as BitmapFactory's sample size. It stays 1 unless the image
     * exceeds the request in some dimension. Example: a 4000x3000 image with a 1000x1000 request
     * goes 1, 2, 4, where the width 4000/4 is still 1000 and so not below the request. It then
     * reaches 8, giving 500x375.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // These hold the full dimensions, not halves, so the loop compares the whole image
            // divided by inSampleSize against the request.
            final int halfHeight = height;
            final int halfWidth = width;

            // Double inSampleSize until both sampled dimensions fall below the requested size.
            while ((halfHeight / inSampleSize) >= reqHeight
                    || (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 获取指定文件大小
     */
    public static long getFileSize(File f) throws Exception {
        // The size comes from available() on a fresh stream, that is, the number of bytes readable
        // from the start of the file. A missing file is created empty and 0 is returned.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * 获得应用版本信息
     */
    public static PackageInfo getAppPackageInfo(Context context) {
        // Looks up a fixed package name, not the package of the given context. On
        // NameNotFoundException an empty PackageInfo is returned instead of null, so
        // getAppVersionName then yields null rather than throwing.
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(
                    "com.hongyuan.news", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (pInfo == null) {
            pInfo = new PackageInfo();
        }
        return pInfo;
    }

    public static Bitmap decodeSampledBitmap(String path,int reqWidth, int reqHeight){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels. The second
        // pass, with the flag cleared, decodes at the computed sample size. Both passes reuse the
        // same options object.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * External app-specific storage is used when it is mounted and getExternalFilesDir returns a
     * directory. Otherwise the internal files directory is used, with name as a subdirectory when
     * it is non-null. The directory is created if missing, but a failed mkdirs is not reported, so
     * the returned File may not exist.
     */
    public static final File getAppFilesDir(Context context,String name){
        File filesDir = null;
        if (isExternalStorageAvailable() && null != context.getExternalFilesDir(name)){
            filesDir = context.getExternalFilesDir(name);
        }else {
            filesDir = context.getFilesDir();
            if (null != name){
                filesDir = new File(context.getFilesDir(),name);
            }
        }
        if (null != filesDir  && !filesDir.exists()){
            filesDir.mkdirs();
        }
        return filesDir;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // Content URIs are resolved through the MediaStore DATA column, and null comes back if the
        // query has no row or lacks the column. File URIs map straight to their path, and any
        // other scheme gives null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null,null,null);
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    filePath = cursor.getString(columnIndex);
                }
            } finally {
                // Closed in finally, so the cursor is released even when reading the column
                // throws.
                cursor.close();
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            filePath = new File(uri.getPath()).getAbsolutePath();
        }
        return filePath;
    }

    /**
     * Empty input gives "_". The result is the MD5 of the input as 32 lowercase hex chars; only
     * where MD5 is missing is the input returned, each run of chars outside a-z, 0-9, '_' and '-'
     * made one '_'.
     */
    public static String md5Hash(String sValue){
        String returnVal = sValue;
        if (TextUtils.isEmpty(returnVal)){
            return "_";
        }
        try {
            // The sanitised string is kept only as the fallback; the digest below hashes the
            // original sValue, not this replaced text.
            returnVal = returnVal.replaceAll("[^a-z0-9_-]{1,}","_");
            MessageDigest m = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which on Android is UTF-8.
            m.update(sValue.getBytes());
            byte[] res = m.digest();
            returnVal = bytesToHex(res);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return returnVal;
    }

    /**
     * 压缩图片并覆盖原图
     *
     * @param pathName 原图片路径
     * @param kb       压缩图片大小限制值
     */
    public static String compressImageFile(String pathName, int kb, int width, int height) {
        // Returns pathName whether or not compression succeeded. Any exception is printed, and if
        // it happens before the FileOutputStream opens, the original file is left untouched.
        try {
            Bitmap bitmap = decodeSampledBitmap(pathName, width, height);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 95;
            // Lowers the quality in steps of 5 while the output is at least kb * 8 KiB. With kb =
            // 100 the target is below 800 KiB. The quality goes 100, 95, 90 and so on, and after
            // encoding at 5 the loop stops even if the output is still too large.
            while (baos.toByteArray().length / 1024 >= kb * 8) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                if (options > 5) {
                    options -= 5;
                } else {
                    break;
                }
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos
                    .toByteArray());
            Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
            // Write the compressed bytes as they are, so the chosen quality is kept.
            FileOutputStream out = new FileOutputStream(pathName);
            try {
                out.write(baos.toByteArray());
                out.flush();
            } finally {
                out.close();
            }
            newBitmap.recycle();
            bitmap.recycle();
            isBm.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pathName;
    }

    /**
     * Each byte becomes exactly two lowercase hex digits: negative values are shifted into 0..255,
     * and values under 16 get a leading zero. So -1 gives "ff" and 10 gives "0a", and a 16-byte
     * MD5 digest yields 32 characters.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * Uses the same storage-state test as isExternalStorageAvailable and isSdCardMounted. It is
     * true only for MEDIA_MOUNTED, not for a read-only mount.
     */
    public static final boolean isExternalStorageMounted(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 删除指定文件夹下所有文件
     *
     * @param dir 文件夹
     */
    public static boolean deleteRecursively(Context context, File dir) {
        // Deletes depth-first, removing children before the directory itself. The first failing
        // child stops the walk and returns false, leaving the remaining entries in place. A plain
        // file or an empty directory is simply deleted.
        if (dir.isDirectory()) {
            String[] fileNames = dir.list();
            if (fileNames.length == 0) {
                return dir.delete();
            }
            for (int i = 0; i < fileNames.length; i++) {
                boolean success = deleteRecursively(context,
                        new File(dir, fileNames[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 保存图片
     */
    public static boolean saveBitmap(String fileName, Bitmap bitmap) {
        // Creates any missing parent directories and the file, then writes a quality-100 JPEG
        // whatever the file name's extension is. Any exception, including a null bitmap or a path
        // without a parent, returns false.
        try {
            File saveFile = new File(fileName);
            if (!saveFile.exists()) {
                saveFile.getParentFile().mkdirs();
                saveFile.createNewFile();
            }
            FileOutputStream out;
            out = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final File getAdDir(Context context){
        return getAppFilesDir(context, File.separator+"ad");
    }

    /**
     * Uses the shared public directory when storage is mounted, or an internal subdirectory
     * otherwise, and tries to create it. If the directory still does not exist after that, it
     * falls back to getAppFilesDir with the same name.
     */
    private static final File getPublicDirectory(Context context,String pubDirName){
        File publicDirectory = null;
        if (isExternalStorageAvailable()){
            publicDirectory = Environment.getExternalStoragePublicDirectory(pubDirName);
        }else {
            publicDirectory = context.getFilesDir();
            if (null != pubDirName){
                publicDirectory = new File(context.getFilesDir(),pubDirName);
            }
        }
        if (null != publicDirectory && !publicDirectory.exists()){
            publicDirectory.mkdirs();
        }
        if (null == publicDirectory || !publicDirectory.exists()){
            publicDirectory = getAppFilesDir(context,pubDirName);
        }
        return publicDirectory;
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState() );
    }

    /**
     * 返回图片原始大小
     */
    public static int[] getImageSize(String imageUrl){
        // Reads only the image header through a bounds decode, so no pixels are allocated. The
        // returned array is {width, height}, width first.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUrl, options);
        // Raw height and width of image
        final int h = options.outHeight;
        final int w = options.outWidth;
        return new int[]{w,h};
    }

    public static final File getAudioDir(Context context){
        return getAppFilesDir(context,File.separator+"audio");
    }

    public static String getMimeType(String filePath){
        // The extension after the last dot is compared in upper case, so "a.JpG" gives image/jpeg.
        // No dot, or an unlisted extension, gives "". The last dot may sit in a directory name: in
        // "v1.2/file" the extension is "2/FILE", which matches nothing.
        int dotPos = filePath.lastIndexOf(".");
        if (dotPos < 0){
            return "";
        }
        String ext = filePath.substring(dotPos+1).toUpperCase();
        if (ext.equals("JPG") || ext.equals("JPEG")){
            return "image/jpeg";
        }
        if (ext.equals("GIF")){
            return "image/gif";
        }
        if (ext.equals("PNG")){
            return "image/png";
        }
        if (ext.equals("MP4")){
            return "video/mp4";
        }
        return "";
    }

    /**
     * 判断是否存在sd卡
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static final File getImageDir(Context context){
        return getAppFilesDir(context,File.separator+"image");
    }

    public static final File getDefaultFilesDir(Context context){
        return getAppFilesDir(context,null);
    }

    public static final File getWebDir(Context context){
        return getAppFilesDir(context, File.separator+"web");
    }

    /**
     * DCIM is a shared location, so it goes through getPublicDirectory rather than the
     * app-specific helper.
     */
    public static final File getDcimDir(Context context){
        return getPublicDirectory(context,Environment.DIRECTORY_DCIM);
    }

    public static final File getCoverIdDir(Context context){
        return getPublicDirectory(context, File.separator + "cover" + File.separator + "id");
    }

    public static final File getCoverImageDir(Context context){
        return getPublicDirectory(context, File.separator + "cover" + File.separator + "image");
    }

    /**
     * 获得应用版本名称
     */
    public static String getAppVersionName(Context context) {
        return getAppPackageInfo(context).versionName;
    }
}
