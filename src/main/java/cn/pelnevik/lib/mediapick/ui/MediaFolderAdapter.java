/*
 * List adapter for the media folders. Each row shows a folder's name, its count in parentheses,
 * such as "( 12 )", and a cover image loaded from the folder's URI. Tapping a row sends that
 * folder back to the caller through FolderClickListener. setFolders keeps the list it is given and
 * redraws every row.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.base.ui.holder.ItemHolder;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderAdapter extends RecyclerView.Adapter<ItemHolder> {
    private List<MediaItem> folders = new ArrayList<>();
    /**
     * Package-private so that FolderClickListener can set the result on this activity and finish
     * it.
     */
    Activity activity;

    public MediaFolderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MediaFolderHolder folderHolder = (MediaFolderHolder) holder;
        MediaItem item = folders.get(position);
        folderHolder.media_folder_name.setText(item.getName());
        folderHolder.media_folder_count.setText("( " + item.getCount() + " )");
        ImageLoader.getInstance().loadImage(activity, item.getUri(), folderHolder.media_folder_img);
        // The listener is rebuilt on every bind so that a recycled row reports the folder it now
        // shows.
        folderHolder.itemView.setOnClickListener(new FolderClickListener(this, item));
    }

    public void setFolders(List<MediaItem> folders) {
        // A null list is ignored and leaves the current folders in place.
        if (folders != null) {
            this.folders = folders;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(MediaLayouts.list_item_media_folder_layout, parent, false);
        return new MediaFolderHolder(itemView);
    }
}
