/*
 * Passes a debounced click on to the folder activity's onBack; the ButterKnife base class drops
 * repeat clicks that come in before the next frame.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MediaFolderActivity_ViewBinding binding;
    final MediaFolderActivity activity;

    BackClickListener(MediaFolderActivity_ViewBinding binding,
            MediaFolderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
