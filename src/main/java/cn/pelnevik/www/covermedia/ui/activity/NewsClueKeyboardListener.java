/*
 * Reacts to soft-keyboard changes on the news-clue screen. When the keyboard hides, both the image
 * and video pick views are told; a visible keyboard is ignored, and the height is never used.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.util.Log;

import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;

class NewsClueKeyboardListener implements KeyboardHeightObserver.OnKeyboardHeightListener {
    final NewsClueActivity activity;

    NewsClueKeyboardListener(NewsClueActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onKeyboardChanged(boolean isVisible, int height) {
        Log.d("", "onKeyboardChange: ");

        if (isVisible==false){
            activity.imagePickView.onKeyboardHidden();
            activity.videoPickView.onKeyboardHidden();
        }

    }
}
