/*
 * Holder whose one bound view is the media_item_size text, filled in by
 * MediaSizeHolder_ViewBinding.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.TextView;

import app.resource.base.ui.holder.ItemHolder;

import butterknife.BindView;

import cn.pelnevik.lib.mediapick.R2;

public class MediaSizeHolder extends ItemHolder {
    @BindView(R2.id.media_item_size)
    TextView media_item_size;

    public MediaSizeHolder(View itemView){
        super(itemView);
    }
}
