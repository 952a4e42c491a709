/*
 * Turns user actions into numbered page, action and params records, and keeps database and network
 * work off the calling thread: record settles the page, copies the params and only queues a task
 * on the TaskExecutor. The stored codes are enum positions plus one, so the order of the Where and
 * Action constants is part of the stored data. The many helpers reduce to three paths: record,
 * whereForChannel for channel ids, and getCurrentWhere for the activity stack. Uploading runs
 * through onAppBackground and then uploadRecords, which share the uploadFinished flag so that only
 * one post is in flight.
 */
package cn.pelnevik.www.covermedia.record;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.DbManager;

import app.http.HttpManager;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Recreated from its callers (the class was missing from the tree). App behaviour records: each
 * record(where, action, params) is written to the local record_list table by RecordUploadTask on
 * the TaskExecutor. When the app goes to the background the stored records are read
 * (RecordLoadTask), posted to the server in one request (uploadRecords) and, once the server
 * accepts them, deleted up to the newest uploaded timestamp (RecordSubmitCallback, RecordSyncTask).
 * The many record and where methods are the names the callers use for the same few operations.
 */
public class RecordManager {

    /**
     * Backend path the stored records are posted to, relative to the api base URL.
     */
    static final String UPLOAD_PATH = "setRecordList";

    /**
     * False while an upload is in flight, so only one upload runs at a time.
     */
    static final AtomicBoolean uploadFinished = new AtomicBoolean(true);

    /**
     * One Gson instance serves both formatOps and uploadRecords; Gson instances are thread-safe,
     * so it can be shared by whatever threads call them, with no locking.
     */
    private static final Gson gson = new Gson();

    /**
     * The page an action happened on. value is the code stored in the w column.
     */
    public enum Where {
        /**
         * APP must stay first because it is code 1 and the fallback of getCurrentWhere. Adding a
         * page anywhere but the end renumbers every later page, so records stored before and after
         * the change would disagree; for example PAGE_HOME is 6 and PAGE_MINE_SETTING is 20 only
         * because of their positions.
         */
        APP,
        BASIC,
        SPLASH,
        NEWS_MAIN,
        PAGE_MAIN,
        PAGE_HOME,
        PAGE_CHANNEL,
        SUB_CHANNEL,
        CHANNEL_SET,
        NEWS_DISCOVER,
        NEWS_DETAIL,
        NEWS_SUBJECT,
        NEWS_TOPIC,
        NEWS_FAVOURITE,
        NEWS_HISTORY,
        COMMENT,
        PAGE_VIDIO,
        VIDEO_FULL,
        PAGE_MINE,
        PAGE_MINE_SETTING,
        SET,
        PUSH_SET,
        PROFILE,
        REGISTER,
        FEEDBACK,
        SEARCH_RESULT,
        MY_MESSAGE,
        COMMENT_PAGE_IN_MY_MESSAGE,
        NOTIFICATION_PAGE_IN_MY_MESSAGE,
        PRAISE_PAGE_IN_MY_MESSAGE,
        MY_SUBSCRIPTION_PAGE,
        TOPIC_PAGE_IN_MY_SUBSCRIPTION,
        COVER_PAGE,
        COVER_GROUP_PAGE,
        ACTIVITY_CENTER,
        WIKI_PAGE;

        public final int value;

        /**
         * The ordinal plus one, so the codes run from 1 to 36 and 0 never names a page.
         */
        Where() {
            this.value = ordinal() + 1;
        }
    }

