/*
 * Binds ScreenShotActivity's views into its fields and attaches click listeners to the back and
 * share buttons, keeping both buttons so unbind can detach them. unbind clears everything it set;
 * a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.emotionview.FaceView;

import com.hongyuan.news.R;

public class ScreenShotActivity_ViewBinding implements Unbinder {
    private ScreenShotActivity activity;
    private View backView;
    private View shareView;

    public ScreenShotActivity_ViewBinding(ScreenShotActivity target, View source) {
        this.activity = target;
        target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
        target.mFaceView = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'mFaceView'", FaceView.class);
        target.mEmotionIv = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'mEmotionIv'", ImageView.class);
        target.mEmotionTv = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'mEmotionTv'", TextView.class);
        // mBottomView is a plain View, so no type check is needed.
        target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new ScreenShotClickListener(this, target));
        // The source parameter is reused to hold the share button, so every lookup that needs the
        // root view must come before this line.
        source = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        this.shareView = source;
        source.setOnClickListener(new ScreenShotViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        ScreenShotActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.mImageIv = null;
            target.mFaceView = null;
            target.mEmotionIv = null;
            target.mEmotionTv = null;
            target.mBottomView = null;
            // Detaching listeners before dropping the references keeps the buttons from holding on
            // to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
        }
    }
}
