/*
 * Grid cell holder for one media item: the thumbnail, a GIF marker, a duration label inside its
 * own layout, and the CheckView showing selection. MediaHolder_ViewBinding binds all five views.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.base.ui.holder.ItemHolder;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;
import cn.pelnevik.lib.mediapick.R2;

public class MediaHolder extends ItemHolder {

    @BindView(R2.id.media_item_duration)
    TextView media_item_duration;

    @BindView(R2.id.media_item_duration_layout)
    FrameLayout media_item_duration_layout;

    @BindView(R2.id.media_item_img)
    ImageView media_item_img;

    @BindView(R2.id.media_item_gif)
    ImageView media_item_gif;

    @BindView(R2.id.checkView)
    CheckView checkView;

    /**
     * Public, so code outside the holder can store and later dispose a subscription for this cell.
     * Nothing in the holder sets or clears it.
     */
    public io.reactivex.disposables.Disposable selectionListener;

    public MediaHolder(View itemView){
        super(itemView);
    }

}
