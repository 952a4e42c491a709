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

import cn.pelnevik.www.covermedia.login.LoginManager;
import host.AppHost;
import host.Backend;

/** The rows the detail answer turns on: the news's 我要爆料 button and the subject it belongs to. */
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
        AppHost.touch(root, "城市更新进行时");
        Activity subject = TestUser.open(AppHost.run(detail, Duration.ofMillis(300)));
        assertEquals(NewsSubjectActivity.class, subject.getClass());
        assertTrue(AppHost.visibleTexts(subject).toString(),
                AppHost.visibleTexts(subject).contains("人工智能助力农业生产 智慧大棚走进田间地头"));
    }
}
