package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** Typing a keyword in the search box lists the news that hold it. */
    @Test
    public void searchListsMatchingNews() throws Exception {
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        AppHost.run(activity, Duration.ofSeconds(2));
        ((EditText) activity.findViewById(R.id.et_keywords)).setText("地铁");
        AppHost.run(activity, Duration.ofSeconds(3));
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("成都地铁新线路开通运营")));
    }

    /** A suggestion picked under the search box is searched once: one search of it reaches the server. */
    @Test
    public void pickedSuggestionIsSearchedOnce() throws Exception {
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        AppHost.run(activity, Duration.ofSeconds(2));
        AutoCompleteTextView box = activity.findViewById(R.id.et_keywords);
        box.setText("地铁");
        AppHost.run(activity, Duration.ofSeconds(3));
        box.showDropDown(); // the suggestions the server sent drop down under the box
        AppHost.run(activity, Duration.ofMillis(300));
        PopupWindow suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.touch(suggestions.getContentView(), "地铁末班车会提前吗？");
        AppHost.run(activity, Duration.ofSeconds(2));
        assertEquals(1, Backend.server().reports(true).stream()
                .filter(r -> String.valueOf(r.get("body")).contains("\"keyWord\":\"地铁末班车会提前吗？\"")).count());
    }

    /**
     * Home search: a 封面号 found shows its 订阅, which subscribes it (a new search shows it subscribed);
     * a 专题 found opens its subject page.
     */
    @Test
    public void searchSubscribesACoverAndOpensASubject() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity main = ChannelJobsTest.mainScreen();
        AppHost.touch(main.getWindow().getDecorView(), "关闭"); // the promotion laid over the home
        Activity search = null;
        for (int i = 0; i < 2; i++) {
            AppHost.touch(main.findViewById(R.id.iv_search));
            search = TestUser.openNext(main);
            ((EditText) search.findViewById(R.id.et_keywords)).setText("政务");
            AppHost.run(search, Duration.ofSeconds(3));
            TextView sub = SubscriptionJobsTest.row(search.getWindow().getDecorView(), "成都发布").findViewById(R.id.tv_sub);
            assertEquals(List.of("订阅"), AppHost.screenTexts(sub));
            assertEquals(search.getDrawable(i == 0 ? R.mipmap.ic_cover_unsubscrible : R.mipmap.ic_cover_subscrible).getConstantState(),
                    sub.getBackground().getConstantState());
            if (i == 0) {
                AppHost.touch(sub);
                AppHost.run(search, Duration.ofSeconds(2));
                assertEquals(search.getDrawable(R.mipmap.ic_cover_subscrible).getConstantState(), sub.getBackground().getConstantState());
            }
        }
        ((EditText) search.findViewById(R.id.et_keywords)).setText("城市更新");
        AppHost.run(search, Duration.ofSeconds(3));
        AppHost.touch(search.getWindow().getDecorView(), "城市更新进行时");
        assertEquals(NewsSubjectActivity.class.getName(), AppHost.run(search, Duration.ofMillis(300)).getComponent().getClassName());

        // a keyword that finds nothing: the whole sentence, on 综合 and with the type on 新闻 (the server has no 紫牛号 tab)
        // (typing's suggestion reply may come last and hide the message, so the person touches 搜索)
        ((EditText) search.findViewById(R.id.et_keywords)).setText("火星移民");
        AppHost.run(search, Duration.ofSeconds(2));
        AppHost.touch(search.getWindow().getDecorView(), "搜索");
        assertShows(search, "没有找到与“火星移民”相关的内容");
        AppHost.touch(search.getWindow().getDecorView(), "新闻");
        assertShows(search, "没有找到与“火星移民”相关的新闻内容");
    }

    /** Lets the screen run until it shows the text. */
    static void assertShows(Activity screen, String text) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !AppHost.screenTexts(screen).contains(text) && System.currentTimeMillis() < end; ) {
            AppHost.run(screen, Duration.ofMillis(200));
        }
        assertTrue(AppHost.screenTexts(screen).toString(), AppHost.screenTexts(screen).contains(text));
    }
}
