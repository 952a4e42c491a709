/*
 * Caches the app's data in SQLite tables through a CoverDatabaseHelper shared by one lazily
 * created instance: news lists keyed by a numeric source and optionally a channel, ads, channels
 * grouped by owner, subjects, search history, two chat histories, audio ids and playback
 * durations, community dynamics, and event records. init must run with a Context before anything
 * else; until then isReady logs a warning and each data method returns early with null, false, an
 * empty collection or no effect. Rich entities are written as Gson JSON text in a column and
 * parsed back on read, while flat ones are mapped column by column. Replace methods delete the
 * matching rows and then call the matching insert, and the chat and audio tables are capped by
 * deleting the lowest _id rows above a limit. SQLiteDatabaseLockedException, and in many methods
 * any Exception, is printed and swallowed rather than passed to the caller.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultBottomEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultHistoryEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PaikerItem;
import cn.pelnevik.www.covermedia.data.entity.RecordItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicGoodSelectionDataEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicRankEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.data.db.CoverDatabaseHelper;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 管理封面数据库
 * <br/>NewsListItemEntity 缓存新闻列表等信息
 */
public class DbManager {
    /**
     * Holder class for lazy creation: the JVM initialises it, and so builds INSTANCE, only on the
     * first getInstance call, and class initialisation runs once even when several threads race,
     * so no explicit locking is needed.
     */
    private static class InstanceHolder {
        private static final DbManager INSTANCE = new DbManager();
    }

    /**
     * Always returns the same object, but it has no database until init has been called on it.
     */
    public static DbManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Null until init; every data method checks it through isReady, so calls made before init do
     * nothing instead of throwing NullPointerException.
     */
    private CoverDatabaseHelper dbHelper;

    /**
     * Private so the holder is the only place an instance is made.
     */
    private DbManager() {
    }

    /**
     * Gate used at the top of the data methods; a false result means init has not run yet, and the
     * caller then returns its own empty value.
     */
    public boolean isReady() {
        if (dbHelper == null) {
            LogUtil.logWarn("DbManager没有初始化");
            return false;
        } else {
            return true;
        }
    }

    //region 通用操作
    public void init(Context context) {
        // Each call replaces dbHelper with the helper CoverDatabaseHelper.getInstance gives for
        // this context; it must come before any read or write.
        dbHelper = CoverDatabaseHelper.getInstance(context);
    }
    //endregion

    //region news_list新闻列表

    /**
     * 保存新闻列表,会替换同源头同频道的旧数据
     */
    public void saveNewsListForChannel(List<NewsListItemEntity> entityList, ChannelEntity channelEntity) { saveNewsListFrom0(entityList, channelEntity); }

    /**
     * Replaces source 0 for one channel. If channelEntity is null, replaceNewsList falls back to
     * deleting every source-0 row, not only one channel's.
     */
    public void saveNewsListFrom0(List<NewsListItemEntity> entityList, ChannelEntity channelEntity) {
        replaceNewsList(entityList, 0, channelEntity);
    }

    /**
     * 添加新闻列表,源头为0
     */
    public void insertNewsListFrom0(List<NewsListItemEntity> entityList, ChannelEntity channelEntity) {
        // Appends to source 0 without deleting anything first, so the existing rows for that
        // channel stay and the new ones follow them.
        insertNewsList(entityList, 0, channelEntity);
    }

    /**
     * 添加新闻列表,源头为2
     */
    public void saveNewsListFrom2(List<NewsListItemEntity> entityList) {
        // Source-2 rows are written with no channel columns, since insertNewsListByFrom passes a
        // null channel.
        insertNewsListByFrom(entityList, 2);
    }

    /**
     * 添加新闻列表,源头为3
     */
    public void saveNewsListFrom3(List<NewsListItemEntity> entityList) {
        // Same as source 2: appended with no channel columns and no earlier rows removed.
        insertNewsListByFrom(entityList, 3);
    }

    /**
     * 保存新闻列表,会替换同源头同频道的旧数据
     */
    public void saveNewsListFrom5(List<NewsListItemEntity> entityList, ChannelEntity channelEntity) {
        // Deletes only the source-5 rows whose five-part channel key equals channelEntity's, then
        // inserts the new list under that key.
        replaceNewsList(entityList, 5, channelEntity);
    }

    /**
     * 保存新闻列表,会替换同源头同频道的旧数据
     */
    public void saveNewsListFrom9(List<NewsListItemEntity> entityList, ChannelEntity channelEntity) {
        // Same replace rule as source 5, applied to source 9.
        replaceNewsList(entityList, 9, channelEntity);
    }

    /**
     * 读取新闻列表,源头为0
     */
    public List<NewsListItemEntity> queryNewsListFrom0(ChannelEntity channelEntity) {
        // Filters by source 0 and the channel's five-part key; a null channelEntity widens it to
        // every source-0 row.
        return queryNewsListByChannel(0, channelEntity);
    }

    /**
     * 读取新闻列表,源头为2
     */
    public List<NewsListItemEntity> queryNewsListFrom2() {
        // No channel filter: every source-2 row comes back, whatever channel columns it holds.
        return queryNewsListByFrom(2);
    }

    /**
     * 读取新闻列表,源头为3
     */
    public List<NewsListItemEntity> queryNewsListFrom3() {
        // No channel filter: every source-3 row is returned.
        return queryNewsListByFrom(3);
    }

    /**
     * 读取新闻列表,源头为5
     */
    public List<NewsListItemEntity> queryNewsListFrom5(ChannelEntity channelEntity) {
        // Reads back what saveNewsListFrom5 stored for the same channel key, because both use the
        // same five columns.
        return queryNewsListByChannel(5, channelEntity);
    }

    /**
     * 读取新闻列表,源头为7
     */
    public List<NewsListItemEntity> queryNewsListFrom7() {
        // Every source-7 row, which replaceNewsListFrom7 writes without channel columns.
        return queryNewsListByFrom(7);
    }

    /**
     * 读取新闻列表,源头为9
     */
    public List<NewsListItemEntity> queryNewsListFrom9(ChannelEntity channelEntity) {
        // Reads the source-9 rows that share channelEntity's five-part key.
        return queryNewsListByChannel(9, channelEntity);
    }

    /**
     * 替换新闻列表
     * <br/>
     * 保存新闻列表,会替换同源头的旧数据
     */
    public void replaceNewsListFrom2(List<NewsListItemEntity> entityList) {
        // Wipes all source-2 rows, regardless of channel, before inserting the new list.
        replaceNewsListByFrom(entityList, 2);
    }

    /**
     * 替换新闻列表
     * <br/>
     * 保存新闻列表,会替换同源头的旧数据
     */
    public void replaceNewsListFrom3(List<NewsListItemEntity> entityList) {
        // Wipes all source-3 rows before inserting.
        replaceNewsListByFrom(entityList, 3);
    }

    /**
     * 替换新闻列表
     * <br/>
     * 保存新闻列表,会替换同源头的旧数据
     */
    public void replaceNewsListFrom7(List<NewsListItemEntity> entityList) {
        // Wipes all source-7 rows before inserting.
        replaceNewsListByFrom(entityList, 7);
    }

    /**
     * 添加到新闻列表
     */
    private void insertNewsListByFrom(List<NewsListItemEntity> entityList, int from) {
        // A null channel tells insertNewsList to leave channel, channel_id, list_style and type
        // unset on each row.
        insertNewsList(entityList, from, null);
    }

    /**
     * 替换新闻列表
     * <br/> 保存新闻列表,会替换同源头的旧数据
     */
    private void replaceNewsListByFrom(List<NewsListItemEntity> entityList, int from) {
        // With a null channel, replaceNewsList deletes by news_from alone, so the whole source is
        // replaced.
        replaceNewsList(entityList, from, null);
    }

