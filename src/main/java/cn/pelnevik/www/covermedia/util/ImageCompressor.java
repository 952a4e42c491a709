/*
 * Shrinks images: a file wider than 1080 pixels after EXIF rotation is decoded at a reduced sample
 * size, turned upright, and saved as JPEG at quality 80 under the app's "/images" files directory,
 * keeping its file name. A file that already fits is returned as it is, with no copy made.
 * clearCache removes the whole output directory.
 */
package cn.pelnevik.www.covermedia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import cn.pelnevik.www.covermedia.FMApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private int maxWidth = 1080;
    private int maxHeight = Integer.MAX_VALUE;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    /**
     * Set once, when the compressor is constructed, from the application instance. Every
     * compressed file goes directly into this folder.
     */
    private String outputDir = FileUtils.getAppFilesDir(FMApplication.getInstance(), "/images").getAbsolutePath();

    /**
     * Returns the inSampleSize that scales the image (taking its EXIF rotation
     * into account) towards the desired dimensions.
     */
    private int calculateSampleSize(File imageFile, BitmapFactory.Options options, int desiredWidth, int desiredHeight) {
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        final int degree = readExifRotation(imageFile.getAbsolutePath());
        if (degree == 90 || degree == 270) {
            // swap width and height since they were exchanged
            actualWidth = options.outHeight;
            actualHeight = options.outWidth;
        }

        int sampleSize = 1;
        if (desiredWidth != 0 && desiredHeight != 0) {
            // Example: a stored 4000x3000 image tagged ROTATE_90 is treated as 3000 wide and 4000
            // high. With the defaults 1080 and Integer.MAX_VALUE the ratios are 2.78 and nearly 0.
            // The larger ratio is truncated to 2, and decoding at half size then gives 1500x2000
            // after rotation.
            sampleSize = (int) Math.max(1.0f * actualHeight / desiredHeight, 1.0f * actualWidth / desiredWidth);
        } else if (desiredWidth != 0 && desiredHeight == 0) {
            // When only one bound is non-zero its ratio is rounded rather than truncated. With
            // both bounds zero the sample size stays 1.
            sampleSize = Math.round(1.0f * actualWidth / desiredWidth);
        } else if (desiredWidth == 0 && desiredHeight != 0) {
            sampleSize = Math.round(1.0f * actualHeight / desiredHeight);
        }

        return sampleSize;
    }

    /**
     * Returns 0 for normal orientation, for flip or transpose tags, and when the file cannot be
     * read. Only the three pure rotation tags give 90, 180 or 270.
     */
    private int readExifRotation(String imageFilePath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imageFilePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }


    /**
     * Decodes in two passes. The first, with inJustDecodeBounds set, only fills outWidth and
     * outHeight. The second decodes the pixels at the computed sample size. The EXIF rotation is
     * then applied with filtering, which produces a new upright bitmap.
     */
    private Bitmap decodeRotated(File imageFile, int desiredWidth, int desiredHeight)
            throws IOException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), decodeOptions);
        decodeOptions.inSampleSize = calculateSampleSize(imageFile, decodeOptions, desiredWidth, desiredHeight);
        decodeOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), decodeOptions);

        final int degree = readExifRotation(imageFile.getAbsolutePath());
        Matrix matrix = new Matrix();
        if (degree != 0) {
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    //return file
    private File compressToFile(
            File imageFile, int maxWidth, int maxHeight,
            Bitmap.CompressFormat compressFormat, int quality, String destinationPath)
            throws IOException {
        // A file within the bounds is returned unchanged, so the result may be the input file
        // rather than a file in the output directory.
        if (!needsCompression(imageFile, maxWidth, maxHeight)) {
            return imageFile;
        }

        FileOutputStream out = null;
        File outFile = new File(destinationPath);
        File parent = outFile.getParentFile();
        // The output directory is created when missing. An existing file with the same name is
        // overwritten by the stream.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try {
            out = new FileOutputStream(destinationPath);
            decodeRotated(imageFile, maxWidth, maxHeight).compress(compressFormat, quality, out);
        } finally {
            if (out != null) {
                out.flush();
                out.close();
            }
        }

        return new File(destinationPath);
    }

    /**
     * Works depth first: children are removed before their directory, and a plain file is simply
     * deleted.
     */
    private boolean deleteRecursively(File directory) {
        if (directory.isDirectory()) {
            String[] children = directory.list();
            // Deletion stops at the first child that cannot be deleted.
            if (children.length == 0) {
                return directory.delete();
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(directory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return directory.delete();
    }

    /**
     * Reads only the bounds and swaps them for 90 or 270 degree rotations. It then reports whether
     * either side exceeds its limit. With the defaults, a 1080-wide image is kept and a 1081-wide
     * image is compressed.
     */
    private boolean needsCompression(File imageFile, int maxWidth, int maxHeight) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), decodeOptions);
        int actualHeight = decodeOptions.outHeight;
        int actualWidth = decodeOptions.outWidth;
        final int degree = readExifRotation(imageFile.getAbsolutePath());
        if (degree == 90 || degree == 270) {
            // swap width and height since they were exchanged
            actualWidth = decodeOptions.outHeight;
            actualHeight = decodeOptions.outWidth;
        }

        return actualHeight > maxHeight || actualWidth > maxWidth;
    }

    public File compressImage(File imageFile) throws IOException {
        // The destination keeps the source file name, so two sources with the same name from
        // different folders are written to the same output file.
        String destinationPath = outputDir + File.separator + imageFile.getName();
        return compressToFile(imageFile, maxWidth, maxHeight, format, quality, destinationPath);
    }

    /**
     * Deletes the directory itself as well. compressToFile recreates it on the next write. Returns
     * false if any entry could not be deleted.
     */
    public boolean clearCache() {
        return deleteRecursively(new File(getOutputDir()));
    }

    public String getOutputDir() {
        return outputDir;
    }
}
