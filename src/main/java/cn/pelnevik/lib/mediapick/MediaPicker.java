package cn.pelnevik.lib.mediapick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.lib.mediapick.ui.MediaPickActivity;

/**
 * Recreated from its callers (the class was missing from the tree): the media picker's settings
 * and selection, one shared instance for the grid (MediaPickActivity), the preview and the screens
 * that open the picker.
 * <p>
 * A screen opens it with create/with (an activity) or from (a fragment), which reset the settings
 * and the selection, sets what it needs and calls start(requestCode); the picked items come back
 * in the "media_item" result extra. Item types are 1 image, 2 audio, 3 video. The pick type is a
 * mask of 1 image, 2 audio, 4 video (0, the default, shows all). Mode 1 is the single-type mode:
 * once something is selected, only items of the same type can be added. Two items are the same
 * when their uri, or else their file path, is equal. Selection numbers start at 1.
 */
public class MediaPicker {

    private static MediaPicker instance;

    private Context context;
    private Activity activity;
    private Fragment fragment;

    private int maxSelectCount = 9;
    private int spanCount = 4;
    private int pickType = 0;
    private int mode = 0;
    private int maxFileSize = Integer.MAX_VALUE;
    private int maxVideoDuration = Integer.MAX_VALUE;
    private final List<String> supportedFormats = new ArrayList<>();

    // -1: no custom tip; the picker's default text is shown.
    private int imageCheckSizeTipRes = -1;
    private int videoCheckSizeTipRes = -1;
    private int audioCheckSizeTipRes = -1;
    private int defaultCheckSizeTipRes = -1;

    /**
     * The items the opening screen passed in (they carry its payloads).
     */
    private final List<MediaItem> items = new ArrayList<>();
    /**
     * Replaced, not emptied, by clear: the picker hands this list out in its result.
     */
    private ArrayList<MediaItem> selectedItems = new ArrayList<>();
    private ArrayList<MediaItem> previewItems = new ArrayList<>();

    public static MediaPicker getInstance() {
        if (instance == null) {
            instance = new MediaPicker();
        }
        return instance;
    }

    public static MediaPicker create(Activity activity) {
        MediaPicker picker = getInstance();
        picker.reset();
        picker.activity = activity;
        return picker;
    }

    public static MediaPicker with(Activity activity) {
        return create(activity);
    }

    public static MediaPicker from(Fragment fragment) {
        MediaPicker picker = getInstance();
        picker.reset();
        picker.fragment = fragment;
        return picker;
    }

