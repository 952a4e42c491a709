/*
 * Adapts a list of picked images or videos for a news clue, ending in an add tile, for a
 * RecyclerView. Each MediaInfoEntity's type picks the row: types 1 and 2 show a thumbnail, a
 * delete icon and the upload state, while 3 and 4 are the add-image and add-video tiles. The
 * constructor seeds the shared items list with the add tile, addMedia and deleteItem change it,
 * and getMediaItems hands out copies without add tiles. User actions leave mostly as EventBus
 * posts (preview, pick video, delete, re-pick) or as direct UploadTaskManager calls.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.ImageVideoPrevEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickAdapter;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻线索的图片、视频选择适配器
 */

public class ClueImagePickAdapter extends ImagePickAdapter {

    /**
     * 1 makes an image picker and 2 a video picker; holders copy this value into their preview and
     * pick events.
     */
    protected int pickerType = 1;

    public ClueImagePickAdapter(int type) {
        super();
        // Clears whatever the superclass constructor left in items, so the list starts with only
        // this adapter's add tile.
        items.clear();
        pickerType = type;
        addItem = new MediaInfoEntity();

        // 根据选择类型设置添加按钮的类型
        switch (pickerType) {
            case 1:
                addItem.setType(3);
                break;
            case 2:
                addItem.setType(4);
                break;
        }

        items.add(addItem);
    }

    private List<MediaInfoEntity> getMediaList(){
        // Returns items itself, not a copy, so positions match the ones the RecyclerView sees, add
        // tile included.
        List<MediaInfoEntity> mediaList = items;

        return mediaList;
    }

    @Override
    public int getItemCount() {
        // Counts the add tile too, unlike getMediaItems.
        return items.size();
    }

