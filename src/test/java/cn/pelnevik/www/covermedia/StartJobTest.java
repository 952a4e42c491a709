/*
 * Starts the app as the launcher would, through AppHost, against the backend replacement, and
 * reads the texts on screen. The first test checks the main screen's tabs, channels and first
 * news. The other two tap the 服务 and 我的 tabs and check their content replaces the home content.
 */
package cn.pelnevik.www.covermedia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import host.AppHost;
import host.Backend;

/**
 * The start: from the launcher (privacy prompt, splash, first-launch guide) to the main screen's
 * three tabs, with the channels and the first channel's news the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /** The first two news of the first channel (推荐, all news but live) in stubs/server/data.json. */
    private static final String FIRST_NEWS = "成都地铁新线路开通运营 市民出行更便捷";
    /**
     * Like FIRST_NEWS, has to match the text the server data holds, or the news assert fails.
     */
    private static final String SECOND_NEWS = "四川今冬首场降雪到来 多地发布道路结冰预警";

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the app reaches it through its own configured address, so
        // the returned URL is not kept.
        Backend.start();
    }

    @Test
    public void startShowsTabsChannelsAndFirstChannelNews() throws Exception {
        // AppHost.start goes through the launcher steps; a null result means the main screen was
        // never reached.
        ContainerActivity main = AppHost.start(ContainerActivity.class);
        assertNotNull("the app reaches its main screen", main);
        List<String> texts = AppHost.screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "服务", "我的")));
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "要闻", "科技")));
        assertTrue(texts.toString(), texts.containsAll(List.of(FIRST_NEWS, SECOND_NEWS)));
        // 便民服务 belongs to the service tab, so its absence shows the home tab is the one on screen.
        assertFalse(texts.toString(), texts.contains("便民服务"));
    }

    @Test
    public void serviceTabShowsServices() throws Exception {
        ContainerActivity main = AppHost.start(ContainerActivity.class);
        AppHost.tap(main, "服务");
        // Gives the tab's requests 3 s to answer before the screen is read.
        AppHost.run(main, Duration.ofSeconds(3));
        List<String> texts = AppHost.screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("便民服务", "城市服务", "人物")));
        // The home news being gone shows the tab actually switched, not only that service texts
        // were added.
        assertFalse(texts.toString(), texts.contains(FIRST_NEWS));
    }

    @Test
    public void mineTabShowsItems() throws Exception {
        ContainerActivity main = AppHost.start(ContainerActivity.class);
        AppHost.tap(main, "我的");
        AppHost.run(main, Duration.ofSeconds(3));
        List<String> texts = AppHost.screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("点击登录", "收藏", "消息", "推送", "我的订阅", "积分任务")));
        assertFalse(texts.toString(), texts.contains(FIRST_NEWS));
    }
}
