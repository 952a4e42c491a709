/*
 * Application entry point that installs MultiDex in attachBaseContext, before onCreate runs.
 * onCreate publishes the object through a static instance and calls AppInitializer.preInit, and
 * onTerminate calls AppInitializer.release. As a WhereProvider it reports APP to RecordManager.
 */
package cn.pelnevik.www.covermedia;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import android.content.Context;

import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.callback.WhereProvider;
import cn.pelnevik.www.covermedia.record.RecordManager;

public class FMApplication extends MultiDexApplication implements WhereProvider {

    private static FMApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static FMApplication getInstance() {
        return instance;
    }

    public static void setInstance(FMApplication instance) {
        FMApplication.instance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.APP;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);
        AppInitializer.preInit(this);
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer.release(this);
    }

}
