/*
 * Grid holder for an audio-subject card, with fields for the cover, crop image, play count,
 * latest-audio text, title, background and effect views. AudioSubjectHolder_ViewBinding fills
 * these fields and attaches the click listeners.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class AudioSubjectHolder extends GridItemHolder {
    @BindView(R.id.audio_play_count)
    TextView mAudioPlayCount;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView_crop)
    ImageViewCrop imageViewCrop;
    @BindView(R.id.item_bg)
    RelativeLayout itemBg;
    @BindView(R.id.textView_last_audio)
    TextView mLastAudio;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.view_effect)
    View viewEffect;

    public AudioSubjectHolder(View itemView) {
        super(itemView);
    }

    /**
     * The annotation names both the image and the content layout, and the binding class attaches a
     * listener to each of those two ids.
     */
    @OnClick({R.id.imageView, R.id.layout_content})
    public void onImageClick() {
        throw null;
    }
}
