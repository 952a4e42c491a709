/*
 * Routes a tap on the gallery's download control to ImageGalleryActivity.download; the debouncing
 * base class drops rapid repeat taps before they reach download.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageGalleryDownloadClickListener extends DebouncingOnClickListener {
    final ImageGalleryActivity_ViewBinding binding;
    final ImageGalleryActivity activity;

    ImageGalleryDownloadClickListener(ImageGalleryActivity_ViewBinding binding,
                                      ImageGalleryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.download();
    }
}
