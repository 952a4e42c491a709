/*
 * Draws a thumb-up button made of a circle background and a hand image, and sends small heart
 * images flying out of it. Making the view visible posts a request for images tied to the news id.
 * The image task then reports each file path with its slot index into imageUrls, and on completion
 * six slots replace the background, the hand and the four hearts; otherwise the current drawables
 * stay. Listener and runnable objects built with this view drive its touch, click and animation
 * steps, and handClicked, the scale flags and several other fields are package-visible rather than
 * private.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.pelnevik.www.covermedia.data.entity.LivePraiseImageEntity;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.ImageLoadTask;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

import app.http.HttpManager;

import java.util.HashMap;
import java.util.Random;

public class ThumbFlyView extends RelativeLayout implements ImageLoadTask.TaskCallback {

    private Context context;

    ImageView thumbHand;
    private ImageView circleBg;
    //点击监听器
    ThumbHandClickListener thumbHandClickListener;
    //展示的view
    View contentView;
    private Drawable bgDrawable;
    private Drawable handDrawable;
    /**
     * Keys 0 to 3; starts with the four built-in hearts, and loaded slots 2 to 5 overwrite them in
     * that order.
     */
    private HashMap<Integer, Drawable> heartDrawables = new HashMap<>();

    /**
     * Slot index parsed from the second progress value, mapped to the file path given first; slot
     * 0 is the background, 1 the hand, 2 to 5 the hearts.
     */
    HashMap<Integer, String> imageUrls = new HashMap<>();
    /**
     * Zero or a negative id skips the image request.
     */
    private long newsId = 0;
    /**
     * Once set, image-task callbacks are ignored, so no drawables are swapped on a view that has
     * left its window.
     */
    private boolean detached = false;
    //按下手的状态值
    boolean handClicked = false;
    boolean scaleUpRunning = false;
    boolean scaleDownRunning = false;
    /**
     * Lets postRefresh post the shake runnable once; nothing in this class clears it.
     */
    private boolean shakePosted = false;
    ImageLoadTask webViewListener;

    public ThumbFlyView(Context context) {
        super(context);
        init(context);
    }

    public ThumbFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThumbFlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface ThumbHandClickListener {
        void onThumbHandClick();

        void onThumbHandCancel();
    }

    //获取随机值
    private int randomInRange(int min, int max) {
        // max must not be below min, because Random.nextInt throws on zero or negative bounds.
        return new Random().nextInt(max - min + 1) + min;
    }

    //请求点赞图片
    private void requestPraiseImages() {
        // Without a positive news id no request is made and the current drawables are applied
        // right away.
        if (newsId <= 0) {
            resetImages();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        // The reply goes to LivePraiseCallback, which is handed this view.
        HttpManager.getInstance().postData("getLivePraiseImg", params, LivePraiseImageEntity.class, new LivePraiseCallback(this));
    }

    private void init(Context context) {
        this.context = context;
        //加载view
        contentView = LayoutInflater.from(context).inflate(R.layout.thumb_fly_layout, this, true);
        //初始化各种控件
        circleBg = contentView.findViewById(R.id.circle_bg);
        thumbHand = contentView.findViewById(R.id.thumb_hand);
        // Inflating with attachToRoot true returns the given root, so contentView is this view
        // itself and these listeners and all later animations act on the whole widget.
        contentView.setOnLongClickListener(new ThumbFlyLongClickListener(this));
        contentView.setOnClickListener(new ThumbFlyClickListener(this));
        // Defaults have to exist before resetImages runs, or the images would be set to null.
        initDefaultDrawables();
    }

    void addFlyingThumb(Drawable drawable) {

        // Each heart is its own temporary view on the window's root view, which lets it move
        // outside this layout's bounds; it is not added if the root is not a ViewGroup.
        final ImageView thumbView = new ImageView(getContext());
        //设置显示大小,未设置的话 都是wrap_content
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) DensityUtil.dpToPx(30),
                (int) DensityUtil.dpToPx(30));
        thumbView.setLayoutParams(lp);
        thumbView.setImageDrawable(drawable);
        //先隐藏
        thumbView.setVisibility(GONE);
        View rootView = getRootView();
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(thumbView, lp);
        }
        // The target is relative to this view's place in its parent: left edge minus half the
        // width plus a random -50 to 220, and top plus a random -80 to 20. randomInRange(-50, 220)
        // draws nextInt(271), 0 to 270, then adds -50. Example: x 300 and width 100 give 250 plus
        // that offset, so 200 to 470.
        float tox = contentView.getX() - contentView.getWidth() / 2 + randomInRange(-50, 220);
        float toy = contentView.getY() + randomInRange(-80, 20);

        ObjectAnimator xani = ObjectAnimator.ofFloat(thumbView, "X", 0, tox);
        ObjectAnimator yani = ObjectAnimator.ofFloat(thumbView, "Y", 0, toy);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(xani, yani);
        // A 1 ms run all but jumps the heart to the target, then ThumbFlyFloatListener is handed
        // the view and the target coordinates.
        set.setDuration(1);
        set.addListener(new ThumbFlyFloatListener(this, thumbView, tox, toy));
        set.start();
    }

    //从tox,toy飘出并淡出
    final void animateFlyOut(final ImageView thumbView, float tox, float toy) {
        // Over 1.5 s the heart drifts up to 1000 px either way from tox, translationY returns to 0
        // and alpha drops to half; ThumbFlyRemoveListener is attached with the view.
        ObjectAnimator xaniout = ObjectAnimator.ofFloat(thumbView, "translationX", tox, randomInRange(-1000, 1000) + tox);
        ObjectAnimator yaniout = ObjectAnimator.ofFloat(thumbView, "translationY", toy, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(thumbView, "alpha", 1f, 0.5f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(xaniout, yaniout, alpha);
        set.setDuration(1500);
        set.addListener(new ThumbFlyRemoveListener(this, thumbView));
        set.start();
    }

    private void initDefaultDrawables() {
        heartDrawables.put(0, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_1));
        heartDrawables.put(1, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_2));
        heartDrawables.put(2, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_3));
        heartDrawables.put(3, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_4));
        bgDrawable = context.getResources().getDrawable(R.mipmap.thumb_bg);
        handDrawable = context.getResources().getDrawable(R.mipmap.thumb_hand);
    }

    /**
     * 加载图片结束 开始切换
     */
    private void applyLoadedImages() {
        // Needs at least six reported slots; with fewer, the current drawables are just reapplied.
        if (imageUrls.size() < 6) {
            resetImages();
            return;
        }
        // BitmapDrawable(String) decodes the image file at that path.
        bgDrawable = new BitmapDrawable(imageUrls.get(0));
        handDrawable = new BitmapDrawable(imageUrls.get(1));
        heartDrawables.put(0, new BitmapDrawable(imageUrls.get(2)));
        heartDrawables.put(1, new BitmapDrawable(imageUrls.get(3)));
        heartDrawables.put(2, new BitmapDrawable(imageUrls.get(4)));
        heartDrawables.put(3, new BitmapDrawable(imageUrls.get(5)));
        resetImages();
    }

    private void playReleaseAnimation() {
        // Shrinks from the pressed 1.5 scale back to 1 in 50 ms after the finger lifts.
        ObjectAnimator animatx = ObjectAnimator.ofFloat(contentView, "ScaleX", 1.5f, 1f);
        ObjectAnimator animaty = ObjectAnimator.ofFloat(contentView, "ScaleY", 1.5f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatx, animaty);
        set.setDuration(50);
        set.addListener(new ThumbFlyAnimatorListener(this));
        set.start();
    }

    final void animateBounce() {
        ObjectAnimator animatx = ObjectAnimator.ofFloat(contentView, "ScaleX", 1.5f, 1f);
        ObjectAnimator animaty = ObjectAnimator.ofFloat(contentView, "ScaleY", 1.5f, 1f);
        // scaleUpRunning is raised before the 200 ms bounce from 1.5 back to 1 starts.
        scaleUpRunning = true;

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatx, animaty);
        set.setDuration(200);
        set.addListener(new ThumbFlyAnimatorListener2(this));
        set.start();
    }

    final void animateScaleUp() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "ScaleX", 1f, 1.5f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentView, "ScaleY", 1f, 1.5f);
        // scaleDownRunning is raised before the 50 ms grow from 1 to 1.5 starts.
        scaleDownRunning = true;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator1);
        set.setDuration(50);
        set.addListener(new ThumbFlyScaleListener(this));
        set.start();
    }

    final void resetImages() {
        circleBg.setImageDrawable(bgDrawable);
        thumbHand.setImageDrawable(handDrawable);
        // Only the first call per view actually posts the shake; see shakePosted.
        postRefresh();
    }

    final Drawable getRandomHeartDrawable() {
        // nextInt(4) yields 0 to 3, matching the keys in heartDrawables.
        int random = new Random().nextInt(4);
        if (random > 3) random = 0;
        return heartDrawables.get(random);
    }

    final void postHandAnimation() {
        contentView.post(new ThumbFlyRotator(this));
    }

    private void postRefresh() {
        if (shakePosted) return;
        shakePosted = true;
        contentView.post(new ThumbFlyShakeRunnable(this));
    }

    final void flyRandomHeart() {
        Drawable heart = getRandomHeartDrawable();
        // A missing drawable stops here, before any view is added or the next step is scheduled.
        if (heart == null) {
            return;
        }
        addFlyingThumb(heart);
        // ThumbFlyDrawRunnable runs 500 ms later on the UI thread.
        contentView.postDelayed(new ThumbFlyDrawRunnable(this), 500);
    }

    final void scheduleShowHand() {
        contentView.postDelayed(new ThumbFlyRunnable(this), 50);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // Image swapping is skipped once detached.
        if (detached) return;
        applyLoadedImages();
    }

    @Override
    public void onProgressUpdate(String... values) {
        if (detached) return;
        // Expects values[0] to be the file path and values[1] a decimal slot index; parseInt
        // throws on a non-numeric index.
        if (values == null || values.length < 2) return;
        imageUrls.put(Integer.parseInt(values[1]), values[0]);
    }

    //手指抬起时若手处于按下状态则恢复缩放
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift after a press, restores the scale and clears handClicked; the event still
        // reaches super, so click and long-click handling keep working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (handClicked) {
                playReleaseAnimation();
                handClicked = false;
            }
        }
        return super.onTouchEvent(event);
    }

    //设置newid
    public void setNewsId(long newId) {
        this.newsId = newId;
    }

    public void setThumbHandClickListener(ThumbHandClickListener thumbHandClickListener) {
        this.thumbHandClickListener = thumbHandClickListener;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            // Every change to VISIBLE sends a fresh request, even when images were already loaded,
            // and it is sent before the visibility is applied.
            requestPraiseImages();
        }
        super.setVisibility(visibility);
    }
}
