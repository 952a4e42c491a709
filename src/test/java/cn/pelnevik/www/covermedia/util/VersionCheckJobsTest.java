/*
 * Drives the settings screen's version row against the local backend. Each test sets the server's
 * version record, taps the row, and checks the toast, upgrade dialog or download file that
 * results. Setup grants the manifest's permissions, opens SetActivity and gives it a second to
 * run. After each test, version_code goes back to 1, because the backend started once serves the
 * whole class.
 */
package cn.pelnevik.www.covermedia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.hongyuan.news.R;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.AppInfoUtils;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;

import host.AppHost;
import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Settings' "check version" against the server's getLatestVersion. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobsTest {
    /**
     * The settings screen each test taps on; it is rebuilt before every test.
     */
    private Activity settings;

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void onTheSettingsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        // One second of looper and clock time, so the screen's own startup work has run before a
        // test changes the server.
        AppHost.run(settings, Duration.ofSeconds(1));
    }

    @After
    public void serverVersionBack() {
        // Resets the shared server record, so the next test starts from version code 1.
        Backend.server().setData("version", "version_code", 1);
    }

    @Test
    public void theInstalledVersionIsTheLatest() throws Exception {
        // Kept so that a dialog left from setup can be told apart from one shown by this tap.
        Dialog before = ShadowDialog.getLatestDialog();
        // The server reports the installed version code, so the check should find nothing newer.
        Backend.server().setData("version", "version_code", AppInfoUtils.getVersionCode(settings));
        settings.findViewById(R.id.rl_version).performClick();
        // Two seconds let the request answer on its thread and post its result back to the main
        // looper.
        AppHost.run(settings, Duration.ofSeconds(2));

        assertEquals(settings.getString(R.string.is_lastest_version), ShadowToast.getTextOfLatestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if no new dialog appeared, or if the new one is not the upgrade prompt, which is
        // the dialog holding lib_content_title.
        assertTrue(latest == before || latest.findViewById(R.id.lib_content_title) == null);
    }

    @Test
    public void aHigherServerVersionPromptsTheUpgrade() throws Exception {
        // One above the installed code is enough for the server's version to count as newer.
        Backend.server().setData("version", "version_code", AppInfoUtils.getVersionCode(settings) + 1);
        settings.findViewById(R.id.rl_version).performClick();
        AppHost.run(settings, Duration.ofSeconds(2));

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt's title is the upgrade string filled with the version name 1.0.0.
        assertEquals(settings.getString(R.string.app_upgrade_version_info, "1.0.0"),
                ((TextView) prompt.findViewById(R.id.lib_content_title)).getText().toString());
    }

    /** A package downloaded for an earlier version is deleted when the server offers a newer one, which is offered. */
    @Test
    public void aNewerVersionThanAnEarlierDownloadPromptsTheUpgrade() throws Exception {
        // An empty file marks an earlier download; its path is stored under the preference key the
        // app keeps its download path in.
        File earlier = new File(settings.getFilesDir(), "earlier.apk");
        assertTrue(earlier.createNewFile());
        PreferenceUtils.putString(settings, settings.getString(R.string.preference_download_path), earlier.getAbsolutePath());
        Backend.server().setData("version", "version_code", AppInfoUtils.getVersionCode(settings) + 1);
        settings.findViewById(R.id.rl_version).performClick();
        AppHost.run(settings, Duration.ofSeconds(2));

        // The stored package must be gone once the server offers a newer version.
        assertFalse(earlier.exists());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Null is checked first because getLatestDialog returns null when no dialog has been
        // shown.
        assertTrue(prompt != null && prompt.isShowing());
        assertEquals(settings.getString(R.string.app_upgrade_version_info, "1.0.0"),
                ((TextView) prompt.findViewById(R.id.lib_content_title)).getText().toString());
    }
}
