/*
 * Shows a registration banner image inside a view hierarchy it does not own and makes the banner
 * clickable. The constructor binds mBgImgView from the passed contentView. bindData then loads the
 * image and attaches a RegisterClickListener that receives this view. encryptUserParams packs the
 * current user and device ids for code in the same package.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.ImageViewRigistration;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;

import com.hongyuan.news.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RigistrationView extends View {

    @BindView(R.id.bg_img_view)
    ImageViewRigistration mBgImgView;
    int from;
    long newsId;
    View contentView;

    public RigistrationView(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        // Binding searches contentView rather than this view, which has no children of its own;
        // bindData depends on mBgImgView being set here.
        ButterKnife.bind(this, this.contentView);
    }

    public void bindData(final Context context, final String h5Url, String bannerImage, final NewsListItemEntity newsItem) {
        // The same mipmap resource fills both trailing drawable arguments.
        ImageLoader.getInstance().loadImage(context, bannerImage, mBgImgView, R.mipmap.rigistration_img_bg, R.mipmap.rigistration_img_bg);
        // The listener gets this view as well as the URL and item, so it can reach package-visible
        // members such as encryptUserParams.
        mBgImgView.setOnClickListener(new RegisterClickListener(this, context,h5Url, newsItem));
    }

    /**
     * Packs the logged-in user id and device id as JSON with keys "userId" and "deviceid", then
     * passes the text to LogShutDown.base64UrlEncode.
     */
    final String encryptUserParams(Context context) {
        long userId = LoginManager.getInstance().getLoginResult().getUser_id();
        String deviceId = DeviceIdManager.getDeviceId(context);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("deviceid", deviceId);
            return LogShutDown.base64UrlEncode(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON or encoding throws; callers then receive an empty
        // string rather than null.
        return "";
    }


    public void setFrom(int from) {
        this.from = from;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }
}