    /**
     * What the user did. value is the code stored in the a column.
     */
    public enum Action {
        /**
         * Codes follow declaration order, from 1 here to 279 at the last constant; SHARE, which
         * recordShare uses, is 234 and NONE is 191. New actions keep the earlier codes unchanged
         * only if they are added at the end.
         */
        AD_PLAY_AMOUNT_IN_VIDEO_DETAIL,
        APP_ENTER_FRONT_DESK,
        APP_EXIT_BACKGROUND,
        AUDIO_COMMENT_SUCCESS,
        AUDIO_VIEW,
        BIND_PHONE_SUCCESS,
        BOTTOM_AD_CLICK,
        CHANNEL_SWITCH,
        CHAT_ROOM_AND_LIVE_HALL_CUT,
        CLEAR_CACHE,
        CLICK_ABOUT_IN_SETTING,
        CLICK_ACTIVITY_IN_TOPIC_HOMEPAGE,
        CLICK_ADD_FOLLOW_INTERESTED_PERSON,
        CLICK_ARTICLE_DETAIL_IN_SCORE,
        CLICK_ATTENTION,
        CLICK_AUDIO_IN_SCORE,
        CLICK_AUDIO_SWITCH_IN_SETTING,
        CLICK_AUTO_SWITCH_LOCAL_CHANNEL_IN_HOME,
        CLICK_BACK_TO_BOTTOM_INNER_CHAT_ROOM,
        CLICK_BANNER_INNER_QINGJIAO_CHANNEL,
        CLICK_BANNER_IN_TOPIC_COLLECTION,
        CLICK_BOTTOM_IN_GOOD_SELECTION,
        CLICK_CHANNEL_IN_CHANNEL_SET_VIEW,
        CLICK_CHANNEL_SUBSCRIBE,
        CLICK_CHANNEL_TAG_IN_NEWSDETAIL,
        CLICK_CHECK_WITHDRAW_RECORD,
        CLICK_CHOOSE_TOPIC_IN_PUBLISH,
        CLICK_CIRCLE_IN_QUICK_VIDEO_LIST,
        CLICK_CIRCLE_IN_VIDEO_LIST,
        CLICK_CLEAR_HISTORY_IN_SEARCH_PAGE,
        CLICK_COLLECT_IN_VIDEO_DETAIL,
        CLICK_COMMENT_BOX_IN_NORMAL_DETAIL,
        CLICK_COMMENT_ICON_IN_NORMAL_DETAL,
        CLICK_COMMENT_INPUT_IN_AUDIO,
        CLICK_COMMENT_INPUT_IN_LIVE_DETAIL,
        CLICK_COMMENT_INPUT_IN_VIDEO_COMMENT_PAGE,
        CLICK_COMMENT_IN_SCORE,
        CLICK_COMMENT_IN_VIDEO_DETAIL,
        CLICK_COMMENT_PRAISE,
        CLICK_COMMENT_PRAISE_IN_NORMAL_NEWS__DETAIL,
        CLICK_COMMENT_PUSH_IN_AUDIO,
        CLICK_COMMENT_PUSH_IN_LIVE_DETAIL,
        CLICK_COMMENT_PUSH_IN_VIDEO_COMMENT_PAGE,
        CLICK_COMMENT_SEND_IN_NORMAL_DETAIL,
        CLICK_COMMEN_IN_VIDEO_LIST,
        CLICK_COVER_AGREEMENT_IN_REGISTER_PAGE,
        CLICK_DELETE_NEWS,
        CLICK_DELETE_REPLY,
        CLICK_DISCLOSE_IN_TOPIC_CHANNEL,
        CLICK_DYNAMIC_IN_TOPIC_COLLECTION,
        CLICK_EMOTION,
        CLICK_EMOTION_SWITCH,
        CLICK_FAVORITE_ARTICLE_IN_SCORE,
        CLICK_FAVORITE_LIVE,
        CLICK_FENGMI_CLUB_FEEDBACK,
        CLICK_FLOAT_BALL,
        CLICK_FOCUS_IN_SCORE,
        CLICK_FOCUS_IN_TOPIC_COLLECTION,
        CLICK_FOCUS_IN_VIDEO_DETAIL,
        CLICK_FOCUS_SOURCE_IN_NEWS_DETAIL,
        CLICK_GET_CODE_IN_REGISTER_PAGE,
        CLICK_GO_TO_NEWS_DETAIL_REGION,
        CLICK_GO_TO_URL_REGION,
        CLICK_GUESS_FAVOURITE_ITEM,
        CLICK_GUESS_FAVOURITE_LABEL,
        CLICK_GUESS_FAVOURITE_SUBSCRIBE_BUTTON,
        CLICK_HEAD_IN_VIDEO_DETAIL,
        CLICK_HISTORY_ITEM_IN_SEARCH_PAGE,
        CLICK_HISTORY_PUSH,
        CLICK_HOT_ITEM_IN_SEARCH_PAGE,
        CLICK_LIKE_IN_VIDEO_LIST,
        CLICK_LIVE_FORENOTICE,
        CLICK_LIVE_IN_SCORE,
        CLICK_LIVE_SUBSCRIBE,
        CLICK_LIVE_TAB_LIST_ITEM,
        CLICK_LOCATION_IN_PUBLISH,
        CLICK_LOGIN_IN_REGISTER_PAGE,
        CLICK_LOGOUT,
        CLICK_MINE_COLLECTION_AND_HISTORY,
        CLICK_MINE_COLLECT_AND_HISTORY_MY_COLLECTION,
        CLICK_MINE_COLLECT_AND_HISTORY_MY_RECORDS,
        CLICK_MINE_PROFIT,
        CLICK_MINE_SCORE_TASK_BIND_PHONE,
        CLICK_MINE_SCORE_TASK_INVITE_FRIEND,
        CLICK_MINE_SCORE_TASK_SIGN,
        CLICK_MINE_SUBSCRIBE,
        CLICK_MORE_IN_QUICK_VIDEO_LIST,
        CLICK_MORE_IN_TOPIC_LIST,
        CLICK_MORE_IN_VIDEO_LIST,
        CLICK_MORE_TOPIC_IN_TOPIC_CHANNEL,
        CLICK_MSG_CENTER_IN_MINE,
        CLICK_MY_SUBSCRIPTION_ITEM,
        CLICK_MY_SUBSCRIPTION_LABEL,
        CLICK_MY_SUBSCRIPTION_SUBJECT_NAME,
        CLICK_NEWS_DETAIL_NEWS_CLUE,
        CLICK_NEWS_DETAIL_NIGHT_MODE,
        CLICK_NEWS_DETAIL_REPORT,
        CLICK_NEWS_DETAIL_TEXT_FONT,
        CLICK_OPEN_LOCATION,
        CLICK_PAIKER_HEAD,
        CLICK_PHONE_PERSON_INFO_PAGE,
        CLICK_PLAY_IN_VIDEO_DETAIL,
        CLICK_PLAY_VIDEO_IN_SCORE,
        CLICK_PRAISE_IN_AUDIO,
        CLICK_PRAISE_IN_MY_PUBLISH_COMMENT_PAGE_CARD,
        CLICK_PRAISE_IN_NORMAL_NEWS_DETAIL,
        CLICK_PRAISE_IN_VIDEO,
        CLICK_PRAISE_IN_VIDEO_DETAIL,
        CLICK_PUBLISH_BUTTON_IN_TOPIC_CHANNEL,
        CLICK_PUBLISH_DYNAMIC,
        CLICK_RECOMMEDNDED_NEWS_CARD_INNER_XIAOBING,
        CLICK_REGISTERED_ENTRY,
        CLICK_REGISTER_IN_REGISTER_PAGE,
        CLICK_REPLY_IN_MY_MESSAGE,
        CLICK_SEARCH_IN_SEARCH_PAGE,
        CLICK_SEARCH_LIST_ITEM,
        CLICK_SEARCH_LIVE,
        CLICK_SEARCH_LIVE_TAB,
        CLICK_SEARCH_MULTIPLE_TAB,
        CLICK_SEARCH_NEWS,
        CLICK_SEARCH_TOPIC_TAB,
        CLICK_SEARCH_USER,
        CLICK_SEARCH_USER_TAB,
        CLICK_SEARCH_VIDEO,
        CLICK_SEARCH_VIDEO_TAB,
        CLICK_SETTING_IN_MINE,
        CLICK_SHARE_IN_SCORE,
        CLICK_SHARE_IN_VIDEO_DETAIL,
        CLICK_SHARE_ITEM_IN_POSTER,
        CLICK_SORT_IN_CHANNEL,
        CLICK_SPLASH_ACTVITY_ADVERTISEMENT,
        CLICK_SPLASH_ACTVITY_SKIP,
        CLICK_SWITCH_CITY_IN_HOME,
        CLICK_TING_FENG_BOTTOM_PLAYER_STOP,
        CLICK_TING_FENG_BOTTOM_PLAYER_TITLE,
        CLICK_TOPIC_ITEM_IN_TOPIC_CHANNEL,
        CLICK_TOPIC_LINK_IN_VIDEO_DETAIL,
        CLICK_VIDEO_IN_GOOD_SELECTION,
        CLICK_WEIXIN_IN_QUICK_VIDEO_LIST,
        CLICK_WEIXIN_IN_VIDEO_LIST,
        CLICK_WITHDRAW,
        COLUMN_AD_CLICK,
        COLUMN_PLAY_ALL_CICK,
        COLUMN_SORT_ORDER_CLICK,
        COMMENT,
        COMMENT_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        COMMENT_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH,
        COMMENT_DELETE_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        COMMENT_DELETE_IN_DYNAMIC_DETAIL_IN_PUBLISH,
        COMMENT_SUCCESS,
        COVER_ROUTE,
        DEATIL_COMMENT_DIANZAN,
        DELETE_COMMENT,
        DELETE_COMMENT_IN_MY_PUBLISH_COMMENT_PAGE_CARD,
        DETAIL_AUDIO_LIST_ITEM_CLICK,
        DETAIL_COLLECT,
        DETAIL_COLLECT_CANCEL,
        DETAIL_COUNT_DOWN_ITEM_CLICK,
        DETAIL_DRAG_AUDIO_SEEKBAR,
        DRAG_CHANNEL,
        DRAG_VIDIO_SEEKBAR,
        DYNAMIC_CLICK_IN_PUBLISH,
        DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        DYNAMIC_DETAIL_LOAD,
        DYNAMIC_TAB_CLICK_IN_PUBLISH,
        ENTER_APP_ROUTE,
        EXIT_CHANNEL_ORDER_ADJUST,
        FAVOR_NEWS,
        FOCUS_PAIKER_USER,
        FOLLOW_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST,
        GET_AD_RESULT,
        HOT_TOPIC_CLICK_IN_SEARCH,
        IMAGE_CLICK_IN_DYNAMIC_PUBLISH,
        INTEREST_RESULT_IN_TOPIC_IN_ATTENTION,
        ITEM_CLICK_IN_MESSAGE,
        LIKE_VIDIO_CLICK,
        LIVE_BANNER_CLICK,
        LIVE_COMMENT_SUCCESS,
        LIVE_DETAIL_REMAIN_TIME,
        LOAD_LIVE_DETAIL,
        LOCAL_CHANNEL_SWITCH_CITY,
        MODIFY_AGE,
        MODIFY_AVATAR,
        MODIFY_GENDER,
        MODIFY_NICKNAME,
        MODIFY_PASSWORD_SUCCESS_IN_FORGET_PASSWORD_PAGE,
        MORE_TOPIC_CLICK_IN_DYNAMIC_LIST,
        MORE_TOPIC_CLICK_IN_SEARCH,
        NEWEST_TAB_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST,
        NEWS_DETAIL_BOTTOM_ADVERTISEMENT_SHOW,
        NONE,
        OFFICIAL_SOURCE_OPEN_COUNT,
        OPEN_AD_LINK,
        OPEN_ASSIST_PUSH_SUCCESS,
        OPEN_COLOMUN,
        OPEN_COMMEN_PUSH_SUCCESS,
        OPEN_NEWS_IN_HSTORY_PUSH,
        OPEN_TOPIC,
        OPTION_CLICK_IN_NEWS_DETAIL,
        PERSONAL_HOMEPAGE_OPEN,
        PRAISE_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        PRAISE_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH,
        PRAISE_CLICK_IN_DYNAMIC_IN_PUBLISH,
        PRAISE_IN_DYNAMIC_LIST,
        PRAISE_TAB_CLICK_IN_PUBLISH,
        PUBLISH_DYNAMIC_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST,
        QING_JIAO_CHANNEL_USE_TIME,
        QUIT_APP,
        READ_TIME,
        RECEIVE_COMMEN_PUSH,
        RECOMMEND_TAB_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST,
        REFRESH_NEWS,
        REGISTER_SUCCESS,
        REPLY_COMMENT_SUCCESS,
        ROUTE_OF_COVER_LIST,
        ROUTE_OF_EVENT,
        ROUTE_OF_TOPIC_LIST,
        SCORE_EXCHANGE,
        SCORE_MALL,
        SCORE_TASK,
        SCREEN_SHOT_SHARE_BUTTON,
        SCREEN_SHOT_SHARE_CHANNEL,
        SCROLL,
        SCROLL_BOTTOM,
        SEARCH,
        SEARCH_KEYBOARD_CLICK,
        SEARCH_NEW,
        SEARCH_TOPIC_FOLLOW,
        SEARCH_USER_FOLLOW,
        SET_MODIFY,
        SET_NIGHT,
        SET_PUSH,
        SET_TEXT_SIZE,
        SHARE,
        SHARE_CIRCLE,
        SHARE_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        SHARE_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH,
        SHARE_CLICK_IN_DYNAMIC_IN_PUBLISH,
        SHARE_COPY_LINK,
        SHARE_DINGDING,
        SHARE_IN_DYNAMIC_LIST,
        SHARE_POSTER,
        SHARE_QQ,
        SHARE_QQ_ZONE,
        SHARE_SCREEN_SHOT,
        SHARE_WEIBO,
        SHARE_WEIXIN,
        SHOW_CHANNEL_TAB,
        SHOW_MINE_TAB,
        SHOW_NEWS_DETAILS_PAGE,
        SHOW_PASSWORD_IN_REGISTER_PAGE,
        SHOW_PERSON_INFO_PAGE,
        SHOW_REGISTER_PAGE,
        SLIDE_ITEM_CLICK,
        SUBPAGE_USE_TIME_IN_MINE,
        SUBSCRIBE,
        SUBSCRIBE_COVER,
        SUBSCRIBE_TOPIC,
        TIME_USE,
        TOPIC_CLICK_IN_SEARCH_RESULT,
        TOPIC_CLICK_IN_TOPIC_IN_ATTENTION,
        TOPIC_DELETE_IN_DYNAMIC_LIST,
        TOPIC_FOLLOW_IN_BANNER_IN_DYNAMIC_LIST,
        TOPIC_LINK_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST,
        TOPIC_LINK_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH,
        TOPIC_LINK_CLICK_IN_DYNAMIC_IN_PUBLISH,
        TOPIC_LINK_CLICK_IN_DYNAMIC_LIST,
        TOPIC_ROUTE,
        TOPIC_TAB_CLICK_IN_ATTENTION,
        UNSUBSCRIBE_TOPIC,
        USER_CLICK_IN_USER_IN_ATTENTION,
        USER_TAB_CLICK_IN_ATTENTION,
        VERSION_CHECK,
        VIDEO_COMMENT_SUCCESS,
        VIDEO_PLAY_COUNT,
        VIDEO_PLAY_FROM,
        VIDEO_PLAY_TIME,
        VIDEO_QUICK_MODE,
        VOTE_BUTTON_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST;

