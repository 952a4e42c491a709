/*
 * Starts the app under Robolectric against a locally started Backend and checks the reports the
 * app sends without any user action. The test counts the backend's two report lists before launch,
 * so only entries added afterwards are inspected. Robolectric only records startService calls, so
 * the test builds and starts each recorded service itself. It then polls in 100 ms rounds until
 * the expected reports arrive. A second test checks that the sleep timer's service stops itself
 * when the system restarts it with no intent.
 */
package cn.pelnevik.www.covermedia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.FlashActivity;

import host.AppHost;
import host.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the app sends by itself once started: the device reports of its two services and the stats senders' logs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; reports accumulate on it across tests, which is why counts
        // are taken before launch.
        Backend.start();
    }

    @Test
    public void theStartedAppReportsTheDeviceAndItsStats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so code that checks them sees them
        // granted, as after a person accepted every prompt.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        AppHost.bindServices(app);
        // Baselines for subList below: if 4 reports already exist, only indices 4 onward are
        // scanned. The false list holds the device reports and the true list the stats logs, as
        // the rest of the test uses them.
        int reportsBefore = Backend.server().reports(false).size();
        int statsBefore = Backend.server().reports(true).size();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume; the three seconds of run time let the start-up
        // work reach its startService calls.
        Activity flash = Robolectric.buildActivity(FlashActivity.class, launch).setup().get();
        AppHost.run(flash, Duration.ofSeconds(3));

        // as Android would, the services the app started are created and started
        List<String> started = new ArrayList<>();
        // getNextStartedService pops the recorded intents in order and returns null when none are
        // left, so the loop drains the queue; intents for other services are recorded in the list
        // but not built.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            String name = service.getComponent().getClassName();
            started.add(name);
            if (name.equals(RecordService.class.getName())) {
                // Flags 0 and start id 1 are what a first, non-redelivered start carries.
                Robolectric.buildService(RecordService.class, service).create().startCommand(0, 1);
            } else if (name.equals(UploadDeviceInfoService.class.getName())) {
                Robolectric.buildService(UploadDeviceInfoService.class, service).create().startCommand(0, 1);
            }
        }
        // The message lists every started service, so a failure shows what did start.
        assertTrue(started.toString(), started.contains(RecordService.class.getName()));
        assertTrue(started.toString(), started.contains(UploadDeviceInfoService.class.getName()));

        Map<String, Object> device = null, saved = null;
        // At most 50 rounds of 100 ms (five seconds). A later report with the same path overwrites
        // an earlier one. If either stays null, the get calls below throw NullPointerException,
        // which fails the test.
        for (int i = 0; i < 50 && (device == null || saved == null); i++) {
            AppHost.run(flash, Duration.ofMillis(100));
            List<Map<String, Object>> reports = Backend.server().reports(false);
            for (Map<String, Object> r : reports.subList(reportsBefore, reports.size())) {
                if ("setDeviceInfo".equals(r.get("path"))) device = r;
                if ("saveDeviceInfo".equals(r.get("path"))) saved = r;
            }
        }
        // RecordService: the push id and the device's build
        assertFalse(String.valueOf(device.get("push_id")).isEmpty());
        // Compared as a string: an SDK level of 30 must arrive as "30".
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), device.get("os_version"));
        // UploadDeviceInfoService: android id, memory and location
        assertTrue(String.valueOf(saved.get("ram")).endsWith("kb"));
        // Only the keys' presence is checked; their values may be empty or null.
        assertTrue(saved.containsKey("device_id") && saved.containsKey("latitude"));

        // the province stats sender: a login is logged (as LoginActivity logs it)
        ProvinceRecordManager.appLogin("13800000001", ProvinceRecordManager.LOGIN_TYPE_IN);
        // Every new stats entry whose body holds the number is collected; the loop stops after the
        // first round that finds any.
        List<Map<String, Object>> logged = new ArrayList<>();
        for (int i = 0; i < 50 && logged.isEmpty(); i++) {
            AppHost.run(flash, Duration.ofMillis(100));
            List<Map<String, Object>> stats = Backend.server().reports(true);
            for (Map<String, Object> r : stats.subList(statsBefore, stats.size())) {
                if (String.valueOf(r.get("body")).contains("13800000001")) logged.add(r);
            }
        }
        // get(0) throws IndexOutOfBoundsException if nothing was logged within the five seconds.
        assertTrue(String.valueOf(logged.get(0).get("path")).startsWith("logfile/"));
    }

    /** The audio sleep timer's service, restarted by the system after its process died (no intent), stops itself. */
    @Test
    public void sleepTimerRestartedWithoutItsIntentStopsItself() {
        // Created but not started, so the only start the service sees is the call below.
        CountDownService service = Robolectric.buildService(CountDownService.class).create().get();
        // Called directly because Robolectric's controller has no way to pass a null intent.
        service.onStartCommand(null, 0, 1);
        // True only if the service called stopSelf on itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
