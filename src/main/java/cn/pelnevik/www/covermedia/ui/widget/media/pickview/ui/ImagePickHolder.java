/*
 * Row holder for the pick grid that shows a media item's upload state: bindState maps the entity's
 * state code to a label and a progress bar.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

import com.hongyuan.news.R;

public class ImagePickHolder extends BaseViewHolder {
    @BindView(R.id.item_media_img)
    public ImageView item_media_img;
    @BindView(R.id.item_media_del)
    public ImageView item_media_del;
    @BindView(R.id.item_media_state)
    public TextView item_media_state;
    @BindView(R.id.progressBar)
    public VerticalProgressBar progressBar;
    @BindView(R.id.media_item_gif)
    ImageView media_item_gif;
    /**
     * Kept from the inflated view so bindState can read string resources.
     */
    private Context context;

    public ImagePickHolder(View view) {
        super(view);
        context = view.getContext();
    }

    public void bindState(MediaInfoEntity data) {
        String tag = "";
        // States 1, 2 and 3 each show the bar at the entity's progress with their own label; state
        // 2 formats the progress into its label, e.g. 40 becomes "40%". Any other code hides the
        // bar, zeroes it and clears the text.
        switch (data.getState()) {
            case 1:
                tag = context.getString(R.string.media_upload_error);

                progressBar.setVisibility(View.VISIBLE);

                item_media_state.setText(tag);
                progressBar.setProgress(data.getProgress());
                break;
            case 2:
                tag = context.getString(R.string.media_upload_progress, data.getProgress() + "%");

                progressBar.setVisibility(View.VISIBLE);

                item_media_state.setText(tag);
                progressBar.setProgress(data.getProgress());
                break;
            case 3:
                tag = context.getString(R.string.media_upload_completion);

                progressBar.setVisibility(View.VISIBLE);

                item_media_state.setText(tag);
                progressBar.setProgress(data.getProgress());
                break;
            default:
                progressBar.setVisibility(View.GONE);

                progressBar.setProgress(0);
                item_media_state.setText("");
        }

    }
}
