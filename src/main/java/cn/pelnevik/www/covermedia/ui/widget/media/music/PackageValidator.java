package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.util.Base64;

import cn.pelnevik.www.covermedia.util.LogUtil;

/**
 * Validates that the calling package is authorized to browse a {@link AudioService}.
 * <p>
 * 验证是否允许来调用包的验证
 */
public class PackageValidator {

    private static final String TAG = "PackageValidator";

    public PackageValidator(Context ctx) {
    }

    /**
     * 验证包
     *
     * @param packageName 包名
     * @return 包的信息
     */
    private PackageInfo queryPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo;

        try {
            packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logWarn(TAG, e.getMessage() + "Package manager can't find package: " + packageName);
            return null;
        }

        return packageInfo;
    }

    /**
     * 验证是否允许访问
     *
     * @param callingPackage 调用包名
     * @param callingUid     uid
     * @return 是否允许
     */
    public boolean isCallerAllowed(Context context, String callingPackage, int callingUid) {
        if (Process.myUid() == callingUid) {
            // Always allow calls from ourselves (the media session, media browser,
            // and media controller may be running in our process)
            return true;
        }
        if (Process.SYSTEM_UID == callingUid) {
            return true;
        }

        PackageInfo packageInfo = queryPackageInfo(context, callingPackage);
        if (packageInfo == null) {
            return false;
        }

        if (packageInfo.signatures.length != 1) {
            // Caller does not have exactly one signing certificate. Rejecting.
            LogUtil.logWarn(TAG, "Caller does not have exactly one signature certificate!");
            return false;
        }
        Signature[] packageSignatures = packageInfo.signatures;
        Signature signature = packageSignatures[0];
        String b64Signature = Base64.encodeToString(signature.toByteArray(), Base64.NO_WRAP);

        PackageInfo ownInfo = queryPackageInfo(context, context.getPackageName());
        if (ownInfo == null || ownInfo.signatures == null || ownInfo.signatures.length != 1) {
            return false;
        }
        String ownSignature = Base64.encodeToString(ownInfo.signatures[0].toByteArray(), Base64.NO_WRAP);
        if (!b64Signature.equals(ownSignature)) {
            LogUtil.logWarn(TAG, "Signature for caller " + callingPackage + " is not allowed");
            return false;
        }

        return true;
    }

    private static final class CallerInfo {
    }
}