        public final int value;

        /**
         * Same numbering as Where.value: ordinal plus one.
         */
        Action() {
            this.value = ordinal() + 1;
        }
    }

    /**
     * The screen a news detail was opened from; its ordinal is passed in intent extras and records.
     */
    public enum NewsDetailRoute {
        /**
         * Unlike Where and Action there is no value field, so the raw ordinal is used:
         * LAUNCH_NORMAL is 0, SEARCH_LIST, the route navigateFromBase passes, is 10, and PUSH_SET
         * is 25.
         */
        LAUNCH_NORMAL,
        LAUNCH_PUSH,
        NEWS_LIST,
        NEWS_DETAIL,
        NEWS_RELATIVE,
        BANNER_IN_RECOMMEND,
        BANNER_IN_COVER,
        BANNER_IN_LIVE,
        TAB_LIVE,
        CHANNEL_QM,
        SEARCH_LIST,
        SUBJECT_LIST,
        TOPIC_LIST,
        TOPIC_LIST_IN_NEWS,
        COVER_LIST,
        COVER_MANAGE_PAGE,
        COVER_RECOMMEND_IN_CENTER,
        TOPIC_ALL_IN_CENTER,
        SUBSCRIBE_CENTER,
        MY_SUBSCRIBE,
        GUESS_YOU_LIKE,
        EVENT,
        MY_MESSAGE,
        NEWS_FAVOURITE,
        NEWS_HISTORY,
        PUSH_SET
    }

