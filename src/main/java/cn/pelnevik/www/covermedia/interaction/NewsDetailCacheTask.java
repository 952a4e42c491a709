/*
 * Writes one NewsDetail to the disk cache under the app's web directory as UTF-8 JSON. Meant to
 * run off the calling thread as a Runnable. Each run opens the cache with a 4 MiB size argument
 * (1024 × 1024 × 4 = 4,194,304), writes one entry, then commits, flushes and closes it.
 */
package cn.pelnevik.www.covermedia.interaction;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.DiskCache;
import cn.pelnevik.www.covermedia.util.FileUtils;

import java.io.OutputStream;

class NewsDetailCacheTask implements Runnable {

    final NewsActionHelper repository;
    final NewsDetail newsDetail;

    NewsDetailCacheTask(NewsActionHelper repository, NewsDetail detail) {
        this.repository = repository;
        this.newsDetail = detail;
    }

    @Override
    public void run() {
        // Any exception, including encoding or I/O errors, is caught and printed, so a failed
        // write leaves the run finished with no entry stored.
        try {
            DiskCache cache = DiskCache.open(FileUtils.getWebDir(FMApplication.getInstance()), 0, 1, 1024 * 1024 * 4);
            // Store the detail as JSON under a key derived from the news id
            DiskCache.Editor editor = cache.edit("cache" + newsDetail.news_id);
            String json = GsonHolder.getGson().toJson(newsDetail);
            // The JSON is written as the entry's only value, at index 0.
            OutputStream metadataCacheStream = editor.newOutputStream(0);
            byte[] databyte = json.getBytes("UTF-8");
            metadataCacheStream.write(databyte);
            metadataCacheStream.close();
            editor.commit();
            cache.flush();
            cache.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
