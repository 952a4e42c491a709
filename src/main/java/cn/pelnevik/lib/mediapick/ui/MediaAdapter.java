/*
 * Grid adapter with one cell per media item plus a footer cell at the end that shows the item
 * count. setItems drops entries whose backing file is gone. Each bind loads a thumbnail, shows the
 * selection state from the MediaPicker singleton and attaches fresh check and preview click
 * listeners. Videos without a stored thumbnail are decoded through an RxJava observable whose
 * subscription is tracked on the holder and in the shared disposables. onViewRecycled cancels it,
 * so a reused cell does not get a bitmap meant for an earlier item.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.resource.base.ui.holder.ItemHolder;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.MediaDrawables;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.MediaPickStrings;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<ItemHolder> {

    /**
     * Package-private so the click listeners can read it. Its indices match the adapter positions,
     * because the footer comes after the last item.
     */
    List<MediaItem> items = new ArrayList<>();
    protected Context context;
    protected SelectionListener selectionListener;

    /**
     * Created lazily by BitmapSubscriber.onSubscribe, so it stays null until the first video
     * without a thumbnail is bound.
     */
    public CompositeDisposable disposables;

    public MediaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns false only when a file could be resolved from the path or URI and does not exist. A
     * missing path and URI, or an exception while resolving, both count as available.
     */
    boolean isFileAvailable(MediaItem item) {
        try {
            File file = null;
            if (!TextUtils.isEmpty(item.getFilePath())) {
                file = new File(item.getFilePath());
            } else if (!TextUtils.isEmpty(item.getUri())) {
                file = FileUtils.uriToFile(context, Uri.parse(item.getUri()));
            }
            if (file != null && !file.exists()) {
                return false;
            }
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Builds a new list of the items that pass isFileAvailable, keeping their order.
     */
    private List<MediaItem> filterExisting(List<MediaItem> items) {
        List<MediaItem> existingFiles = new ArrayList<>();
        for (MediaItem item : items) {
            if (isFileAvailable(item)) {
                existingFiles.add(item);
            }
        }
        return existingFiles;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer. With 5 items the count is 6, and position 5 is the footer.
        return items.size() + 1;
    }

    @Override
    public void onViewRecycled(@NonNull ItemHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MediaHolder) {
            MediaHolder myHolder = (MediaHolder) holder;
            // The subscription is disposed before it is deleted, because
            // CompositeDisposable.delete removes an entry without disposing it. The composite is
            // non-null here because it was created by the same onSubscribe that set this field.
            if (myHolder.selectionListener != null &&
                    !myHolder.selectionListener.isDisposed()) {
                myHolder.selectionListener.dispose();
                disposables.delete(myHolder.selectionListener);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            MediaHolder mediaHolder = (MediaHolder) holder;
            MediaItem item = items.get(position);
            // Audio cells always show a fixed icon, and only videos without a thumbnail go through
            // the observable. Every other item type loads its URI through Glide.
            if (item.isAudio()) {
                ImageLoader.getInstance().loadImageFromView(mediaHolder.media_item_img, Integer.valueOf(MediaDrawables.ic_media_audio_icon), mediaHolder.media_item_img, false);
            } else {
                if (item.isVideo()) {
                    if (TextUtils.isEmpty(item.getThumbnail())) {
                        Observable.create(new ThumbnailOnSubscribe(this, item, mediaHolder))
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BitmapSubscriber(this, mediaHolder));
                    } else {
                        Glide.with(context).load(item.getThumbnail()).into(mediaHolder.media_item_img);
                    }
                } else {
                    Glide.with(context).load(item.getUri()).into(mediaHolder.media_item_img);
                }
            }
            // Cell numbering has three cases: the checked number when the item is selected,
            // otherwise a preview number of 1 or more, otherwise Integer.MAX_VALUE.
            if (MediaPicker.getInstance().isSelected(item)) {
                mediaHolder.checkView.setCheckedNum(MediaPicker.getInstance().getCheckedNumber(item));
            } else if (MediaPicker.getInstance().getPreviewNumber(item) >= 1) {
                mediaHolder.checkView.setCheckedNum(MediaPicker.getInstance().getPreviewNumber(item));
            } else {
                mediaHolder.checkView.setCheckedNum(Integer.MAX_VALUE);
            }
            if (item.isGif()) {
                mediaHolder.media_item_gif.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.media_item_gif.setVisibility(View.GONE);
            }
            if (item.isVideo() || item.isAudio()) {
                mediaHolder.media_item_duration_layout.setVisibility(View.VISIBLE);
                // formatElapsedTime takes seconds, so the millisecond duration is divided by 1000.
                // For example, 65000 becomes 65 and is shown as 01:05.
                mediaHolder.media_item_duration.setText(DateUtils.formatElapsedTime(item.getDuration() / 1000L));
            } else {
                mediaHolder.media_item_duration_layout.setVisibility(View.GONE);
            }
            // New listeners are made on every bind so that they capture this item and this
            // position. Without them, a recycled holder would act on the item it showed before.
            mediaHolder.checkView.setOnClickListener(new CheckClickListener(this, item, mediaHolder));
            mediaHolder.media_item_img.setOnClickListener(new PreviewClickListener(this, item, position, mediaHolder));
        } else {
            MediaSizeHolder sizeHolder = (MediaSizeHolder) holder;
            // The footer shows items.size(), which is the count after setItems has filtered out
            // missing files.
            sizeHolder.media_item_size.setText(context.getString(MediaPickStrings.media_all_media_size, items.size()));
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }


    public void setItems(List<MediaItem> items) {
        // A null list is ignored and the current items stay. Any other list is filtered and
        // replaces the contents in full.
        if (items != null) {
            this.items = filterExisting(items);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(MediaLayouts.list_item_media_layout, parent, false);
            return new MediaHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(MediaLayouts.list_item_media_size_layout, parent, false);
            return new MediaSizeHolder(itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 2, the footer. Every other position is type 1, a media
        // cell.
        if (position == this.getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public boolean isMediaItem(int position) {
        return getItemViewType(position) == 1;
    }

    public interface SelectionListener {

        void onSelectionChanged();
    }
}
