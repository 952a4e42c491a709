/*
 * Feeds a grid of picked media whose list may end with a placeholder add tile, the entity with id
 * Integer.MIN_VALUE. Each list change builds a new list, re-appends the placeholder while showAdd
 * is on and fewer than maxCount media remain, and passes it to updateItems, which diffs against
 * the old list by id and name before swapping. Removing an item cancels its upload and posts a
 * MediaEvent with code 3, which ImagePickView handles.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImagePickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<MediaInfoEntity> items = new ArrayList<>();
    /**
     * Recognised during binding by its id, and found by contains and remove through equals.
     */
    protected MediaInfoEntity addItem = new MediaInfoEntity(Integer.MIN_VALUE);
    /**
     * Caps real media, not rows: at maxCount media the placeholder is dropped, so with 9 the grid
     * shows at most 9 tiles.
     */
    protected int maxCount = 9;
    protected boolean showDelete = true;
    protected boolean showAdd = true;

    public ImagePickAdapter() {
        items.add(addItem);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_pick_layout, parent, false);
        return new ImagePickHolder(view);
    }

    /**
     * Holders are recycled, so the placeholder branch resets the delete icon, progress bar and
     * state text a media row may have left behind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder h, final int position) {
        ImagePickHolder holder = (ImagePickHolder) h;
        final Context context = holder.itemView.getContext();
        final MediaInfoEntity data = items.get(position);

        if (data.getId() == Integer.MIN_VALUE) {
            holder.item_media_img.setImageResource(R.mipmap.ic_image_add_icon);
            holder.item_media_del.setVisibility(View.GONE);

            holder.progressBar.setVisibility(View.GONE);
            holder.item_media_state.setVisibility(View.GONE);
            holder.item_media_state.setText("");
        } else {
            holder.item_media_del.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().loadImage(context, data.getPath(), holder.item_media_img);
            // Overrides the VISIBLE set just above, leaving showDelete in charge.
            holder.item_media_del.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            holder.item_media_state.setVisibility(View.VISIBLE);
            holder.bindState(data);
        }
        if (data.isGIF()){
            holder.media_item_gif.setVisibility(View.VISIBLE);
        }else {
            holder.media_item_gif.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind with this row's entity, so a recycled holder never
        // acts on the item it showed before.
        holder.item_media_state.setOnClickListener(new MediaItemClickListener(this,data, holder, context));
        holder.item_media_del.setOnClickListener(new DeleteClickListener(this, data));
        holder.item_media_img.setOnClickListener(new CameraOrPreviewClickListener(this, data, context, holder));
    }

    public void showMediaPicker(Activity activity) {
        showPickMenu(activity, 1);
    }

    /**
     * The count goes to the dialog listener and is separate from this adapter's maxCount field;
     * showMediaPicker passes 1.
     */
    public void showPickMenu(Activity activity, int maxCount) {
        ToastDialogHelper.showDialogWithButton(
                activity,
                "",
                R.array.media_pick,
                new DialogChoiceListener(this, maxCount)
        );
    }

    /**
     * When maxCount media are already present the entity is dropped without notice; getMediaItems
     * has stripped the placeholder, so it is re-appended after the new entity.
     */
    public void addMedia(MediaInfoEntity entity) {
        List<MediaInfoEntity> list = getMediaItems();
        if (list.size() < maxCount) {
            list.add(entity);
            if (showAdd && list.size() < maxCount && !list.contains(addItem)) {
                list.add(addItem);
            }
            updateItems(list);
        }
    }

    /**
     * Works on a copy so the old list stays intact for the diff; the upload is cancelled and the
     * event posted only when the entity was present.
     */
    void removeItem(MediaInfoEntity data) {
        List<MediaInfoEntity> list = new ArrayList<>();
        list.addAll(items);
        if (list.remove(data)) {
            UploadTaskManager.getInstance().cancelUpload(data);
            if (showAdd && list.size() < maxCount && !list.contains(addItem)) {
                list.add(addItem);
            }
            updateItems(list);
            BaseEvent event = new MediaEvent();
            event.data = data;
            event.event_code = 3;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Does not look at showAdd itself; setShowAdd calls it only when showAdd is true.
     */
    private void resetItems() {
        List<MediaInfoEntity> list = new ArrayList<>();
        list.addAll(getMediaItems());
        if (list.size() < maxCount) {
            list.add(addItem);
        }
        updateItems(list);
    }

    /**
     * The diff is computed before items is replaced because it reads the old list; the new list is
     * kept as given, not copied, so later edits by the caller reach the adapter.
     */
    protected void updateItems(List<MediaInfoEntity> newItems) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(newItems, items), true);
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Returns the live list, placeholder included; ImagePickView writes into it with set.
     */
    public List<MediaInfoEntity> getAllItems() { return items; }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        if (showAdd) {
            resetItems();
        } else {
            updateItems(getMediaItems());
        }
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Affects only later add, remove and set calls; the current list is not trimmed.
     */
    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

    public void setItems(List<MediaInfoEntity> list) {
        if (list != null) {
            // At or above the limit, the list is cut to a subList view with no placeholder. Below
            // it, the placeholder is appended to the caller's own list when add is shown.
            if (list.size() >= maxCount) list = list.subList(0, maxCount);
            else if (showAdd) {
                list.add(addItem);
            }
            updateItems(list);
        }
    }

    /**
     * Returns a fresh copy without the placeholder; remove drops only the first equal entry.
     */
    public List<MediaInfoEntity> getMediaItems() {
        List<MediaInfoEntity> list = new ArrayList<>();
        list.addAll(items);
        list.remove(addItem);
        return list;
    }

    /**
     * Takes the new list first and the old second; a null list is treated as empty.
     */
    private class DiffCallback extends DiffUtil.Callback {
        List<MediaInfoEntity> oldList = new ArrayList<>();
        List<MediaInfoEntity> newList = new ArrayList<>();

        public DiffCallback(List<MediaInfoEntity> newList, List<MediaInfoEntity> oldList) {
            if (oldList != null) this.oldList = oldList;
            if (newList != null) this.newList = newList;
        }

        @Override
        public int getOldListSize() { return oldList.size(); }

        @Override
        public int getNewListSize() { return newList.size(); }

        /**
         * Rows with equal ids count as the same item, so the placeholder keeps its identity across
         * lists.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) { return newList.get(newItemPosition).getId() == oldList.get(oldItemPosition).getId(); }

        /**
         * A matched row is rebound only when its name differs, so an upload state change alone
         * does not trigger a rebind through this path.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) { return newList.get(newItemPosition).getName().equals(oldList.get(oldItemPosition).getName()); }
    }

    static class ImageHolder extends BaseViewHolder {
        @BindView(R.id.item_media_img)
        ImageView item_media_img;
        @BindView(R.id.item_media_del)
        ImageView item_media_del;

        protected ImageHolder() { super(null); }
    }

}
