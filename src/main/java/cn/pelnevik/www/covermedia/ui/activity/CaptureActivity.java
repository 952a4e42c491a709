/*
 * Launches the system camera to take a photo or record a video into a new timestamped file in the
 * directory returned by FileUtils.getDcimDir, then handles the result under request code 1001. The
 * outputFile field carries the target from launch to result: on RESULT_OK the file is broadcast to
 * the media scanner, otherwise the empty placeholder is deleted. Both capture methods check camera
 * permission first and, without it, only request it and return. runWithStoragePermission and
 * runWithCameraPermission call the empty onStorageReady/onCameraReady hooks only when the
 * permission is already held. Request code 7003 retries takePhoto once storage permission is
 * present, or offers a settings dialog when the system will no longer prompt.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CaptureActivity extends BaseActivity {

    /**
     * Target of the latest capture launch; it is read in onActivityResult to scan or delete the
     * file, so starting a second capture before the first result arrives redirects that result to
     * the newer file.
     */
    protected File outputFile;

    /**
     * sizeLimit is widened to long because MediaStore reads EXTRA_SIZE_LIMIT as a long byte count;
     * without camera permission the method only issues the request, so the caller has to invoke it
     * again once permission is granted.
     */
    protected void recordVideo(int sizeLimit) {
        if (!PermissionUtil.hasCameraPermission(this)) {
            PermissionUtil.requestCameraPermission(this);
            return;
        }
        try {
            // The empty file is created before launch so the camera app writes into an existing
            // path; any failure here prints the trace and returns without starting the camera or
            // changing any further state.
            File tmpFile = FileUtils.getDcimDir(this);
            outputFile = new File(tmpFile, "VIDEO_" + getTimeStamp() + ".mp4");
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // MediaStore defines 1 as high quality and 0 as low quality for EXTRA_VIDEO_QUALITY.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT , (long) sizeLimit);

        // 判断是否安装照相机
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority is declared and covers the DCIM path.
                uri = FileProvider.getUriForFile(this,
                        "com.hongyuan.news.fileProvider", outputFile);
            } else {
                uri = Uri.fromFile(outputFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1001);
        } else {
            ToastDialogHelper.showToast(this, getString(R.string.toast_no_camera));
        }
    }

    /**
     * The pattern is year, month, day, then hour, minute, second and milliseconds; two captures in
     * the same millisecond produce the same name, and the existing file is then reused because
     * createNewFile is skipped. The lint warning is suppressed because the default locale is used.
     */
    protected String getTimeStamp() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
        return sdf.format(new Date());
    }

    protected void takePhoto() {
        if (!PermissionUtil.hasCameraPermission(this)) {
            PermissionUtil.requestCameraPermission(this);
            return;
        }
        try {
            File tmpFile = FileUtils.getDcimDir(this);
            outputFile = new File(tmpFile, "IMG_" + getTimeStamp() + ".jpg");
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 判断是否安装照相机
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this,
                        "com.hongyuan.news.fileProvider", outputFile);
            } else {
                uri = Uri.fromFile(outputFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1001);
        } else {
            ToastDialogHelper.showToast(this, getString(R.string.toast_no_camera));
        }
    }

    /**
     * Storage-ready image capture as subclasses name it; same as takePhoto.
     */
    protected void capturePhoto() {
        takePhoto();
    }

    /**
     * Empty hook for subclasses, called by runWithCameraPermission only when camera permission is
     * already held at call time.
     */
    protected void onCameraReady() {

    }

    /**
     * Empty hook for subclasses, called by runWithStoragePermission only when storage permission
     * is already held at call time.
     */
    protected void onStorageReady() {

    }

    protected void runWithStoragePermission() {
        if (PermissionUtil.hasStoragePermission(this)) {
            onStorageReady();
        } else {
            PermissionUtil.requestStoragePermission(this);
        }
    }

    protected void runWithCameraPermission() {
        if (PermissionUtil.hasCameraPermission(this)) {
            onCameraReady();
        } else {
            PermissionUtil.requestCameraPermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On 7003 with storage permission now held, a new photo capture starts before the 1001
        // handling below, which ignores 7003.
        if ((requestCode == 7003) && PermissionUtil.hasStoragePermission(this)) {
            takePhoto();
        }
        try {
            // outputFile is null when this instance never started a capture, and then the result
            // is dropped.
            if (requestCode == 1001 && outputFile != null) {
                if (resultCode == RESULT_OK) {
                    String path = outputFile.getAbsolutePath();
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file
                    // so galleries can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(path)));
                    sendBroadcast(intent);
                } else {
                    // A cancelled or failed capture leaves only the empty placeholder, so it is
                    // removed to avoid piling up zero-byte files.
                    outputFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 7003) {
            if (PermissionUtil.hasStoragePermission(this)) {
                takePhoto();
            } else {
                // After a denial, a false rationale result means the user chose not to be asked
                // again, so the system prompt will not reappear and a non-cancelable dialog points
                // to settings instead.
                if (!PermissionUtil.shouldShowRationale(this, permissions[0])) {
                    CommonDialog dialog = new CommonDialog(this, false);
                    dialog.setContent(R.string.nvs_permission_never_tips);
                    dialog.setCancelable(false);
                    dialog.setConfirmListener(new PermissionSettingsClickListener(this, dialog, requestCode));
                    dialog.setCancelListener(new DismissClickListener(this, dialog));
                    dialog.show();
                }
            }
        } else if (requestCode == 7004) {
            PermissionUtil.hasCameraPermission(this);
        }
    }
}
