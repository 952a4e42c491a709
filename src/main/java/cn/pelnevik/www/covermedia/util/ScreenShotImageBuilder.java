/*
 * Composes one bitmap by drawing the screenshot at the top of a white canvas and sizing the footer
 * from the screenshot width alone. The padding, the picture size and all three text sizes derive
 * from that width, so the footer scales with the image. The constructor only stores its inputs,
 * and each call to build draws a new bitmap.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Recreated from its caller ScreenShotCaptureRunnable (the class was missing from the tree). The
 * share image: the screenshot, and below it a white footer with the chosen emotion picture and
 * text, the article title (one line, ellipsized) and the url. It is as wide as the screenshot.
 */
public class ScreenShotImageBuilder {

    private final Context context;
    private final Bitmap screenshot;
    private final Bitmap emotion;
    private final String emotionText;
    private final String title;
    private final String url;

    public ScreenShotImageBuilder(Context context, Bitmap screenshot, Bitmap emotion,
                                  String emotionText, String title, String url) {
        this.context = context;
        this.screenshot = screenshot;
        this.emotion = emotion;
        this.emotionText = emotionText;
        this.title = title;
        this.url = url;
    }

    /**
     * Null when there is no screenshot.
     */
    public Bitmap build() {
        if (screenshot == null) {
            return null;
        }
        int width = screenshot.getWidth();
        // For a 1050 px wide screenshot, the footer is 300 px and the padding is 37 px after
        // integer division, which leaves a 226 px square for the picture.
        int footer = width * 2 / 7;
        int padding = footer / 8;
        Bitmap out = Bitmap.createBitmap(width, screenshot.getHeight() + footer,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(screenshot, 0, 0, null);

        int top = screenshot.getHeight();
        int left = padding;
        int emotionSize = footer - 2 * padding;
        if (emotion != null) {
            // The picture is scaled into this square, with equal padding above and below it inside
            // the footer. The text column then starts after the picture, or at the padding when
            // there is no picture.
            Rect dst = new Rect(left, top + padding, left + emotionSize, top + padding + emotionSize);
            canvas.drawBitmap(emotion, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
            left += emotionSize + padding;
        }
        float textWidth = width - left - padding;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Text sizes are fractions of emotionSize even when there is no picture, so a size of 226
        // gives lines of about 75, 50 and 38 px.
        paint.setTextSize(emotionSize / 3f);
        // The ascent is negative, so subtracting it sets the baseline one ascent below the
        // footer's top padding rather than at it.
        float y = top + padding - paint.ascent();
        if (!TextUtils.isEmpty(emotionText)) {
            canvas.drawText(ellipsize(emotionText, paint, textWidth), left, y, paint);
        }

        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(emotionSize / 4.5f);
        // The baseline moves down even when a line is empty, so the title and url keep their
        // places.
        y += paint.getFontSpacing() * 1.2f;
        if (!TextUtils.isEmpty(title)) {
            canvas.drawText(ellipsize(title, paint, textWidth), left, y, paint);
        }

        paint.setColor(Color.GRAY);
        paint.setTextSize(emotionSize / 6f);
        y += paint.getFontSpacing() * 1.5f;
        if (!TextUtils.isEmpty(url)) {
            canvas.drawText(ellipsize(url, paint, textWidth), left, y, paint);
        }
        return out;
    }

    private static String ellipsize(String text, TextPaint paint, float width) {
        // The text is cut to fit the width with an ellipsis at the end, and text that already fits
        // comes back unchanged.
        return TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END).toString();
    }
}
