/*
 * Checks where the app lands when it is opened from a cover link, or sent to the main screen with
 * or without a uri. The real activities run under Robolectric against the local backend, which
 * starts once for the class. Before each test, every permission the manifest asks for is granted,
 * the guide is marked as seen, and the manifest's services are bound. Each test then builds a
 * starting activity. Each AppHost.run call returns the next intent that activity started, or null
 * if none came within the given time.
 */
package cn.pelnevik.www.covermedia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.FlashActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;

import host.AppHost;
import host.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppNavigatorJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void pastTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Run before any activity is built, so the launches below see the guide as already shown.
        GuideStateUtil.markGuided(app);
        // Robolectric gives a bound connection no binder by itself, so each service of the
        // manifest is created here and its binder is handed over.
        AppHost.bindServices(app);
    }

    /** A link of the cover scheme opens the app at the main screen, then the news item it names. */
    @Test
    public void aCoverLinkOpensTheMainScreenThenTheNewsItNames() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("cover://news?id=1002&flag=0"));
        // setup() takes the flash screen through its lifecycle up to resumed, so anything it
        // starts is already queued when AppHost.run polls.
        Activity flash = Robolectric.buildActivity(FlashActivity.class, view).setup().get();

        // both are started together; Robolectric hands back the later one first
        Intent detail = AppHost.run(flash, Duration.ofSeconds(15));
        // This intent is already queued, so 100 ms is enough: AppHost.run returns as soon as it
        // finds a started intent.
        Intent main = AppHost.run(flash, Duration.ofMillis(100));
        assertEquals(ContainerActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // AppHost.run hands back the intent after a parcel round trip, so this extra is a copy, as
        // the detail screen would get it; 1002 is the id parameter of the link.
        assertEquals(1002L, ((NewsListItemEntity) detail.getSerializableExtra("data")).getNews_id());
    }

    @Test
    public void withoutAUriOnlyTheMainScreenOpens() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A null uri names no news, so the main screen's intent is the only one expected.
        AppNavigator.navigateToMain(from, null);
        assertEquals(ContainerActivity.class.getName(), AppHost.run(from, Duration.ofMillis(100)).getComponent().getClassName());
        // Null here means nothing else was started within 100 ms.
        assertNull(AppHost.run(from, Duration.ofMillis(100)));

        // a cover link without id and flag names no news: the main screen again
        AppNavigator.navigateToMain(from, Uri.parse("cover://open"));
        assertEquals(ContainerActivity.class.getName(), AppHost.run(from, Duration.ofMillis(100)).getComponent().getClassName());
        // This uri yields two intents and both name the main screen; a third call finds nothing
        // more.
        assertEquals(ContainerActivity.class.getName(), AppHost.run(from, Duration.ofMillis(100)).getComponent().getClassName());
        assertNull(AppHost.run(from, Duration.ofMillis(100)));
    }
}
