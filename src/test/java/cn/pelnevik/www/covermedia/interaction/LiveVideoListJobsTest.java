/*
 * Checks that NewsItemRouter sends a type 6 list item to LiveVideoListActivity with type extra 2.
 * It then checks that the opened list, loaded from the Backend replacement, shows 成都新闻综合 and not
 * 四川卫视.
 */
package cn.pelnevik.www.covermedia.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.LiveVideoListActivity;

import host.AppHost;
import host.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoListJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void itemOfType6OpensTheSubjectLiveListFromTheServer() throws Exception {
        AppHost.bindServices(RuntimeEnvironment.getApplication());
        // A plain Activity is enough as the router's starting screen; setup takes it through
        // create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListItemEntity item = new NewsListItemEntity();
        item.setType(6);
        NewsItemRouter.open(host, item);
        Intent next = AppHost.run(host, Duration.ofMillis(200));
        // The Intent run hands back is the one the router started, so its component and its type
        // extra are what get checked.
        assertEquals(LiveVideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));

        // Built from that same Intent so the list receives type 2; two seconds give it time to
        // load from the server.
        LiveVideoListActivity list = Robolectric.buildActivity(LiveVideoListActivity.class, next).setup().get();
        AppHost.run(list, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("成都新闻综合"));
        assertTrue(texts.toString(), !texts.contains("四川卫视"));
    }
}
