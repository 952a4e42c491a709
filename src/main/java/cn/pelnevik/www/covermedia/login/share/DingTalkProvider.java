/*
 * Shares images and web pages to DingTalk through its share API, using the app id from
 * ConfigLoader. A share stores the context, share type and score id. onResponse then deletes the
 * temporary image, settles the share through the base class, and clears the state after a success.
 * Login does nothing for this provider.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import cn.pelnevik.www.covermedia.util.ConfigLoader;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.hongyuan.news.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 钉钉分享
 */
public class DingTalkProvider extends SocialLoginBase {

    /**
     * The activity of the pending share. It is cleared after a successful response and read again
     * by deleteTempImage.
     */
    private Context context;

    /**
     * Score id of the shared URL as a string. It is set only by shareWebPage and reset to empty
     * after success.
     */
    private String shareId;

    private static DingTalkProvider instance;

    /**
     * Lazily created once. The synchronized check keeps two first callers from each building an
     * instance.
     */
    public static DingTalkProvider getInstance() {
        if (instance == null) {
            synchronized (DingTalkProvider.class) {
                if (instance == null) {
                    instance = new DingTalkProvider();
                }
            }
        }
        return instance;
    }

    private void resetState() {
        context = null;
        shareId = "";
    }

    /**
     * Needs the stored context to locate the image directory. Without one, the file is left in
     * place. Errors are only logged.
     */
    private void deleteTempImage() {
        try {
            if (context == null) {
                return;
            }
            String filePath = FileUtils.getImageDir(context).getAbsolutePath() + "/DD_IMAGE.png";
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInit() {
    }

    /**
     * Type 4 has no case in LoginProvider.createProvider, so this provider is reached only through
     * getInstance.
     */
    private DingTalkProvider() {
        super(4);
        name = "dingtalk";
    }

    /**
     * Used only for sharing. Login does nothing and never reports to a callback.
     */
    @Override
    public void login(Activity activity, String... params) {
    }

    /**
     * The temporary image is deleted first, while the context is still set. Success then settles
     * the share through handleShareResult before resetState clears the context and id. Cancel
     * shows a toast and keeps the state. Codes other than 0, -2 and -4 are ignored.
     */
    public void onResponse(BaseResp resp) {
        deleteTempImage();
        if (resp != null) {
            switch (resp.mErrCode) {
                case 0:// 分享成功
                    handleShareResult(context, shareId);
                    resetState();
                    notifySuccess();
                    break;
                case -2:// 分享取消
                    Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
                    notifyCancel();
                    break;
                case -4:// 分享失败
                    notifyFail();
                    break;
            }
        }
    }

    /**
     * 检测App是否安装
     * @param activity 宿主activity
     */
    public boolean isInstalled(Activity activity) {
        // Builds a fresh API object with the configured app id on every call.
        IDDShareApi api = DDShareApiFactory.createDDShareApi(activity,
                ConfigLoader.getConfig().getAccounts().getDingtalk().getApp_id(), false);
        return api.isDDAppInstalled();
    }

    /**
     * Returns false for a null bitmap or any exception. Otherwise it returns whether DingTalk
     * accepted the request. No shareId is set here.
     */
    public boolean shareImage(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            this.shareType = 0;
            this.context = activity;

            IDDShareApi api = DDShareApiFactory.createDDShareApi(activity,
                    ConfigLoader.getConfig().getAccounts().getDingtalk().getApp_id(), false);

            // The same fixed file is reused for every image share, and onResponse deletes it.
            String filePath = FileUtils.getImageDir(activity).getAbsolutePath() + "/DD_IMAGE.png";
            File saveFile = new File(filePath);
            if (!saveFile.exists()) {
                saveFile.getParentFile().mkdirs();
                saveFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(saveFile);
            // Written as JPEG at quality 100 into the fixed file name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            DDImageMessage imageObject = new DDImageMessage();
            imageObject.mImagePath = filePath;
            // The caller's bitmap is recycled after saving and cannot be used afterwards.
            bitmap.recycle();

            DDMediaMessage media = new DDMediaMessage();
            media.mMediaObject = imageObject;

            SendMessageToDD.Req req = new SendMessageToDD.Req();
            req.mMediaMessage = media;
            return api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds a web-page message. It returns whether DingTalk accepted the request, and any
     * exception is not caught here.
     */
    public boolean shareWebPage(Activity activity, String url, String title, String description, String iconurl, Bitmap bitmap, int shareType) {
        IDDShareApi api = DDShareApiFactory.createDDShareApi(activity,
                ConfigLoader.getConfig().getAccounts().getDingtalk().getApp_id(), false);

        this.shareType = shareType;
        this.context = activity;
        // For example, a URL whose score id is 12 stores "12", and that value is later passed to
        // handleShareResult on success.
        this.shareId = ScoreRuleManager.getInstance().getScoreId(url) + "";

        DDWebpageMessage webpageObject = new DDWebpageMessage();
        webpageObject.mUrl = url;

        DDMediaMessage media = new DDMediaMessage();
        media.mMediaObject = webpageObject;
        media.mTitle = title;
        // An empty description is replaced by two spaces, so the message never carries empty
        // content.
        if (!TextUtils.isEmpty(description)) {
            media.mContent = description;
        } else {
            media.mContent = "  ";
        }

        // Without an icon URL, the thumbnail comes from the bitmap, or from the launcher icon when
        // the bitmap is null or recycled. With an icon URL, the bitmap is left untouched.
        if (TextUtils.isEmpty(iconurl)) {
            if (bitmap != null && !bitmap.isRecycled()) {
                // Scales to 150 by 150, then recycles the caller's bitmap.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                media.setThumbImage(thumbBitmap);
                bitmap.recycle();
            } else {
                try {
                    Bitmap thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_cover_launcher);
                    media.setThumbImage(thumbBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            media.mThumbUrl = iconurl;
        }
        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = media;
        return api.sendReq(req);
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void logout() {
        // Runs the base logout, then clears the stored platform data.
        super.logout();
        PlatformStore.clear();
    }

    /**
     * Like isInstalled, this builds a new API object and asks whether the installed DingTalk
     * supports the share API.
     */
    public boolean isApiSupported(Activity activity) {
        IDDShareApi api = DDShareApiFactory.createDDShareApi(activity,
                ConfigLoader.getConfig().getAccounts().getDingtalk().getApp_id(), false);
        return api.isDDSupportAPI();
    }
}