    @Override
    public void addMedia(MediaInfoEntity entity) {
        // Works on a filtered copy without add tiles, so the size compared with maxCount counts
        // only real media.
        List<MediaInfoEntity> mediaItems = getMediaItems();

        // When the list is already full, the entity is dropped silently.
        if(mediaItems.size() < maxCount) {
            mediaItems.add(entity);

            // Re-appends the add tile at the end only while room remains. With maxCount 3, one
            // photo becomes two and 2 < 3, giving [photo, photo, add]. With two photos, adding a
            // third leaves the tile off.
            if (showAdd && mediaItems.size() < maxCount && !mediaItems.contains(addItem)) {
                mediaItems.add(addItem);
            }
            // Passes the rebuilt list, with the tile either placed last or left out, to
            // updateItems.
            updateItems(mediaItems);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MediaInfoEntity entity = items.get(position);

        // Rows built by this class receive the entity through setEntity. Any row that the
        // superclass created in onCreateViewHolder's default branch is bound by the superclass.
        if(holder instanceof BaseHolder){
            ((BaseHolder)holder).setEntity(entity);
        }else{
            super.onBindViewHolder(holder, position);
        }
    }

    public static abstract class BaseHolder extends BaseViewHolder {

        protected Context context;
        protected ClueImagePickAdapter adapter;
        protected MediaInfoEntity entity;

        public BaseHolder(View view, ClueImagePickAdapter adapter) {
            super(view);
            context = view.getContext();
            this.adapter = adapter;
        }

        public void setEntity(MediaInfoEntity entity) {
            this.entity = entity;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        View view;
        // View types come from getItemViewType, which returns the entity's type. All four rows
        // share one layout and differ only in the holder that drives it.
        switch (viewType)
        {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_pick_layout, parent, false);
                baseViewHolder = new ImageViewHolder(view, this);
                break;

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_pick_layout, parent, false);
                baseViewHolder = new DeleteVideoHolder(view, this);
                break;

            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_pick_layout, parent, false);
                baseViewHolder = new AddImageHolder(view, this);
                break;

            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_pick_layout, parent, false);
                baseViewHolder = new AddVideoHolder(view, this);
                break;
            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions answer -1, which onCreateViewHolder passes to the superclass.
        if (position >= 0 && position < getMediaList().size()) {
            MediaInfoEntity entity =  getMediaList().get(position);

            return entity.getType();
        }
        return -1;
    }

    /**
     * Row for a picked image whose thumbnail, delete icon and status label each react to taps;
     * DeleteVideoHolder reuses it for videos.
     */
    public static class ImageViewHolder  extends BaseHolder {

        @BindView(R.id.item_media_img)
        ImageView item_media_img;
        @BindView(R.id.item_media_del)
        ImageView item_media_del;
        @BindView(R.id.item_media_state)
        public TextView item_media_state;
        @BindView(R.id.progressBar)
        public VerticalProgressBar progressBar;

        public ImageViewHolder(View view, ClueImagePickAdapter pickAdapter) {
            super(view, pickAdapter);
        }

        @Override
        public void setEntity(MediaInfoEntity entity) {
            super.setEntity(entity);
            // Every shown field is reset first because RecyclerView reuses holders, and this row
            // may still carry another entity's label or progress.
            item_media_del.setVisibility(View.VISIBLE);
            item_media_state.setText("");
            item_media_state.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
            ImageLoader.getInstance().loadImage(context, entity.getPath(), item_media_img);

            // updateState then makes the label visible and, for states 1 to 3, shows the bar
            // again.
            updateState(entity);
        }

        /**
         * Also usable to refresh a row in place. It replaces the held entity, so later clicks act
         * on the new object, and a null entity changes nothing.
         */
        public void updateState(MediaInfoEntity entity)
        {
            if(entity == null)
                return;
            this.entity = entity;

            // Any other state keeps the label visible but leaves its text and the bar as they
            // were; straight after setEntity that means an empty label and a hidden bar.
            item_media_state.setVisibility(View.VISIBLE);
            switch (entity.getState())
            {
                case 2: // 上传中
                    progressBar.setVisibility(View.VISIBLE);
                    // For example, a progress of 45 fills the bar to 45 and formats 45% into the
                    // upload-progress text.
                    String progress = context.getString(R.string.media_upload_progress, entity.getProgress() + "%");
                    item_media_state.setText(progress);
                    progressBar.setProgress(entity.getProgress());
                    break;
                case 3: // 上传完成
                    progressBar.setVisibility(View.VISIBLE);
                    item_media_state.setText(context.getString(R.string.media_upload_completion));
                    progressBar.setProgress(100);
                    break;
                // An error also shows a full bar, so only the label text tells it apart from
                // completion.
                case 1: // 上传出错
                    item_media_state.setText(context.getString(R.string.media_upload_error));
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(100);
                    break;
            }
        }

        @OnClick(R.id.item_media_img)
        public void onMediaClick()
        {
            int state = entity.getState();
            // Only uploading (2) or uploaded (3) items open the preview; other states ignore the
            // tap.
            switch (state)
            {
                case 2:
                case 3: // 上传完成后可以查看
                    ImageVideoPrevEvent event = new ImageVideoPrevEvent();
                    event.type = adapter.pickerType;
                    // The index is this row's adapter position within the full list.
                    event.index = getAdapterPosition();

                    EventBus.getDefault().post(event);
                    break;
            }
        }
        @OnClick(R.id.item_media_del)
        public void onMediaDeleteClick()
        {
            CommonDialog dialog = new CommonDialog(context, true);
            dialog.setTitleText(getDeleteConfirmText());
            // The confirm and cancel listeners both receive this holder.
            dialog.setConfirmButton(context.getString(R.string.text_delete), new ImageViewClickListener(this));
            dialog.setCancelListener(new ImagePickClickListener(this));
            dialog.show();
        }

        /**
         * Removes the entity by object, then notifies with the position this row still reports,
         * because the RecyclerView has not yet learned of the removal.
         */
        final void deleteItem() {
            adapter.items.remove(entity);
            adapter.notifyItemRemoved(getAdapterPosition());

            // setShowAdd runs only when showAdd is already on and the remaining media are below
            // maxCount. That covers the case where addMedia had left the tile off a full list.
            if (adapter.showAdd && adapter.getMediaItems().size() < adapter.maxCount) {
                adapter.setShowAdd(true);
            }

            // Event code 3 announces the deletion, with the removed entity as data.
            BaseEvent event = new MediaEvent();
            event.data = entity;
            event.event_code = 3;
            EventBus.getDefault().post(event);

            // An upload still running (state 2) is cancelled after the row is removed.
            if(entity.getState() == 2)
                UploadTaskManager.getInstance().cancelUpload(entity);
        }

        /**
         * 点击重新上传
         */
        @OnClick(R.id.item_media_state)
        public void uploadFile()
        {
            // State 1 (error) retries the upload, while states 2 and 3 act like a thumbnail tap.
            switch (entity.getState())
            {
                case 1: // 错误时重新恢复
                    // Without a token the upload cannot restart here, so event code 5 is posted
                    // with the entity and pickerType for a listener to handle.
                    if(TextUtils.isEmpty(entity.getToken()))
                    {
                        MediaEvent event = new MediaEvent();
                        event.data = entity;
                        event.event_code = 5;
                        event.pickerType = adapter.pickerType;
                        EventBus.getDefault().post(event);
                    }else{
                        // With a token, the upload restarts and the state becomes uploading.
                        // setEntity then redraws the whole row, thumbnail included, in the
                        // uploading style.
                        UploadTaskManager.getInstance().startUpload(entity, 1);
                        entity.setState(2);
                        setEntity(entity);
                    }
                    break;

                case 2:
                case 3:
                    onMediaClick();
                    break;

            }
        }

        /**
         * Overridden by DeleteVideoHolder so the same dialog asks about a video.
         */
        protected String getDeleteConfirmText()
        {
            return context.getString(R.string.news_clue_delete_image_confirm);
        }
    }

    /**
     * 删除视频
     */
    protected static class DeleteVideoHolder extends ImageViewHolder {
        public DeleteVideoHolder(View view, ClueImagePickAdapter pickAdapter) {
            super(view, pickAdapter);
        }

        /**
         * Adds nothing over ImageViewHolder, so video rows draw exactly like image rows.
         */
        @Override
        public void setEntity(MediaInfoEntity entity) {
            super.setEntity(entity);
        }
        @Override
        protected String getDeleteConfirmText()
        {
            return context.getString(R.string.news_clue_delete_video_confirm);
        }
    }

    /**
     * 添加图片
     */
    protected static class AddImageHolder extends BaseHolder {

        @BindView(R.id.item_media_img)
        ImageView item_media_img;
        @BindView(R.id.item_media_del)
        ImageView item_media_del;
        public AddImageHolder(View view, ClueImagePickAdapter pickAdapter) {
            super(view, pickAdapter);
        }

        @Override
        public void setEntity(MediaInfoEntity entity) {
            super.setEntity(entity);
            // Shows the add-image icon and hides the delete icon, since the tile itself cannot be
            // deleted.
            item_media_img.setImageResource(R.mipmap.ic_news_clue_add_image);
            item_media_del.setVisibility(View.GONE);
        }

        @OnClick(R.id.item_media_img)
        public void onMediaClick()
        {
            // The holder's context must be an Activity, or this cast throws ClassCastException;
            // pickerType is passed on to showPickMenu.
            adapter.showPickMenu((Activity)context, adapter.pickerType);
        }
    }

    /**
     * 添加视频
     */
    protected static class AddVideoHolder extends AddImageHolder {
        /**
         * These fields hide AddImageHolder's same-named ones. Both pairs are bound to the same two
         * views, so writing through either pair changes the same widgets.
         */
        @BindView(R.id.item_media_img)
        ImageView item_media_img;
        @BindView(R.id.item_media_del)
        ImageView item_media_del;

        public AddVideoHolder(View view, ClueImagePickAdapter pickAdapter) {
            super(view, pickAdapter);
        }

        @Override
        public void setEntity(MediaInfoEntity entity) {
            // super.setEntity first draws the add-image icon on this same view, and the add-video
            // icon set here replaces it.
            super.setEntity(entity);
            item_media_img.setImageResource(R.mipmap.ic_news_clue_add_video);
            item_media_del.setVisibility(View.GONE);
        }

        @Override
        @OnClick(R.id.item_media_img)
        public void onMediaClick()
        {
            // Instead of opening the pick menu, a video tile posts event code 2 with pickerType
            // and leaves the picking to a listener.
            MediaEvent event = new MediaEvent();
            event.pickerType = adapter.pickerType;
            event.event_code = 2;
            EventBus.getDefault().post(event);
        }
    }


    /**
     * Returns a new list on each call, so changing it leaves items untouched; an empty items gives
     * an empty list.
     */
    @Override
    public List<MediaInfoEntity> getMediaItems() {
        List<MediaInfoEntity> images = new ArrayList<>();
        for (MediaInfoEntity item: items) {
            // Types 3 and 4 are the add tiles and are left out.
            if (item.getType() != 4 && item.getType() != 3) {
                images.add(item);
            }
        }
        return images;
    }
}
