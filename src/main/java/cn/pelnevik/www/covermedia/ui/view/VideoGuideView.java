/*
 * One-time overlay guide for video. show() runs only while the stored preference flag is true and
 * clears that flag at once, so later calls do nothing. On show it registers with EventBus,
 * displays the first image pair and schedules a second stage five seconds later. hide(), called
 * directly or on a HideVideoGuideEvent, hides the view, cancels pending runnables and unregisters.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoGuideView extends LinearLayout {

    @BindView(R.id.iv_anim)
    ImageView animIv;

    @BindView(R.id.iv_tip)
    ImageView tipIv;

    /**
     * Built in the constructor with the no-argument Handler, so it posts to the looper of the
     * thread that constructs the view.
     */
    Handler handler;
    Runnable secondStageRunnable,hideRunnable;
    /**
     * 5000 ms, so the guide's second stage shows 5 seconds after show().
     */
    private final long secondStageDelayMillis = 5000L;

    public VideoGuideView(Context context) {
        this(context,null);
    }

    public VideoGuideView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        hideRunnable = new HideGuideRunnable(this
        );
        // show() posts secondStageRunnable after the delay. hide() cancels both runnables.
        secondStageRunnable = new ShowGuideRunnable(this);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_guide,this,true);
        ButterKnife.bind(this);
    }

    public void show(){
        if(PreferenceUtil.getBoolean(getContext(), "key_show_video_guide",  true)) {
            // Registration happens only on the shown path; hide() unregisters only while the view
            // is visible.
            EventBus.getDefault().register(this);
            setVisibility(VISIBLE);
            ImageLoader.getInstance().loadOriginalSizeImage(getContext(),  R.mipmap.video_guide_up, animIv);
            tipIv.setImageResource(R.mipmap.video_guide_up_tip);
            handler.postDelayed(secondStageRunnable,secondStageDelayMillis);
            PreferenceUtil.putValue(getContext(),"key_show_video_guide",false);
        }
    }

    public void hide(){
        // Only a visible guide is hidden; a second hide() after it is gone does nothing, so
        // unregister is not repeated.
        if(getVisibility() == VISIBLE){
            setVisibility(GONE);
            if(handler!=null){
                handler.removeCallbacks(secondStageRunnable);
                handler.removeCallbacks(hideRunnable);
            }
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(HideVideoGuideEvent event) {
        hide();
    }
}
