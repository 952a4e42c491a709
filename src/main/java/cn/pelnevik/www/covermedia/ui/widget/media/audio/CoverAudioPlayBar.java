/*
 * A bottom audio bar that shows a track's title and duration, a play/pause icon, a seek bar and a
 * stop area, and exposes these to callers through AudioBarView. Each constructor calls initViews,
 * which inflates the layout into this view and caches the child views, so every later method
 * relies on those fields. showPlay and showPause swap the icon and also make the bar visible,
 * while resetPlayIcon only swaps it. setMaxProgress sets the seek bar's range and rewinds it, so
 * later setProgress values must use the same unit as the duration passed there.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.DateUtil;

import com.hongyuan.news.R;

public class CoverAudioPlayBar extends RelativeLayout implements AudioBarView {
    private View root;
    private TextView titleView;
    private TextView timeView;
    private RelativeLayout stopLayout;
    private ImageView playPauseView;
    private SeekBar seekBar;

    public CoverAudioPlayBar(Context context) {
        super(context);
        initViews(context);
    }

    public CoverAudioPlayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CoverAudioPlayBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this bar itself, so getView hands back the whole
        // bar rather than an inner child.
        root = LayoutInflater.from(context).inflate(R.layout.cover_audio_bar_layout,this,true);
        titleView = root.findViewById(R.id.txt_audio_title);
        timeView = root.findViewById(R.id.txt_audio_time);
        stopLayout = root.findViewById(R.id.layout_stop);
        playPauseView = root.findViewById(R.id.img_playOrPause);
        seekBar = root.findViewById(R.id.sb_progress);
        // Removes the seek bar's default padding so its track spans the bar's full width.
        seekBar.setPadding(0,0,0,0);
        // A TextView with marquee ellipsizing scrolls only while selected, so the title is
        // selected once here rather than waiting for focus.
        titleView.setSelected(true);
    }

    @Override
    public void showPlay() {
        playPauseView.setImageResource(R.mipmap.ic_audio_bar_play);
        setVisibility(VISIBLE);
    }

    @Override
    public void setMaxProgress(int duration) {
        // Example: a duration of 240 gives a range of 0 to 240, and setProgress(120) then puts the
        // thumb halfway.
        seekBar.setMax(duration);
        seekBar.setProgress(0);
    }

    @Override
    public void resetPlayIcon() {
        playPauseView.setImageResource(R.mipmap.ic_audio_bar_play);
    }

    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    @Override
    public void showPause() {
        playPauseView.setImageResource(R.mipmap.ic_audio_bar_pause);
        setVisibility(VISIBLE);
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void setAudioEntity(MusicPlayEntity audio) {
        // A null entity leaves the previous title and time on screen.
        if (audio!=null){
            titleView.setText(audio.getTitle());
            // The duration goes through DateUtil.formatMinuteSecond and is then placed into the
            // play_bar_audio_duration format string.
            String timeText = getResources().getString(R.string.play_bar_audio_duration, DateUtil.formatMinuteSecond(audio.getDuration()));
            timeView.setText(timeText);
        }
    }

    @Override
    public void setOnTitleClickListener(OnClickListener listener) {
        // These views are assigned in initViews during construction, so the null checks only
        // matter if lookup found no matching id.
        if (titleView!=null){
            titleView.setOnClickListener(listener);
        }
    }

    @Override
    public void setPlayOrPauseOnClickListener(OnClickListener listener) {
        if (playPauseView!=null){
            playPauseView.setOnClickListener(listener);
        }
    }

    @Override
    public void setStopOnClickListener(OnClickListener listener) {
        if (stopLayout!=null){
            stopLayout.setOnClickListener(listener);
        }
    }

}
