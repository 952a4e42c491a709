/*
 * Handles a tap on a cell's check view by toggling that item in the MediaPicker singleton. First
 * it confirms the backing file still exists. A selected item is simply removed. An unselected item
 * must pass the single-mode type and capacity rules and then the size, format and duration limits
 * before it is added. Any path that gets past these checks refreshes every media row and notifies
 * the adapter's SelectionListener.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.MediaPickStrings;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.io.File;

class CheckClickListener implements View.OnClickListener {
    final MediaAdapter adapter;
    final MediaItem item;
    final MediaHolder holder;

    CheckClickListener(MediaAdapter adapter, MediaItem item,
            MediaHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The file comes from the file path if there is one, otherwise from the URI. If neither is
        // set, file stays null and the existence check is skipped.
        File file = null;
        try {
            if (!TextUtils.isEmpty(item.getFilePath())) {
                file = new File(item.getFilePath());
            } else if (!TextUtils.isEmpty(item.getUri())) {
                file = FileUtils.uriToFile(holder.itemView.getContext(), Uri.parse(item.getUri()));
            }
            // The toast returns only when a resolved file is missing. Any exception while
            // resolving falls through, and the tap is handled as though the file existed.
            if (file != null && !file.exists()) {
                DialogHelper.showToast(holder.itemView.getContext(), "文件已被删除！");
                return;
            }
        } catch (Exception e) {

        }
        int size;
        // Tapping an item that is already selected always deselects it, with no limit checks.
        if (MediaPicker.getInstance().isSelected(item)) {
            MediaPicker.getInstance().removeItem(item);
        } else {
            // Single mode applies only once something is selected: a new item must match the type
            // already chosen, and that type must not be full yet.
            if (MediaPicker.getInstance().isSingleMode() && MediaPicker.getInstance().getSelectedCount() > 0) {
                if (MediaPicker.getInstance().getSelectedType() != item.getType()) {
                    DialogHelper.showToastOnce(adapter.context, adapter.context.getString(MediaPickStrings.media_choose_single_tip), true);
                    return;
                }
                // 1 图片，3 视频，2 音频
                if ((MediaPicker.getInstance().getSelectedType() == 1 && MediaPicker.getInstance().isImageFull())
                        || (MediaPicker.getInstance().getSelectedType() == 3 && MediaPicker.getInstance().isVideoFull())
                        || (MediaPicker.getInstance().getSelectedType() == 2 && MediaPicker.getInstance().isAudioFull())) {
                    DialogHelper.showToastOnce(adapter.context, adapter.context.getString(MediaPickStrings.media_choose_single_max_tip), true);
                    return;
                }
            }

            // With the size check enabled, this branch shows a tip and does not call addItem. A
            // tip resource of -1 means the built-in string formatted with configSize; any other
            // value is used as the string resource id itself.
            if (MediaPicker.getInstance().isSizeCheckEnabled()) {
                int configSize = MediaPicker.getInstance().getCheckSizeValue();
                String tip = null;
                // The three type codes pick the image, video and audio tip getters in turn. Every
                // other type uses the default tip.
                if (item.getType() == 1) {
                    if (MediaPicker.getInstance().getSizeImageTipRes() == -1)
                        tip = adapter.context.getString(MediaPickStrings.media_check_size_image, configSize);
                    else
                        tip = adapter.context.getString(MediaPicker.getInstance().getSizeImageTipRes());
                } else if (item.getType() == 3) {
                    if (MediaPicker.getInstance().getSizeVideoTipRes() == -1)
                        tip = adapter.context.getString(MediaPickStrings.media_check_size_video, configSize);
                    else
                        tip = adapter.context.getString(MediaPicker.getInstance().getSizeVideoTipRes());
                } else if (item.getType() == 2) {
                    if (MediaPicker.getInstance().getSizeAudioTipRes() == -1)
                        tip = adapter.context.getString(MediaPickStrings.media_check_size_audio, configSize);
                    else
                        tip = adapter.context.getString(MediaPicker.getInstance().getSizeAudioTipRes());
                } else {
                    if (MediaPicker.getInstance().getSizeDefaultTipRes() == -1)
                        tip = adapter.context.getString(MediaPickStrings.media_check_size_default, configSize);
                    else
                        tip = adapter.context.getString(MediaPicker.getInstance().getSizeDefaultTipRes());
                }
                // The cast picks the CharSequence overload of showToast.
                DialogHelper.showToast(adapter.context, (CharSequence) tip);
            } else {
                size = item.getSize();
                if ((item.isImage() || item.isGif()) && size > MediaPicker.getInstance().getMaxImageSize()) {
                    // The limit is divided by 1024 twice with integer division. For example,
                    // 10485760 shows as 10 and 15728640 shows as 15, so any fraction is dropped.
                    DialogHelper.showToast(adapter.context, adapter.context.getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxImageSize() / 1024 / 1024));
                    return;
                }
                if (item.isAudio() && size > MediaPicker.getInstance().getMaxAudioSize()) {
                    DialogHelper.showToast(adapter.context, adapter.context.getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxAudioSize() / 1024 / 1024));
                    return;
                }
                // A video must be a supported format, fit within the size limit and fit within the
                // duration limit, in that order. The first failure shows its toast and stops the
                // tap.
                if (item.isVideo()) {
                    if (!MediaPicker.getInstance().isSupportedFormat(item)) {
                        DialogHelper.showToast(adapter.context, adapter.context.getString(MediaPickStrings.media_not_support));
                        return;
                    }
                    if (size > MediaPicker.getInstance().getMaxVideoSize()) {
                        DialogHelper.showToast(adapter.context, adapter.context.getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxVideoSize() / 1024 / 1024));
                        return;
                    }
                    int duration = MediaPicker.getInstance().getMaxVideoDuration();
                    if (item.getDuration() > duration) {
                        // The duration limit is divided by 1000 and then by 60. For example,
                        // 300000 shows as 5, and 90000 also shows as 1 because the remainder is
                        // truncated.
                        DialogHelper.showToast(adapter.context, adapter.context.getString(MediaPickStrings.media_max_duration, duration / 1000 / 60));
                        return;
                    }
                }
                MediaPicker.getInstance().addItem(item);
            }
        }
        // Every media row is rebound, not just this one, because removing or adding an item can
        // change the checked or preview numbers shown on other cells.
        adapter.notifyItemRangeChanged(0, adapter.items.size());
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onSelectionChanged();
        }
    }
}