    public enum Platform {
        /**
         * recordShare stores the ordinal in the platform param, so WeiXin is 0, QQ is 3 and
         * DingTalk is 5.
         */
        WeiXin,
        PYQ,
        WeiBo,
        QQ,
        QQZone,
        DingTalk
    }

    public enum ShareType {
        /**
         * The ordinal goes into the type param of a share record, from NEWS 0 through INVITE 5.
         */
        NEWS,
        SUBJECT,
        EVENT,
        ACTIVITY,
        XIAOFENG,
        INVITE
    }

    public enum TextSize {
        S,
        M,
        L
    }

    /**
     * Keys of the detail parameters.
     */
    public static class Param {
        /**
         * recordDetail puts these keys after copying the caller's params, so a caller entry under
         * the same key is replaced.
         */
        public static final String position = "position";
        public static final String content_id = "content_id";
        public static final String content_type = "content_type";
    }

    public static class Position {
        public static final String MAIN = "main";
        public static final String TOPIC_BUTTON = "topic_button";
    }

    public static class Content {
        public static final String SEARCH = "search";
        public static final String TOPIC = "topic";
    }

    // region record

    public static void record(Where where, Action action) {
        // A shortcut that passes null params on, which leaves the record with no ops.
        record(where, action, null);
    }

    /**
     * A null where is recorded as the page on top of the activity stack.
     */
    public static void record(Where where, Action action, Map params) {
        // Resolved here on the caller's thread before the task is queued, so the page is the one
        // on top of the stack when the action happens, not whenever the executor reaches the task.
        if (where == null) {
            where = getCurrentWhere();
        }
        // A shallow copy: later puts or removes on the caller's map cannot reach the queued task,
        // though mutable values inside it are still shared. Null stays null and is not turned into
        // an empty map.
        HashMap ops = params == null ? null : new HashMap(params);
        TaskExecutor.getInstance().execute(new RecordUploadTask(where, action, ops));
    }

