/*
 * Keeps one shared SQLite helper for the local cache database at schema version 51. onCreate
 * builds sixteen tables and one index. onUpgrade drops each of those tables and calls onCreate
 * again, and onDowngrade routes to onUpgrade, so any version change in either direction wipes
 * every stored row. The constructor opens the database for writing at once, so creation or
 * migration runs during the first getInstance call.
 */
package cn.pelnevik.www.covermedia.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper子类 getWritableDatabase() getReadableDatabase()
 */
public class CoverDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set once by getInstance and shared by every caller after that.
     */
    private static CoverDatabaseHelper instance;

    private CoverDatabaseHelper(Context context) {
        // When the stored version differs from 51, opening the file triggers onUpgrade or
        // onDowngrade, so raising this number makes existing installs drop and rebuild all tables
        // on their next open.
        super(context, "PelneVik.db", null, 51);
        // Opening here makes onCreate or onUpgrade run inside the constructor, on whichever thread
        // first calls getInstance; write-ahead logging lets readers proceed while a write is in
        // progress.
        getWritableDatabase().enableWriteAheadLogging();
    }

    /**
     * Only the first call's context reaches the helper; contexts passed on later calls are
     * ignored.
     */
    public static CoverDatabaseHelper getInstance(Context context) {
        // The outer check skips the lock once the helper exists; the inner check stops a thread
        // that waited on the lock from building a second helper after another thread has already
        // built one.
        if (instance == null) {
            synchronized (CoverDatabaseHelper.class) {
                if (instance == null) {
                    instance = new CoverDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // An INTEGER PRIMARY KEY column such as _id aliases the SQLite rowid, so an insert that
        // leaves it out gets the next id automatically.
        db.execSQL("CREATE TABLE channel_list ("
                + "_id INTEGER PRIMARY KEY," + "channel TEXT," + "type INTEGER,"
                + "channel_id INTEGER," + "attribute INTEGER," + "owner INTEGER," + "label INTEGER," + "icon_normal TEXT,"
                + "icon_selected TEXT," + "auto_position INTEGER," + "local_flag INTEGER," + "list_style INTEGER,"
                + "action_url TEXT" + " )");

        // Fields such as sub_list, guess_list and third_config are plain TEXT, so any structure
        // they carry is encoded and decoded by the code that reads and writes them.
        db.execSQL("CREATE TABLE news_list ("
                + "_id INTEGER PRIMARY KEY," + "news_id INTEGER," + "news_title TEXT," + "img_url TEXT,"
                + "brief TEXT," + "reply_count TEXT," + "review_count TEXT," + "happen_time INTEGER,"
                + "source TEXT," + "sourceUrl TEXT," + "kind INTEGER," + "label INTEGER," + "flag INTEGER,"
                + "video_url TEXT," + "video_time INTEGER," + "channel TEXT," + "type INTEGER," + "channel_id INTEGER,"
                + "subject_name TEXT," + "subject_type INTEGER," + "subject_id INTEGER," + "sub_list TEXT,"
                + "share_url TEXT," + "isSubscribed INTEGER," + "subject_icon TEXT," + "guess_list TEXT,"
                + "guess_cover_list TEXT," + "guess_topic_list TEXT," + "my_list TEXT," + "news_flag INTEGER,"
                + "share_title TEXT," + "day TEXT," + "time TEXT," + "position TEXT," + "face_label INTEGER,"
                + "own_type INTEGER," + "qm_author TEXT," + "isRead INTEGER," + "date_update INTEGER,"
                + "news_from INTEGER," + "event_today TEXT," + "rec_tag TEXT," + "session_id TEXT,"
                + "impression_id TEXT," + "pos INTEGER," + "plista_ad TEXT," + "url TEXT," + "third_config TEXT,"
                + "local_column_id INTEGER," + "local_background_url TEXT," + "local_column_name TEXT,"
                + "local_column_url TEXT," + "audio_flag INTEGER," + "column_type INTEGER," + "audio_content TEXT,"
                + "source_channel TEXT," + "source_type INTEGER" + " )");

        db.execSQL("CREATE TABLE channel_news_list ("
                + "_id INTEGER PRIMARY KEY," + "news_id INTEGER," + "channel TEXT," + "type INTEGER,"
                + "channel_id INTEGER," + "list_style INTEGER," + "data TEXT," + "isRead INTEGER,"
                + "date_update INTEGER," + "news_from INTEGER" + " )");

        db.execSQL("CREATE TABLE record_list (" + "_id INTEGER PRIMARY KEY," + "t INTEGER," + "w INTEGER,"
                + "a INTEGER," + "u INTEGER," + "p TEXT," + "vno TEXT," + "os TEXT," + "o TEXT" + " )");

        db.execSQL("CREATE TABLE robot_chat_list (_id INTEGER PRIMARY KEY,"
                + "type INTEGER," + "content TEXT," + "item_id TEXT," + "send_type INTEGER,"
                + "send_data TEXT," + "heard_status TEXT," + "send_status TEXT" + " )");

        db.execSQL("CREATE TABLE xiaobing_list (_id INTEGER PRIMARY KEY,"
                + "item TEXT" + " )");

        db.execSQL("CREATE TABLE cover_chat_list (_id INTEGER PRIMARY KEY,"
                + "item_id TEXT," + "send_data TEXT," + "send_status TEXT" + " )");

        db.execSQL("CREATE TABLE ad_list (_id INTEGER PRIMARY KEY,"
                + "item TEXT" + " )");

        // Column order matters: SQLite can use this index only when a query constrains news_from,
        // then channel_id, channel and type from the left; a query with no news_from condition
        // cannot use it.
        db.execSQL("CREATE INDEX channel_index ON news_list (news_from,channel_id,channel,type)");

        // This table keys on id rather than _id, so a cursor adapter that requires an _id column
        // needs an alias in its query.
        db.execSQL("CREATE TABLE my_banner_list (id INTEGER PRIMARY KEY,"
                + "creator INTEGER," + "dateCreate INTEGER," + "dateUpdate INTEGER,"
                + "banner_id INTEGER," + "img TEXT," +"isDisable INTEGER," + "isPublish INTEGER,"
                + "location INTEGER," + "name TEXT," + "skipType INTEGER," + "skipUrl TEXT,"
                + "updator INTEGER" + " )");

        // keyWord is UNIQUE, so inserting a keyword that is already stored, with no conflict
        // clause, fails with a constraint error instead of adding a duplicate row.
        db.execSQL("CREATE TABLE search_history_list (_id INTEGER PRIMARY KEY,"
                + "keyWord TEXT UNIQUE" + " )");
        db.execSQL("CREATE TABLE cover_single_audio (_id INTEGER PRIMARY KEY,"
                + "audio_id INTEGER" + " )");

        db.execSQL("CREATE TABLE cover_single_audio_progress (_id INTEGER PRIMARY KEY,"
                + "audio_id INTEGER," + "audio_duration INTEGER" + " )");

        db.execSQL("CREATE TABLE cover_subject_audio (_id INTEGER PRIMARY KEY,"
                + "type INTEGER," + "subject_id INTEGER," + "audio_id INTEGER" + " )");

        db.execSQL("CREATE TABLE cover_subject_audio_progress (_id INTEGER PRIMARY KEY,"
                + "type INTEGER," + "subject_id INTEGER," + "audio_id INTEGER," + "audio_duration INTEGER" +  " )");

        db.execSQL("CREATE TABLE dynamic_list (_id INTEGER PRIMARY KEY,"
                + "dynamic_id INTEGER," + "user_id INTEGER," + "user_name TEXT," + "avatar TEXT,"
                + "nickname TEXT," + "topic TEXT," + "is_selected INTEGER," + "content TEXT," + "pics TEXT,"
                + "like_num INTEGER," + "is_like_oped INTEGER," + "comment_num INTEGER," + "create_time INTEGER,"
                + "deletable INTEGER," + "follow_status INTEGER," + "status INTEGER," + "title TEXT,"
                + "desc TEXT," + "pic_url TEXT," + "topic_id INTEGER," + "own_type INTEGER," + "amount INTEGER,"
                + "video_detail TEXT," + "paikers TEXT," + "hot_topics TEXT," + "good_selections TEXT,"
                + "position TEXT," + "dynamic_from INTEGER" + " )");

        db.execSQL("CREATE TABLE subject_list (_id INTEGER PRIMARY KEY,"
                + "subject_id INTEGER," + "subject_name TEXT," + "big_img TEXT,"
                + "subject_desc TEXT," + "flag INTEGER," + "label INTEGER," + "kind INTEGER" + " )");

    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws; routing it to onUpgrade means an older build
     * rebuilds the tables instead of failing to open the database.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db,oldVersion,newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // Each table created in onCreate is dropped first, or its CREATE TABLE would fail because
        // the table still exists; channel_index is removed together with news_list.
        db.execSQL("DROP TABLE IF EXISTS channel_list");
        db.execSQL("DROP TABLE IF EXISTS news_list");
        db.execSQL("DROP TABLE IF EXISTS channel_news_list");
        db.execSQL("DROP TABLE IF EXISTS record_list");
        db.execSQL(DropRobotChatListSql.dropSql);
        db.execSQL("DROP TABLE IF EXISTS xiaobing_list");
        db.execSQL(DropCoverChatListSql.dropSql);
        db.execSQL("DROP TABLE IF EXISTS ad_list");
        db.execSQL("DROP TABLE IF EXISTS my_banner_list");
        db.execSQL("DROP TABLE IF EXISTS search_history_list");
        db.execSQL(DropCoverSingleAudioSql.dropSql);
        db.execSQL(DropCoverSingleAudioProgressSql.dropSql);
        db.execSQL(DropCoverSubjectAudioSql.dropSql);
        db.execSQL(DropCoverSubjectAudioProgressSql.dropSql);
        db.execSQL("DROP TABLE IF EXISTS dynamic_list");
        db.execSQL("DROP TABLE IF EXISTS subject_list");
        // SQLiteOpenHelper runs this method inside a transaction, so if any statement here or in
        // onCreate fails, the whole rebuild is rolled back.
        onCreate(db);
    }
}
