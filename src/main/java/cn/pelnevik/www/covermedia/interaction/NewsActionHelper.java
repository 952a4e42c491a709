/*
 * Routes news list items to their screens and sends the comment, praise, reply-list, related-news,
 * advert and detail requests used by news pages. Static open methods add statistics or channel
 * data to the entity and build an Intent through createDetailIntent, which picks the Activity from
 * the entity's flag. They then launch it under a one-second throttle: openNewsDetail and
 * openNewsDetailInContainer share lastOpenDetailTime, openNewsDetailNoAutoPlay keeps its own, and
 * openAudioDetail is unthrottled. Instance methods fill a parameter map per endpoint and post it
 * through HttpManager. Cached details are read from and removed from a disk cache keyed by cache
 * plus the news id.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.http.HttpManager;
import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.AudioProxyActivity;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.DiskCache;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsActionHelper {

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialised, on the first
     * getInstance call, and class initialisation makes that happen once.
     */
    private static final class SingletonHolder{
        private static final NewsActionHelper INSTANCE = new NewsActionHelper();
    }

    public static NewsActionHelper getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private NewsActionHelper(){

    }

    /**
     * Opens the audio proxy screen by id with from set to 1, as the flag 31 branch of
     * createDetailIntent does, but without the new-task flag and without throttling.
     */
    public static void openAudioDetail(Context context, long newsId) {
        Intent intent = new Intent(context, AudioProxyActivity.class);
        intent.putExtra("data", newsId);
        intent.putExtra("from", 1);
        context.startActivity(intent);
    }

    /**
     * Time of the last launch through the throttled paths, shared by openNewsDetail,
     * openNewsDetailInContainer and both throttle helpers.
     */
    private static long lastOpenDetailTime = 0L;

    private static void startActivityThrottled(Context context, Intent intent, int transition_type) {
        long now = System.currentTimeMillis();
        // Example: a launch at 5000 ms stores 5000. A call at 5800 is dropped because 6000 > 5800,
        // while one at 6000 goes ahead because 6000 > 6000 is false.
        if (lastOpenDetailTime + 1000 > now) {
            LogUtil.logError("valid open detail, too close");
            return;
        }

        context.startActivity(intent);
        // The fade transition is applied only for flag 10000 and only when the context is a
        // BaseActivity, since overridePendingTransition needs an Activity.
        if (transition_type == 10000 && context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        // The timestamp moves only after a launch, so dropped calls do not extend the quiet
        // period.
        lastOpenDetailTime = now;
    }

    public static void openNewsDetail(Context context, NewsListItemEntity entity, int position, DetailFromWhereEntity fromWhereEntity) {
        if (context == null || entity == null) {
            LogUtil.logError("NewsListItemEntity is null or Context is null");
            return;
        }

        // The entity's stored layout-manager state is cleared before the entity goes into the
        // Intent as an extra.
        entity.setLayoutManagerParcelable(null);
        Intent intent = createDetailIntent(context, entity, false, fromWhereEntity);
        if (intent == null) return;
        // Only this overload records the list position, as the data_idx extra.
        intent.putExtra("data_idx", position);
        startActivityThrottled(context, intent, entity.getFlag());
    }

    public static void openNewsDetail(Context context, NewsListItemEntity entity, DetailFromWhereEntity fromWhereEntity) {
        NewsActionHelper.openNewsDetail(context, entity, false, fromWhereEntity);
    }

    /**
     * Fills customMap with the route ordinal and news id, creating the map when it is null; a map
     * passed by the caller is changed in place. When a first channel is given, it also adds the
     * channel id and type and sets the entity's channel. Only channels[0] is used.
     */
    public static void openNewsDetailWithStats(Context context, NewsListItemEntity child, RecordManager.NewsDetailRoute type, DetailFromWhereEntity fromWhereEntity, HashMap customMap, ChannelEntity... channels) {
        if (child == null) {
            return;
        }

        // The route ordinal is stored on the entity so createDetailIntent can pass it on as
        // bundle_from for flags 5, 13, 15, 18, 30 and 36.
        child.setFromForTopicAndCover(type.ordinal());
        if (customMap == null) {
            customMap = new HashMap();
        }
        customMap.put("from", type.ordinal());
        customMap.put("newsId", child.getNews_id());
        if (channels != null && channels.length > 0) {
            ChannelEntity channelEntity = channels[0];
            if (channelEntity != null) {
                customMap.put("channelId", channelEntity.getChannel_id());
                customMap.put("channelType", channelEntity.getType());
                child.setChannel(channelEntity.getChannel());
            }
        }
        NewsActionHelper.openNewsDetail(context, child, fromWhereEntity);
    }

    /**
     * Like openNewsDetailWithStats, but it always starts a fresh map, records an event id and also
     * copies the channel id and type onto the entity itself.
     */
    public static void openEventDetail(Context context, NewsListItemEntity child, RecordManager.NewsDetailRoute type, DetailFromWhereEntity fromWhereEntity, ChannelEntity... channels) {
        if (child == null) {
            return;
        }
        child.setFromForTopicAndCover(type.ordinal());
        HashMap customMap = new HashMap();
        customMap.put("from", type.ordinal());
        customMap.put("newsId", child.getNews_id());

        // The event id comes from the entity when it is itself an EventEntity, otherwise from its
        // event_today, and is left out when neither applies.
        if (child instanceof EventEntity) {
            EventEntity eventEntity = (EventEntity) child;
            customMap.put("eventId", eventEntity.getId());
        } else if (child.getEvent_today() != null) {
            EventEntity eventToday = child.getEvent_today();
            customMap.put("eventId", eventToday.getId());
        }

        if (channels != null && channels.length > 0) {
            ChannelEntity channelEntity = channels[0];
            if (channelEntity != null) {
                customMap.put("channelId", channelEntity.getChannel_id());
                customMap.put("channelType", channelEntity.getType());
                child.setChannel_id(channelEntity.getChannel_id());
                child.setChannel_type(channelEntity.getType());
                child.setChannel(channelEntity.getChannel());
                long channelId = channelEntity.channel_id;
            }
        }

        NewsActionHelper.openNewsDetail(context, child, fromWhereEntity);
    }

    /**
     * The general open path; needNewTask is handed to createDetailIntent, which then replaces the
     * Intent's flags with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openNewsDetail(Context context, NewsListItemEntity entity, boolean needNewTask, DetailFromWhereEntity fromWhereEntity) {
        if (context == null || entity == null) {
            LogUtil.logError("NewsListItemEntity is null or Context is null");
            return;
        }
        entity.setLayoutManagerParcelable(null);
        Intent intent = createDetailIntent(context, entity, needNewTask, fromWhereEntity);
        // A null intent (flag 41, or flag 28 without a link) means nothing is launched and the
        // throttle timestamp is left as it was.
        if (intent == null) return;
        startActivityThrottled(context, intent, entity.getFlag());
    }

    /**
     * Applies the same one-second rule on the same timestamp as startActivityThrottled, but
     * launches a whole stack of Intents at once.
     */
    private static void startActivitiesThrottled(Context context, Intent[] intents, int transition_type) {
        long now = System.currentTimeMillis();
        if (lastOpenDetailTime + 1000 > now) {
            LogUtil.logError("valid open detail, too close");
            return;
        }
        context.startActivities(intents);
        if (transition_type == 10000 && context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        }
        lastOpenDetailTime = now;
    }

    /**
     * This is a separate timestamp, so no-auto-play opens are throttled only against each other,
     * not against the other open methods.
     */
    private static long lastAutoPlayOpenTime = 0L;

    public static void openNewsDetailNoAutoPlay(Context context, NewsListItemEntity entity, DetailFromWhereEntity fromWhereEntity) {
        if (context == null || entity == null) {
            LogUtil.logError("NewsListItemEntity is null or Context is null");
            return;
        }
        long now = System.currentTimeMillis();
        if (lastAutoPlayOpenTime + 1000 > now) {
            LogUtil.logError("valid open detail, too close");
            return;
        }

        entity.setLayoutManagerParcelable(null);
        Intent intent = createDetailIntent(context, entity, false, fromWhereEntity);
        if (intent == null) return;
        // The only difference from openNewsDetail in the launched Intent is this data_auto_play
        // extra set to false.
        intent.putExtra("data_auto_play", false);
        context.startActivity(intent);
        if (entity.getFlag() == 10000 && context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
        lastAutoPlayOpenTime = now;
    }

    /**
     * Builds a two-Intent stack with ContainerActivity in a new task below the detail screen;
     * startActivities puts the last Intent on top, so leaving the detail returns to the container.
     */
    public static void openNewsDetailInContainer(Context context, NewsListItemEntity entity, boolean needNewTask, DetailFromWhereEntity fromWhereEntity) {
        long now = System.currentTimeMillis();
        // The throttle is checked here before the null checks and again inside
        // startActivitiesThrottled; both checks read lastOpenDetailTime.
        if (lastOpenDetailTime + 1000 > now) {
            LogUtil.logError("valid open detail, too close");
            return;
        }
        if (context == null || entity == null) {
            LogUtil.logError("NewsListItemEntity is null or Context is null");
            return;
        }
        entity.setLayoutManagerParcelable(null);
        Intent[] intents = new Intent[2];
        intents[0] = new Intent(context, ContainerActivity.class);
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[1] = createDetailIntent(context, entity, needNewTask, fromWhereEntity);
        // If the detail Intent is null, the container is not started either.
        if (intents[1] == null) return;
        startActivitiesThrottled(context, intents, entity.getFlag());
    }

    /**
     * @param needNewTask 是否需要新的任务栈开启activity
     */
    private static Intent createDetailIntent(Context context, NewsListItemEntity entity, boolean needNewTask, DetailFromWhereEntity fromWhereEntity) {
        // The flag selects the target: 5, 13 and 15 open NewsSubjectActivity; 18 opens
        // EventActivity; 30 and 36 open SubjectActivity; 26, 28 and 34 open
        // NewActiveContainerActivity with a URL. 31 opens audio detail, 32 opens audio subject, 41
        // goes to FollowManager, and any other flag opens NewsDetailActivity.
        int flag = entity.getFlag();
        Intent intent;
        switch (flag) {
            case 5:
            case 13:
            case 15:
                intent = new Intent(context, NewsSubjectActivity.class);
                intent.putExtra("bundle_news_kind", entity.getKind());
                intent.putExtra("bundle_news_item", entity);
                intent.putExtra("bundle_from", entity.getFromForTopicAndCover());
                break;
            case 18:
                intent = new Intent(context, EventActivity.class);
                intent.putExtra("bundle_news_kind", entity.getKind());
                intent.putExtra("bundle_news_item", entity);
                intent.putExtra("bundle_from", entity.getFromForTopicAndCover());
                break;
            case 26:
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", entity.getPlista().getUrl());
                break;
            case 28:
                // Flag 28 with an empty link URL yields null, so callers skip the launch.
                if (TextUtils.isEmpty(entity.getLinkUrl())) return null;
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", entity.getLinkUrl());
                intent.putExtra("from", 1);
                break;
            case 30:
            case 36:
                intent = new Intent(context, SubjectActivity.class);
                intent.putExtra("bundle_news_kind", entity.getKind());
                intent.putExtra("bundle_news_item", entity);
                intent.putExtra("bundle_from", entity.getFromForTopicAndCover());
                break;
            case 31:
                intent = new Intent(context, AudioProxyActivity.class);
                // Audio screens always start in a new task, whatever needNewTask says.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("data", entity.getNews_id());
                intent.putExtra("from", 1);
                break;
            case 32:
                intent = new Intent(context, AudioSubjectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subject_type", 1);
                intent.putExtra("subject_id", entity.getNews_id());
                break;
            case 34:
                intent = new Intent(context, NewActiveContainerActivity.class);
                intent.putExtra("URL", entity.external_url);
                break;
            case 41:
                // Flag 41 never opens a screen here; the account id is passed to FollowManager and
                // null is returned.
                FollowManager.noop(context, 0L, entity.getAccount_id());
                return null;
            default:
                intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("data", entity);
                break;
        }
        // setFlags replaces any flags set above; for flags 31 and 32 the result is the same single
        // NEW_TASK flag.
        if (needNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Returns null for null or empty input, and an empty list when no paragraph tag matches. All
     * whitespace is stripped first, including spaces inside text. For example, "<p>a
     * b</p>\n<p>c</p>" becomes "<p>ab</p><p>c</p>" and yields [ab, c].
     */
    public List<String> splitParagraphs(String article) {
        if (TextUtils.isEmpty(article)) {
            return null;
        }
        List<String> paragraphs = new ArrayList<>();
        String regex = "<p.*?>(.*?)</p>";
        // The first alternative already covers tab, carriage return and newline, so every
        // whitespace character is removed. This also means the paragraph pattern never has to
        // cross a line break.
        Pattern removeSpecCharPattern = Pattern.compile("\\s*|\t|\r|\n");
        Matcher removeSpecCharMatcher = removeSpecCharPattern.matcher(article);
        article = removeSpecCharMatcher.replaceAll("");

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(article);
        while (matcher != null && matcher.find()) {
            // Group 1 is the text between the opening tag and the next </p>, matched lazily so
            // adjacent paragraphs stay separate.
            String paragraph = matcher.group(1);
            paragraphs.add(paragraph);
        }
        return paragraphs;
    }


    /**
     * Deletes the reply through the delReply endpoint, with an EmptyCallback bound to this helper.
     */
    public void deleteReply(long replyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reply_id", replyId);
        HttpManager.getInstance().postData("delReply", params, Object.class, new EmptyCallback(this));
    }

    /**
     * The short loadReplies overloads go through loadNewsReplies with the default
     * CommentPageCallback; a commentType of 0 is then left out of the request.
     */
    public void loadReplies(long newsId, long lastReplyId, int pageSize) {
        loadNewsReplies(newsId, lastReplyId, pageSize, null, 0);
    }

    public void loadReplies(long newsId, long lastReplyId, int pageSize, int relateType) {
        loadNewsReplies(newsId, lastReplyId, pageSize, null, relateType);
    }

    /**
     * Requests adverts for a fixed place_id, scoped by channel id and type, news id and ad type.
     */
    public void loadAdvert(long newsId, long chalId, int chalType, int adType, HttpObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("place_id", "FM_SP_ARD");
        params.put("channel_id", chalId);
        params.put("channel_type", chalType);
        params.put("news_id", newsId);
        params.put("ad_type", adType);

        HttpManager.getInstance().postData("advert", params, NewAdListEntity.class, observer);

    }

    public void loadReplies(long newsId, long lastReplyId, int pageSize, HttpObserver observer) {
        loadNewsReplies(newsId, lastReplyId, pageSize, observer, 0);
    }

    /**
     * Unlike loadNewsReplies, this uses the getCoverAudioReplyList endpoint and always sends
     * relate_type, even when it is 0.
     */
    public void loadReplyList(long newsId, long lastReplyId, int pageSize, HttpObserver observer, int relateType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        params.put("reply_id", lastReplyId);
        params.put("page_size", pageSize);
        params.put("relate_type", relateType);
        HttpManager.getInstance().postData("getCoverAudioReplyList", params, CommentList.class, observer);
    }

    public void loadRelatedNews(long newsId, HttpObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        HttpManager.getInstance().postData("getRelatedNews", params, RelatedNewsList.class, observer);
    }

    /**
     * Defaults relate_type to 5, so newsId is sent as topic_id.
     */
    public void postReply(long newsId, String content, long lastReplyId, long lastReplyUserId, long momentId, CommentCallback callback) {
        postReply(newsId, content, lastReplyId, lastReplyUserId, momentId, callback, 5);
    }

    public void postReply(long newsId, String content, long lastReplyId, long lastReplyUserId, long momentId, CommentCallback callback, int relate_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("reply_id", lastReplyId);
        params.put("first_id", momentId);
        params.put("reply_user_id", lastReplyUserId);
        params.put("relate_type", relate_type);
        // relate_type picks the key for the target id: 2 sends event_id, 5 sends topic_id and any
        // other value sends news_id. For example, relate_type 2 with newsId 42 posts event_id=42.
        switch (relate_type) {
            case 2:
                params.put("event_id", newsId);
                break;
            case 5:
                params.put("topic_id", newsId);
                break;
            default:
                params.put("news_id", newsId);
                break;
        }
        HttpManager.getInstance().postData("reply", params, Comment.class, callback);
    }


    /**
     * Default observer for posting comments and replies. Its toasts use the application context,
     * so they need no particular screen when the result arrives.
     */
    public static class CommentCallback extends HttpObserver<HttpResultEntity<Comment>> {

        /**
         * Set only by the second constructor; the no-argument form leaves it 0.
         */
        public long replyId;

        public CommentCallback() {

        }

        public CommentCallback(long replyId) {
            this.replyId = replyId;
        }

        @Override
        protected void onFailure(int code, String err) throws Exception {
            // A null or empty error text falls back to a fixed failure message.
            if (TextUtils.isEmpty(err)) {
                err = "评论发送失败！";
            }
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), err);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Comment> response) throws Exception {
            if (response != null) {
                // Status 0 reports the comment to ScoreTaskManager through submitComment. A
                // non-zero status toasts the server message, and a null response does nothing.
                if (response.getStatus() == 0) {
                    ScoreTaskManager.getInstance().submitComment();
                } else {
                    ToastDialogHelper.showToast(FMApplication.getInstance(), response.getMessage());
                }
            }
        }
    }

    /**
     * Posts a top-level comment with no reply or parent ids, as relate_type 5, which sends the id
     * as topic_id.
     */
    public void postNewsComment(long newsId, String content, CommentCallback callback) {
        postComment(newsId, content, callback, 5);
    }

    public void postComment(long newsId, String content, CommentCallback callback, int relate_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("relate_type", relate_type);
        // Uses the same id-key mapping as postReply.
        switch (relate_type) {
            case 2:
                params.put("event_id", newsId);
                break;
            case 5:
                params.put("topic_id", newsId);
                break;
            default:
                params.put("news_id", newsId);
                break;
        }
        HttpManager.getInstance().postData("reply", params, Comment.class, callback);
    }

    /**
     * Returns before any request when isPraised is true, so any request that is sent carries
     * undo=false. relate_type is sent only when the first vararg is given and positive; extra
     * values are ignored.
     */
    public void praiseReply(long replyId, boolean isPraised, HttpObserver observer, int... relateType) {
        if (isPraised) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("reply_id", replyId);
        params.put("undo", isPraised);

        if (relateType.length > 0 && relateType[0] > 0)  params.put("relate_type", relateType[0]);

        HttpManager.getInstance().postData("praiseReply", params, PraiseEntity.class, observer);
    }

    /**
     * Builds a PraiseCallback holding the reply id and undo state, then goes through the overload
     * above.
     */
    public void praiseReply(long replyId, boolean undo, int... relateType) {
        PraiseCallback callback = new PraiseCallback(this, undo, replyId);
        praiseReply(replyId, undo, callback, relateType);
    }

    /**
     * Null details are ignored; otherwise the work is handed to TaskExecutor as a
     * NewsDetailCacheTask.
     */
    public void cacheNewsDetail(NewsDetail newsDetail) {
        if (newsDetail == null) return;
        TaskExecutor.getInstance().execute(new NewsDetailCacheTask(this, newsDetail));
    }

    public void loadNewsDetail(String newsId, Context context, long... timestamp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        // The timestamp is sent only when exactly one value is passed; passing none or several
        // leaves it out.
        if (timestamp != null && timestamp.length == 1) {
            params.put("timestamp", timestamp[0]);
        }
        HttpManager.getInstance().postData("getDetail", params, NewsDetail.class, new NewsDetailCallback(this, context));
    }

    /**
     * Returns null on a cache miss, and on any Exception or Error while opening, reading or
     * parsing, after logging it.
     */
    public NewsDetail readCachedNewsDetail(String newsId) {
        NewsDetail newsDetail = null;
        try {
            // The size limit is 1024 * 1024 * 4 = 4194304 bytes. The open arguments match
            // removeCachedNewsDetail, so both use the same store, with keys formed as cache plus
            // the news id.
            DiskCache mWebCache = DiskCache.open(FileUtils.getWebDir(FMApplication.getInstance()), 0, 1, 1024 * 1024 * 4);
            DiskCache.CacheEntry entry = mWebCache.get("cache" + newsId);
            mWebCache.close();
            if (entry != null) {
                String detailStr = entry.getString(0);
                newsDetail = GsonHolder.getGson().fromJson(detailStr, NewsDetail.class);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        } catch (Error error) {
            LogUtil.logException(error);
            return null;
        }
        return newsDetail;
    }

    /**
     * commentType is always sent as 0 here, and a null callback is replaced by a
     * CommentListCallback for this dynamic id.
     */
    public void loadDynamicReplies(long dynamicId, long lastReplyId, int pageSize, HttpObserver callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        params.put("reply_id", lastReplyId);
        params.put("page_size", pageSize);
        params.put("commentType", 0);
        if (callback == null) {
            callback = new CommentListCallback(this, dynamicId);
        }
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, callback);
    }

    public void loadNewsReplies(long newsId, long lastReplyId, int pageSize, HttpObserver callback, int commentType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        // The same id is sent as both news_id and dynamic_id.
        params.put("dynamic_id", newsId);
        params.put("reply_id", lastReplyId);
        params.put("page_size", pageSize);
        // commentType is sent only when positive; the loadReplies overloads pass 0, which leaves
        // it out.
        if (commentType > 0) {
            params.put("commentType", commentType);
        }
        if (callback == null) {
            // Without a caller callback, the result goes to a CommentPageCallback for this news
            // id.
            callback = new CommentPageCallback(this, newsId);
        }
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, callback);
    }

    /**
     * The dynamic id travels under the news_id key.
     */
    public void loadDynamic(long dynamicId, long chalId, int chalType, HttpObserver<HttpResultEntity<DynamicInfo>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", dynamicId);
        params.put("channel_id", chalId);
        params.put("channel_type", chalType);
        HttpManager.getInstance().postData("getDynamic", params, DynamicInfo.class, observer);
    }

    /**
     * Deletes the entry that readCachedNewsDetail reads; failures, Errors included, are only
     * logged.
     */
    public void removeCachedNewsDetail(String newsId) {
        try {
            DiskCache mWebCache = DiskCache.open(FileUtils.getWebDir(FMApplication.getInstance()), 0, 1, 1024 * 1024 * 4);
            mWebCache.remove("cache" + newsId);
            mWebCache.close();
        } catch (Exception e) {
            LogUtil.logException(e);
        } catch (Error error) {
            LogUtil.logException(error);
        }
    }
}