    /**
     * recordWithParams, recordEvent, both recordAction forms, track and report add nothing; each
     * passes its arguments straight on to record.
     */
    public static void recordWithParams(Where where, Action action, Map params) {
        record(where, action, params);
    }

    public static void recordEvent(Where where, Action action, Map params) {
        record(where, action, params);
    }

    public static void recordAction(Where where, Action action) {
        record(where, action);
    }

    public static void recordAction(Where where, Action action, Map params) {
        record(where, action, params);
    }

    public static void track(Where where, Action action, Map params) {
        record(where, action, params);
    }

    public static void report(Where where, Action action, Map params) {
        record(where, action, params);
    }

    /**
     * Records a SHARE with the platform and share type ordinals.
     */
    public static void recordShare(Where where, Platform platform, ShareType shareType) {
        // A null platform or shareType throws NullPointerException at ordinal(). Example:
        // recordShare(where, Platform.QQ, ShareType.NEWS) records Action.SHARE with platform 3 and
        // type 0, which formatOps writes as JSON such as {"platform":3,"type":0}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", platform.ordinal());
        params.put("type", shareType.ordinal());
        record(where, Action.SHARE, params);
    }

    /**
     * Adds the position, content id and content type to the params and records them.
     */
    public static void recordDetail(Where where, Action action, String position, Object contentId,
                                    String contentType, Map params) {
        // Unlike record, a null params map becomes an empty map here, because the three detail
        // keys always need a map to go into; the caller's own map is never modified.
        HashMap ops = params == null ? new HashMap() : new HashMap(params);
        ops.put(Param.position, position);
        // String.valueOf turns a null contentId into the text null and a number such as 42 into
        // 42, so content_id is always stored as a string.
        ops.put(Param.content_id, String.valueOf(contentId));
        ops.put(Param.content_type, contentType);
        record(where, action, ops);
    }

