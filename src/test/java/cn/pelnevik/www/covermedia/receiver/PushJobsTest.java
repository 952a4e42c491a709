/*
 * Feeds push payloads straight to CoverMessageReceiver and inspects the notifications that
 * Robolectric's NotificationManager shadow records. The setup clears the app's screen stack,
 * grants two permissions and runs AppInitializer.init. One test follows a pushed news
 * notification's PendingIntent to ContainerActivity and NewsDetailActivity, then opens the detail.
 * The other checks that an unread-count push posts nothing.
 */
package cn.pelnevik.www.covermedia.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The app is not running: no screen of an earlier test is left on the app's stack. */
    @Before
    public void appNotRunning() {
        // The stack is reached through a singleton, so without this it would still hold earlier
        // tests' screens.
        ActivityStackManager.getInstance().getActivityStack().clear();
        // the app was started once before (its permissions granted and its init run)
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cn.pelnevik.www.covermedia.share.AppInitializer.init(app);
    }

    private static Notification push(String json) {
        Context app = RuntimeEnvironment.getApplication();
        // The payload travels as JSON under the content extra, and onReceive is called directly
        // rather than through a broadcast.
        new CoverMessageReceiver().onReceive(app, new Intent().putExtra("content", json));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Returns the last notification in the shadow's list, or null when none was posted.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * A pushed news shows a notification; tapping it opens the main screen with the push launch
     * type and the news over it.
     */
    @Test
    public void pushedNewsOpensOverTheMainScreen() throws Exception {
        Notification notification = push("{\"detail_id\":1002,\"flag\":0,\"url_to\":0,"
                + "\"title\":\"四川今冬首场降雪到来 多地发布道路结冰预警\",\"content\":\"多地发布道路结冰预警\"}");
        assertEquals("四川今冬首场降雪到来 多地发布道路结冰预警",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The PendingIntent's saved intents are expected to end with the main screen followed by
        // the news screen.
        List<Intent> opened = Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        Intent main = opened.get(opened.size() - 2);
        Intent news = opened.get(opened.size() - 1);
        assertEquals(ContainerActivity.class.getName(), main.getComponent().getClassName());
        // The launch type is LAUNCH_PUSH's ordinal, and the default of -1 makes a missing extra
        // fail.
        assertEquals(RecordManager.NewsDetailRoute.LAUNCH_PUSH.ordinal(), main.getIntExtra("bundle_launch_type", -1));
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, news).setup().get();
        // Three seconds for the detail to load news 1002 from the backend.
        AppHost.run(detail, Duration.ofSeconds(3));
        List<String> texts = AppHost.visibleTexts(detail);
        // contains inside anyMatch lets the title pass even when it is part of a longer text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("四川今冬首场降雪到来")));
    }

    /** A push of unread counts (flag 99) shows no notification. */
    @Test
    public void unreadCountPushShowsNoNotification() {
        // The inner content is JSON escaped inside the outer string. With flag 99, push must
        // return null because nothing was posted.
        assertEquals(null, push("{\"detail_id\":1,\"flag\":99,\"url_to\":0,"
                + "\"content\":\"{\\\"reply_count\\\":2,\\\"praise_count\\\":1,\\\"sys_info_count\\\":3}\"}"));
    }
}
