/*
 * Handles a tap on the preview's check control for the item at the activity's currentIndex,
 * toggling that item's selection in the shared MediaPicker. A missing backing file stops the tap
 * with a toast. If the item is already selected, it is removed. Otherwise checks run in order:
 * single-type rules, then the overall maximum, then per-kind size, video support and duration. The
 * first failure shows a toast and returns, and only an item that passes them all is selected.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.mediapick.MediaPickStrings;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.model.MediaItem;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.io.File;

class PreviewCheckClickListener implements View.OnClickListener {
  final PreviewActivity activity;

  PreviewCheckClickListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    // PreviewPageChangeListener updates currentIndex on each page selection, so this reads the
    // page being shown.
    MediaItem mediaItem = activity.items.get(activity.currentIndex);
    try {
      File file = null;
      // The file path wins; the uri is resolved only when the path is empty, and with neither the
      // file stays null, so the existence check is skipped.
      if (!TextUtils.isEmpty(mediaItem.getFilePath())) {
        file = new File(mediaItem.getFilePath());
      } else if (!TextUtils.isEmpty(mediaItem.getUri())) {
        file = FileUtils.getFileFromUri(activity, Uri.parse(mediaItem.getUri()));
      }
      if (file != null && !file.exists()) {
        DialogHelper.showToast(activity, "文件已被删除！");
        return;
      }
    } catch (Exception e) {
      // the existence check is best effort; selection goes on
    }
    if (MediaPicker.getInstance().isSelected(mediaItem)) {
      MediaPicker.getInstance().removeSelected(mediaItem);
      activity.preCheckView.setCheckedNum(Integer.MAX_VALUE);
    } else {
      // Single-type mode only constrains a non-empty selection, so the first item of any type gets
      // past this block.
      if (MediaPicker.getInstance().isSingleTypeMode() && MediaPicker.getInstance().getSelectedCount() > 0) {
        if (MediaPicker.getInstance().getSelectedType() != mediaItem.getType()) {
          DialogHelper.showToastOnce(activity, activity.getString(MediaPickStrings.media_choose_single_tip), true);
          return;
        } else {
          // && binds before ||, so this reads as (type 1 and the image limit is reached) or (type
          // 3 and the video limit is reached).
          if (MediaPicker.getInstance().getSelectedType() == 1
              && MediaPicker.getInstance().isImageMaxSelected() || MediaPicker.getInstance().getSelectedType() == 3
              && MediaPicker.getInstance().isVideoMaxSelected()) {
            DialogHelper.showToastOnce(activity, activity.getString(MediaPickStrings.media_choose_single_max_tip), true);
            return;
          }
        }
      }
      // The overall maximum applies to every type; the tip text is chosen by type: 1 image, 3
      // video, 2 audio, anything else default.
      if (MediaPicker.getInstance().isMaxSelected()) {
        int maxCount = MediaPicker.getInstance().getMaxSelectCount();
        String msg;
        if (mediaItem.getType() == 1) {
          // A value of -1 means no custom resource was set, so the default text is formatted with
          // maxCount.
          if (MediaPicker.getInstance().getImageCheckSizeTipRes() == -1) {
            // 默认文案
            msg = activity.getString(MediaPickStrings.media_check_size_image, maxCount);
          } else {
            // 自定义文案
            msg = activity.getString(MediaPicker.getInstance().getImageCheckSizeTipRes());
          }
        } else if (mediaItem.getType() == 3) {
          if (MediaPicker.getInstance().getVideoCheckSizeTipRes() == -1) {
            // 默认文案
            msg = activity.getString(MediaPickStrings.media_check_size_video, maxCount);
          } else {
            // 自定义文案
            msg = activity.getString(MediaPicker.getInstance().getVideoCheckSizeTipRes());
          }
        } else if (mediaItem.getType() == 2) {
          if (MediaPicker.getInstance().getAudioCheckSizeTipRes() == -1) {
            // 默认文案
            msg = activity.getString(MediaPickStrings.media_check_size_audio, maxCount);
          } else {
            // 自定义文案
            msg = activity.getString(MediaPicker.getInstance().getAudioCheckSizeTipRes());
          }
        } else {
          if (MediaPicker.getInstance().getDefaultCheckSizeTipRes() == -1) {
            // 默认文案
            msg = activity.getString(MediaPickStrings.media_check_size_default, maxCount);
          } else {
            // 自定义文案
            msg = activity.getString(MediaPicker.getInstance().getDefaultCheckSizeTipRes());
          }
        }
        DialogHelper.showToast(activity, msg);
        return;
      } else {
        // Each kind is checked against its own size limit, and GIFs are held to the image limit.
        int size = mediaItem.getSize();
        if (mediaItem.isImage() || mediaItem.isGif()) {
          if (size > MediaPicker.getInstance().getMaxImageSize()) {
            // Integer division turns the limit into whole units of 1024*1024, so 10485760 shows as
            // 10 and 15728639 as 14.
            DialogHelper.showToast(activity, activity
                .getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxImageSize() / 1024 / 1024));
            return;
          }
        }
        if (mediaItem.isAudio()) {
          if (size > MediaPicker.getInstance().getMaxAudioSize()) {
            DialogHelper.showToast(activity, activity
                .getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxAudioSize() / 1024 / 1024));
            return;
          }
        }
        if (mediaItem.isVideo()) {
          // A video must pass support, size and duration in that order, and only the first failure
          // is reported.
          if (!MediaPicker.getInstance().isVideoSupported(mediaItem)) {
            DialogHelper.showToast(activity, activity.getString(MediaPickStrings.media_not_support));
            return;
          }
          if (size > MediaPicker.getInstance().getMaxVideoSize()) {
            DialogHelper.showToast(activity, activity
                .getString(MediaPickStrings.media_max_size, MediaPicker.getInstance().getMaxVideoSize() / 1024 / 1024));
            return;
          }
          int maxDuration = MediaPicker.getInstance().getMaxVideoDuration();
          if (mediaItem.getDuration() > maxDuration) {
            // The division truncates, so a maxDuration of 300000 shows as 5 and 90000 as 1.
            DialogHelper.showToast(activity,
                activity.getString(MediaPickStrings.media_max_duration, maxDuration / 1000 / 60));
            return;
          }
        }
      }
      // Selection happens only after every check has passed; the check view then shows the
      // picker's number for this item.
      MediaPicker.getInstance().select(mediaItem);
      activity.preCheckView.setCheckedNum(MediaPicker.getInstance().getSelectedNum(mediaItem));
    }
  }
}
