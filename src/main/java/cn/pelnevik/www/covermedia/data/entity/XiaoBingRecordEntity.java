/*
 * Builds behaviour-tracking records for article views, interactions, comments, scrolling and list
 * loads. A private base builder fills the fields every event shares: the session and impression
 * ids passed in, a new random behaviour id, the device id, stored location and a formatted
 * timestamp. Each public factory calls that builder first, then sets the action code and the
 * fields its event needs. All other fields keep their defaults, and the result is a plain bean
 * with a getter and setter for each field.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;

import app.common.lang.text.util.ItemHolder;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * desc :点击记录数据实体
 */

public class XiaoBingRecordEntity {

    /**
     * Codes stored in actionType. The view and scroll factories set their own code, while the
     * other three factories store whatever int the caller passes, such as ACTION_PRAISE or
     * ACTION_COMMENT_REPLY.
     */
    public static final int ACTION_VIEW = 1; //查看单个文章
    public static final int ACTION_PRAISE = 21;//点赞
    public static final int ACTION_SHARE = 22;//分享
    public static final int ACTION_COMMENT = 23;//评论
    public static final int ACTION_COLLECT = 33;//收藏
    public static final int ACTION_DISLIKE = 31;//不喜欢
    public static final int ACTION_ARTICLE_SCROLL = 43; //查看列表文章详情页滑动距离
    public static final int ACTION_REFRESH_LIST = 41;//Home页面刷新列表
    public static final int ACTION_MORE_LIST = 42;//加载更多列表
    public static final int ACTION_COMMENT_DELETE = 51; //评论删除
    public static final int ACTION_COMMENT_PRAISE = 52; //评论点赞
    public static final int ACTION_COMMENT_REPLY= 53; //回复评论
    int actionType;
    /**
     * String fields start as empty strings, so any field a factory leaves alone reads back as ""
     * rather than null. A setter given null still stores null.
     */
    String sessionID = "";
    String impressionID = "";
    String behaviorID = "";
    int deviceType = 1;//iOS:0 Android:1
    String deviceID = "";
    String city = "";
    String state = "";
    String country = "";
    float latitude; //纬度
    float longitude; //经度
    String timeStamp = "";//东八区
    String channel = "";//Trending, Home 等
    String feedID = "";//articleID
    int viewTime; //查看新闻的时间（seconds）
    int pos; //综合列表中的position
    String recTag = "";
    /**
     * Both lists start null and are filled only by getInstanceForRefreshOrMoreList, which stores
     * the list objects exactly as passed.
     */
    List<String> feedIDs;//综合列表中articleIDs
    List<String> recTags;//综合列表中的recTags
    /**
     * Stays 0 except in getInstanceForArticleScroll, which clamps it before storing it.
     */
    float scrollRate; //详情页面滑动程度(%). ignore this for other events.
    String commentID = "";
    String commentText = "";
    String commentParentID = "";


    /**
     * A null ctx falls back to the application instance, so the device id and location lookups
     * always receive a context. The timestamp is the current time when the record is built, not
     * when it is used.
     */
    private static XiaoBingRecordEntity getBaseInstance(Context ctx, String sessionID, String impressionID, String channel) {
        if (ctx == null) {
            ctx = FMApplication.getInstance();
        }
        XiaoBingRecordEntity entity = new XiaoBingRecordEntity();
        entity.setSessionID(sessionID);
        entity.setImpressionID(impressionID);
        // Each record gets a new random UUID, so two records built from identical arguments still
        // have different behaviorIDs.
        entity.setBehaviorID(UUID.randomUUID().toString());
        entity.setDeviceType(1);
        entity.setDeviceID(DeviceIdManager.getDeviceId(ctx));
        entity.setCity(LocationPrefs.getCity(ctx));
        entity.setState(LocationPrefs.getProvince(ctx));
        entity.setCountry(LocationPrefs.getCountry(ctx));
        entity.setLatitude(LocationPrefs.getLatitude(ctx));
        entity.setLongitude(LocationPrefs.getLongitude(ctx));
        entity.setTimeStamp(DateUtil.formatFullDate(new Date()));
        // A channel that ItemHolder.isEmpty reports as empty is stored as ""; any other value is
        // stored unchanged.
        entity.setChannel(ItemHolder.isEmpty(channel)?"":channel);
        return entity;
    }

    /**
     * Builds a record of one article view with ACTION_VIEW: the article id, the seconds viewed,
     * the list position and recTag.
     */
    public static XiaoBingRecordEntity getInstanceForViewFeed(Context ctx, String sessionID, String impressionID, String channel, String feedID, int viewTime, int pos, String recTag) {
        XiaoBingRecordEntity entity = getBaseInstance(ctx, sessionID, impressionID, channel);
        if (entity != null) {
            entity.setActionType(ACTION_VIEW);
            entity.setFeedID(feedID);
            entity.setViewTime(viewTime);
            entity.setPos(pos);
            entity.setRecTag(recTag);
            return entity;
        }
        return null;
    }