    /**
     * 读取指定源头的新闻列表
     */
    private List<NewsListItemEntity> queryNewsListByFrom(int from) {
        // A null channel makes the query match on news_from only.
        return queryNewsListByChannel(from, null);
    }

    /**
     * 标记channel_news_list新闻已读
     */
    public void markNewsRead(long newsId) {
        // Does nothing before init. The update touches every channel_news_list row with this
        // news_id, whatever its source or channel, so a story cached under two channels is marked
        // read in both.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("isRead", 1);
            // The count of changed rows is ignored; an id that is not cached simply changes
            // nothing.
            database.update("channel_news_list", contentValues, "news_id=?", new String[]{String.valueOf(newsId)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记news_list新闻是否关注
     */
    public synchronized void updateSubscribed(long subjectId, boolean isSubscribed) {
        // Synchronized on this instance like the other writers. Every news_list row carrying this
        // subject_id gets isSubscribed 1 or 0.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("isSubscribed", isSubscribed ? 1 : 0);
            // Booleans are stored as 1/0 integers, the same encoding used for the channel flags.
            database.update("news_list", contentValues, "subject_id=?", new String[]{String.valueOf(subjectId)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新news_list竞猜
     */
    public synchronized void updateNewsGuess(NewsListItemEntity entity) {
        // A null entity is ignored before the ready check.
        if (entity == null) {
            return;
        }
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            // The entity's kind picks which JSON column to refresh: kind 20 writes
            // guess_cover_list and kind 21 writes guess_topic_list; for any other kind no column
            // is put.
            switch (entity.getKind()) {
                case 20: {
                    // The TypeToken keeps the List<Topic> element type, which Java erases at
                    // runtime, so Gson serialises each element as a Topic.
                    contentValues.put("guess_cover_list", GsonHolder.getGson()
                            .toJson(entity.getGuess_cover_list(), new GuessCoverListTypeToken().getType()));
                }
                break;
                case 21: {
                    contentValues.put("guess_topic_list", GsonHolder.getGson()
                            .toJson(entity.getGuess_topic_list(), new GuessTopicListTypeToken().getType()));
                }
                break;
            }
            // Rows are matched by news_id, so every cached copy of that news is refreshed.
            database.update("news_list", contentValues, "news_id=?", new String[]{String.valueOf(entity.getNews_id())});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空news_list新闻列表源头为3的数据
     */
    public void clearNewsListFrom3() {
        // Deletes every news_list row whose news_from is 3; the column is matched as text built
        // from the number.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.delete("news_list", "news_from=?", new String[]{String.valueOf(3)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空news_list新闻列表源头为2的数据
     */
    public void clearNewsListFrom2() {
        // Same as clearNewsListFrom3 but for source 2 in news_list.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.delete("news_list", "news_from=?", new String[]{String.valueOf(2)});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得频道新闻列表
     */
    private List<NewsListItemEntity> queryNewsListByChannel(int from, ChannelEntity channelEntity) {
        // Returns null before init or when the database is locked, an empty list when nothing
        // matches, and otherwise the parsed entities. Example: from 5 with a channel whose
        // channel_id is 12, list_style 1, channel "local" and type 2 binds the arguments "5",
        // "12", "1", "local", "2".
        if (!isReady()) {
            return null;
        }
        // The outer try only covers a locked database; failures while reading rows are handled by
        // the inner catch so the cursor is still closed.
        try {
            // 开启一个数据库连接
            long time = System.currentTimeMillis();
            // The start time taken just before is used only for the cost log below.
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // Created before the query so that a failure part way through still returns the rows
            // parsed so far rather than null.
            List<NewsListItemEntity> userList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // With no channel, only the source filters the rows.
                if (channelEntity == null) {
                    cursor = database.query("channel_news_list", null, "news_from=?", new String[]{String.valueOf(from)}, null, null, null);
                } else {
                    // All five parts of the channel key must match exactly; replaceNewsList
                    // deletes and insertNewsList writes with the same key, so a read returns what
                    // the last replace stored for that channel.
                    cursor = database.query("channel_news_list", null, "news_from=? AND channel_id=? AND list_style=? AND channel=? AND type=?",
                            new String[]{String.valueOf(from), String.valueOf(channelEntity.getChannel_id()),
                                    String.valueOf(channelEntity.getList_style()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())}, null, null, null);
                }
                Gson gson = GsonHolder.getGson();
                // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
                if (cursor.moveToFirst()) {
                    // Only the data column is used to build each entity: it holds the whole
                    // NewsListItemEntity as JSON from insertNewsList, while the other columns
                    // exist for filtering. Malformed JSON throws and ends the loop with the
                    // entries read so far.
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        NewsListItemEntity userData = gson.fromJson(cursor.getString(cursor.getColumnIndex("data")), NewsListItemEntity.class);
                        userList.add(userData);
                    } while (cursor.moveToNext());
                }
                LogUtil.logInfo("DbManager", "getNewsList cost time:" + (System.currentTimeMillis() - time));
            } catch (Exception e) {
                // Any failure after the query is logged here instead of reaching the caller, so a
                // partly filled list is returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Never null on this path, even when the query failed.
            return userList;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 添加新闻到channel_news_list数据库
     */
    private synchronized void insertNewsList(List<NewsListItemEntity> entityList, int from, ChannelEntity channelEntity) {
        // Synchronized, so inserts and replaces on this instance do not interleave. A list that
        // ListUtils.isEmptyList reports as empty returns before the database is opened.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(entityList)) {
            return;
        }
        try {
            // 开启一个数据库连接
            long time = System.currentTimeMillis();
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // 开启数据库的事务
            database.beginTransactionNonExclusive();
            // The non-exclusive transaction begun just above groups all the inserts into one
            // commit instead of one commit per row, which keeps long lists fast.
            try {
                // Iterates over a copy taken at this point, so changes the caller makes to its own
                // list while this loop runs do not affect it.
                List<NewsListItemEntity> newEntityList = new ArrayList<>(entityList);
                Gson gson = GsonHolder.getGson();
                // Null elements are skipped rather than stored.
                for (NewsListItemEntity entity : newEntityList) {
                    // 遍历添加的新闻列表
                    if (entity == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("news_id", entity.getNews_id());
                    values.put("date_update", entity.getDate_update());
                    // With a null channel these four columns stay unset, and such rows only match
                    // queries that filter on news_from alone.
                    if (channelEntity != null) {
                        values.put("channel", channelEntity.getChannel());
                        values.put("channel_id", channelEntity.getChannel_id());
                        values.put("list_style", channelEntity.getList_style());
                        values.put("type", channelEntity.getType());
                    }
                    // The whole entity goes in as JSON; news_id and date_update are repeated as
                    // columns, and markNewsRead matches on news_id.
                    values.put("data", gson.toJson(entity));
                    // Every newly inserted row starts unread; markNewsRead is the only method here
                    // that sets isRead to 1.
                    values.put("isRead", 0);
                    // news_from tags the row with its source so replaces and queries can select
                    // it.
                    values.put("news_from", from);
                    // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that
                    // result is not checked.
                    database.insert("channel_news_list", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 关闭数据库的事务
                database.setTransactionSuccessful();
                // setTransactionSuccessful runs in the finally block just above, even after a
                // caught exception, so rows inserted before the failure are committed;
                // endTransaction then commits them.
                database.endTransaction();
            }
            // Logs the elapsed milliseconds for the whole batch.
            LogUtil.logInfo("DbManager", "addNewsList cost time:" + (System.currentTimeMillis() - time));
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换新闻列表
     * <br/> 保存新闻列表,会替换同源头的旧数据
     */
    private synchronized void replaceNewsList(List<NewsListItemEntity> entityList, int from, ChannelEntity channelEntity) {
        // Synchronized; the nested call to insertNewsList takes the same monitor again, which Java
        // allows because monitors are reentrant.
        if (!isReady()) {
            return;
        }
        // An empty new list returns before the delete, so the old cached rows are kept rather than
        // cleared.
        if (ListUtils.isEmptyList(entityList)) {
            return;
        }
        try {
            // The delete below runs on its own, before and outside the insert's transaction.
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // No channel: the whole source is cleared and refilled.
            if (channelEntity == null) {
                database.delete("channel_news_list", "news_from=?", new String[]{String.valueOf(from)});
                // Goes through insertNewsListByFrom, which ends in insertNewsList with a null
                // channel.
                insertNewsListByFrom(entityList, from);
            } else {
                // Deletes only the rows for this source and this exact five-part channel key,
                // leaving other channels of the same source untouched.
                database.delete("channel_news_list", "news_from=? AND channel_id=? AND list_style=? AND channel=? AND type=?",
                        new String[]{String.valueOf(from), String.valueOf(channelEntity.getChannel_id()),
                                String.valueOf(channelEntity.getList_style()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())});
                // Writes the channel columns, so the next queryNewsListByChannel with the same
                // channel finds these rows.
                insertNewsList(entityList, from, channelEntity);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Anonymous-style subclass that lets Gson see the full List<Topic> type at runtime for the
     * guess_cover_list column.
     */
    private class GuessCoverListTypeToken extends TypeToken<List<Topic>> {
    }

    /**
     * Same List<Topic> type as the cover token, used for the guess_topic_list column.
     */
    private class GuessTopicListTypeToken extends TypeToken<List<Topic>> {
    }

    //endregion

    //region ad_list

    /**
     * 添加广告信息
     */
    public synchronized void saveAds(List<NewAdEntity> adEntityList) {
        // Appends ads to ad_list without clearing it, so to replace the stored set clearAdList has
        // to run first. Each insert commits on its own, as there is no transaction.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(adEntityList)) {
            return;
        }
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            for (NewAdEntity adItem : adEntityList) {
                ContentValues values = new ContentValues();
                // Gson turns a null element into the text "null", which queryAds later parses back
                // into a null entry in its list.
                values.put("item", GsonHolder.getGson().toJson(adItem));
                database.insert("ad_list", null, values);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有广告
     */
    public synchronized List<NewAdEntity> queryAds() {
        // Returns null before init or when locked; otherwise a list that may be empty but is never
        // null.
        if (!isReady()) {
            return null;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // Created before the query so that a failure part way through still returns what was
            // read.
            List<NewAdEntity> userList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // No selection and no ORDER BY: every ad row, in SQLite's own order.
                cursor = database.query("ad_list", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        try {
                            // Parsing is wrapped per row, so one row with bad JSON is skipped and
                            // the loop moves on to the next.
                            String item = cursor.getString(cursor.getColumnIndex("item"));
                            NewAdEntity userData = GsonHolder.getGson().fromJson(item, NewAdEntity.class);
                            userList.add(userData);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The cursor has already been closed by the finally block when this returns.
            return userList;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 清空广告数据
     */
    public synchronized void clearAdList() {
        // Deletes every row of ad_list.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.delete("ad_list", null, null);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region channel_list频道信息

    /**
     * 添加频道(owner为0),已存在时不添加
     */
    public void addChannel(ChannelEntity collectEntity) {
        // Adds a channel under owner 0 unless hasChannel finds the same five-part key there
        // already. auto_position and local_flag are not put, so they keep whatever the table
        // defaults to.
        if (!isReady()) {
            return;
        }
        try {
            // A null entity is silently ignored.
            if (collectEntity != null && !hasChannel(collectEntity)) {
                // 开启一个数据库连接
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("channel", collectEntity.getChannel());
                values.put("type", collectEntity.getType());
                values.put("channel_id", collectEntity.getChannel_id());
                values.put("action_url", collectEntity.getAction_url());
                values.put("attribute", collectEntity.getAttribute());
                // Always owner 0, the group queryMyChannelList and removeChannel work on.
                values.put("owner", 0);
                values.put("label", collectEntity.getLabel());
                values.put("icon_normal", collectEntity.getIconNormal());
                values.put("icon_selected", collectEntity.getIconSelected());
                values.put("list_style", collectEntity.getList_style());
                database.insert("channel_list", null, values);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换channel_list频道信息
     */
    public void saveMyChannelList(List<ChannelEntity> channelList) {
        // Owner 0 holds the user's own channels; replaceChannelList removes all of them before
        // inserting the new list.
        replaceChannelList(channelList, 0);
    }

    /**
     * 替换channel_list频道信息
     */
    public void saveNewChannelList(List<ChannelEntity> channelList) {
        // Owner 3 is a separate group, so replacing it leaves owner 0 untouched.
        replaceChannelList(channelList, 3);
    }

    /**
     * 获取channel_list频道信息
     */
    public List<ChannelEntity> queryMyChannelList() {
        // Reads back owner 0, which addChannel, removeChannel and saveMyChannelList maintain.
        return queryChannelListByOwner(0);
    }

    /**
     * 获取channel_list频道信息
     */
    public List<ChannelEntity> queryNewChannelList() {
        // Reads owner 3, which saveNewChannelList writes.
        return queryChannelListByOwner(3);
    }

    /**
     * 获取channel_list频道信息
     */
    public List<ChannelEntity> queryChannelListOwner4() {
        // Returns the rows stored under owner 4.
        return queryChannelListByOwner(4);
    }

    /**
     * 删除频道(owner为0)
     */
    public void removeChannel(ChannelEntity entity) {
        // Does nothing before init or for a null entity.
        if (!isReady()) {
            return;
        }
        if (entity == null) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Deletes only owner 0 rows matching all five parts of the channel key, the same key
            // hasChannel checks.
            database.delete("channel_list", "owner=? AND channel=? AND channel_id=? AND list_style=? AND type=?",
                    new String[]{String.valueOf(0), entity.getChannel(), String.valueOf(entity.getChannel_id()),
                            String.valueOf(entity.getList_style()), String.valueOf(entity.getType())});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 频道(owner为0)是否已存在
     */
    public boolean hasChannel(ChannelEntity channelEntity) {
        // False before init, for a null entity, or when the database is locked; otherwise true if
        // an owner-0 row with the same five-part key exists.
        if (!isReady()) {
            return false;
        }
        if (channelEntity == null) {
            return false;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // The selection matches removeChannel's, with the columns in a different order.
            Cursor cursor = database.query("channel_list", null, "owner=? AND list_style=? AND channel_id=? AND channel=? AND type=?",
                    new String[]{String.valueOf(0), String.valueOf(channelEntity.getList_style()),
                            String.valueOf(channelEntity.getChannel_id()), channelEntity.getChannel(), String.valueOf(channelEntity.getType())}, null, null, null);
            // Any count above zero counts as present; duplicates are not reported separately.
            boolean result = cursor.getCount() > 0;
            if (cursor != null) {
                cursor.close();
            }
            return result;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 替换频道信息
     */
    private synchronized void replaceChannelList(List<ChannelEntity> channelList, int owner) {
        // Synchronized. An empty list returns before the delete, so the stored channels of that
        // owner survive.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(channelList)) {
            return;
        }
        // Copy taken before iterating, so the caller's list can change without affecting the loop.
        List<ChannelEntity> newEntityList = new ArrayList<>(channelList);
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Deletes all rows of this owner first; the deletes and inserts are not in one
            // transaction.
            database.delete("channel_list", "owner=?", new String[]{String.valueOf(owner)});
            for (ChannelEntity entity : newEntityList) {
                ContentValues values = new ContentValues();
                // Null elements are skipped after the ContentValues is created.
                if (entity == null) {
                    continue;
                }
                values.put("channel", entity.getChannel());
                values.put("type", entity.getType());
                values.put("channel_id", entity.getChannel_id());
                values.put("action_url", entity.getAction_url());
                values.put("attribute", entity.getAttribute());
                // Every row is stamped with the owner passed in, not any owner the entity carries.
                values.put("owner", owner);
                values.put("label", entity.getLabel());
                // Booleans become 1/0 and are read back with != 0 in queryChannelListByOwner.
                values.put("auto_position", entity.isAuto_position() ? 1 : 0);
                values.put("local_flag", entity.isLocal_flag() ? 1 : 0);
                values.put("icon_normal", entity.getIconNormal());
                values.put("icon_selected", entity.getIconSelected());
                values.put("list_style", entity.getList_style());
                // Rows are inserted in list order.
                database.insert("channel_list", null, values);
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得频道列表
     */
    private List<ChannelEntity> queryChannelListByOwner(int owner) {
        // Returns null before init or when locked. Unlike the news query, there is no catch for
        // other exceptions, so a read failure reaches the caller after the finally block closes
        // the cursor.
        if (!isReady()) {
            return null;
        }
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                // No ORDER BY, so the order is whatever SQLite returns, normally insertion order
                // for a plain table.
                cursor = database.query("channel_list", null, "owner=?", new String[]{String.valueOf(owner)}, null, null, null);
                List<ChannelEntity> userList = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        // Each entity is rebuilt field by field from the same columns
                        // replaceChannelList writes.
                        ChannelEntity userData = new ChannelEntity();
                        userData.setChannel(cursor.getString(cursor.getColumnIndex("channel")));
                        userData.setType(cursor.getInt(cursor.getColumnIndex("type")));
                        userData.setChannel_id(cursor.getInt(cursor.getColumnIndex("channel_id")));
                        userData.setAction_url(cursor.getString(cursor.getColumnIndex("action_url")));
                        userData.setAttribute(cursor.getInt(cursor.getColumnIndex("attribute")));
                        userData.setLabel(cursor.getInt(cursor.getColumnIndex("label")));
                        // A stored 1 becomes true and 0 becomes false.
                        userData.setAuto_position(cursor.getInt(cursor.getColumnIndex("auto_position")) != 0);
                        userData.setLocal_flag(cursor.getInt(cursor.getColumnIndex("local_flag")) != 0);
                        userData.setIconNormal(cursor.getString(cursor.getColumnIndex("icon_normal")));
                        userData.setIconSelected(cursor.getString(cursor.getColumnIndex("icon_selected")));
                        userData.setList_style(cursor.getInt(cursor.getColumnIndex("list_style")));
                        userList.add(userData);
                    } while (cursor.moveToNext());
                }
                // The finally block still closes the cursor after this return.
                return userList;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        // Reached only after a caught locked-database error.
        return null;
    }

    //endregion

    //region subject_list专题列表

    /**
     * 替换subject_list专题列表
     */
    public synchronized void replaceSubjectList(List<NewsListItemEntity> entityList) {
        // Synchronized; clears all of subject_list before calling insertSubjectList, which
        // re-enters the same monitor. An empty new list returns before the delete, keeping the old
        // subjects.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(entityList)) {
            return;
        }
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // 清空数据
            database.delete("subject_list", null, null);
            // Runs after the delete has already committed, so a failure inside it leaves the table
            // empty or partly filled.
            insertSubjectList(entityList);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加到subject_list专题列表
     */
    private synchronized void insertSubjectList(List<NewsListItemEntity> entityList) {
        // Only the seven subject columns are stored, not JSON, so any other field of the entity is
        // lost when querySubjectList rebuilds it.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(entityList)) {
            return;
        }
        // The writable database is obtained before the try that catches a locked database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            long time = System.currentTimeMillis();
            // One transaction for all rows, as in insertNewsList.
            db.beginTransactionNonExclusive();
            try {
                // Iterates over a copy of the caller's list.
                List<NewsListItemEntity> newEntityList = new ArrayList<>(entityList);
                for (NewsListItemEntity entity : newEntityList) {
                    // 遍历添加的专题列表
                    if (entity == null) {
                        // Null elements are skipped.
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("subject_id", entity.getSubject_id());
                    values.put("subject_name", entity.getSubject_name());
                    values.put("big_img", entity.getBig_img());
                    values.put("subject_desc", entity.getSubject_desc());
                    values.put("flag", entity.getFlag());
                    values.put("label", entity.getLabel());
                    values.put("kind", entity.getKind());
                    // Each row is one subject; subject_id is not checked for duplicates here.
                    db.insert("subject_list", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Marked successful even when the loop threw, so rows written before the error are
                // committed by endTransaction below.
                db.setTransactionSuccessful();
                db.endTransaction();
            }
            LogUtil.logInfo("DbManager", "addSubjectList cost time:" + (System.currentTimeMillis() - time));
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得专题列表
     */
    public List<NewsListItemEntity> querySubjectList() {
        // Never returns null: before init, on a lock or on a read error it returns the empty or
        // partly filled list.
        List<NewsListItemEntity> userList = new ArrayList<>();
        if (!isReady()) {
            return userList;
        }
        try {
            long time = System.currentTimeMillis();
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("subject_list", null, null, null, null, null, null);
                // No ORDER BY; rows usually come back in insertion order, which follows the list
                // replaceSubjectList was given.
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        NewsListItemEntity userData = new NewsListItemEntity();
                        // Fields are restored from the same seven columns insertSubjectList wrote.
                        userData.setSubject_id(cursor.getLong(cursor.getColumnIndex("subject_id")));
                        userData.setSubject_name(cursor.getString(cursor.getColumnIndex("subject_name")));
                        userData.setBig_img(cursor.getString(cursor.getColumnIndex("big_img")));
                        userData.setSubject_desc(cursor.getString(cursor.getColumnIndex("subject_desc")));
                        userData.setFlag(cursor.getInt(cursor.getColumnIndex("flag")));
                        userData.setLabel(cursor.getInt(cursor.getColumnIndex("label")));
                        userData.setKind(cursor.getInt(cursor.getColumnIndex("kind")));
                        userList.add(userData);
                    } while (cursor.moveToNext());
                }
                LogUtil.logInfo("DbManager", "getSubjectList cost time:" + (System.currentTimeMillis() - time));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        // The cursor is already closed by the inner finally.
        return userList;
    }

    //endregion

    //region search_history_list搜索历史

    /**
     * 添加搜索记录
     */
    public synchronized void addSearchHistory(String keyWord) {
        // Synchronized. Empty or null keywords are ignored; every other call inserts a new row, so
        // a keyword searched twice is stored twice.
        if (!isReady()) {
            return;
        }
        try {
            if (TextUtils.isEmpty(keyWord)) {
                return;
            }
            // Obtained through getReadableDatabase even though the call writes.
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("keyWord", keyWord);
            // The _id assigned on insert gives the recency order that querySearchHistory sorts by.
            db.insert("search_history_list", null, values);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询搜索记录
     */
    public synchronized List<String> querySearchHistory() {
        // Returns at most 20 keywords, newest first, and an empty list before init or on a lock;
        // older rows stay in the table.
        List<String> list = new ArrayList<>();
        if (!isReady()) {
            return list;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                // Sorted by _id descending with a limit of "20", so the most recent searches come
                // back.
                cursor = database.query("search_history_list", null, null, null,
                        null, null, "_id  DESC", "20");
                // A fresh cursor sits before the first row, so moveToNext both starts and advances
                // the loop.
                while (cursor.moveToNext()) {
                    String keyWord = cursor.getString(cursor.getColumnIndex("keyWord"));
                    list.add(keyWord);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 清空所有搜索记录
     */
    public synchronized void clearSearchHistory() {
        // Deletes every row of search_history_list.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            sqLiteDatabase.delete("search_history_list", null, null);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region cover_chat_list封面君历史记录

    /**
     * 添加聊天信息
     */
    public synchronized void addChat(ChatDBEntity entity) {
        // Synchronized; a null entity is ignored. The database assigns _id, which queryChatHistory
        // later uses as the paging cursor.
        if (!isReady()) {
            return;
        }
        if (entity == null) {
            return;
        }
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // item_id identifies the message for markChatSent; send_status and send_data are
            // stored exactly as the entity holds them.
            values.put("item_id", entity.getItemId());
            values.put("send_status", entity.getSendStatus());
            values.put("send_data", entity.getSendData());
            database.insert("cover_chat_list", null, values);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记封面君聊天已发送
     *
     * @param itemId 消息id
     */
    public synchronized void markChatSent(String itemId) {
        // Sets send_status to 1 on every cover_chat_list row with this item_id; empty or null ids
        // are ignored.
        if (!isReady()) {
            return;
        }
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("send_status", 1);
            database.update("cover_chat_list", values, "item_id=?", new String[]{itemId});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取历史记录
     */
    public List<ChatDBEntity> queryChatHistory(ChatDBEntity lastEntity) {
        // Loads the next page of 20 messages older than lastEntity, with no marker rows added.
        return queryChatListBefore(lastEntity, 20);
    }

    /**
     * 读取最近聊天记录
     */
    public List<ChatDBEntity> queryRecentChatHistory() {
        // Loads the 50 most recent messages and appends the history and bottom marker entries.
        return queryRecentChat(50);
    }

    /**
     * 清理聊天记录
     */
    public void trimChatHistory() {
        // Keeps the 500 newest chat rows and deletes the rest.
        trimChatList(500);
    }

    /**
     * 读取最近聊天记录
     */
    private List<ChatDBEntity> queryRecentChat(int count) {
        // Returns null before init, for count <= 0 or on a lock. Example: with ids 1 to 60 and
        // count 50, rows 60 down to 11 are fetched and buildChatList returns 11 to 60 followed by
        // the markers.
        if (!isReady()) {
            return null;
        }
        if (count <= 0) {
            return null;
        }
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // Newest first so that the limit keeps the latest messages; the limit is passed as
            // text built from count.
            Cursor cursor = database.query("cover_chat_list", null, null, null,
                    null, null, "_id DESC", "" + count);
            // true asks buildChatList to add the marker rows after the messages.
            return buildChatList(cursor, true);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取历史记录
     */
    private List<ChatDBEntity> queryChatListBefore(ChatDBEntity lastEntity, int count) {
        // Returns null before init, for a null lastEntity, for count <= 0 or on a lock. Example:
        // lastEntity._id 31 with count 20 fetches ids 30 down to 11 and returns them as 11 to 30.
        if (!isReady()) {
            return null;
        }
        if (lastEntity == null) {
            return null;
        }
        if (count <= 0) {
            return null;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            // Strictly older than lastEntity's _id, newest first, capped at count rows.
            Cursor cursor = sqLiteDatabase.query("cover_chat_list", null, "_id<?", new String[]{
                            String.valueOf(lastEntity.get_id())}, null, null, "_id DESC",
                    String.valueOf(count));
            // false: a history page gets no marker rows.
            return buildChatList(cursor, false);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将游标中的记录倒序转换为聊天列表并关闭游标
     */
    private List<ChatDBEntity> buildChatList(Cursor cursor, boolean appendHeartLine) {
        // Expects a non-null cursor and closes it itself. Because each row is inserted at index 0,
        // a descending cursor comes out oldest first.
        List<ChatDBEntity> chatList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ChatDBEntity chatEntity = cursorToChatDBEntity(cursor);
                // Prepending reverses the cursor order: rows 60, 59, 58 end up as 58, 59, 60.
                chatList.add(0, chatEntity);
            } while (cursor.moveToNext());
        }
        // Closed here rather than in a finally block, so an exception while reading would leave
        // the cursor open.
        if (cursor != null) {
            cursor.close();
        }
        // The markers follow the messages. The history entry is added only when some messages were
        // found, but the bottom entry is always added, so an empty table yields a one-item list.
        if (appendHeartLine) {
            if (!ListUtils.isEmptyList(chatList)) {
                // 只有非空的时候才需要追加历史记录条目
                chatList.add(ChatResultHistoryEntity.makeHistoryEntity());
            }
            chatList.add(ChatResultBottomEntity.makeBottomEntity());
        }
        return chatList;
    }

    /**
     * 清理超出限制的聊天记录
     */
    private synchronized void trimChatList(int limit) {
        // Synchronized; does nothing before init or when limit <= 0.
        if (!isReady()) {
            return;
        }
        if (limit <= 0) {
            return;
        }
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            Cursor cursor = null;
            try {
                // Reads the whole table just to count its rows.
                cursor = sqLiteDatabase.query("cover_chat_list", null, null, null, null, null, null);
                int count = cursor.getCount();
                // Example: 530 rows with limit 500 gives diff 30, and the 30 rows with the lowest
                // _id, the oldest messages, are deleted.
                if (count > limit) {
                    int diff = count - limit;
                    // The subquery orders by _id ascending and takes diff rows, so only the oldest
                    // are chosen; diff is an int the method computed, concatenated into the SQL
                    // text.
                    String sql = "delete from cover_chat_list where _id in (select _id from cover_chat_list order by _id limit " +
                            diff + ");";
                    sqLiteDatabase.execSQL(sql);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 转换chat
     */
    private ChatDBEntity cursorToChatDBEntity(Cursor cursor) {
        // Maps the four columns addChat writes, plus the database-assigned _id that
        // queryChatHistory pages by.
        ChatDBEntity chatEntity = new ChatDBEntity();
        // _id is read as an int and stored on the entity for use as the next paging boundary.
        chatEntity.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        chatEntity.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
        chatEntity.setSendStatus(cursor.getInt(cursor.getColumnIndex("send_status")));
        chatEntity.setSendData(cursor.getString(cursor.getColumnIndex("send_data")));
        return chatEntity;
    }
    //endregion

    //region robot_chat_list封面机器人历史记录

    /**
     * 更新机器人消息内容
     */
    public synchronized void updateRobotChat(String itemId, String content) {
        // Synchronized; an empty or null itemId is ignored. content is written as given, so a null
        // content sets the column to NULL.
        if (!isReady()) {
            return;
        }
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("content", content);
            // All robot_chat_list rows with this item_id are updated.
            database.update("robot_chat_list", values, "item_id=?", new String[]{itemId});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记robot已读
     *
     * @param itemId 消息id
     */
    public synchronized void markRobotHeard(String itemId) {
        // Sets heard_status to 1 for this item_id; empty or null ids are ignored.
        if (!isReady()) {
            return;
        }
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("heard_status", 1);
            database.update("robot_chat_list", values, "item_id=?", new String[]{itemId});
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取历史消息
     */
    public List<RobotMessageEntity> queryRobotMessages() {
        // Returns null before init or on a lock. Otherwise it returns every type-1 row, and a read
        // failure yields the messages read so far.
        if (!isReady()) {
            return null;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            List<RobotMessageEntity> userList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Only rows whose type is 1 are returned; no ORDER BY or limit is applied.
                cursor = database.query("robot_chat_list", null, "type=?",
                        new String[]{String.valueOf(1)}, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        RobotMessageEntity chatEntity = cursorToRobotMessage(cursor);
                        userList.add(chatEntity);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userList;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转换robot消息
     */
    private RobotMessageEntity cursorToRobotMessage(Cursor cursor) {
        // Rebuilds a robot message from eight columns, including _id, heard_status and send_type.
        RobotMessageEntity chatEntity = new RobotMessageEntity();
        chatEntity.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        chatEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
        chatEntity.setType(cursor.getInt(cursor.getColumnIndex("type")));
        chatEntity.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
        chatEntity.setSendStatus(cursor.getInt(cursor.getColumnIndex("send_status")));
        chatEntity.setSendData(cursor.getString(cursor.getColumnIndex("send_data")));
        chatEntity.setSendType(cursor.getInt(cursor.getColumnIndex("send_type")));
        chatEntity.setHeardStatus(cursor.getInt(cursor.getColumnIndex("heard_status")));
        return chatEntity;
    }
    //endregion

    //region cover_subject_audio音频文件id

    /**
     * 添加音频文件id
     *
     * @param type         文件类型
     * @param subject_id   所属专题id
     * @param audio_id     文件id
     */
    public void addSubjectAudio(int type, long subject_id, long audio_id) {
        // Any exception, including one from trimTable, is printed and swallowed. Ids <= 0 are
        // never stored.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不保存
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("subject_id", subject_id);
            values.put("audio_id", audio_id);
            // Each call inserts a new row, so the same id can appear more than once.
            sqLiteDatabase.insert("cover_subject_audio", null, values);
            // Caps the table at 500 rows by deleting the lowest _id entries after each insert.
            trimTable("cover_subject_audio", 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存音频文件时长
     *
     * @param type           文件类型
     * @param subject_id     所属专题id
     * @param audio_id       文件id
     * @param audio_duration 文件时长
     */
    public void addSubjectAudioProgress(int type, long subject_id, long audio_id, long audio_duration) {
        // Inserts a new row on every call instead of updating one, so a key can build up several
        // rows.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不保存
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("subject_id", subject_id);
            values.put("audio_id", audio_id);
            values.put("audio_duration", audio_duration);
            // querySubjectAudioProgress later loads these rows into a map, where the row the
            // cursor returns last for a key decides its duration.
            sqLiteDatabase.insert("cover_subject_audio_progress", null, values);
            // The progress table is capped at 500 rows, like the id table.
            trimTable("cover_subject_audio_progress", 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除音频文件时长
     *
     * @param type         文件类型
     * @param subject_id   所属专题id
     * @param audio_id     文件id
     */
    public void removeSubjectAudioProgress( int type, long subject_id, long audio_id) {
        // Deletes every progress row for this type, subject and audio triple; ids <= 0 are
        // ignored.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不处理
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            // The statement is built from the three numeric values, so only integers reach the SQL
            // text.
            String delete_sql = "delete from cover_subject_audio_progress where " +
                    "type = " + type + " and subject_id = " + subject_id + " and audio_id = " + audio_id;
            LogUtil.logInfo("DbManager","removeSubjectAudioDuration delete_sql:" + delete_sql);
            // execSQL gives no row count, so a missing triple is indistinguishable from a deleted
            // one.
            sqLiteDatabase.execSQL(delete_sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存音频文件时长
     *
     * @param audio_id       文件id
     * @param audio_duration 文件时长
     */
    public void addSingleAudioProgress(long audio_id, long audio_duration) {
        // Adds a duration row for a standalone audio id; ids <= 0 are ignored, and a repeated id
        // adds another row.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不保存
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("audio_id", audio_id);
            values.put("audio_duration", audio_duration);
            // Trimmed to the newest 500 rows afterwards.
            sqLiteDatabase.insert("cover_single_audio_progress", null, values);
            trimTable("cover_single_audio_progress", 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除音频文件时长
     *
     * @param audio_id     文件id
     */
    public void removeSingleAudioProgress(long audio_id) {
        // Deletes all duration rows for this audio id; ids <= 0 are ignored.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不处理
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            // Built from the long id, so the SQL text contains only digits and a minus sign at
            // most.
            String delete_sql = "delete from cover_single_audio_progress where audio_id = " + audio_id;
            LogUtil.logInfo("DbManager","removeSingleAudioDuration delete_sql:" + delete_sql);
            sqLiteDatabase.execSQL(delete_sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加音频文件id
     *
     * @param audio_id     文件id
     */
    public void addSingleAudio(long audio_id) {
        // Records a standalone audio id; ids <= 0 are ignored, repeats are stored again, and the
        // table is then trimmed to 500 rows.
        try {
            if (!isReady()) {
                return;
            }
            if (audio_id <= 0) {
                // 如果音频id不大于0，不保存
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("audio_id", audio_id);
            sqLiteDatabase.insert("cover_single_audio", null, values);
            trimTable("cover_single_audio", 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取音频文件时长
     */
    public HashMap<Long, Long> querySingleAudioProgress() {
        // Never returns null: before init or on any failure it returns an empty map.
        try {
            if (!isReady()) {
                return new HashMap<Long, Long>();
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            HashMap<Long, Long> dataMap = new HashMap<>();
            try {
                // No ORDER BY, so for an audio_id stored more than once, the row returned last
                // overwrites the earlier ones in the map.
                cursor = sqLiteDatabase.query("cover_single_audio_progress", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        try {
                            long audio_id = cursor.getLong(cursor.getColumnIndex("audio_id"));
                            long audio_duration = cursor.getLong(cursor.getColumnIndex("audio_duration"));
                            // HashMap.put replaces any earlier duration for the same audio_id.
                            dataMap.put(audio_id, audio_duration);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The finally block has closed the cursor by the time the map is returned.
            return dataMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<Long, Long>();
    }

    /**
     * 获取音频文件id
     */
    public List<Long> querySingleAudioIds() {
        // Never null. The list keeps repeated ids, since addSingleAudio does not check for them.
        try {
            if (!isReady()) {
                return new ArrayList<>();
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            List<Long> userList = new ArrayList<>();
            try {
                cursor = sqLiteDatabase.query("cover_single_audio", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        try {
                            // One entry per row, in the order SQLite returns them.
                            userList.add(cursor.getLong(cursor.getColumnIndex("audio_id")));
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取音频文件时长,键为type_subject_id_audio_id
     */
    public HashMap<String, Long> querySubjectAudioProgress() {
        // Never null. Keys use the same "type_subject_id_audio_id" form as querySubjectAudioKeys,
        // so entries from the two methods can be matched.
        try {
            if (!isReady()) {
                return new HashMap<String, Long>();
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            HashMap<String, Long> dataMap = new HashMap<>();
            try {
                cursor = sqLiteDatabase.query("cover_subject_audio_progress", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        try {
                            int type = cursor.getInt(cursor.getColumnIndex("type"));
                            long subject_id = cursor.getLong(cursor.getColumnIndex("subject_id"));
                            long audio_id = cursor.getLong(cursor.getColumnIndex("audio_id"));
                            long audio_duration = cursor.getLong(cursor.getColumnIndex("audio_duration"));
                            // Example: type 2, subject_id 15 and audio_id 301 produce the key
                            // "2_15_301"; a later row with the same key overwrites the duration.
                            dataMap.put(String.format("%d_%d_%d", type, subject_id, audio_id), audio_duration);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return dataMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<String, Long>();
    }

    /**
     * 获取音频文件的键type_subject_id_audio_id
     */
    public List<String> querySubjectAudioKeys() {
        // Never null. Builds keys from cover_subject_audio in the same form the progress map uses.
        try {
            if (!isReady()) {
                return new ArrayList<>();
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            List<String> userList = new ArrayList<>();
            try {
                cursor = sqLiteDatabase.query("cover_subject_audio", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        try {
                            int type = cursor.getInt(cursor.getColumnIndex("type"));
                            long subject_id = cursor.getLong(cursor.getColumnIndex("subject_id"));
                            long audio_id = cursor.getLong(cursor.getColumnIndex("audio_id"));
                            // Repeated inserts of the same triple give repeated keys in this list.
                            userList.add(String.format("%d_%d_%d", type, subject_id, audio_id));
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //endregion

    //region dynamic_list社区动态列表

    public synchronized void insertDynamicList(List<DynamicItemEntity> dynamicList, int from) {
        // Synchronized; an empty list returns early. Nested objects are stored as JSON and their
        // columns are left unset when null, and the whole batch shares one transaction.
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(dynamicList)) {
            return;
        }
        // The writable database is obtained before the try, and the outer finally below always
        // ends the transaction.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            long time = System.currentTimeMillis();
            // Non-exclusive transaction, so all rows commit together.
            db.beginTransactionNonExclusive();
            try {
                // Iterates over a copy of the caller's list.
                List<DynamicItemEntity> newEntityList = new ArrayList<>(dynamicList);
                Gson gson = GsonHolder.getGson();
                for (DynamicItemEntity entity : newEntityList) {
                    // 遍历添加的动态列表
                    if (entity == null) {
                        // Null entries are skipped.
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("dynamic_id", entity.getDynamic_id());
                    values.put("user_id", entity.getUser_id());
                    values.put("user_name", entity.getUser_name());
                    values.put("avatar", entity.getAvatar());
                    values.put("nickname", entity.getNickname());
                    // Each nested field is written only when present; queryDynamicList treats an
                    // unset column as absent.
                    if (entity.getTopic() != null) {
                        values.put("topic", gson.toJson(entity.getTopic(),
                                new DynamicTopicTypeToken().getType()));
                    }
                    if (entity.getIs_selected() != null) {
                        // Stored as the enum's int value and turned back with Selected.valueOf
                        // when read.
                        values.put("is_selected", entity.getIs_selected().getValue());
                    }
                    values.put("content", entity.getContent());
                    // Serialised as a list of TopicImage; queryDynamicList hands the stored JSON
                    // text back to setPics unparsed.
                    if (entity.getPics() != null) {
                        values.put("pics", gson.toJson(entity.getPics(),
                                new DynamicPicsTypeToken().getType()));
                    }
                    values.put("like_num", entity.getLike_num());
                    values.put("is_like_oped", entity.getIs_like_oped());
                    values.put("comment_num", entity.getComment_num());
                    values.put("create_time", entity.getCreate_time());
                    values.put("deletable", entity.getDeletable());
                    values.put("follow_status", entity.getFollow_status());
                    values.put("status", entity.getStatus());
                    values.put("title", entity.getTitle());
                    values.put("desc", entity.getDesc());
                    values.put("pic_url", entity.getPic_url());
                    values.put("topic_id", entity.getTopic_id());
                    values.put("own_type", entity.getOwn_type());
                    // The source tag that replaceDynamicList deletes by and queryDynamicList
                    // filters on.
                    values.put("dynamic_from", from);
                    values.put("position", entity.getPosition());
                    values.put("amount", entity.getAmount());
                    if (entity.getVideo_detail() != null) {
                        values.put("video_detail", gson.toJson(entity.getVideo_detail(),
                                new DynamicVideoTypeToken().getType()));
                    }
                    if (entity.getPaikers() != null) {
                        values.put("paikers", gson.toJson(entity.getPaikers(),
                                new DynamicPaikersTypeToken().getType()));
                    }
                    if (entity.getHotTopics() != null) {
                        values.put("hot_topics", gson.toJson(entity.getHotTopics(),
                                new DynamicHotTopicsTypeToken().getType()));
                    }
                    if (entity.getGoodSelections() != null) {
                        values.put("good_selections", gson.toJson(entity.getGoodSelections(),
                                new DynamicGoodSelectionsTypeToken().getType()));
                    }
                    // The return value is not checked; a failed row gives -1 and the loop
                    // continues.
                    db.insert("dynamic_list", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 关闭数据库的事务
                db.setTransactionSuccessful();
                // Runs after setTransactionSuccessful, so rows written before a caught exception
                // are still committed.
                LogUtil.logInfo("DbManager", "addTopicChannelList cost time:" + (System.currentTimeMillis() - time));
            }
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        } finally {
            // Ends the transaction in the outer finally, so it runs whether or not a
            // locked-database error was caught.
            db.endTransaction();
        }
    }

    /**
     * Synchronized; an empty list returns before the delete, keeping the old rows for that source.
     * Otherwise the source is cleared and refilled.
     */
    public synchronized void replaceDynamicList(List<DynamicItemEntity> dynamicList, int from) {
        if (!isReady()) {
            return;
        }
        if (ListUtils.isEmptyList(dynamicList)) {
            return;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Removes only rows tagged with this source; other sources stay.
            db.delete("dynamic_list", "dynamic_from=?", new String[]{String.valueOf(from)});
            // Re-enters the same monitor, which Java allows.
            insertDynamicList(dynamicList, from);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null before init or on a lock. A parse error stops the loop and the rows built so
     * far are returned.
     */
    public List<DynamicItemEntity> queryDynamicList(int from) {
        if (!isReady()) {
            return null;
        }
        try {
            // 开启一个数据库连接
            long time = System.currentTimeMillis();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            List<DynamicItemEntity> userList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Rows for this source only, in SQLite's order, as no ORDER BY is given.
                cursor = db.query("dynamic_list", null, "dynamic_from=?", new String[]{String.valueOf(from)}, null, null, null);
                Gson gson = GsonHolder.getGson();
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        DynamicItemEntity userData = new DynamicItemEntity();
                        userData.setDynamic_id(cursor.getLong(cursor.getColumnIndex("dynamic_id")));
                        userData.setUser_id(cursor.getLong(cursor.getColumnIndex("user_id")));
                        userData.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                        userData.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                        // Converts the stored int back through the enum's valueOf.
                        userData.setIs_selected(DynamicItemEntity.Selected.valueOf(cursor.getInt(cursor.getColumnIndex("is_selected"))));
                        userData.setContent(cursor.getString(cursor.getColumnIndex("content")));
                        userData.setLike_num(cursor.getInt(cursor.getColumnIndex("like_num")));
                        // Narrowed back to byte, matching how these fields are kept on the entity.
                        userData.setIs_like_oped((byte) cursor.getInt(cursor.getColumnIndex("is_like_oped")));
                        userData.setComment_num(cursor.getInt(cursor.getColumnIndex("comment_num")));
                        userData.setCreate_time(cursor.getLong(cursor.getColumnIndex("create_time")));
                        userData.setDeletable((byte) cursor.getInt(cursor.getColumnIndex("deletable")));
                        userData.setFollow_status((byte) cursor.getInt(cursor.getColumnIndex("follow_status")));
                        userData.setStatus((byte) cursor.getInt(cursor.getColumnIndex("status")));
                        userData.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                        userData.setDesc(cursor.getString(cursor.getColumnIndex("desc")));
                        userData.setPic_url(cursor.getString(cursor.getColumnIndex("pic_url")));
                        userData.setTopic_id(cursor.getLong(cursor.getColumnIndex("topic_id")));
                        userData.setOwn_type(cursor.getInt(cursor.getColumnIndex("own_type")));
                        // JSON columns are parsed only when they hold real text, so NULL or the
                        // literal "null" leaves the field unset.
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("topic")))) {
                            userData.setTopic(gson.fromJson(cursor.getString(cursor.getColumnIndex("topic")),
                                    new TopicTypeToken().getType()));
                        }
                        // The pics JSON is passed through as a string, not parsed.
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("pics")))) {
                            userData.setPics(cursor.getString(cursor.getColumnIndex("pics")));
                        }
                        userData.setPosition(cursor.getString(cursor.getColumnIndex("position")));
                        userData.setAmount(cursor.getInt(cursor.getColumnIndex("amount")));
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("video_detail")))) {
                            userData.setVideo_detail(gson.fromJson(cursor.getString(cursor.getColumnIndex("video_detail")),
                                    new VideoTypeToken().getType()));
                        }
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("paikers")))) {
                            userData.setPaikers(gson.fromJson(cursor.getString(cursor.getColumnIndex("paikers")),
                                    new PaikersTypeToken().getType()));
                        }
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("hot_topics")))) {
                            userData.setHotTopics(gson.fromJson(cursor.getString(cursor.getColumnIndex("hot_topics")),
                                    new HotTopicsTypeToken().getType()));
                        }
                        if (!isEmptyOrNull(cursor.getString(cursor.getColumnIndex("good_selections")))) {
                            userData.setGoodSelections(gson.fromJson(cursor.getString(cursor.getColumnIndex("good_selections")),
                                    new GoodSelectionsTypeToken().getType()));
                        }
                        // Added only after every field is filled, so a row that fails part way is
                        // dropped.
                        userList.add(userData);
                    } while (cursor.moveToNext());
                }
                LogUtil.logInfo("DbManager", "getNewsList cost time:" + (System.currentTimeMillis() - time));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Not null on this path; the cursor has already been closed.
            return userList;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True for null, an empty string, or the text "null" that Gson writes for a null value.
     */
    private boolean isEmptyOrNull(String string) {
        return TextUtils.isEmpty(string) || "null".equals(string);
    }

    /**
     * Tokens that give Gson the full generic types, lost at runtime through erasure, used by
     * insertDynamicList for writing.
     */
    private class DynamicTopicTypeToken extends TypeToken<Topic> {
    }

    private class DynamicPicsTypeToken extends TypeToken<List<cn.pelnevik.www.covermedia.data.entity.TopicImage>> {
    }

    private class DynamicVideoTypeToken extends TypeToken<VideoEntity> {
    }

    private class DynamicPaikersTypeToken extends TypeToken<List<PaikerItem>> {
    }

    private class DynamicHotTopicsTypeToken extends TypeToken<List<TopicRankEntity>> {
    }

    private class DynamicGoodSelectionsTypeToken extends TypeToken<List<TopicGoodSelectionDataEntity.GoodSelection>> {
    }

    /**
     * Matching tokens for reading, parameterised with the same types as the write tokens above.
     */
    private class TopicTypeToken extends TypeToken<Topic> {
    }

    private class VideoTypeToken extends TypeToken<VideoEntity> {
    }

    private class PaikersTypeToken extends TypeToken<List<PaikerItem>> {
    }

    private class HotTopicsTypeToken extends TypeToken<List<TopicRankEntity>> {
    }

    private class GoodSelectionsTypeToken extends TypeToken<List<TopicGoodSelectionDataEntity.GoodSelection>> {
    }

    //endregion

    //region record_list录制信息

    /**
     * 插入用户行为记录
     */
    public synchronized void recordEvent(int w, int a, String o) {
        // A null o is turned into an empty string before storing.
        if (o == null) {
            o = "";
        }
        // The ready check comes after the null handling; before init the event is dropped.
        if (!isReady()) {
            return;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // t is the current time in milliseconds since the epoch, which queryRecords sorts by
            // and deleteRecordsBefore compares against.
            values.put("t", new Date().getTime());
            values.put("w", w);
            values.put("a", a);
            values.put("o", o);
            // Stays 0 unless every link in the login chain below is non-null.
            long user_id = 0;
            // Each step is checked so a missing manager, provider or login result leaves the user
            // id at 0 instead of throwing.
            if (LoginManager.getInstance() != null && LoginManager.getInstance().getProvider() != null &&
                    LoginManager.getInstance().getProvider().getLoginResult() != null) {
                user_id = LoginManager.getInstance().getProvider().getLoginResult().user_id;
            }
            values.put("u", user_id);
            // p holds the network type NetworkUtil reports for the application context at the time
            // of the event.
            values.put("p", NetworkUtil.getNetworkType(FMApplication.getInstance()));
            values.put("vno", "4.0.7");
            values.put("os", "android");
            // Each event is a new row; nothing here caps record_list.
            database.insert("record_list", null, values);
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取历史行为记录
     */
    public List<RecordItemEntity> queryRecords() {
        // Returns null before init or on a lock; otherwise every record, oldest first, with a read
        // error returning the records built so far.
        if (!isReady()) {
            return null;
        }
        try {
            // 开启一个数据库连接
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            List<RecordItemEntity> recordList = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Sorted by t ascending, so the last entry has the largest timestamp.
                cursor = database.query("record_list", null, null, null, null, null, "t ASC");
                if (cursor.moveToFirst()) {
                    do {
                        // 遍历出表里的每条数据并封装到实体中
                        RecordItemEntity userData = new RecordItemEntity();
                        userData.setT(cursor.getLong(cursor.getColumnIndex("t")));
                        userData.setW(cursor.getInt(cursor.getColumnIndex("w")));
                        userData.setA(cursor.getInt(cursor.getColumnIndex("a")));
                        userData.setO(cursor.getString(cursor.getColumnIndex("o")));
                        userData.setU(cursor.getLong(cursor.getColumnIndex("u")));
                        userData.setP(cursor.getString(cursor.getColumnIndex("p")));
                        userData.setVno(cursor.getString(cursor.getColumnIndex("vno")));
                        userData.setOs(cursor.getString(cursor.getColumnIndex("os")));
                        recordList.add(userData);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The cursor is closed in the finally block before this value leaves the method.
            return recordList;
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除所有小于等于指定时间的记录
     */
    public void deleteRecordsBefore(long ts) {
        // Deletes records with t at or below ts. Example: rows at t = 100, 200 and 300 with ts 200
        // remove the first two and keep 300.
        if (!isReady()) {
            return;
        }
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The comparison is inclusive, so a record stamped exactly at ts is also removed.
            db.delete("record_list", "t<=?", new String[]{String.valueOf(ts)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region 本地表的清理工作
    private void trimTable(String table_name, int limit) {
        // Shared cap used by the audio tables: counts every row, then deletes the excess rows with
        // the lowest _id. The table must have an _id column, and the name is concatenated into the
        // SQL, so only fixed table names are passed.
        Cursor cursor = null;
        try {
            if (!isReady()) {
                return;
            }
            if (limit <= 0) {
                return;
            }
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            // The full table is queried only to learn its row count.
            cursor = sqLiteDatabase.query(table_name, null, null, null, null, null, null);
            int count = cursor.getCount();
            // Example: 503 rows with limit 500 gives diff 3, so the three lowest _id rows are
            // removed.
            if (count > limit) {
                int diff = count - limit;
                // Ascending _id order means the oldest inserts are chosen for deletion.
                String sql = "delete from " + table_name + " where _id in (select _id from " + table_name + " order by _id limit " +
                        diff + ");";
                // Runs in the same try, so any SQL error is printed and the cursor is still closed
                // in the finally block.
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    //endregion
}
