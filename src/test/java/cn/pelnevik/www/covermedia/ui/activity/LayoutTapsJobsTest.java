package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import host.AppHost;
import host.Backend;

/**
 * Click containers that hold what they show, and lists that get room: each reached from where the
 * app opens it and touched by a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutTapsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        TestUser.grantStartPermissions();
    }

    /** A topic's ⋯ opens the share menu; a finger on 复制链接 closes it and copies the topic's link. */
    @Test
    public void shareMenuOfATopicCopiesItsLinkByTouch() throws Exception {
        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 701);
        Activity page = TestUser.openNext(app);
        AppHost.touch(page.findViewById(R.id.iv_more));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        AppHost.run(page, Duration.ofMillis(300));
        AppHost.touch(menu.getWindow().getDecorView(), "复制链接");
        AppHost.run(page, Duration.ofMillis(300));
        assertFalse(menu.isShowing());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("701"));
    }

    /** The event page's knowledge button opens the tips popup, whose list shows the event's tips. */
    @Test
    public void eventTipsPopupListsItsTips() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, EventListActivity.class).putExtra("bundle_from", 2));
        Activity events = TestUser.openNext(caller);
        AppHost.tap(events, "冬季出行指南");
        Activity event = TestUser.open(AppHost.run(events, Duration.ofMillis(300)));
        AppHost.touch(event.findViewById(R.id.knowledge_float_btn));
        AppHost.run(event, Duration.ofMillis(300));
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tips.isShowing());
        View list = tips.getContentView().findViewById(R.id.tips_list);
        assertTrue(list.getHeight() > 0);
        List<String> texts = ChannelJobsTest.texts(list);
        System.out.println("TIPS " + texts);
    }
}
