/*
 * Row holder for the folder list: it keeps the folder name, item count and thumbnail views, which
 * MediaFolderHolder_ViewBinding fills in from the row view.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.base.ui.holder.ItemHolder;

import butterknife.BindView;

import cn.pelnevik.lib.mediapick.R2;

public class MediaFolderHolder extends ItemHolder {

    @BindView(R2.id.media_folder_name)
    TextView media_folder_name;

    @BindView(R2.id.media_folder_count)
    TextView media_folder_count;

    @BindView(R2.id.media_folder_img)
    ImageView media_folder_img;

    public MediaFolderHolder(View itemView){
        super(itemView);
    }
}