    /**
     * The ops column holds the params as JSON; no params give an empty string.
     */
    static String formatOps(HashMap ops) {
        // Null and empty maps both give an empty string, so a record with no params and one with
        // an empty map look the same in the ops column. Otherwise Gson writes the map as a JSON
        // object, with keys in whatever order the HashMap gives.
        if (ops == null || ops.isEmpty()) {
            return "";
        }
        return gson.toJson(ops);
    }

    // endregion

    // region where

    /**
     * Channel id 0 records under the home page, any other under the mine setting page.
     */
    public static Where whereForChannel(int channelId) {
        // Only exactly 0 maps to PAGE_HOME (code 6); every other id, negative ones included, maps
        // to PAGE_MINE_SETTING (code 20). For example channel 0 gives 6 and channel 12 gives 20.
        return channelId == 0 ? Where.PAGE_HOME : Where.PAGE_MINE_SETTING;
    }

    /**
     * This and each following method that takes only an int channel id, down to createPage,
     * returns whereForChannel unchanged, so changing the mapping there changes all of them.
     */
    public static Where getWhere(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where whereOf(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where whereOfChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getChannelWhere(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getWhereByChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getWhereForChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where toWhere(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where fromChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where forChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getPage(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getPageByChannel(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getPageInfo(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getRecordPage(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where buildSource(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where build(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where buildChannelParams(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where createRecord(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where createPage(int channelId) {
        return whereForChannel(channelId);
    }

    public static Where getRecordSource(ChannelEntity channel) {
        // A null channel counts as home; otherwise the id is cast to int before the same mapping,
        // so a long id is compared by its low 32 bits.
        return channel == null ? Where.PAGE_HOME : whereForChannel((int) channel.getChannel_id());
    }

    /**
     * The where of the activity on top of the stack, or APP when there is none.
     */
    public static Where getCurrentWhere() {
        // Only the top of the stack is read; an activity below it is never consulted, even when
        // the top one returns no where.
        BaseActivity activity = ActivityStackManager.getInstance().peekActivity();
        Where where = activity == null ? null : activity.getWhere();
        // An empty stack and a top activity with no where both fall back to APP, so callers never
        // receive null and record never queues a null page.
        return where == null ? Where.APP : where;
    }

    /**
     * getCurrentPage, getDefault, getDefaultWhere, getAppContext, getContext and getInstance each
     * return the Where from getCurrentWhere and nothing else.
     */
    public static Where getCurrentPage() {
        return getCurrentWhere();
    }

    public static Where getDefault() {
        return getCurrentWhere();
    }

    public static Where getDefaultWhere() {
        return getCurrentWhere();
    }

    public static Where getAppContext() {
        return getCurrentWhere();
    }

    public static Where getContext() {
        return getCurrentWhere();
    }

    public static Where getInstance() {
        return getCurrentWhere();
    }

    /**
     * Fixed pages that do not depend on the stack: COMMENT is code 16, and MY_MESSAGE in the next
     * method is 27.
     */
    public static Where getCommentWhere() {
        return Where.COMMENT;
    }

    public static Where getMessageCenterWhere() {
        return Where.MY_MESSAGE;
    }

    /**
     * The "from" of a list refresh: 3 while the channel holder is pending (the mine channel
     * screen), else 1.
     */
    public static int getFrom() {
        // The shared ChannelStateHolder is read at call time, so two calls can give different
        // answers; the result is only ever 3 or 1.
        return ChannelStateHolder.getInstance().isPending() ? 3 : 1;
    }

    public static int getFromPage() {
        return getFrom();
    }

    // endregion

    /**
     * Opens a search result item as a news detail with the SEARCH_LIST route.
     */
    public static void navigateFromBase(Context context, NewsListItemEntity item) {
        NewsActionHelper.openEventDetail(context, item, NewsDetailRoute.SEARCH_LIST, null);
    }

    // region upload

    /**
     * Uploads the stored records on a background thread, unless an upload is still running.
     */
    public static void onAppBackground(Context context) {
        // Only a cheap early check: two calls can both see true before either upload starts, so
        // the compareAndSet in uploadRecords is what allows one post at a time. The application
        // context is queued so that the task keeps no activity alive.
        if (uploadFinished.get()) {
            TaskExecutor.getInstance().execute(new RecordLoadTask(context.getApplicationContext()));
        }
    }

    /**
     * Runs the database query on the calling thread; nothing here moves it off the main thread.
     */
    static List queryRecords() {
        return DbManager.getInstance().queryRecords();
    }

    /**
     * The cut-off is a record timestamp, such as the lastTimestamp that uploadRecords hands to
     * RecordSubmitCallback; whether the record at exactly that time is removed is decided in
     * DbManager.
     */
    static void deleteRecordsBefore(long timestamp) {
        DbManager.getInstance().deleteRecordsBefore(timestamp);
    }

    /**
     * Posts the records as a JSON array in the "data" field. lastTimestamp is the t of the newest
     * record, so the records up to it are deleted once the server accepts them.
     */
    static void uploadRecords(Context context, List records, long lastTimestamp) {
        // Atomically claims the upload: of two concurrent callers, only the one that flips true to
        // false goes on, and the other returns without posting, so its records stay in the table
        // for a later upload.
        if (!uploadFinished.compareAndSet(true, false)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The whole list is serialized into one string, so the data field carries a JSON array as
        // text, for example [{...},{...}] for two records, rather than one form field per record.
        params.put("data", gson.toJson(records));
        // Object.class maps the response to no specific type; what happens after the post,
        // including the delete up to lastTimestamp, is left to RecordSubmitCallback.
        HttpManager.getInstance().postData(UPLOAD_PATH, params, Object.class,
                new RecordSubmitCallback(lastTimestamp));
    }

    // endregion
}
