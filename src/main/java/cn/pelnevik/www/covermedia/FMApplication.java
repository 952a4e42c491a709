package cn.pelnevik.www.covermedia;

import a.p.a_2;
import a.p.b_2;

import android.content.Context;

import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.base.WhereProvider;
import cn.pelnevik.www.covermedia.record.RecordManager;

public class FMApplication extends b_2 implements WhereProvider {

    private static FMApplication instance;

    public static FMApplication getInstance() {
        return instance;
    }

    public static void setInstance(FMApplication instance) {
        FMApplication.instance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate.
        a_2.a(this);
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.APP;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before preInit, so code run by preInit can call getInstance().
        // Before onCreate it returns null.
        setInstance(this);
        AppInitializer.preInit(this);
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer.release(this);
    }

}
