/*
 * Places a Glide-loaded image into a bubble ImageView and opens the channel fragment's task-tips
 * popup against an anchor view, but only while the fragment is visible to the user and a drawable
 * has arrived. The image's longer side is capped, the popup is measured so it sits on the anchor's
 * bottom edge, the bubble id and update time go to preferences, and the fragment's bubble timer
 * starts before the popup shows.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.hongyuan.news.R;

class ChannelBubbleImageTarget extends ImageViewTarget<Drawable> {
    final View anchorView;
    final int bubbleId;
    final long dateUpdate;
    final ChannelFragment channelFragment;
    final ImageView imageView;

    /**
     * targetView goes to Glide's base class, while imageView is the view that actually receives
     * the drawable and its new size; the two may be different views.
     */
    ChannelBubbleImageTarget(ChannelFragment channelFragment, ImageView targetView, ImageView imageView, View view, int bubbleId, long dateUpdate) {
        super(targetView);
        this.channelFragment = channelFragment;
        this.imageView = imageView;
        this.anchorView = view;
        this.bubbleId = bubbleId;
        this.dateUpdate = dateUpdate;
    }

    @Override
    protected void setResource(Drawable drawable) {
        // Otherwise nothing is set, saved, started or shown, so the drawable never reaches any
        // view.
        if (this.channelFragment.getUserVisibleHint() && drawable != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.imageView.getLayoutParams();
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            this.imageView.setImageDrawable(drawable);
            // The ratio is taken from the unscaled size, so capping one side and deriving the
            // other from it keeps the original shape.
            float ratio = (1.0f * height) / width;
            // Scale the image down to at most 200dp on its longer side, keeping the aspect ratio
            if (width > DensityUtil.dp2px(200.0f) || height > DensityUtil.dp2px(200.0f)) {
                // With 200dp = 600px, a 900 wide, 300 high image gets width = 600 and height =
                // 600 * 0.33 = 200.
                if (width > height) {
                    width = (int) DensityUtil.dp2px(200.0f);
                    height = (int) (width * ratio);
                } else {
                    height = (int) DensityUtil.dp2px(200.0f);
                    width = (int) (height / ratio);
                }
            }
            // The 600x200 example keeps its landscape shape.
            layoutParams.height = height;
            layoutParams.width = width;
            this.imageView.setLayoutParams(layoutParams);
            int[] location = new int[2];
            this.anchorView.getLocationOnScreen(location);
            int anchorHeight = this.anchorView.getHeight();
            int anchorWidth = this.anchorView.getWidth();
            View contentView = this.channelFragment.taskTipsPopup.getContentView();
            // A spec of 0 is UNSPECIFIED, so the content reports its natural size; the popup is
            // not laid out yet, so its size is only known after this call.
            contentView.measure(0, 0);
            int tipHeight = contentView.getMeasuredHeight();
            // x puts the tip's right edge 10dp inside the anchor's right edge, computed from the
            // anchor width alone.
            int x = (anchorWidth - contentView.getMeasuredWidth()) - ((int) DensityUtil.dp2px(10.0f));
            // y lines the tip's bottom up with the anchor's bottom on screen: an anchor at y 100
            // that is 400 high, with a tip 80 high, gives 420.
            int y = (location[1] + anchorHeight) - tipHeight;
            // Stored as "id@dateUpdate", for example "12@3", only when both values are non-zero.
            if (this.bubbleId != 0 && this.dateUpdate != 0) {
                String data = this.bubbleId + "@" + this.dateUpdate;
                PreferenceUtil.putString(this.channelFragment.getContext(), this.channelFragment.getString(R.string.preference_task_bubble_data), data);
            }
            this.channelFragment.bubbleTimer.start();
            // With no gravity, x and y are offsets from the window's top-left.
            this.channelFragment.taskTipsPopup.showAtLocation(this.anchorView, Gravity.NO_GRAVITY, x, y);
        }
    }
}
