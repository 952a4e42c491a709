package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.event.ReChooseInteresetEvent;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.GuideStateUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import host.AppHost;
import host.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void host() throws Exception {
        // each test is a fresh start of the app, as a new process would be: no screens left from the
        // last one
        ActivityStackManager.getInstance().getActivityStack().clear();
        AppHost.bindServices(RuntimeEnvironment.getApplication());
        // the downloader's service runs in a process of its own on a device; here it shares this
        // one, and its creation just now took over the message flow the app's side receives from
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** The app's process ends: the downloader lets go of this run's service, so the next run binds its own. */
    @After
    public void processEnds() {
        FileDownloader.getImpl().unBindService();
    }

    private static void grantAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    private static FlashActivity launch(Intent extras) {
        // started as the launcher starts it, without the launcher category by which AppHost would turn the guide itself
        Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), FlashActivity.class);
        if (extras != null) {
            launch.putExtras(extras);
        }
        return Robolectric.buildActivity(FlashActivity.class, launch).setup().get();
    }

    private static String component(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The splash ad from getFlashAdvert is downloaded to the ad dir, shown with a countdown and a skip button; skip goes on. */
    @Test
    public void theSplashAdIsDownloadedShownAndSkipped() throws Exception {
        grantAll();
        GuideStateUtil.markGuided(RuntimeEnvironment.getApplication());
        FlashActivity flash = launch(null);

        assertNull(AppHost.run(flash, Duration.ofMillis(2500)));
        File[] files = FileUtils.getAdDir(flash).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        assertEquals(9001L, flash.currentAd.getId());
        assertEquals(View.VISIBLE, flash.imageViewAd.getVisibility());
        assertEquals(View.VISIBLE, flash.viewSkipAd.getVisibility());
        int left = Integer.parseInt(flash.textViewRemainTime.getText().toString());
        assertTrue(left >= 3 && left <= 5);

        flash.viewSkipAd.performClick();
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(flash, Duration.ofMillis(100))));
        assertTrue(flash.isFinishing());
    }

    /** Left alone, the ad stays 5 s and then the main screen opens; a show-only relaunch just closes. */
    @Test
    public void theAdRunsFiveSecondsAndAShowOnlyRelaunchJustCloses() throws Exception {
        grantAll();
        GuideStateUtil.markGuided(RuntimeEnvironment.getApplication());
        FlashActivity flash = launch(null);
        assertNull(AppHost.run(flash, Duration.ofMillis(4500)));
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(flash, Duration.ofSeconds(5))));

        Intent onlyShow = new Intent().putExtra("is_only_show", true);
        FlashActivity again = launch(onlyShow);
        assertNull(AppHost.run(again, Duration.ofSeconds(10)));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    /** A tap on the ad opens its landing page with URL and title; leaving that page opens the main screen. */
    @Test
    public void anAdTapOpensTheLandingPageAndLeavingItOpensMain() throws Exception {
        grantAll();
        GuideStateUtil.markGuided(RuntimeEnvironment.getApplication());
        FlashActivity flash = launch(null);
        assertNull(AppHost.run(flash, Duration.ofMillis(2500)));

        flash.adContainer.performClick();
        Intent ad = AppHost.run(flash, Duration.ofMillis(100));
        assertEquals(NewFlashAdActivity.class.getName(), component(ad));
        assertEquals(Backend.url() + "share/news/1001", ad.getStringExtra("URL"));
        assertEquals("冬季出行指南", ad.getStringExtra("title"));

        NewFlashAdActivity page = Robolectric.buildActivity(NewFlashAdActivity.class, ad).setup().get();
        page.finish();
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(page, Duration.ofMillis(100))));
    }

    /** The first launch shows the guide pages; the go button on the last opens main; the next launch skips the guide. */
    @Test
    public void theFirstLaunchGuideGoesToMainAndIsShownOnce() throws Exception {
        grantAll();
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(GuideStateUtil.isGuided(app));
        FlashActivity flash = launch(null);
        // the guide comes once the ad has run its time
        assertNull(AppHost.run(flash, Duration.ofSeconds(9)));
        assertEquals(View.VISIBLE, flash.mGuider.getVisibility());
        androidx.viewpager.widget.ViewPager pager = flash.mGuider.findViewById(R.id.guide_vpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        AppHost.run(flash, Duration.ofMillis(200));
        TextView go = flash.findViewById(R.id.go_main_btn);
        assertTrue(go.isShown());
        go.performClick();
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(flash, Duration.ofMillis(100))));
        assertTrue(GuideStateUtil.isGuided(app));

        FlashActivity second = launch(null);
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(second, Duration.ofSeconds(10))));
        assertEquals(View.GONE, second.mGuider.getVisibility());
    }

    /** The home screen reports the device's activation; two days after the first launch it no longer does. */
    @Test
    public void theHomeScreenReportsActivationForTwoDays() throws Exception {
        grantAll();
        Application app = RuntimeEnvironment.getApplication();
        int before = activations().size();
        Activity home = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(home, Duration.ofSeconds(2));
        List<Map<String, Object>> sent = activations();
        assertEquals(before + 1, sent.size());
        Map<String, Object> last = sent.get(sent.size() - 1);
        assertEquals("android", last.get("device_type"));
        assertTrue(String.valueOf(last.get("device_id")).length() > 0);

        PreferenceUtil.putLong(app, app.getString(R.string.active_device_created_time), System.currentTimeMillis() / 1000 - 3 * 86400);
        Activity later = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(later, Duration.ofSeconds(2));
        assertEquals(before + 1, activations().size());
    }

    private static List<Map<String, Object>> activations() {
        return Backend.server().reports(false).stream().filter(m -> "activateDeviceData".equals(m.get("path")))
                .collect(Collectors.toList());
    }

    /** The hotline on the home screen's mine tab asks for CALL_PHONE (7001), then offers the number and calls. */
    @Test
    public void theHotlineAsksToCallThenCalls() throws Exception {
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(home, Duration.ofSeconds(1));
        home.findViewById(R.id.item_my_hotline).performClick();
        assertEquals(7001, shadowOf(home).getLastRequestedPermission().requestCode);
        // the person allows the call
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(7001, new String[] {android.Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = visible(dialog);
        assertTrue(texts.toString(), texts.contains("02800001234"));
        find(dialog.getWindow().getDecorView(), "呼叫").performClick();
        Intent call = AppHost.run(home, Duration.ofMillis(100));
        assertEquals(Intent.ACTION_CALL, call.getAction());
    }

    /** MineActivity hosts the mine page on its own. */
    @Test
    public void mineActivityShowsTheMinePage() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(1));
        assertNotNull(mine.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        assertTrue(mine.findViewById(R.id.item_my_hotline).isShown());
    }

    /** ReChooseInteresetEvent opens the interest chooser; it shows the server's chips and the picked ones reach the server. */
    @Test
    public void theInterestChooserShowsChipsAndSubmitsThePicked() throws Exception {
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(home, Duration.ofSeconds(1));
        while (AppHost.run(home, Duration.ofMillis(100)) != null) {
            // what the home screen started by itself
        }
        EventBus.getDefault().post(new ReChooseInteresetEvent());
        Intent open = AppHost.run(home, Duration.ofMillis(100));
        assertEquals(ChooseIntrerestActivity.class.getName(), component(open));

        ChooseIntrerestActivity chooser = Robolectric.buildActivity(ChooseIntrerestActivity.class, open).setup().get();
        AppHost.run(chooser, Duration.ofSeconds(1));
        assertEquals(6, chooser.mContainer.getChildCount());
        assertEquals("时政", ((TextView) chooser.mContainer.getChildAt(0)).getText().toString());
        chooser.mContainer.getChildAt(1).performClick();
        chooser.mContainer.getChildAt(3).performClick();
        assertTrue(chooser.mSubmitBtn.isEnabled());
        chooser.mSubmitBtn.performClick();
        assertEquals(ContainerActivity.class.getName(), component(AppHost.run(chooser, Duration.ofSeconds(2))));
        List<Object> held = Backend.server().kept("guest", "interest").stream().map(m -> m.get("text")).collect(Collectors.toList());
        assertEquals(List.of("科技", "财经"), held);
    }

    private static List<String> visible(Dialog dialog) {
        List<String> texts = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
