package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import host.AppHost;
import host.Backend;

/** Screens whose layouts were written since: each opened from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() throws Exception {
        TestUser.grantStartPermissions();
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    /** The home weather widget opens its page in the activity web container, which loads it. */
    @Test
    public void weatherWidgetOpensTheWebContainerWithItsPage() throws Exception {
        LocationPrefs.saveCity(RuntimeEnvironment.getApplication(), "绵阳市");
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(2));
        main.findViewById(R.id.rl_weather_layout).performClick();
        Intent page = AppHost.run(main, Duration.ofMillis(300));
        assertEquals(NewActiveContainerActivity.class.getName(), page.getComponent().getClassName());

        Activity web = TestUser.open(page);
        WebView view = web.findViewById(R.id.ad_detail);
        assertTrue(view.isShown());
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page.getStringExtra("URL") + "?ts_cover="));
        assertTrue(web.findViewById(R.id.toolbar).isShown());
    }

    /**
     * 举报 in the article's menu opens the report dialog with its reasons and worded buttons; 提交
     * with no reason picked asks for one and keeps the dialog open; a reason picked with a finger
     * is sent with 提交 to the backend, and the dialog closes.
     */
    @Test
    public void reportFromTheArticleMenuOpensTheReportDialog() throws Exception {
        Activity detail = NewsDetailJobsTest.openFirstNews();
        detail.findViewById(R.id.title_bar).findViewById(R.id.img_item_right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.article_report).performClick();
        AppHost.run(detail, Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertNotNull(JobScreens.find(content, "标题夸张"));
        assertNotNull(JobScreens.find(content, "取消"));
        AppHost.touch(content, "提交");
        assertEquals(detail.getString(R.string.article_news_report_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // a finger on a reason picks it, and 提交 sends it to the backend
        AppHost.touch(content, "标题夸张");
        AppHost.run(detail, Duration.ofMillis(300));
        AppHost.touch(content, "提交");
        AppHost.run(detail, Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        List<Map<String, Object>> reports = Backend.server().reports(false);
        Map<String, Object> report = reports.get(reports.size() - 1);
        assertEquals(report.toString(), "setMyTips", report.get("path"));
        assertEquals(report.toString(), "[3]", String.valueOf(report.get("tips")));
    }

    /** A panorama news row (flag 12) of a channel list opens its VR detail with the news. */
    @Test
    public void panoramaNewsOpensFromItsChannelList() throws Exception {
        Activity caller = TestUser.caller();
        // as SubChannelClickListener opens a channel
        caller.startActivity(new Intent(caller, SubChannelActivity.class).putExtra("bundle_channel_entity", new ChannelEntity(11, "财经", 0)));
        Activity detail = openRow(TestUser.openNext(caller), "全景：俯瞰雪后天府广场");
        assertTrue(detail.findViewById(R.id.vr_view).isShown());
        assertTrue(detail.findViewById(R.id.listview).getHeight() > 0);
    }

    /** A video live row (flag 21) of the live channel opens the live room with its two tabs. */
    @Test
    public void videoLiveRoomOpensWithItsTabs() throws Exception {
        // the live channel's page, as the home pager holds it
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = ChannelFragmentFactory.createFragment(new ChannelEntity(9, "直播", -10008));
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.setUserVisibleHint(true);
        AppHost.run(page, Duration.ofSeconds(2));
        Activity room = openRow(page, "直播：2026川渝科技创新大会开幕式");
        assertTrue(room.findViewById(R.id.videoView).isShown());
        List<String> texts = AppHost.screenTexts(room);
        assertTrue(texts.toString(), texts.containsAll(List.of("聊天室", "主播厅")));
    }

    /** The list of all events opens an event, whose page lists the event's news. */
    @Test
    public void eventPageListsItsNews() throws Exception {
        Activity event = openEvent();
        // the reader scrolls past the event's header to its news
        ((RecyclerView) event.findViewById(R.id.list)).scrollBy(0, 1000);
        AppHost.run(event, Duration.ofMillis(300));
        List<String> texts = AppHost.screenTexts(event);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("四川今冬首场降雪到来")));
        // the opinion row names its source
        assertTrue(texts.toString(), texts.contains("-- 四川省气象台"));
    }

    /** Touching the event's 知识点 shows each tip's question with its answer. */
    @Test
    public void knowledgeButtonShowsTheEventsTips() throws Exception {
        Activity event = openEvent();
        AppHost.run(event, Duration.ofMillis(500));
        AppHost.touch(event.findViewById(R.id.knowledge_float_btn));
        AppHost.run(event, Duration.ofMillis(300));
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> texts = AppHost.screenTexts(tips.getContentView());
        assertTrue(texts.toString(), texts.containsAll(List.of("雪天自驾要注意什么？", "高铁停运怎么退票？",
                "因天气停运的列车可免费退票，在购票平台或车站窗口都能办理。")));
    }

    /** The event 冬季出行指南, opened from the list of all events as the subscription page's 全部事件 opens it. */
    private static Activity openEvent() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, EventListActivity.class).putExtra("bundle_from", 2));
        Activity events = TestUser.openNext(caller);
        AppHost.tap(events, "冬季出行指南");
        Activity event = TestUser.open(AppHost.run(events, Duration.ofMillis(300)));
        assertEquals(EventActivity.class, event.getClass());
        return event;
    }

    /** The 电视直播 tile of the service tab lists the live videos; tapping one starts its player. */
    @Test
    public void liveVideoRowStartsThePlayer() throws Exception {
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(2));
        AppHost.tap(main, "服务");
        AppHost.run(main, Duration.ofSeconds(2));
        AppHost.tap(main, "电视直播");
        Activity list = TestUser.open(AppHost.run(main, Duration.ofMillis(300)));
        assertEquals(LiveVideoListActivity.class, list.getClass());
        AppHost.tap(list, "成都新闻综合");
        Intent player = AppHost.run(list, Duration.ofMillis(300));
        assertNotNull(player);
        assertEquals(NewVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1502L, player.getLongExtra("id", 0));
    }

    /** Taps the news row on the list screen and opens the detail screen it starts. */
    private static Activity openRow(Activity page, String title) throws Exception {
        AppHost.tap(page, title);
        Activity detail = TestUser.open(AppHost.run(page, Duration.ofMillis(300)));
        assertEquals(NewsDetailActivity.class, detail.getClass());
        return detail;
    }
}
