/*
 * Decodes, downsamples, scales, rotates, saves and copies image files and streams. Decoding works
 * in two passes: a bounds-only pass finds the pixel size and picks a sample size, then a second
 * pass decodes pixels at that sample size. Passing one stream to both computeSampleSize and
 * decodeSampledBitmap requires that the stream can be rewound in between, as downloadBitmap does
 * with mark and reset. Most methods report file and IO errors by printing the stack trace and
 * returning null, 0 or nothing; downloadBitmap instead lets the IOException propagate.
 */
package cn.pelnevik.www.covermedia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

    /**
     * Gives the integer ratio between the image and the requested size on the weaker axis, e.g. a
     * 4000x3000 image with a 1000x1000 request gives min(4, 3) = 3; an image smaller than
     * requested gives 0.
     */
    public static int computeSampleSize(int dw, int dh, InputStream is) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated, but the stream is still consumed, so the caller must rewind it before
        // decoding again.
        BitmapFactory.decodeStream(is, null, o);
        int w = o.outWidth;
        int h = o.outHeight;
        return Math.min(w / dw, h / dh);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270.
     */
    public static int readExifRotation(String path) {
        ExifInterface exif;
        int degrees = 0;
        try {
            exif = new ExifInterface(path);
            // Now we need to know the orientation of the image to rotate it if
            // necessary
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Orientations not listed here, such as the mirrored ones, fall through and keep 0
            // degrees.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also 0 when the file has no orientation tag or cannot be read.
        return degrees;
    }

    /**
     * Fully decodes the stream, keeping every sampleSize-th pixel on each axis; BitmapFactory
     * returns null if the data cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(int sampleSize, InputStream is) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = false;
        o.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(is, null, o);
    }

    /**
     * Fits the bitmap inside destW x destH while keeping its aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap in, int destW, int destH) {
        int srcW = in.getWidth();
        int srcH = in.getHeight();
        // The smaller of the two ratios wins, e.g. 2000x1000 into 500x500 gives min(0.25, 0.5) =
        // 0.25 and a 500x250 result.
        double scale = Math.min(((double) destW) / srcW, ((double) destH)
                / srcH);
        // The dimensions are truncated to int; filter false scales without bilinear smoothing.
        Bitmap bm = Bitmap.createScaledBitmap(in, (int) (srcW * scale),
                (int) (srcH * scale), false);
        return bm;
    }

    /**
     * 将给定路径filePath的图片文件已指定的宽度targetWidth降采样后覆写到原文件中，并返回生成的Bitmap对象
     *
     * @param filePath    图片文件路径
     * @param targetWidth 降采样的目标宽度
     * @return 降采样后生成的Bitmap对象
     */
    public static final Bitmap downsampleFileInPlace(String filePath, int targetWidth) {
        try {
            File f = new File(filePath);
            // A missing path, a directory or a non-positive target returns null before anything is
            // read.
            if (!f.isFile() || targetWidth <= 0) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream is = new FileInputStream(f);
            BitmapFactory.decodeStream(is, null, opts);
            is.close();
            int sampleSize = 1;
            // Doubles the sample size while both halved dimensions still reach the target, e.g.
            // 4000x3000 with target 800: at 1 both 2000 and 1500 pass, so it becomes 2; at 2 the
            // height gives 750, below 800, so it stops and decodes 2000x1500.
            while ((opts.outWidth / sampleSize / 2) >= targetWidth &&
                    (opts.outHeight / sampleSize / 2) >= targetWidth) {
                sampleSize *= 2;
            }
            // A fresh Options object clears inJustDecodeBounds from the first pass so this decode
            // returns pixels.
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize;
            is = new FileInputStream(f);
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
            is.close();
            if (bitmap == null) {
                return null;
            }
            // Opening the output truncates the original file, so it is overwritten with JPEG data
            // at quality 80 whatever its format was.
            OutputStream os = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            os.flush();
            os.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 下载Bitmap
     *
     * @param url          The bitmap URL
     * @param reqMaxWidth  The max width to be sampled
     * @param reqMaxHeight The max height to be sampled
     */
    public static Bitmap downloadBitmap(String url, int reqMaxWidth, int reqMaxHeight) throws IOException {
        Bitmap bitmap;
        HttpURLConnection urlConnection;
        BufferedInputStream in = null;
        // A malformed URL throws here, before the try, so nothing needs closing.
        URL targetUrl = new URL(url);
        try {
            urlConnection = (HttpURLConnection) targetUrl.openConnection();
            //设置抓取图片内容
            in = new BufferedInputStream(urlConnection.getInputStream());
            // The mark lets the bounds pass read up to 1 MB and then return to the start of the
            // stream.
            in.mark(1 * 1024 * 1024);
            // 计算采样系数
            int sampleSize = computeSampleSize(reqMaxWidth, reqMaxHeight, in);
            // Rewinds to the mark so the sampled decode sees the stream from its first byte.
            in.reset();
            // 解码Bitmap
            bitmap = decodeSampledBitmap(sampleSize, in);

        } finally {
            // Closing in finally releases the stream whether decoding succeeded or threw.
            if (in != null) {
                in.close();
            }
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating or overwriting fileName; IO errors are
     * only printed.
     */
    public static void saveBitmap(String fileName, Bitmap bitmap) {
        File file = new File(fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies src to dest byte for byte, returning silently on empty paths, identical paths or a
     * missing source.
     */
    public static void copyFile(String src, String dest) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest)) {
            return;
        }
        // Without this check, opening dest for writing would truncate src before it is read.
        if (src.equals(dest)) {
            return;
        }
        try {
            int byteread = 0;
            File source = new File(src);
            if (!source.exists()) {
                return;
            }
            InputStream inStream = new FileInputStream(src);
            FileOutputStream fs = new FileOutputStream(dest);
            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            fs.flush();
            fs.close();
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the whole file at full size, rotates it and overwrites the same path through
     * saveBitmap as JPEG at quality 100.
     */
    public static void rotateImageFile(String cameraPicImagePath, int rotationDegree) {
        Bitmap cameraBitmap = BitmapFactory.decodeFile(cameraPicImagePath);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        // filter true smooths the rotated pixels; for 90 or 270 degrees the result's width and
        // height are swapped.
        Bitmap newBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(), cameraBitmap.getHeight(), matrix, true);
        saveBitmap(cameraPicImagePath, newBitmap);
    }
}
