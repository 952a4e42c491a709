/*
 * Checks RecordManager's records. A recorded action is stored in the app's database, uploaded to
 * the Backend replacement and removed locally when the app goes to the background, and it stays
 * stored when an upload fails. Each test opens SetActivity with all requested permissions granted
 * and tags its record with a unique mark, so stored and onServer pick out only that record. await
 * runs the screen in 100 ms steps until a condition holds.
 */
package cn.pelnevik.www.covermedia.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import app.http.HttpErrorHandler;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.RecordItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.util.DbManager;

import com.google.gson.Gson;

import host.AppHost;
import host.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ConnectException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * Converts stored entities into maps so they compare by key with the maps the server keeps.
     */
    private static final Gson GSON = new Gson();
    /**
     * Holds the SetActivity that await and the tests run.
     */
    private ActivityController<SetActivity> controller;

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    /** The app is started on a screen with its permissions granted, so it has opened its database. */
    @Before
    public void started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        controller = Robolectric.buildActivity(SetActivity.class).setup();
    }

    @Test
    public void recordsAreKeptThenUploadedAndClearedWhenTheAppGoesToTheBackground() throws Exception {
        // nanoTime makes the mark differ on every run, so records left by other runs or tests do
        // not match.
        String mark = "job-" + System.nanoTime();
        RecordManager.record(RecordManager.Where.SET, RecordManager.Action.CLEAR_CACHE, Collections.singletonMap("mark", mark));
        // Storing is not immediate, so this polls until exactly one record carries the mark.
        await(() -> stored(mark).size() == 1);
        Map<String, Object> kept = stored(mark).get(0);
        assertEquals(RecordManager.Where.SET.value, ((Number) kept.get("w")).intValue());
        assertEquals(RecordManager.Action.CLEAR_CACHE.value, ((Number) kept.get("a")).intValue());

        // what BaseActivity does when the person leaves the app and its last screen stops
        // (BaseActivity counts started screens in a static that other tests' screens still hold)
        RecordManager.onAppBackground(controller.get());
        // Both conditions must hold: the server has the record and the database no longer does.
        await(() -> onServer(mark).size() == 1 && stored(mark).isEmpty());
        Map<String, Object> uploaded = onServer(mark).get(0);
        // An equal t on both sides shows the uploaded record is the one that was stored.
        assertEquals(((Number) kept.get("t")).longValue(), ((Number) uploaded.get("t")).longValue());
        assertEquals(RecordManager.Action.CLEAR_CACHE.value, ((Number) uploaded.get("a")).intValue());
    }

    @Test
    public void aFailedUploadKeepsTheRecords() throws Exception {
        String mark = "kept-" + System.nanoTime();
        RecordManager.record(RecordManager.Where.SET, RecordManager.Action.CLEAR_CACHE, Collections.singletonMap("mark", mark));
        await(() -> stored(mark).size() == 1);
        // The stored record's t, handed to the callback below.
        long newest = ((Number) stored(mark).get(0).get("t")).longValue();

        // the answer an upload gets when the server can't be reached
        RecordManager.uploadFinished.set(false);
        // HttpErrorHandler turns a ConnectException into the result an unreachable server yields,
        // and blockingFirst takes its first value.
        HttpResultEntity<Object> unreachable = HttpErrorHandler.<Object>toHttpResult(new ConnectException()).blockingFirst();
        // Feeding that result to the callback directly stands for an upload that failed.
        new RecordSubmitCallback(newest).onNext(unreachable);
        AppHost.run(controller.get(), Duration.ofSeconds(1));

        assertEquals(1, stored(mark).size());
        assertTrue(RecordManager.uploadFinished.get());
    }

    /** The records the database holds with the mark, in the form they are uploaded in. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stored(String mark) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (RecordItemEntity r : DbManager.getInstance().queryRecords()) {
            // The round trip through JSON yields a map keyed by the serialized names, and Gson
            // reads its numbers back as Double, hence the Number casts.
            Map<String, Object> m = GSON.fromJson(GSON.toJson(r), Map.class);
            // The mark is matched anywhere inside the o field's string form.
            if (String.valueOf(m.get("o")).contains(mark)) out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> onServer(String mark) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Takes the records the server keeps for guest under records.
        for (Map<String, Object> r : Backend.server().kept("guest", "records")) {
            if (String.valueOf(r.get("o")).contains(mark)) out.add(r);
        }
        return out;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        Activity activity = controller.get();
        // At most 50 rounds of 100 ms, about five seconds; the final assertion fails the test if
        // the condition never held.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            AppHost.run(activity, Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
