package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.FileUploadEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.adapter.ClueImagePickAdapter;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageCompressor;
import cn.pelnevik.www.covermedia.util.UploadHelper;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Image picker grid that turns FileUploadEvents into TopicImage entries and reports once every
 * picked item has one.
 */
public class ClueImagePickView extends ImagePickView {
    public ClueImagePickView(Context context) {
        super(context);
    }

    public ClueImagePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClueImagePickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 选取的照片是否上传完成
     * @return
     */
    public boolean isAllUploaded() {
        List<MediaInfoEntity> data = adapter.getMediaItems();
        // An empty or null list counts as fully uploaded.
        if (EmptyCheckUtil.isEmptyList(data)) return true;
        for (MediaInfoEntity e : data) {
            // Only items in state 3 count as uploaded.
            if (e.getState() != 3) return false;
        }
        return true;
    }

    @Override
    protected void setup(Context context) {
        super.setup(context);
        // Four columns per row.
        setLayoutManager(new GridLayoutManager(context, 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(FileUploadEvent event) {
        MediaInfoEntity mediaInfo = event.getData();
        String key = getKey(mediaInfo);
        // Events for items not in this view are ignored. The lookup relies on MediaInfoEntity
        // equality.
        int index = getItems().indexOf(mediaInfo);
        if (index < 0){
            return;
        }
        getItems().set(index, mediaInfo);
        // An item started by startUpload reports its result to that listener.
        if (fileUploadListener != null && pendingMedia.containsKey(key)) {
            if (mediaInfo.getState() == 3) fileUploadListener.onUploadSuccess(mediaInfo.getToken());
            else if (mediaInfo.getState() == 1) fileUploadListener.onUploadFail(mediaInfo.getName());
        }
        if (mediaInfo.getState() == 3) {
            // Entries are keyed by getKey, so repeated state-3 events for one item add it only
            // once.
            if (!uploadedImages.containsKey(key)) {
                TopicImage topicImage = new TopicImage();
                topicImage.setPic_url(mediaInfo.getUrl());
                if (mediaInfo.isImage()) {
                    int[] bounds = cn.pelnevik.www.covermedia.util.FileUtils.getImageSize(mediaInfo.getComPath());
                    topicImage.setHeight(bounds[1]);
                    topicImage.setWidth(bounds[0]);
                    // index_no is the 1-based completion order, so the third image to finish gets
                    // 3. Non-image items get only a URL.
                    topicImage.setIndex_no(uploadedImages.size() + 1);
                }
                uploadedImages.put(key, topicImage);
            }
            // Completion is reached when every item in getData has an entry. The compressor cache
            // and upload tasks are then released before the listener runs.
            if (uploadedImages.size() == getData().size()) {
                new ImageCompressor().clearCache();
                UploadTaskManager.getInstance().releaseAll();
                if (uploadListener != null) uploadListener.onUploadComplete(getReadyList());
            }
        }
        // The cast assumes the adapter creates ClueImagePickAdapter.ImageViewHolder holders.
        ClueImagePickAdapter.ImageViewHolder viewHolder = (ClueImagePickAdapter.ImageViewHolder) findViewHolderForLayoutPosition(index);
        if (viewHolder != null) viewHolder.updateState(mediaInfo);
        else adapter.notifyItemChanged(index);
    }

    /**
     * Hooks of the clue screen. The grid's tiles report picks, captures and previews through
     * MediaEvent and ImageVideoPrevEvent, which the screen handles itself; this view calls
     * onEnableSubmit when an item is deleted.
     */
    public interface OnSelectChangeListener {
        void onRequestMediaPick(int pickerType);
        void onMediaPicked(int pickerType);
        void onEnableSubmit();
        void onCameraClick();
        void onRequestMediaPreview(int pos);
    }

    private OnSelectChangeListener selectListener;
    private UploadHelper.OnUploadListener fileUploadListener;

    public void setOnFileUploadComplete(OnSelectChangeListener listener) {
        selectListener = listener;
    }

    /**
     * Pairs the tokens with the items still to upload, in order, and starts their uploads. Each
     * result goes to the listener: the token on success, the file name on failure.
     */
    public void startUpload(List<String> tokens, UploadHelper.OnUploadListener listener) {
        fileUploadListener = listener;
        List<MediaInfoEntity> list = new ArrayList<>(pendingMedia.values());
        int count = Math.min(list.size(), tokens.size());
        for (int i = 0; i < count; i++) {
            MediaInfoEntity data = list.get(i);
            data.setToken(tokens.get(i));
            data.setState(2);
            UploadTaskManager.getInstance().startUpload(data, 1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the item with this token or file name as uploaded (state 3) or failed (state 1). An
     * uploaded item with no url keeps its token, the key of the uploaded file, as the url.
     */
    public void setUploaded(String value, boolean uploaded) {
        List<MediaInfoEntity> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            MediaInfoEntity data = items.get(i);
            if (value != null && (value.equals(data.getToken()) || value.equals(data.getName()))) {
                data.setState(uploaded ? 3 : 1);
                if (uploaded && TextUtils.isEmpty(data.getUrl())) data.setUrl(value);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void setUploaded(List<String> tokens, List<String> urls) {
        applyUploadResults(tokens, urls);
    }

    /**
     * Items whose upload has not finished go back to the failed state, so a tap on them retries.
     */
    public void resetUpload() {
        for (MediaInfoEntity data : getData()) {
            if (data.getState() != 3) data.setState(1);
        }
        refreshUploadMaps();
    }

    public void onKeyboardHidden() {
        setVisibility(VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(MediaEvent event) {
        super.onMainEvent(event);
        // Code 3: an item was deleted.
        if (event.event_code == 3 && selectListener != null) selectListener.onEnableSubmit();
    }

    public void setPickerType(int pickerType){
        // Each call installs a new adapter for the given picker type.
        adapter =new ClueImagePickAdapter(pickerType);
        setAdapter(adapter);
    }
}
