package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Recreated from its callers (the class was missing from the tree). One process-wide database,
 * opened by init and handed to ExoPlayer's DefaultDatabaseProvider (PlayerCacheHelper), which
 * creates and upgrades its own tables; so onCreate and onUpgrade have nothing to do.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    protected DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                             int version) {
        super(context, name, factory, version);
    }

    /**
     * Later calls keep the first database.
     */
    public static synchronized void init(Context context, String name, int version) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext(), name, null, version);
        }
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
