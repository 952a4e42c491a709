/*
 * Connects an AudioSubjectHolder to the views in its item layout. The constructor looks up each id
 * under the source view, stores it in the holder's fields, and attaches click listeners to the
 * image and the content layout. It keeps those two views so unbind can later detach the listeners.
 * unbind clears every field and listener it set, and a second call throws IllegalStateException
 * because target is already null.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class AudioSubjectHolder_ViewBinding implements Unbinder {
    private AudioSubjectHolder target;
    private View imageClickView;
    private View layoutContentView;

    public AudioSubjectHolder_ViewBinding(AudioSubjectHolder target, View source) {
        this.target = target;
        // imageView is both a bound field and a click source, so it is fetched once as a plain
        // View, cast for the field, and kept for the listener. findRequiredView throws when the id
        // is missing, and the quoted text names the field and method in that error.
        View clickView = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
        target.imageView = Utils.castView(clickView, R.id.imageView, "field 'imageView'", ImageView.class);
        imageClickView = clickView;
        clickView.setOnClickListener(new AudioSubjectImageClickListener(this, target));
        target.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
        target.mAudioPlayCount = Utils.findRequiredViewAsType(source, R.id.audio_play_count, "field 'mAudioPlayCount'", TextView.class);
        target.mLastAudio = Utils.findRequiredViewAsType(source, R.id.textView_last_audio, "field 'mLastAudio'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
        // layout_content backs no holder field; it is looked up only so it can receive a click
        // listener.
        View contentView = Utils.findRequiredView(source, R.id.layout_content, "method 'onImageClick'");
        this.layoutContentView = contentView;
        contentView.setOnClickListener(new AudioSubjectCoverClickListener(this, target));
    }

    @Override
    public void unbind() {
        AudioSubjectHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before the rest is what sends a repeated unbind into the exception
            // above.
            this.target = null;
            target.imageView = null;
            target.imageViewCrop = null;
            target.mAudioPlayCount = null;
            target.mLastAudio = null;
            target.textViewTitle = null;
            target.itemBg = null;
            target.viewEffect = null;
            // Each listener holds this binding and the holder, so clearing it stops the views from
            // keeping them reachable after unbind.
            this.imageClickView.setOnClickListener(null);
            this.imageClickView = null;
            this.layoutContentView.setOnClickListener(null);
            this.layoutContentView = null;
        }
    }
}
