/*
 * Holds six view references for a grid item with an image, an ImageViewCrop, and duration and
 * title text. It also declares two click handlers that SingleAudioHolder_ViewBinding attaches to
 * imageView and layout_content.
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

public class SingleAudioHolder extends GridItemHolder {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.imageView_crop)
    ImageViewCrop imageViewCrop;

    @BindView(R.id.audio_duration)
    TextView mAudioDuration;

    @BindView(R.id.textView_title)
    TextView mAudioTitle;

    @BindView(R.id.item_bg)
    RelativeLayout itemBg;

    @BindView(R.id.view_effect)
    View viewEffect;

    public SingleAudioHolder(View itemView) {
        super(itemView);
    }

    /**
     * layout_content has no field here; the binding finds it only to attach this handler.
     */
    @OnClick(R.id.layout_content)
    public void onGoDetailClick() {
        throw null;
    }

    @OnClick(R.id.imageView)
    public void onImageClick() {
        throw null;
    }
}
