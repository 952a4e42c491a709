package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

/**
 * Recreated from its callers ShareHelper and PosterCallback (the class was missing from the
 * tree): makes the poster bitmap of a share. The poster picture the server gives
 * (mPicUrlPoster) is loaded as it is; without one, a poster is drawn from the poster title (or the
 * title), the brief and the share link. The work runs off the main thread; the callback gets the
 * bitmap, or null when the picture could not be loaded.
 */
public class PosterGenerator {

    private static final int WIDTH = 750;
    private static final int PADDING = 48;

    private final Context context;
    private final SocialShareEntity shareEntity;

    public PosterGenerator(Activity activity, SocialShareEntity shareEntity) {
        this.context = activity.getApplicationContext();
        this.shareEntity = shareEntity;
    }

    public void generate(final BitmapCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            Bitmap bitmap;
            if (!TextUtils.isEmpty(shareEntity.mPicUrlPoster)) {
                try {
                    bitmap = Glide.with(context).asBitmap().load(shareEntity.mPicUrlPoster).submit().get();
                } catch (Exception e) {
                    bitmap = null;
                }
            } else {
                bitmap = drawPoster();
            }
            callback.onBitmapReady(bitmap);
        });
    }

    private Bitmap drawPoster() {
        String title = !TextUtils.isEmpty(shareEntity.mTitlePoster) ? shareEntity.mTitlePoster : shareEntity.mTitle;
        int textWidth = WIDTH - 2 * PADDING;
        StaticLayout titleLayout = layout(title, 44, Color.BLACK, textWidth, true);
        StaticLayout briefLayout = layout(shareEntity.mBrief, 30, Color.DKGRAY, textWidth, false);
        StaticLayout linkLayout = layout(shareEntity.mShareUrl, 24, Color.GRAY, textWidth, false);
        int height = PADDING + titleLayout.getHeight() + PADDING / 2 + briefLayout.getHeight()
                + PADDING + linkLayout.getHeight() + PADDING;
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(PADDING, PADDING);
        titleLayout.draw(canvas);
        canvas.translate(0, titleLayout.getHeight() + PADDING / 2);
        briefLayout.draw(canvas);
        canvas.translate(0, briefLayout.getHeight() + PADDING);
        linkLayout.draw(canvas);
        return bitmap;
    }

    private static StaticLayout layout(String text, int textSize, int color, int width, boolean bold) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        return new StaticLayout(text == null ? "" : text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, false);
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
