/*
 * Process-wide wrapper over Glide that turns a url, a placeholder, an error image and a corner
 * radius into request options, then starts loads into ImageViews or other targets. Most load
 * methods go through buildOptions, which picks a blur transformation or a center-crop with rounded
 * corners based on useBlur. They then go through resolveUrl, which adds a User-Agent header to
 * http(s) strings, and end in one of the loadInto overloads. Most load methods catch and print
 * exceptions instead of throwing them. The class also has MD5 helpers that compare a local file
 * with a hash fetched from the server, and a blocking download that returns the path of the cached
 * file.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import cn.pelnevik.lib.common.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageLoader {

    /**
     * Created lazily by getInstance; the private constructor keeps other code from making more
     * instances.
     */
    private static ImageLoader instance = null;

    /**
     * When true, buildOptions and defaultOptions add a BlurTransformation2, and each
     * BlurTransformation2 copies this value when it is constructed.
     */
    private boolean useBlur = false;

    public static ImageLoader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    private ImageLoader() {
        super();
    }

    /**
     * Reads the file through MD5 in 1024-byte blocks and returns 32 lowercase hex characters; a
     * missing path, a directory or a read error gives an empty string.
     */
    private static String getFileDigest(File file) {
        if (file != null && file.isFile() && file.exists()) {
            byte[] buffer = new byte[1024];
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
                FileInputStream stream = new FileInputStream(file);
                // read returns -1 at end of file, and the last block can be shorter than 1024
                // bytes, which is why update gets read and not the buffer length.
                while (true) {
                    int read = stream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            return bytesToHex(digest.digest());
        }
        return "";
    }

    // Asks the image server for the file's hash, read from the "hash" field of the JSON reply.
    public String fetchRemoteHash(String url) {
        // Appends "qhash/md5" as a query part, using & when the url already has a query: a.jpg
        // becomes a.jpg?qhash/md5 and a.jpg?w=1 becomes a.jpg?w=1&qhash/md5. The request blocks
        // the calling thread, and a null url throws an exception that none of the catches below
        // handle.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(new StringBuilder().append(url)
                    .append(url.contains("?") ? "&" : "?").append("qhash/md5").toString()).openConnection();
            // Only a 200 reply is read; any other status falls through to the empty result.
            if (200 == connection.getResponseCode()) {
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Collects the whole body before parsing because JSONObject needs the complete
                // text; the bytes are decoded as UTF-8.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (-1 == read) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                    stream.flush();
                }
                JSONObject object = new JSONObject(stream.toString("utf-8"));
                if (object.has("hash")) {
                    return object.getString("hash");
                }
                // A reply without a "hash" field counts as no hash.
                return "";
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits, so 10 gives "a" and then "0a"; null
     * or empty input returns null, not an empty string.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * The comparison is case-sensitive against getFileDigest's lowercase hex, so only a lowercase
     * server hash can match; hash must not be null.
     */
    boolean isHashMatched(File file, String hash) {
        return hash.equals(getFileDigest(file));
    }

    /**
     * Base options for callers that build their own request: caches the source data on disk, keeps
     * the memory cache, and adds a blur transformation without rounding only when blur is on.
     */
    public com.bumptech.glide.request.RequestOptions defaultOptions() {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
        if (useBlur) {
            options.transform(new BlurTransformation2(0));
        }
        return options;
    }

    public com.bumptech.glide.request.RequestOptions buildOptions(Object url) {
        return buildOptions(url, 0, 0, 0);
    }

    public com.bumptech.glide.request.RequestOptions buildOptions(Object url, int placeHolder, int errorPlaceHolder) {
        return buildOptions(url, placeHolder, errorPlaceHolder, 0);
    }

    public com.bumptech.glide.request.RequestOptions buildOptions(Object url, int placeHolder, int errorPlaceHolder, int radiusPx) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
        // A resource id of 0 or less means no image, so callers pass 0 for "none".
        if (placeHolder > 0) {
            options = options.placeholder(placeHolder);
        }

        if (errorPlaceHolder > 0) {
            options = options.error(errorPlaceHolder);
        }
        // With blur on, BlurTransformation2 does the corner rounding and a negative radius becomes
        // 0. With blur off, a positive radius applies CenterCrop and then RoundedCorners in that
        // order, for example 6 px corners on an image cropped to fill the view. A radius of 0
        // leaves the bitmap untransformed.
        if (useBlur) {
            options = options.transform(new BlurTransformation2(radiusPx >= 0 ? radiusPx : 0));
        } else if (radiusPx > 0) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(radiusPx));
        }
        return options;
    }

    /**
     * Blocks the calling thread on future.get until Glide has downloaded the source into its disk
     * cache, then returns the file's absolute path; any failure, including interruption, gives an
     * empty string.
     */
    public String getCachedFile(Context context, Object url) {
        try {
            com.bumptech.glide.request.RequestOptions options = buildOptions(url).diskCacheStrategy(DiskCacheStrategy.DATA);
            java.util.concurrent.Future<File> future = com.bumptech.glide.Glide.with(context).download(resolveUrl(url)).apply(options).submit();
            File file = future.get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Glide requires clearMemory to be called on the main thread.
     */
    public void clearMemoryCache(Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    /**
     * Loads at the source's own size with no placeholder or error image.
     */
    public void loadOriginalSizeImage(Context context, Object url, ImageView imageView) {
        try {
            loadOriginalSizeImage(context, url, imageView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DensityUtils converts the 3 dp radius and the int cast truncates the result, so 8.25 becomes
     * 8 px; no placeholders are set.
     */
    public void loadRoundedImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, 0, 0, (int) DensityUtils.dpToPx(3f, context));
    }

    public void loadRoundedImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder, (int) DensityUtils.dpToPx(3f, context));
    }

    /**
     * This method and the display, list, icon and cover variants all call the same five-argument
     * loadImage, which fits the image to the view with fitCenter.
     */
    public void loadImageWithPlaceholder(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder);
    }

    public void displayImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder);
    }

    public void displayImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * Same path as the three-argument displayImage: a bitmap load with animation turned off and no
     * placeholders.
     */
    public void loadSimpleImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public void loadBannerImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public void loadListImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder);
    }

    public void loadIconImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder);
    }

    public void loadCoverImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        loadImage(context, url, imageView, placeHolder, errorPlaceHolder);
    }

    /** Loads the url as an animated GIF. */
    public void loadGif(Context context, Object url, ImageView imageView) {
        // Skips buildOptions, so no placeholder, blur or corner rounding applies to GIFs.
        try {
            com.bumptech.glide.Glide.with(context).asGif().load(resolveUrl(url)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the 16:9 default image as both placeholder and error image, with 3 dp corners.
     */
    public void loadRoundedSixteenNineImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, (int) DensityUtils.dpToPx(3f, context));
    }

    /**
     * Same as above, but with the 4:3 default image.
     */
    public void loadRoundedFourThreeImage(Context context, Object url, ImageView imageView) {
        loadFourThreeImage(context, url, imageView, (int) DensityUtils.dpToPx(3f, context));
    }

    public void loadImage(Context context, Object url, int radiusPx, ImageView imageView) {
        try {
            // The BlurTransformation added after buildOptions replaces any bitmap transformation
            // that buildOptions set, so this radius decides the result.
            com.bumptech.glide.request.RequestOptions options = buildOptions(url).transform(new BlurTransformation(radiusPx));
            com.bumptech.glide.Glide.with(context).asBitmap().load(resolveUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView) {
        try {
            com.bumptech.glide.request.RequestOptions options = buildOptions(url);
            // dontAnimate drops Glide's default crossfade, so the bitmap appears at once.
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(resolveUrl(url)).apply(options).dontAnimate();
            request.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int radiusPx) {
        try {
            // loadInto already catches load errors; this outer catch also covers exceptions from
            // buildOptions and from creating the DrawableImageTarget.
            loadInto(context, url, buildOptions(url, ImageResources.default_image_16_9, ImageResources.default_image_16_9, radiusPx), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        try {
            // fitCenter scales the whole image to fit inside the view and keeps its aspect ratio.
            loadInto(context, url, buildOptions(url, placeHolder, errorPlaceHolder).fitCenter(), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder, int radiusPx) {
        // The options are built outside the try, so an exception from buildOptions reaches the
        // caller, unlike in the other overloads.
        com.bumptech.glide.request.RequestOptions options = buildOptions(url, placeHolder, errorPlaceHolder, radiusPx);
        try {
            loadInto(context, url, options, new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder, com.bumptech.glide.request.RequestListener listener) {
        try {
            // No fitCenter here; loadImageUrl passes its RetryRequestListener through this
            // overload.
            loadInto(context, url, buildOptions(url, placeHolder, errorPlaceHolder), new DrawableImageTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithCallback(Context context, Object url, ImageLoadCallback callback) {
        // savePic defaults to false.
        loadWithCallback(context, url, false, callback);
    }

    public <Y extends com.bumptech.glide.request.target.Target> void loadTarget(Context context, Object url, Y target) {
        try {
            loadInto(context, url, buildOptions(url), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends com.bumptech.glide.request.target.Target> void loadInto(Context context, Object url, com.bumptech.glide.request.RequestOptions options, Y target) {
        try {
            // Common end point of most loads: resolveUrl runs first, so null becomes an empty
            // string and http(s) strings gain the header. Glide.with(context) ties the request to
            // that context's lifecycle.
            com.bumptech.glide.Glide.with(context).load(resolveUrl(url)).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends com.bumptech.glide.request.target.Target> void loadInto(Context context, Object url, com.bumptech.glide.request.RequestOptions options, Y target, com.bumptech.glide.request.RequestListener listener) {
        try {
            com.bumptech.glide.Glide.with(context).load(resolveUrl(url)).apply(options).listener(listener).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWithCallback(Context context, Object url, boolean savePic, ImageLoadCallback callback) {
        // Returns at once; the DownloadTask is handed to ThreadPoolManager's executor.
        ThreadPoolManager.getInstance().execute(new DownloadTask(this, url, context, callback, savePic));
    }

    // When no retries are left, falls back to the preview url with a fresh retry count.
    public void loadImageUrl(Context context, String fullUrl, String previewUrl, ImageView imageView, int placeHolder, int errorPlaceHolder, int maxRetry, boolean showTempFirst) {
        // Only exactly 0 takes this branch. The preview is loaded with a count of 3 and an empty
        // preview url, so if that count also reaches 0, the isEmpty check ends the chain instead
        // of falling back again.
        if (maxRetry == 0) {
            if (!TextUtils.isEmpty(previewUrl)) {
                loadImageUrl(context, previewUrl, "", imageView, placeHolder, errorPlaceHolder, 3, showTempFirst);
            }
            return;
        }

        RetryRequestListener requestListener = new RetryRequestListener(this, imageView, context, fullUrl, previewUrl, placeHolder, errorPlaceHolder, maxRetry, showTempFirst);
        // showTempFirst uses the original-size load; otherwise the standard placeholder load is
        // used, without fitCenter.
        if (showTempFirst) {
            loadOriginalSizeImage(context, fullUrl, imageView, placeHolder, errorPlaceHolder, requestListener);
        } else {
            loadImage(context, fullUrl, imageView, placeHolder, errorPlaceHolder, requestListener);
        }
    }

    public void loadImageFromView(View view, Object model, ImageView imageView, boolean forceLoad) {
        try {
            com.bumptech.glide.request.RequestOptions options;
            // forceLoad uses createPlainOptions, which leaves out the blur transformation that
            // buildOptions adds when blur is on.
            if (forceLoad) {
                options = createPlainOptions();
            } else {
                options = buildOptions(model);
            }
            // Glide.with(view) scopes the request to the lifecycle of the view's host rather than
            // to a Context.
            com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(view).asBitmap().load(resolveUrl(model)).apply(options).dontAnimate();
            builder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Wraps http(s) urls so that their requests carry the app's User-Agent header.
    public Object resolveUrl(Object url) {
        // Null becomes an empty string, so Glide never gets a null model from here.
        if (url == null) {
            return "";
        }
        if (url instanceof String) {
            String stringUrl = (String) url;
            Logger.debug("CoverGlideUrl", "getUrl:" + stringUrl);
            // The prefix check is case-sensitive; other strings and non-string models pass through
            // unchanged.
            if (stringUrl.startsWith("https://") || stringUrl.startsWith("http://")) {
                com.bumptech.glide.load.model.LazyHeaders.Builder builder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
                builder.addHeader("User-Agent", "exampleapp-android");
                url = new SignStrippedGlideUrl(stringUrl, builder.build());
            }
        }
        return url;
    }

    public void clearAndLoadBitmap(Context context, Object url, ImageView imageView) {
        try {
            // Clearing first keeps the previous bitmap from showing while the new one loads.
            imageView.setImageBitmap(null);
            com.bumptech.glide.request.RequestOptions options = buildOptions(url);
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(resolveUrl(url)).apply(options);
            request.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFourThreeImage(Context context, Object url, ImageView imageView, int radiusPx) {
        try {
            loadInto(context, url, buildOptions(url, ImageResources.default_image_4_3, ImageResources.default_image_4_3, radiusPx), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the five-argument loadImage but without fitCenter, so only the transformation from
     * buildOptions, if any, applies.
     */
    public void loadImageWithoutFit(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        try {
            loadInto(context, url, buildOptions(url, placeHolder, errorPlaceHolder), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadOriginalSizeImage(Context context, Object defaultUrl, ImageView imageView, int placeHolder, int errorPlaceHolder, com.bumptech.glide.request.RequestListener listener) {
        try {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its
            // source size rather than the view's size.
            loadInto(context, defaultUrl, buildOptions(Integer.valueOf(placeHolder), errorPlaceHolder, 0).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new DrawableImageTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache settings as buildOptions, but it never adds a placeholder or a transformation.
     */
    public com.bumptech.glide.request.RequestOptions createPlainOptions() {
        return new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
    }

    public void loadWithDefaultTransform(Context context, Object url, ImageView imageView) {
        try {
            com.bumptech.glide.request.RequestOptions options = buildOptions(url);
            // This transform replaces whatever bitmap transformation buildOptions set.
            options = options.transform(new BlurTransformation());
            com.bumptech.glide.Glide.with(context).asBitmap().load(resolveUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadOriginalSizeImage(Context context, Object url, ImageView imageView, int placeHolder, int errorPlaceHolder) {
        try {
            // Same original-size decode as the listener overload above, without a listener.
            loadInto(context, url, buildOptions(url, placeHolder, errorPlaceHolder).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDrawable(Context context, Object url, ImageView imageView) {
        try {
            loadInto(context, url, buildOptions(url), new DrawableImageTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each BlurTransformation2 reads this when it is constructed.
     */
    public boolean isBlurEnabled() {
        return useBlur;
    }

    /**
     * ImageView target that shows each loaded drawable and sets a GIF's loop count before showing
     * it.
     */
    public static class DrawableImageTarget extends com.bumptech.glide.request.target.DrawableImageViewTarget {

        /**
         * Passed to GifDrawable.setLoopCount for each GIF this target shows.
         */
        private int loopCount = 0;

        public DrawableImageTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(Drawable resource) {
            // A null resource leaves the view's current drawable in place.
            if (resource != null) {
                if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                    ((com.bumptech.glide.load.resource.gif.GifDrawable) resource).setLoopCount(loopCount);
                }
                view.setImageDrawable(resource);
            }
        }
    }

    /**
     * Result of loadWithCallback; onSuccess receives the downloaded file.
     */
    public interface ImageLoadCallback {
        void onFailed();

        void onSuccess(File file);
    }
}
