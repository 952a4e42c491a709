/*
 * Fills a horizontally scrolling strip with one image per emotion from the shared EmotionManager,
 * built once in the constructor. Tapping an image passes that emotion's bitmap and text to the
 * listener from setOnFaceSelectedListener; taps with no listener do nothing.
 */
package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in written from its caller (the class was missing): a horizontal strip of the emotions
 * EmotionManager offers on the screenshot screen. A tap hands the emotion's bitmap and text to the
 * listener.
 */
public class FaceView extends HorizontalScrollView {

    public interface FaceSelectedListener {
        void onEmotionSelected(Bitmap bitmap, String text);
    }

    private FaceSelectedListener listener;

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A HorizontalScrollView takes a single direct child, so every image goes into this one
        // strip.
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip);
        EmotionManager manager = EmotionManager.getInstance(context);
        for (int i = 0; i < manager.getEmotionCount(); i++) {
            // Each bitmap is rendered once here and shared by the image view and its tap callback.
            final Bitmap bitmap = manager.getEmotionBitmap(i);
            final String text = manager.getEmotionText(i);
            ImageView face = new ImageView(context);
            face.setImageBitmap(bitmap);
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener set after construction still
                    // receives taps.
                    if (listener != null) {
                        listener.onEmotionSelected(bitmap, text);
                    }
                }
            });
            strip.addView(face);
        }
    }

    public void setOnFaceSelectedListener(FaceSelectedListener listener) {
        this.listener = listener;
    }
}
