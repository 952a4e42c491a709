/*
 * Toggles the shown preview item in or out of the MediaSelector selection. Unselecting needs no
 * checks. Selecting is refused with a toast when the selection is full, when a GIF or video
 * exceeds the size limit, or when a video is not a recognized video file or runs too long. The
 * check view then shows the item's selection index, or Integer.MAX_VALUE after removal.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.MediaSelector;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PreviewCheckClickListener implements View.OnClickListener {
    final PreviewAppActivity activity;

    PreviewCheckClickListener(PreviewAppActivity previewAppActivity) {
        activity = previewAppActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // PreviewPageChangeListener keeps currentIndex on the page that is on screen.
        MediaInfoEntity media = activity.mediaList.get(activity.currentIndex);
        if (MediaSelector.getInstance().isSelected(media)) {
            MediaSelector.getInstance().removeSelected(media);
            activity.preCheckView.setCheckedNum(Integer.MAX_VALUE);
        } else {
            // 状态改变，进行选择/取消操作
            if (!MediaSelector.getInstance().isFull()) {
                // Plain images skip the size check. The limit shown in the toast is divided by
                // 1024 twice with integer division, so 10485760 becomes 10.
                int maxSize = MediaSelector.getInstance().getMaxFileSize();
                // 选择
                // 如果是gif或视频并且超出最大值
                if ((media.isGIF() || media.isVideo()) && media.getSize() > maxSize) {
                    String size = activity.getString(R.string.media_max_size,maxSize / 1024 / 1024);
                    ToastDialogHelper.showToast(activity, size);
                } else {
                    // 如果是视频就检查类型、时长
                    if (media.isVideo()) {
                        if (!MediaSelector.getInstance().isVideoFile(media.getPath())) {
                            String size = activity.getString(R.string.media_not_support);
                            ToastDialogHelper.showToast(activity, size);
                            return;
                        }
                        // 视频时长限制
                        int maxDurationTime = MediaSelector.getInstance().getMaxDuration();
                        if (media.getDuration() > maxDurationTime) {
                            String size = activity.getString(R.string.media_max_duration,maxDurationTime / 1000 / 60);
                            ToastDialogHelper.showToast(activity, size);
                            return;
                        }
                    }
                    MediaSelector.getInstance().addSelected(media);
                    activity.preCheckView.setCheckedNum(MediaSelector.getInstance().getSelectedIndex(media));
                }
            } else {
                // When the selection is full, even an item that would pass every other check is
                // refused.
                String size = activity.getString(R.string.media_check_size, MediaSelector.getInstance().getMaxCount());
                ToastDialogHelper.showToast(activity, size);
            }
        }
    }
}
