package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in written from its caller (the class was missing): the emotions the screenshot screen
 * offers, by index. They are the app's emoji list (lib.common.manager.EmotionManager.emojis); the
 * text of an emotion is its emoji and the bitmap is that emoji drawn on a square.
 */
public class EmotionManager {

    private static EmotionManager instance;
    private final int size;

    private EmotionManager(Context context) {
        // 48 dp square.
        size = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public static EmotionManager getInstance(Context context) {
        if (instance == null) {
            instance = new EmotionManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getEmotionCount() {
        return cn.pelnevik.lib.common.manager.EmotionManager.emojis.size();
    }

    public String getEmotionText(int index) {
        return (String) cn.pelnevik.lib.common.manager.EmotionManager.emojis.get(index);
    }

    public Bitmap getEmotionBitmap(int index) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(getEmotionText(index), size / 2f, baseline, paint);
        return bitmap;
    }
}