    /**
     * Builds a record of one article action. actionType is stored exactly as given and is not
     * checked against the ACTION constants.
     */
    public static XiaoBingRecordEntity getInstanceForArticleOperations(Context ctx, String sessionID,
                                                                       String impressionID, String channel,
                                                                       int actionType, String feedID,
                                                                       int pos, String recTag) {
        XiaoBingRecordEntity entity = getBaseInstance(ctx, sessionID, impressionID, channel);
        if (entity != null) {
            entity.setActionType(actionType);
            entity.setFeedID(feedID);
            entity.setPos(pos);
            entity.setRecTag(recTag);
            return entity;
        }
        return null;
    }

    /**
     * Builds the same record as getInstanceForArticleOperations and adds the comment id, text and
     * parent id; any int is accepted as actionType.
     */
    public static XiaoBingRecordEntity getInstanceForCommentOperations(Context ctx, String sessionID,
                                                                       String impressionID, String channel,
                                                                       int actionType, String feedID,
                                                                       int pos, String recTag, String commentID,
                                                                       String commentText, String commentParentID) {
        XiaoBingRecordEntity entity = getBaseInstance(ctx, sessionID, impressionID, channel);
        if (entity != null) {
            entity.setActionType(actionType);
            entity.setFeedID(feedID);
            entity.setPos(pos);
            entity.setRecTag(recTag);
            entity.setCommentID(commentID);
            entity.setCommentText(commentText);
            entity.setCommentParentID(commentParentID);
            return entity;
        }
        return null;
    }

    /**
     * Builds a scroll-depth record whose action code is always ACTION_ARTICLE_SCROLL.
     */
    public static XiaoBingRecordEntity getInstanceForArticleScroll(Context ctx, String sessionID,
                                                                   String impressionID, String channel,
                                                                   String feedID, int pos,
                                                                   String recTag, float scrollRate) {
        XiaoBingRecordEntity entity = getBaseInstance(ctx, sessionID, impressionID, channel);
        if (entity != null) {
            entity.setActionType(ACTION_ARTICLE_SCROLL);

            // Clamps the rate into 0..1: -0.2 becomes 0, 1.3 becomes 1 and 0.45 stays. A NaN fails
            // both comparisons and passes through unchanged.
            scrollRate = scrollRate < 0 ? 0 : scrollRate;
            scrollRate = scrollRate > 1 ? 1 : scrollRate;

            entity.setFeedID(feedID);
            entity.setPos(pos);
            entity.setRecTag(recTag);
            entity.setScrollRate(scrollRate);
            return entity;
        }
        return null;
    }

    /**
     * Builds a refresh or load-more record. feedIDs and recTags are stored as passed, and the
     * single feedID, pos and scrollRate keep their defaults.
     */
    public static XiaoBingRecordEntity getInstanceForRefreshOrMoreList(Context ctx, String sessionID,
                                                                       String impressionID, String channel,
                                                                       int actionType, List<String> feedIDs,
                                                                       List<String> recTags) {
        XiaoBingRecordEntity entity = getBaseInstance(ctx, sessionID, impressionID, channel);
        if (entity != null) {
            entity.setActionType(actionType);
            entity.setFeedIDs(feedIDs);
            entity.setRecTags(recTags);
            return entity;
        }
        return null;
    }

    /**
     * The accessors below read or store values directly; none of them validates or copies
     * anything.
     */
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getImpressionID() {
        return impressionID;
    }

    public void setImpressionID(String impressionID) {
        this.impressionID = impressionID;
    }

    public String getBehaviorID() {
        return behaviorID;
    }

    public void setBehaviorID(String behaviorID) {
        this.behaviorID = behaviorID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getFeedID() {
        return feedID;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getRecTag() {
        return recTag;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public List<String> getFeedIDs() {
        return feedIDs;
    }

    public void setFeedIDs(List<String> feedIDs) {
        this.feedIDs = feedIDs;
    }

    public List<String> getRecTags() {
        return recTags;
    }

    public void setRecTags(List<String> recTags) {
        this.recTags = recTags;
    }

    public float getScrollRate() {
        return scrollRate;
    }

    public void setScrollRate(float scrollRate) {
        this.scrollRate = scrollRate;
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getCommentParentID() {
        return commentParentID;
    }

    public void setCommentParentID(String commentParentID) {
        this.commentParentID = commentParentID;
    }
}
