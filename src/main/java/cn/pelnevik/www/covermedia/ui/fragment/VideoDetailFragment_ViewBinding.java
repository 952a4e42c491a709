/*
 * Wires the video detail fragment's views and clicks into its fields. The constructor looks up the
 * player, the mask and the confirm container, and routes the confirm and back buttons to confirm()
 * and back(). unbind reverses each step, clearing the listeners and nulling the fields before the
 * parent binding unbinds its own.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.NormalVideoView;

import com.hongyuan.news.R;

public class VideoDetailFragment_ViewBinding extends GenericDetailFragment_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private VideoDetailFragment target20;
    /**
     * Kept so that unbind can detach the listener set on this button.
     */
    private View mConfirmButton;
    private View mBackButton;

    public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
        super(target, source);
        this.target20 = target;
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", NormalVideoView.class);
        target.mMask = Utils.findRequiredView(source, R.id.player_mask, "field 'mMask'");
        target.mConfirmContainer = Utils.findRequiredViewAsType(source, R.id.confirm_container, "field 'mConfirmContainer'", ViewGroup.class);
        View confirmButton;
        mConfirmButton = confirmButton = Utils.findRequiredView(source, R.id.video_confirm_ok_btn, "method 'confirm'");
        // DebouncingOnClickListener drops rapid repeat taps, so confirm runs once per burst of
        // clicks.
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        View backButton;
        this.mBackButton = backButton = Utils.findRequiredView(source, R.id.video_detail_back, "method 'back'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailFragment target = this.target20;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target20 = null;
            target.mVideoPlayer = null;
            target.mMask = null;
            target.mConfirmContainer = null;
            mConfirmButton.setOnClickListener(null);
            this.mConfirmButton = null;
            mBackButton.setOnClickListener(null);
            this.mBackButton = null;
            // The parent's bindings are cleared last, after this class's own fields.
            super.unbind();
        }
    }
}
