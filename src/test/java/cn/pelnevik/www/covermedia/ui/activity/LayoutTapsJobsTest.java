package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.AppHost;
import host.Backend;

/**
 * Click containers that hold what they show: each reached from where the app opens it and touched
 * by a finger.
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
        assertTrue(link, link.endsWith("share/topic/701"));
    }

    /**
     * A topic found by search is a row a finger opens; its 关注 beside it follows or unfollows the topic. My
     * follows list starts with 推荐关注, which opens the recommended accounts.
     */
    @Test
    public void searchTopicRowAndMyFollowsEntryTakeTouches() throws Exception {
        TestUser.login(TestUser.SNOW);
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        AppHost.run(search, Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.et_keywords)).setText("雪景");
        AppHost.run(search, Duration.ofSeconds(2));
        TextView follow = search.findViewById(R.id.tv_follow);
        String before = follow.getText().toString();
        AppHost.touch(follow);
        AppHost.run(search, Duration.ofSeconds(1));
        assertEquals(before.equals("关注") ? "已关注" : "关注", follow.getText().toString());
        AppHost.touch(search.getWindow().getDecorView(), "晒晒你家乡的雪景");
        assertEquals(TopicHomePageActivity.class.getName(), AppHost.run(search, Duration.ofMillis(300)).getComponent().getClassName());

        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, MyFansActivity.class).putExtra("account_id", 2101L).putExtra("fans_type", 1));
        Activity follows = TestUser.openNext(caller);
        AppHost.touch(follows.getWindow().getDecorView(), "推荐关注");
        assertEquals(MoreFollowActivity.class.getName(), AppHost.run(follows, Duration.ofMillis(300)).getComponent().getClassName());
    }
}
