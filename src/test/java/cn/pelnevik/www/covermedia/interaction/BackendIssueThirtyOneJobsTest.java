package cn.pelnevik.www.covermedia.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.CoverAssistantActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/**
 * What the app shows from the backend replacement's data (issue 31, items 1, 3 and 4): a
 * feedback's reply in 我的反馈, the topic collection's banner picture, the TV page from 服务.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BackendIssueThirtyOneJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @After
    public void loggedOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** 封面小助手's feedback icon → 我的反馈: my feedback shows with its reply, whose more button opens the reply's page. */
    @Test
    public void feedbackShowsItsReplyWhoseMoreOpensItsPage() throws Exception {
        BackendAnswersJobsTest.logIn("13800000001");
        Activity assistant = BackendAnswersJobsTest.open(new Intent(RuntimeEnvironment.getApplication(), CoverAssistantActivity.class));
        AppHost.touch(assistant.findViewById(R.id.title_bar).findViewById(R.id.img_item_right));
        Activity mine = BackendAnswersJobsTest.open(AppHost.run(assistant, Duration.ofMillis(300)));
        List<String> texts = AppHost.screenTexts(mine);
        assertTrue(texts.toString(), texts.containsAll(List.of("签到积分是怎么算的？连续签到有额外奖励吗？", "您好，连续签到第1天得5积分，之后逐日增加，第8天起每天30...")));
        AppHost.touch(mine.findViewById(R.id.fb_btn_more));
        Intent page = AppHost.run(mine, Duration.ofMillis(300));
        assertEquals(NewActiveContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Backend.url() + "share/score", page.getStringExtra("URL"));
    }

    /** 话题 → 更多: the collection's banner page shows its topic's picture. */
    @Test
    public void topicCollectionBannerShowsItsPicture() throws Exception {
        Activity topics = BackendAnswersJobsTest.host(ChannelFragmentFactory.createFragment(new ChannelEntity(6, "话题", 28)));
        AppHost.touch(topics.getWindow().getDecorView(), topics.getString(R.string.cover_type_more));
        Activity collection = BackendAnswersJobsTest.open(AppHost.run(topics, Duration.ofMillis(300)));
        View page = (View) JobScreens.find(collection.getWindow().getDecorView(), "# 晒晒你家乡的雪景").getParent();
        assertNotNull(((ImageView) page.findViewById(R.id.iv_image)).getDrawable());
    }

    /** 服务 → 看电视 (a column of type 99) opens the TV page with its live channels and live specials. */
    @Test
    public void serviceTabsTvColumnOpensTheTvPage() throws Exception {
        BackendAnswersJobsTest.started();
        Activity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(2));
        View close = main.findViewById(R.id.btn_close);
        if (close != null && close.isShown()) {
            AppHost.touch(close); // the red packet laid over the main screen, until it is claimed
        }
        AppHost.touch(main.getWindow().getDecorView(), "服务");
        AppHost.run(main, Duration.ofSeconds(2));
        AppHost.touch(main.getWindow().getDecorView(), "看电视");
        Activity tv = BackendAnswersJobsTest.open(AppHost.run(main, Duration.ofMillis(300)));
        assertEquals(TVLiveActivity.class, tv.getClass());
        List<String> texts = AppHost.screenTexts(tv);
        assertTrue(texts.toString(), texts.containsAll(List.of("直播频道", "四川卫视", "直播专题", "成都新闻综合")));
    }
}
