package cn.pelnevik.www.covermedia.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pelnevik.lib.views.databinding.LibDialogShowPrivacyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Recreated from its callers (the class was missing from the tree): the startup request that
 * FlashActivity makes and that AppInitializer, BaseActivity and SafeWebView gate on. request shows
 * the privacy prompt once (until the user agrees) and reports the answer to the PrivacyCallback;
 * requestPermissions then asks for the startup permissions under request code 1234, which
 * FlashActivity.onRequestPermissionsResult continues from. The gate is "all startup permissions
 * granted".
 */
public class PermissionRequester {

    public static final int REQUEST_CODE = 1234;

    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    /**
     * The device id (IMEI) and the id file on external storage need these two.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static PermissionRequester instance;

    public static PermissionRequester getInstance() {
        if (instance == null) {
            instance = new PermissionRequester();
        }
        return instance;
    }

    private PermissionRequester() {
    }

    /**
     * Shows the privacy prompt unless the user agreed before (or always when force is set), then
     * reports the answer to the callback. An earlier agreement is reported at once as true.
     */
    public void request(final Activity activity, boolean force, final PrivacyCallback callback) {
        if (!force && PreferenceUtil.getBoolean(activity, KEY_PRIVACY_AGREED, false)) {
            callback.onPrivacyResult(true);
            return;
        }
        SpannableStringBuilder message = new SpannableStringBuilder("欢迎使用！请您阅读并同意");
        appendLink(message, "《用户协议》", callback.getAgreementUrl(), callback);
        message.append("和");
        appendLink(message, "《隐私政策》", callback.getPrivacyUrl(), callback);
        message.append("。我们需要获取设备信息与存储权限，用于识别设备和缓存内容。");
        final Dialog dialog = new Dialog(activity);
        LibDialogShowPrivacyBinding binding = LibDialogShowPrivacyBinding.inflate(LayoutInflater.from(activity));
        binding.txtPrivacyTitle.setText("用户协议与隐私政策");
        binding.txtPrivacyContent.setText(message);
        binding.txtPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnOne.setText("不同意");
        binding.btnOne.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPrivacyResult(false);
        });
        binding.btnTwo.setText("同意");
        binding.btnTwo.setOnClickListener(v -> {
            dialog.dismiss();
            PreferenceUtil.putBoolean(activity, KEY_PRIVACY_AGREED, true);
            callback.onPrivacyResult(true);
        });
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void appendLink(SpannableStringBuilder builder, String text, final String url,
                                   final PrivacyCallback callback) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.openUrl(url);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Asks for the startup permissions not yet granted under request code 1234. When all are
     * granted already, the activity gets its result for 1234 at once.
     */
    public void requestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            int[] results = new int[PERMISSIONS.length];
            activity.onRequestPermissionsResult(REQUEST_CODE, PERMISSIONS, results);
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public boolean checkPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted(Context context) {
        return checkPermissions(context);
    }

    public boolean hasPermission(Context context) {
        return checkPermissions(context);
    }

    /**
     * Supplies the pages of the privacy prompt and receives the user's answer.
     */
    public interface PrivacyCallback {
        String getPrivacyUrl();

        String getAgreementUrl();

        void onPrivacyResult(boolean isAgree);

        void openUrl(String url);
    }
}
