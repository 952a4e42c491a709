/*
 * Background task that turns image URLs into locally cached file paths. It publishes each one as a
 * (path, index) pair so the listener can update images one at a time, then signals completion.
 * Both callbacks are forwarded to a single TaskCallback on the main thread, and a null listener
 * drops them.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import android.os.AsyncTask;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.FMApplication;

public class ImageLoadTask extends AsyncTask<String, String, Void> {

    private TaskCallback listener;

    @Override
    protected Void doInBackground(String... params) {
        if (params.length == 0) {
            // With no URLs nothing is published, but onPostExecute still reaches the listener.
            return null;
        }
        for (int i = 0; i < params.length; i++) {
            if (params[i] == null) {
                // A null entry stops the loop, so later URLs are skipped.
                break;
            }
            try {
                String path = ImageLoader.getInstance().getCachedFile(FMApplication.getInstance(), params[i]);
                // The index is the URL's position in the array, which CoverWebView uses as the img
                // index. A failure for one URL is logged and no progress is sent for that index.
                publishProgress(path,String.valueOf(i));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public interface TaskCallback {
        void onPostExecute(Void aVoid);

        void onProgressUpdate(String... values);
    }

    public void setListener(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onPostExecute(aVoid);
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProgressUpdate(values);
        }
    }
}
