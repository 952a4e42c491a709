/*
 * A self-starting ad video player built on CoverBasePlayerView that stretches the video to fill
 * its container and leaves most controller, error and state callbacks empty. play() sets the URL
 * as data source, resumes, then applies the stored ad mute preference (muted when unset) and
 * refreshes the mute switch icon from that same preference. The switch is wired in init to an
 * AdMuteClickListener that holds this view, which is why mute and raiseVolume are widened to
 * public and refreshMuteSwitch is package-visible. Wifi confirmation is switched off once
 * attributes are read.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import app.player.MediaCacheManager;
import player.cover.CoverBasePlayerView;

public class AdVideoView extends CoverBasePlayerView {
    /**
     * Assigned in init; refreshMuteSwitch and the mute listener both depend on it being bound
     * first.
     */
    ImageView muteSwitch;

    public AdVideoView(Context context) {
        super(context);
    }

    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onNetworkConfirm() {

    }

    // Public so AdMuteClickListener can switch the sound; the base class keeps them protected.
    @Override
    public void mute() {
        super.mute();
    }

    @Override
    public void raiseVolume(boolean showUI) {
        super.raiseVolume(showUI);
    }

    final void refreshMuteSwitch() {
        // Reads the same preference key and default (true) as play(), so the icon and the applied
        // volume agree.
        boolean muted = PreferenceUtil.getBoolean(getContext(), getContext().getString(R.string.preference_ad_video_mute_status),true);
        muteSwitch.setImageResource(muted ? R.mipmap.ic_ad_video_mute_on : R.mipmap.ic_ad_video_mute_off);
        // The recorded mute is cleared for this player's key every time the switch is refreshed.
        MediaCacheManager.getInstance().setMuted(false,getKeyOfPlayer());
    }

    @Override
    public void refreshControllerVisibility() {

    }

    @Override
    protected void setVideoSize(int width, int height) {
        // The width and height arguments are ignored; the surface container is always set to fill
        // its parent, and its params must be RelativeLayout.LayoutParams or this cast throws.
        RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams)surfaceContainer.getLayoutParams();
        vlp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setPlayState(int playState, PlaybackException error) {

    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Assigned after super.readAttributes, so this value wins over any value set there.
        needWifiConfirm = false;

    }

    @Override
    protected void onError(PlaybackException error) {

    }

    @Override
    protected void onVideoSizeChanged(VideoSize videoSize, View.OnLayoutChangeListener listener) {

    }

    @Override
    protected void refreshController(boolean show) {

    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Looked up after super.init so the search runs against the hierarchy the base has already
        // built.
        muteSwitch = findViewById(R.id.ad_video_mute_switch);
        muteSwitch.setOnClickListener(new AdMuteClickListener(this));
        // Taps on the video area are not consumed by the player container; only the mute switch
        // reacts to clicks.
        playerContainer.setClickable(false);
    }

    @Override
    protected void layoutVideo(int width, int height) {
        // Nothing to lay out until the base has created videoView.
        if (videoView==null){
            return;
        }
        // Existing params are reused in place, otherwise new ones are made; both paths end up
        // filling the parent and centered, whatever width and height were passed.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.gravity = Gravity.CENTER;
        videoView.setLayoutParams(params);
        videoView.requestLayout();
    }

    public void play(String url) {
        // The id is always 1, and MediaUrlItem derives the media type from the URL.
        super.setDataSource(new MediaUrlItem(1, url));
        boolean muted = PreferenceUtil.getBoolean(getContext(),getContext().getString(R.string.preference_ad_video_mute_status),true);
        // Volume is applied after resume, so the preference takes effect on the session that has
        // just started.
        resume();
        if(muted){
            mute();
        }else{
            raiseVolume(false);
        }
        // Besides updating the icon, this clears the cache manager's mute record for this player's
        // key.
        refreshMuteSwitch();
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_ad_video_layout;
    }

    @Override
    protected void onLoading() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onReset() {

    }

    @Override
    protected void onPlaying() {

    }
}
