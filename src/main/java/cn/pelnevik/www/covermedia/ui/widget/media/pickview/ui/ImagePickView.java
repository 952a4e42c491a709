/*
 * Shows picked media in a three-column grid through ImagePickAdapter and tracks uploads by a
 * path-based key in two maps: pendingMedia for items without a finished upload and uploadedImages
 * for finished ones, stored as TopicImage. While attached it listens on EventBus; a
 * FileUploadEvent updates an item's state and, once every item has reached state 3, clears caches
 * and reports the ordered images to uploadListener. A MediaEvent with code 3, posted when the
 * adapter removes an item, drops that key from both maps.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.FileUploadEvent;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.UploadCompleteListener;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageCompressor;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImagePickView extends RecyclerView {
    private String tag = this.getClass().getSimpleName();
    protected ImagePickAdapter adapter;
    protected UploadCompleteListener uploadListener;
    /**
     * Keyed by getKey; as a HashMap its iteration order is not the grid order.
     */
    protected HashMap<String, MediaInfoEntity> pendingMedia = new HashMap<>();
    protected HashMap<String, TopicImage> uploadedImages = new HashMap<>();
    private Context context;

    public ImagePickView(Context context) {  super(context);  setup(context); }

    public ImagePickView(Context context, AttributeSet attrs) { super(context, attrs); setup(context);}

    public ImagePickView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); setup(context); }

    /**
     * Rebuilds pendingMedia from scratch and prunes uploaded entries whose item is gone; e.g. with
     * A uploaded and B new, pending becomes {B}, and removing A later drops it from
     * uploadedImages. Items sharing a path collapse to one key.
     */
    public void refreshUploadMaps() {
        List<MediaInfoEntity> list = getData();
        pendingMedia.clear();
        HashMap<String, MediaInfoEntity> readyMap = new LinkedHashMap<>();

        for (MediaInfoEntity data : list) {
            String key = getKey(data);
            readyMap.put(key, data);
            if (!uploadedImages.containsKey(key)) {
                pendingMedia.put(key, data);
            }
        }

        // iterate over a copy so entries can be removed safely
        for (String key : new ArrayList<>(uploadedImages.keySet())) {
            if (!readyMap.containsKey(key)) {
                uploadedImages.remove(key);
            }
        }
    }

    /**
     * Compares counts only: 3 items with 2 uploaded gives true.
     */
    public boolean hasPendingUploads() { return uploadedImages.size() != getData().size(); }

    public void uploadAll() {
        // Calls the handler directly rather than posting, so each item is processed at once even
        // while detached.
        for (MediaInfoEntity data : getAdapter().getMediaItems()) {
            FileUploadEvent event = new FileUploadEvent();
            event.data = data;
            onMainEvent(event);
        }
    }

    public void uploadPending() {
        for (MediaInfoEntity data : getData()) {
            if (TextUtils.isEmpty(data.getToken())) {
                // State 1 is set before the handler runs, so the row rebinds with that state's
                // label and bar.
                data.setState(1);
                FileUploadEvent event = new FileUploadEvent();
                event.data = data;
                onMainEvent(event);
            }
        }
    }

    protected void setup(Context context) {
        this.context = context;
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(13);
        this.addItemDecoration(itemDecoration);
        // Created here, so getAdapter and every method using it work right after construction.
        adapter = new ImagePickAdapter();
        setAdapter(adapter);
    }

    /**
     * addMedia and setData both refresh the maps after changing the list.
     */
    public void addMedia(MediaInfoEntity entity) {
        adapter.addMedia(entity);
        refreshUploadMaps();
    }

    public void applyUploadResults(List<String> tokens, List<String> urls) {
        List<MediaInfoEntity> list = new ArrayList<>(pendingMedia.values());
        // Pairs by index in pendingMedia's iteration order and stops at the shortest list; e.g. 3
        // pending items with 2 tokens and 3 urls updates only 2.
        int count = Math.min(Math.min(list.size(), tokens.size()), urls.size());

        for (int i = 0; i < count; i++) {
            MediaInfoEntity data = list.get(i);
            data.setToken(tokens.get(i));
            data.setUrl(urls.get(i));
            UploadTaskManager.getInstance().startUpload(data, 1);
        }
    }

    protected String getKey(MediaInfoEntity data) { return "key=" + data.getPath(); }

    protected int[] readImageSize(String filename) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header into outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Override
    public ImagePickAdapter getAdapter() { return adapter; }

    public List<MediaInfoEntity> getData() { return adapter.getMediaItems(); }

    protected List<MediaInfoEntity> getItems() { return adapter.getAllItems(); }

    protected List<TopicImage> getReadyList() {
        // Keeps grid order and numbers only uploaded items, overwriting index_no on the stored
        // TopicImage; e.g. grid A, B, C with A and C uploaded gives A=1, C=2.
        List<TopicImage> imageList = new ArrayList<>();
        TopicImage image;
        int index = 1;

        for (MediaInfoEntity data : getData()) {
            String key = getKey(data);
            if (uploadedImages.containsKey(key)) {
                image = uploadedImages.get(key);
                image.setIndex_no(index);
                imageList.add(image);
                index++;
            }
        }

        return imageList;
    }

    public int getUploadSize() { return pendingMedia.size(); }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Registration is tied to the window, so events posted while detached are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FileUploadEvent event) {
        try {
            MediaInfoEntity data = event.getData();

            String key = getKey(data);
            // Looked up in the live list by equals; an entity no longer shown is ignored.
            int position = getItems().indexOf(data);

            if (position < 0) return;

            // Writes the event's entity into the live list without notifying the adapter; the
            // rebind below refreshes the row.
            getItems().set(position, data);
            if (data.getState() == 3) {
                // Only the first completion per key builds an image; its index_no is provisional
                // until getReadyList renumbers it, and non-image media get only the URL.
                if (!uploadedImages.containsKey(key)) {
                    TopicImage image = new TopicImage();
                    image.setPic_url(data.getUrl());
                    if (data.isImage()) {
                        int[] size = readImageSize(data.getComPath());
                        image.setHeight(size[1]);
                        image.setWidth(size[0]);
                        image.setIndex_no(uploadedImages.size() + 1);
                        image.setIs_gif(data.isGIF() ? 1 : 0);
                    }

                    uploadedImages.put(key, image);
                }

                // Completion is a count match: with 3 items, the third distinct key reaching state
                // 3 triggers it.
                if (uploadedImages.size() == getData().size()) {
                    ImageCompressor compressor = new ImageCompressor();
                    compressor.clearCache();
                    UploadTaskManager.getInstance().releaseAll();
                    if (uploadListener != null) uploadListener.onUploadComplete(getReadyList());
                }
            }

            // A visible holder is rebound in place; otherwise the adapter is told the row changed.
            // Any exception in this handler is printed and not rethrown.
            ImagePickHolder holder = (ImagePickHolder) findViewHolderForAdapterPosition(position);
            if (holder != null) holder.bindState(data);
            else adapter.notifyItemChanged(position);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MediaEvent event) {
        // Code 3 comes from ImagePickAdapter.removeItem; the listener gets the reduced list even
        // while uploads are still running.
        if (event.event_code == 3) {
            String key = getKey((MediaInfoEntity) event.data);
            uploadedImages.remove(key);
            pendingMedia.remove(key);
            if (uploadListener != null) uploadListener.onUploadComplete(getReadyList());
        }
    }

    public void setData(List<MediaInfoEntity> list) {
        // setItems may append the placeholder to the caller's list, which the adapter then keeps.
        adapter.setItems(list);
        refreshUploadMaps();
    }

    public void setMaxCount(int maxCount) { adapter.setMaxCount(maxCount); }

    public void setOnFileUploadComplete(UploadCompleteListener listener) { uploadListener = listener; }

    public void setShowAdd(boolean showAdd) { adapter.setShowAdd(showAdd); }

    public void setShowDel(boolean showDel) { adapter.setShowDelete(showDel); }

    public void clearCachedMedia(){
        List<MediaInfoEntity>list=getData();
        // An empty list returns early, skipping releaseAll as well.
        if(EmptyCheckUtil.isEmptyList(list)){
            return;
        }
        for(MediaInfoEntity info:list){
            UploadTaskManager.getInstance().cancelUpload(info);
        }
        UploadTaskManager.getInstance().releaseAll();
    }
}
