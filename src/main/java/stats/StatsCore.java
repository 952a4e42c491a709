package stats;

import android.content.Context;
import android.util.Log;

import app.log.LogBean;
import net.melsatia.NetManager;
import net.melsatia.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Recreated from its callers (the class was missing from the tree). Province statistics: each
 * method sends one JSON log (logType, the init values, a timestamp and the event's fields named as
 * in ProvinceRecordManager) through NetManager's sender to the log server, and the matching
 * callback leaves its outcome in statusMessage. Before init nothing is sent and the methods
 * return false; otherwise they return true once the log is handed to the sender.
 */
public class StatsCore {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static StatsCore instance;

    /**
     * Outcome of the last finished log, written by the log callbacks.
     */
    String statusMessage = "";

    private Context context;
    private String siteId;
    private String organizationKey;
    private String userKey;
    private String secretKey;

    private StatsCore() {
    }

    public static synchronized StatsCore getInstance() {
        if (instance == null) {
            instance = new StatsCore();
        }
        return instance;
    }

    public void init(Context context, String siteId, String organizationKey, String userKey,
                     String secretKey) {
        this.context = context.getApplicationContext();
        this.siteId = siteId;
        this.organizationKey = organizationKey;
        this.userKey = userKey;
        this.secretKey = secretKey;
    }

    /**
     * fields are name, value pairs.
     */
    private boolean send(String logType, ResultCallback<LogBean> callback, Object... fields) {
        if (context == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("logType", logType);
            json.put("siteId", siteId);
            json.put("organizationKey", organizationKey);
            json.put("userKey", userKey);
            json.put("secretKey", secretKey);
            json.put("time", System.currentTimeMillis());
            for (int i = 0; i + 1 < fields.length; i += 2) {
                json.put((String) fields[i], fields[i + 1]);
            }
            RequestBody body = RequestBody.create(JSON, json.toString());
            NetManager.getCallback().sendLog(logType, body, callback);
            return true;
        } catch (JSONException e) {
            Log.e("STATISTICS_SDK", "log " + logType + " not built: " + e.getMessage());
            return false;
        }
    }

    /**
     * App exit: start time in seconds and the time used.
     */
    public boolean isEnabled(int startTime, int duration) {
        return send("app_exit", new AppExitLogCallback(this, LogBean.class),
                "startTime", startTime, "duration", duration);
    }

    /**
     * App start.
     */
    public boolean isValid(String pushId) {
        return send("app_start", new AppStartLogCallback(this, LogBean.class), "pushId", pushId);
    }

    /**
     * Login (type 1) or logout (type 2).
     */
    public boolean checkCount(String accountId, int type) {
        return send("app_login", new AppLoginLogCallback(this, LogBean.class),
                "accountId", accountId, "type", type);
    }

    public boolean checkPair(String userId, String keyWord) {
        return send("search", new SearchLogCallback(this, LogBean.class),
                "userId", userId, "keyWord", keyWord);
    }

    /**
     * TV live or on-demand play.
     */
    public boolean recordEvent(String userId, String videoId, String pageName, int videoLength,
                               int videoType) {
        return send("channel_play", new ChannelHeartbeatLogCallback(this, LogBean.class),
                "userId", userId, "videoId", videoId, "pageName", pageName,
                "videoLength", videoLength, "videoType", videoType);
    }

    /**
     * Radio or video live play.
     */
    public boolean recordPageEvent(String userId, String videoId, String pageName, int videoType,
                                   int playType, int playTime, String pageUrl) {
        return send("live_play", new ActivityPlayLogCallback(this, LogBean.class),
                "userId", userId, "videoId", videoId, "pageName", pageName,
                "videoType", videoType, "playType", playType, "playTime", playTime,
                "pageUrl", pageUrl);
    }

    /**
     * Visit of a page module (news, subject, tab pages).
     */
    public boolean recordFullEvent(String userId, String pageTitle, String channelName,
                                   int infoType, int timeLong, int sourceType, String fromUrl,
                                   String toUrl, String requestId, String loginType) {
        return send("page_module_visit", new FeaturePageLogCallback(this, LogBean.class),
                "userId", userId, "pageTitle", pageTitle, "channelName", channelName,
                "infoType", infoType, "timeLong", timeLong, "sourceType", sourceType,
                "fromUrl", fromUrl, "toUrl", toUrl, "requestId", requestId,
                "loginType", loginType);
    }

    public boolean recordTimedEvent(String userId, String infoId, String channelName,
                                    int targetType, String targetName) {
        return send("share", new ShareLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "channelName", channelName,
                "targetType", targetType, "targetName", targetName);
    }

    /**
     * News video play; live true for a live stream, false for on-demand.
     */
    public boolean recordFlagEvent(String userId, String videoId, String pageName,
                                   int videoLength, boolean live) {
        return send("video_play", new VodPlayLogCallback(this, LogBean.class),
                "userId", userId, "videoId", videoId, "pageName", pageName,
                "videoLength", videoLength, "videoType", live ? 1 : 0);
    }

    public boolean recordBoolEvent(String userId, String infoId, String sourceType,
                                   String pageName, boolean collect) {
        return send("collect", new FavoriteLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "sourceType", sourceType,
                "pageName", pageName, "isCollect", collect);
    }

    /**
     * Visit of a news, text live, radio or TV detail page.
     */
    public boolean recordExtendedEvent(String userId, String infoId, String title,
                                       String columnName, String pageName, String infoType,
                                       int timeLong, String fromUrl, String toUrl, String uid,
                                       String accountId) {
        return send("info_visit", new PageViewLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "title", title, "columnName", columnName,
                "pageName", pageName, "infoType", infoType, "timeLong", timeLong,
                "fromUrl", fromUrl, "toUrl", toUrl, "uid", uid, "accountId", accountId);
    }

    public boolean recordStringEvent(String userId, String infoId, String pageName,
                                     String sourceType, String message) {
        return send("comment", new CommentLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "pageName", pageName,
                "sourceType", sourceType, "message", message);
    }

    /**
     * News tip (爆料).
     */
    public boolean recordSimpleEvent(String userId, String infoId, String pageName,
                                     String sourceType, String message) {
        return send("report", new TipLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "pageName", pageName,
                "sourceType", sourceType, "message", message);
    }

    /**
     * Thumbs up; contentType tells like, support or oppose.
     */
    public boolean recordMessage(String userId, String infoId, String sourceType, int contentType,
                                 String pageName) {
        return send("thumbs_up", new LikeLogCallback(this, LogBean.class),
                "userId", userId, "infoId", infoId, "sourceType", sourceType,
                "contentType", contentType, "pageName", pageName);
    }
}