    private void reset() {
        clear();
        activity = null;
        fragment = null;
        maxSelectCount = 9;
        spanCount = 4;
        pickType = 0;
        mode = 0;
        maxFileSize = Integer.MAX_VALUE;
        maxVideoDuration = Integer.MAX_VALUE;
        supportedFormats.clear();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), MediaPickActivity.class), requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(new Intent(activity, MediaPickActivity.class), requestCode);
        }
    }

    // ---- settings ----

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setMaxCount(int maxCount) {
        setMaxSelectCount(maxCount);
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public int getCheckSizeValue() {
        return getMaxSelectCount();
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setColumnCount(int columnCount) {
        setSpanCount(columnCount);
    }

    public void setGridColumns(int columns) {
        setSpanCount(columns);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setPickType(int pickType) {
        this.pickType = pickType;
    }

    public void setMediaType(int mediaType) {
        setPickType(mediaType);
    }

    /**
     * The pick type mask (1 image, 2 audio, 4 video; 0 all) that the media loader queries.
     */
    public int getPickType() {
        return pickType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSingleTypeMode() {
        return mode == 1;
    }

    public boolean isSingleMode() {
        return isSingleTypeMode();
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getMaxImageSize() {
        return maxFileSize;
    }

    public int getMaxAudioSize() {
        return maxFileSize;
    }

    public int getMaxVideoSize() {
        return maxFileSize;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxVideoDuration = maxDuration;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public void setSupportedFormats(List<String> formats) {
        supportedFormats.clear();
        if (formats != null) {
            supportedFormats.addAll(formats);
        }
    }

    /**
     * True when no formats were set, or the file's extension (else the mime subtype) is one of
     * them, ignoring case.
     */
    public boolean isVideoSupported(MediaItem item) {
        if (supportedFormats.isEmpty()) {
            return true;
        }
        String name = !TextUtils.isEmpty(item.getFilePath()) ? item.getFilePath() : item.getName();
        String format = null;
        if (name != null && name.lastIndexOf('.') >= 0) {
            format = name.substring(name.lastIndexOf('.') + 1);
        } else if (item.getMimeType() != null && item.getMimeType().indexOf('/') >= 0) {
            format = item.getMimeType().substring(item.getMimeType().indexOf('/') + 1);
        }
        if (format == null) {
            return false;
        }
        for (String supported : supportedFormats) {
            if (supported.equalsIgnoreCase(format)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSupportedFormat(MediaItem item) {
        return isVideoSupported(item);
    }

    public int getImageCheckSizeTipRes() {
        return imageCheckSizeTipRes;
    }

    public int getSizeImageTipRes() {
        return getImageCheckSizeTipRes();
    }

    public int getVideoCheckSizeTipRes() {
        return videoCheckSizeTipRes;
    }

    public int getSizeVideoTipRes() {
        return getVideoCheckSizeTipRes();
    }

    public int getAudioCheckSizeTipRes() {
        return audioCheckSizeTipRes;
    }

    public int getSizeAudioTipRes() {
        return getAudioCheckSizeTipRes();
    }

    public int getDefaultCheckSizeTipRes() {
        return defaultCheckSizeTipRes;
    }

    public int getSizeDefaultTipRes() {
        return getDefaultCheckSizeTipRes();
    }

    // ---- selection ----

    /**
     * The given items are kept as the opening screen's items and selected.
     */
    public void setSelectedItems(List<MediaItem> selected) {
        items.clear();
        selectedItems.clear();
        if (selected != null) {
            items.addAll(selected);
            selectedItems.addAll(selected);
        }
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public ArrayList<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    private static boolean same(MediaItem a, MediaItem b) {
        if (a == b) {
            return true;
        }
        if (a.getUri() != null && b.getUri() != null) {
            return a.getUri().equals(b.getUri());
        }
        return a.getFilePath() != null && a.getFilePath().equals(b.getFilePath());
    }

    private static int indexOf(List<MediaItem> list, MediaItem item) {
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSelected(MediaItem item) {
        return indexOf(selectedItems, item) >= 0;
    }

    public void select(MediaItem item) {
        if (!isSelected(item)) {
            selectedItems.add(item);
        }
    }

    public void addItem(MediaItem item) {
        select(item);
    }

    public void removeSelected(MediaItem item) {
        int index = indexOf(selectedItems, item);
        if (index >= 0) {
            selectedItems.remove(index);
        }
    }

    public void removeItem(MediaItem item) {
        removeSelected(item);
    }

    /**
     * The item's number in the selection, from 1; 0 when it is not selected.
     */
    public int getSelectedIndex(MediaItem item) {
        return indexOf(selectedItems, item) + 1;
    }

    public int getSelectedNum(MediaItem item) {
        return getSelectedIndex(item);
    }

    public int getCheckedNumber(MediaItem item) {
        return getSelectedIndex(item);
    }

    /**
     * The type of the first selected item, 0 when nothing is selected.
     */
    public int getSelectedType() {
        return selectedItems.isEmpty() ? 0 : selectedItems.get(0).getType();
    }

    public boolean isMaxSelected() {
        return selectedItems.size() >= maxSelectCount;
    }

    public boolean isSizeCheckEnabled() {
        return isMaxSelected();
    }

    public boolean isImageMaxSelected() {
        return isMaxSelected();
    }

    public boolean isImageFull() {
        return isImageMaxSelected();
    }

    public boolean isVideoMaxSelected() {
        return isMaxSelected();
    }

    public boolean isVideoFull() {
        return isVideoMaxSelected();
    }

    public boolean isAudioFull() {
        return isMaxSelected();
    }

    /**
     * Keeps a copy, so clearing the preview list leaves the caller's list alone.
     */
    public void setPreviewItems(ArrayList<MediaItem> items) {
        previewItems = items != null ? new ArrayList<>(items) : new ArrayList<MediaItem>();
    }

    public ArrayList<MediaItem> getPreviewItems() {
        return previewItems;
    }

    /**
     * The item's number in the preview list, from 1; 0 when it is not there.
     */
    public int getPreviewNumber(MediaItem item) {
        return indexOf(previewItems, item) + 1;
    }

    /**
     * Drops the selection, the opening screen's items and the preview list.
     */
    public void clear() {
        items.clear();
        selectedItems = new ArrayList<>();
        previewItems = new ArrayList<>();
    }
}
