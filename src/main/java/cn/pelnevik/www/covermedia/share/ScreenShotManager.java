/*
 * Singleton that starts a screen capture of an activity and holds the last cropped screenshot for
 * later retrieval. startScreenShot records the activity and hands ScreenCapture a
 * ScreenShotCallback carrying the crop margins and share data. That callback later calls
 * cropBitmap, writes screenShot, and reads activity, so these two fields are shared state between
 * the classes.
 */
package cn.pelnevik.www.covermedia.share;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.util.ScreenCapture;

/*
* 从截图中剪裁出topSpace和bottomSpace之间的一块区域
* topSpace和bottomSpace以显示区域左上角为原点(0, 0)
* 则bitmap中目标区域的左上角坐标(left, top) = (0, topSpace)
* 区域的尺寸大小(width， height) = (bitmap宽，bitmap高 - topSpace - bottomSpace)
* */
public class ScreenShotManager {

    private static ScreenShotManager instance;

    Activity activity;
    Bitmap screenShot;

    private ScreenShotManager() {
    }

    /**
     * Keeps the full width and removes topCrop rows from the top and bottomCrop rows from the
     * bottom. For example, a 1080×1920 capture with topCrop 200 and bottomCrop 100 gives the
     * region at (0, 200) sized 1080×1620. If the two margins together reach the bitmap height,
     * Bitmap.createBitmap throws an IllegalArgumentException.
     */
    final Bitmap cropBitmap(Bitmap bitmap, int bottomCrop, int topCrop) {
        if (bitmap == null) {
            return null;
        }

        int left = 0;
        int top = topCrop;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight() - top - bottomCrop;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public static ScreenShotManager getInstance() {
        if (instance == null) {
            instance = new ScreenShotManager();
        }
        return instance;
    }

    /**
     * 截取显示区域
     *
     * @param activity    用该方法来进行截图的界面
     * @param topEdge     顶部无需使用的区域(像素)
     * @param bottomEdge  底部无需使用的区域(像素)
     * @param shareTitle  分享标题
     * @param shareBrief  分享简介
     * @param shareEntity 需要自定义分享内容时，传入的数据bean
     */
    public void startScreenShot(Activity activity, String shareTitle, String shareBrief, SocialShareEntity shareEntity, int bottomEdge, int topEdge) {
        // The arguments come in as bottomEdge then topEdge, the reverse of the javadoc order, and
        // are passed on in that same bottom-then-top order to ScreenShotCallback and cropBitmap.
        this.activity = activity;
        ScreenShotCallback callback = new ScreenShotCallback(this, bottomEdge, topEdge, shareTitle, shareBrief, shareEntity);
        ScreenCapture.getInstance().requestCapture(this.activity, callback);
    }

    public Bitmap getScreenShot() {
        return screenShot;
    }

}
