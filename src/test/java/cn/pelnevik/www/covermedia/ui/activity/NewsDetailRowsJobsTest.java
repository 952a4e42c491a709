package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.login.LoginManager;
import host.AppHost;
import host.Backend;

/** The rows the detail answer turns on: the news's 我要爆料 button and the subject it belongs to, whose page offers its 订阅. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailRowsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void logOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void breakNewsOpensTheClueFormAndTheSubjectRowOpensTheSubject() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        // the first home news has the break-news switch on and belongs to subject 301 (data.json)
        Activity detail = NewsDetailJobsTest.openFirstNews();
        View root = detail.getWindow().getDecorView();

        NewsDetailJobsTest.toLikes(detail);
        AppHost.touch(root, "我要爆料");
        Activity clue = TestUser.open(AppHost.run(detail, Duration.ofMillis(300)));
        assertEquals(NewsClueActivity.class, clue.getClass());
        assertTrue(AppHost.screenTexts(clue).toString(), AppHost.screenTexts(clue).contains("新闻爆料"));

        RecyclerView list = detail.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1019) {
                NewsDetailJobsTest.scrollTo(detail, i);
            }
        }
        // the subject page heads its news with the subject (kind 102, flag 5): its description and
        // 订阅, which subscribes and then unsubscribes; each time the page opens again the server's state shows
        for (int i = 0; i < 3; i++) {
            Thread.sleep(1000); // the app drops a page opened within a second (wall clock) of the last one
            AppHost.touch(root, "城市更新进行时");
            Activity subject = TestUser.open(AppHost.run(detail, Duration.ofMillis(300)));
            assertEquals(NewsSubjectActivity.class, subject.getClass());
            List<String> shown = AppHost.screenTexts(subject);
            assertTrue(shown.toString(), shown.containsAll(List.of("人工智能助力农业生产 智慧大棚走进田间地头", "关注城市交通、社区与公共服务的新变化。", "订阅")));
            assertTrue(shows(subject, i == 1));
            if (i < 2) {
                AppHost.touch(subject.findViewById(R.id.textView_subscribe));
                assertTrue(shows(subject, i == 0));
            }
        }
    }

    /** Whether the page's 订阅 comes to show the state (subscribed or not), waiting in real time for the server. */
    private static boolean shows(Activity subject, boolean subscribed) throws InterruptedException {
        for (int t = 0; t < 30; t++) {
            AppHost.run(subject, Duration.ofMillis(200));
            if (subject.getDrawable(subscribed ? R.mipmap.ic_cover_subscribed : R.mipmap.ic_cover_subscribe).getConstantState()
                    .equals(subject.findViewById(R.id.textView_subscribe).getBackground().getConstantState())) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
