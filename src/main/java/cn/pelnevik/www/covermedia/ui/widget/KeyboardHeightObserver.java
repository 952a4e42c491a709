package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Infers keyboard state from changes in the content view height. The first non-zero height seen
 * becomes the keyboard-hidden baseline.
 */
public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private int lastHeight;
    private int initialHeight;
    public interface OnKeyboardHeightListener {
        public void onKeyboardChanged(boolean shown, int height);
    }
    private OnKeyboardHeightListener listener;
    private View contentView;

    public KeyboardHeightObserver(Activity activity){
        // With a null activity or no content view nothing is registered, and the listener is never
        // called.
        if (activity == null){
            return;
        }
        contentView = findContentView(activity);
        if (contentView != null){
            registerListener();
        }
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private void registerListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(OnKeyboardHeightListener listener){
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {

         // First get the new height.
         int height = contentView.getHeight();

         // Check if the height is 0.
         if (height == 0) return;

         // Check if we have our first height.
         if (lastHeight == 0) {
                 lastHeight    = height;
                 // The baseline never changes after this, so any later height that differs from it
                 // is reported as shown.
                 initialHeight = height;
                 // Return because the size has not changed.
                 return;
         }

         // Check if we have the same height.
         if (lastHeight == height) {
                 // Return because the size has not changed.
                 return;
         }

         // If they are on different size save the current size.
         lastHeight = height;

         // Create boolean showKeyboard based on the initialHeight of the activity and the current height.
         boolean showKeyboard = initialHeight != lastHeight; // When showing the keyboard the current height is different.

         // Create an integer keyboardHeight based on the initialHeight and the current one.
         // If the keyboard is displayed this value is the height difference, otherwise 0.
         int keyboardHeight = showKeyboard ? initialHeight - lastHeight : 0;

         // Notify the listener.
         if (listener != null) {
                 // Example: baseline 1800 and current 1100 give shown true with height 700;
                 // returning to 1800 gives shown false and 0.
                 listener.onKeyboardChanged(showKeyboard, keyboardHeight);
         }
    }

}
