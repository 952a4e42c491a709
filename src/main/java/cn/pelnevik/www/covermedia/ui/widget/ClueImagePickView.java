package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.FileUploadEvent;
import cn.pelnevik.www.covermedia.ui.adapter.ClueImagePickAdapter;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageCompressor;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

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
        if (mediaInfo.getState() == 3) {
            // Entries are keyed by getKey, so repeated state-3 events for one item add it only
            // once.
            if (!uploadedImages.containsKey(key)) {
                TopicImage topicImage = new TopicImage();
                topicImage.setPic_url(mediaInfo.getUrl());
                if (mediaInfo.isImage()) {
                    int[] bounds = getImageSize(mediaInfo.getComPath());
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

    public void setPickerType(int pickerType){
        // Each call installs a new adapter for the given picker type.
        adapter =new ClueImagePickAdapter(pickerType);
        setAdapter(adapter);
    }
}
