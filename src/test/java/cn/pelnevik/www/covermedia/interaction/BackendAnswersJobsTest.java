/*
 * Robolectric jobs that open app screens against the backend replacement and check what they show,
 * each pinning a shape, unit or field the app reads from an answer. Each job builds its start
 * state with the helpers at the end. started grants start-up permissions and runs AppInitializer.
 * logIn signs in through LoginActivity, and post sends a request and requires status 0. Screens
 * are then driven by tapping texts or views. AppHost.run lets loads run and returns the Intent the
 * app started, which open turns into a running activity. Logging out after each job keeps
 * LoginManager's singleton state from reaching the next one.
 */
package cn.pelnevik.www.covermedia.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Binder;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http.HttpManager;
import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.floatball.data.HttpFloatballRepository;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.activity.ChooseIntrerestActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.CoverAssistantActivity;
import cn.pelnevik.www.covermedia.ui.activity.CoverSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.FlashActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.ui.activity.income.MyIncomeMainActivity;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioService;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.GuideStateUtil;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import host.AppHost;
import host.Backend;

/**
 * Jobs that showed nothing or the wrong thing because the backend replacement answered in another
 * shape or unit than the app reads, or the same whatever it was sent, or
 * left out what the app reads (the 封面号 pages, a feedback's reply, the topic
 * collection's banner picture, a way to the TV page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BackendAnswersJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; every job reads the same server data, except where a job
        // adds its own rule.
        Backend.start();
    }

    @After
    public void loggedOut() {
        // Logs out only when logged in, so jobs that never signed in need nothing undone.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** The cover channel's service row: its "more" tile opens all the services the list brought. */
    @Test
    public void coverChannelsMoreServicesTileListsEveryService() throws Exception {
        started();
        // The channel reaches SubChannelActivity through the bundle_channel_entity extra, as the
        // app passes it.
        ChannelEntity cover = new ChannelEntity(4, "封面", 11);
        Activity list = open(new Intent(app(), SubChannelActivity.class).putExtra("bundle_channel_entity", cover));
        AppHost.tap(list, "更多服务");
        // The tap's started Intent comes back from AppHost.run; open fails with "the app started
        // an activity" when it is null.
        Activity more = open(AppHost.run(list, Duration.ofSeconds(1)));
        // visibleTexts, not screenTexts, so only the services actually laid out on screen count.
        List<String> texts = AppHost.visibleTexts(more);
        assertTrue(texts.toString(), texts.containsAll(List.of("全部服务", "城市服务", "政务服务", "文旅服务")));
    }

    /** All covers to subscribe: the cover sets under their group's label. */
    @Test
    public void coverSubscriptionsListTheCoversByGroup() throws Exception {
        started();
        Activity covers = open(new Intent(app(), CoverSubscribeActivity.class));
        List<String> texts = AppHost.screenTexts(covers);
        assertTrue(texts.toString(), texts.containsAll(List.of("人物", "封面人物", "讲述普通人不普通的故事。")));
        assertTrue(texts.toString(), java.util.Collections.frequency(texts, "订阅") > 1); // the title's, and each cover's button
    }

    /** A group's 更多 on the covers to subscribe lists the group's covers. */
    @Test
    public void coverGroupsMoreListsItsCovers() throws Exception {
        started();
        Activity covers = open(new Intent(app(), CoverSubscribeActivity.class));
        // rowOf climbs from the 人物 label to its list row, so the more button touched is this
        // group's and not another group's.
        AppHost.touch(rowOf(JobScreens.find(covers.getWindow().getDecorView(), "人物")).findViewById(R.id.txt_type_more));
        List<String> texts = AppHost.screenTexts(open(AppHost.run(covers, Duration.ofSeconds(1))));
        assertTrue(texts.toString(), texts.containsAll(List.of("人物", "封面人物", "讲述普通人不普通的故事。")));
        // The empty-group text is absent, which shows the group's covers loaded rather than an
        // empty page with a matching title.
        assertFalse(texts.toString(), texts.contains("该分类下暂无订阅号"));
    }

    /** 封面号 (the 订阅号 more of my follows): a tab for each category, the first one's accounts listed, a touched one's after it. */
    @Test
    public void coverSetShowsCategoryTabsWithTheirAccounts() throws Exception {
        logIn("13800000001");
        // my follows → 推荐关注 → the 订阅号 header's 更多
        Activity follows = open(new Intent(app(), MyFansActivity.class).putExtra("account_id", 2101L).putExtra("fans_type", 1));
        AppHost.touch(follows.getWindow().getDecorView(), "推荐关注");
        Activity more = open(AppHost.run(follows, Duration.ofMillis(300)));
        // The header is taken as the parent of its title text, so the txt_more touched belongs to
        // the 订阅号 header.
        View header = (View) JobScreens.find(more.getWindow().getDecorView(), app().getString(R.string.text_follow_head_title_fmh)).getParent();
        AppHost.touch(header.findViewById(R.id.txt_more));
        Activity set = open(AppHost.run(more, Duration.ofMillis(300)));
        assertEquals(CoverSetActivity.class, set.getClass());
        assertTrue(AppHost.visibleTexts(set).toString(), AppHost.visibleTexts(set).containsAll(List.of("政务服务", "文旅服务")));
        List<String> texts = AppHost.screenTexts(set);
        // At first only the first category's accounts show: 成都发布 is present and 天府文旅 is not. After
        // touching 文旅服务 the two swap.
        assertTrue(texts.toString(), texts.contains("成都发布") && !texts.contains("天府文旅"));
        AppHost.touch(set.getWindow().getDecorView(), "文旅服务");
        AppHost.run(set, Duration.ofSeconds(1));
        texts = AppHost.screenTexts(set);
        assertTrue(texts.toString(), texts.contains("天府文旅") && !texts.contains("成都发布"));
    }

    /** A withdrawal shows in the withdraw records with the time it was paid. */
    @Test
    public void withdrawRecordShowsItsTime() throws Exception {
        logIn("13800000001");
        // The binding has to succeed before the withdrawal; post asserts status 0 for both, so a
        // refused step fails here and not on the records screen.
        post("thirdBind", Map.of("third_id", "wx-openid-2101", "relate_type", 0));
        post("/profit/cash", Map.of("amount", 500));
        Activity income = open(new Intent(app(), MyIncomeMainActivity.class));
        income.findViewById(R.id.check_withdraw_records_iv).performClick();
        Activity records = open(AppHost.run(income, Duration.ofSeconds(1)));
        // Formatted in the default time zone, like the records' times, so today's date prefixes
        // the new record.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<String> texts = AppHost.visibleTexts(records);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(today)));
    }

    /** Signing in marks the sign-in task done (once of once a day), and its points are booked under the task's name. */
    @Test
    public void signInMarksItsTaskDoneUnderTheRulesName() throws Exception {
        // Adds a sign-in rule with quota 1 and score 5 before login, so after one sign-in the task
        // row reads 5 points and 1/1 done.
        Backend.server().addFirst("score_rules", new HashMap<>(Map.of("action", 2, "key", "sign", "name", "签到领积分", "quota", 1, "score", 5)));
        logIn("13800000002");
        ScoreActivity score = (ScoreActivity) open(new Intent(app(), ScoreActivity.class));
        score.findViewById(R.id.img_score_btn_sign).performClick();
        AppHost.run(score, Duration.ofSeconds(2));
        // The row is the parent of the task's name, so the button and rule texts read are that
        // task's.
        View row = (View) JobScreens.find(score.findViewById(R.id.recycler_score_task), "签到领积分").getParent();
        assertEquals("已完成", ((TextView) row.findViewById(R.id.btn_score_task)).getText().toString());
        assertEquals("每次5积分，今日已得1/1", ((TextView) row.findViewById(R.id.txt_score_task_rule)).getText().toString());
        AppHost.touch(score.getWindow().getDecorView(), score.getString(R.string.text_set_item_score_market));
        Activity mall = open(AppHost.run(score, Duration.ofSeconds(1)));
        // The shadow WebView only records the URL it was given, so read fetches that page from the
        // server to check the points are booked under the rule's name.
        String page = read(shadowOf((android.webkit.WebView) find(mall, android.webkit.WebView.class)).getLastLoadedUrl());
        assertTrue(page, page.contains("签到领积分 +5"));
    }

    /** The score center's explanation link opens the page of the score rules, not the score mall. */
    @Test
    public void scoreExplanationListsTheRules() throws Exception {
        logIn("13800000002");
        ScoreActivity score = (ScoreActivity) open(new Intent(app(), ScoreActivity.class));
        score.findViewById(R.id.txt_score_btn_explain).performClick();
        Intent explain = AppHost.run(score, Duration.ofSeconds(1));
        // The explanation page's address travels in the Intent's "URL" extra.
        String page = read(explain.getStringExtra("URL"));
        assertTrue(page, page.contains("积分说明") && page.contains("阅读新闻：每次1积分，每天限10次"));
        assertFalse(page, page.contains("积分商城"));
    }

    /** A live topic's home page offers publishing, and a post in its list takes a like. */
    @Test
    public void topicHomeOffersPublishAndItsPostsTakeLikes() throws Exception {
        started();
        logIn("13800000002");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TopicHomePageActivity.start(caller, 701);
        // TopicHomePageActivity.start launches from the caller; the shadow hands back the Intent
        // it started.
        Activity topic = open(shadowOf(caller).getNextStartedActivity());
        assertTrue(topic.findViewById(R.id.iv_publish).isShown());
        View like = topic.findViewById(R.id.ll_like);
        // Server data gives the first post 8 likes, so one like must bring it to 9 after the
        // answer is shown.
        assertEquals("8", ((TextView) topic.findViewById(R.id.tv_like)).getText().toString());
        like.performClick();
        AppHost.run(topic, Duration.ofSeconds(1));
        assertEquals("9", ((TextView) topic.findViewById(R.id.tv_like)).getText().toString());
    }

    /** Search results hold users and topics, each followed from its row. */
    @Test
    public void searchFindsUsersAndTopicsToFollow() throws Exception {
        started();
        logIn("13800000001");
        NewSearchActivity search = search("通勤");
        View user = JobScreens.find(search.getWindow().getDecorView(), "地铁通勤族");
        assertNotNull(AppHost.visibleTexts(search).toString(), user);
        // rowOf climbs to the user's own row so the follow button clicked is this user's.
        rowOf(user).findViewById(R.id.img_follow).performClick();
        AppHost.run(search, Duration.ofSeconds(1));
        // The row is found again after the run, since the list may have redrawn its rows.
        ImageView follow = rowOf(JobScreens.find(search.getWindow().getDecorView(), "地铁通勤族")).findViewById(R.id.img_follow);
        // getCreatedFromResId tells which resource the drawable came from, here the follow-done
        // icon.
        assertEquals(R.mipmap.ic_user_center_follow_done, shadowOf(follow.getDrawable()).getCreatedFromResId());
        View topic = rowOf(JobScreens.find(search.getWindow().getDecorView(), "我的通勤故事"));
        topic.findViewById(R.id.tv_follow).performClick();
        AppHost.run(search, Duration.ofSeconds(1));
        assertEquals("已关注", ((TextView) topic.findViewById(R.id.tv_follow)).getText().toString());
    }

    /** The 专题 tab lists every subject whose title holds the word. */
    @Test
    public void subjectTabListsEverySubjectWithTheWord() throws Exception {
        started();
        // A single character matches both subjects' titles, so both have to be listed.
        NewSearchActivity search = search("城");
        AppHost.tap(search, "专题");
        AppHost.run(search, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(search);
        assertTrue(texts.toString(), texts.containsAll(List.of("城市更新进行时", "成渝双城记")));
    }

    /** 换一换 on the interest chooser brings other interests. */
    @Test
    public void changeBringsOtherInterests() throws Exception {
        started();
        Activity chooser = open(new Intent(app(), ChooseIntrerestActivity.class));
        List<String> first = AppHost.visibleTexts(chooser);
        assertTrue(first.toString(), first.contains("时政"));
        chooser.findViewById(R.id.change_interest_btn).performClick();
        AppHost.run(chooser, Duration.ofSeconds(1));
        List<String> next = AppHost.visibleTexts(chooser);
        // After 换一换 a new set shows: 教育 present and 时政 gone, so the answer depended on the
        // request.
        assertTrue(next.toString(), next.contains("教育") && !next.contains("时政"));
    }

    /** The splash ad's picture comes at the size of the screen the app asks for. */
    @Test
    public void splashAdComesAtTheScreensSize() throws Exception {
        Application app = app();
        // Grants every permission the manifest requests, so the splash goes on without prompting.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Marks the first-launch guide as seen so the splash does not hand over to it.
        GuideStateUtil.markGuided(app);
        AppHost.bindServices(app);
        // Gives the downloader's message flow a receiver before the splash starts its download.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        try {
            FlashActivity flash = Robolectric.buildActivity(FlashActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClass(app, FlashActivity.class)).setup().get();
            // Null means the splash started no other activity within 2.5 s, while the ad download
            // ran.
            assertNull(AppHost.run(flash, Duration.ofMillis(2500)));
            Point screen = new Point();
            flash.getWindowManager().getDefaultDisplay().getSize(screen);
            File[] ads = FileUtils.getAdDir(flash).listFiles();
            // Exactly one ad file: the splash stored one picture.
            assertEquals(1, ads.length);
            BitmapFactory.Options size = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the width and height, not the pixels.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(ads[0].getPath(), size);
            // Compared as one "w*h" string so a failure shows both sizes at once.
            assertEquals(screen.x + "*" + screen.y, size.outWidth + "*" + size.outHeight);
        } finally {
            // Unbinds in finally so the downloader's binding does not outlive this job.
            FileDownloader.getImpl().unBindService();
        }
    }

    /** The task bubble comes until the home screen has shown it, then not again while it is the same. */
    @Test
    public void taskBubbleIsNotSentAgainOnceShown() throws Exception {
        started();
        List<BubbleEntity> got = new ArrayList<>();
        HttpFloatballRepository home = new HttpFloatballRepository();
        // Empty id and date stand for nothing shown yet; got::add collects each bubble handed
        // back.
        home.requestBubble(app(), "", "", got::add);
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        AppHost.run(any, Duration.ofSeconds(1));
        assertEquals(1, got.size());
        BubbleEntity shown = got.get(0);
        // Sends back the shown bubble's id and update date; the count staying at 1 shows no bubble
        // was sent again.
        home.requestBubble(app(), String.valueOf(shown.getId()), String.valueOf(shown.getDateUpdate()), got::add);
        AppHost.run(any, Duration.ofSeconds(1));
        assertEquals(1, got.size());
    }

    /** The audio channel lays out every album of the data (two here) with its episodes on its first screen. */
    @Test
    public void audioChannelListsEveryAlbum() throws Exception {
        started();
        Application app = app();
        // Maps the calling uid to the app's package, which the audio service's media browser
        // connection goes through.
        shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), app.getPackageName());
        ComponentName name = new ComponentName(app, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // Binding to the AudioService name hands back this service's own binder, as Android would
        // on a real bind.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name)));
        // Only created, neither started nor resumed.
        Robolectric.buildActivity(ContainerActivity.class).create();
        // host puts the audio channel page in an activity of its own, as the channel pager would.
        Activity page = host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
        List<String> texts = AppHost.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("早安新闻", "巴蜀历史故事", "第一集 古蜀文明")));
    }

    /** The reserved lives show when each starts. */
    @Test
    public void reservedLivesShowTheirStartTime() throws Exception {
        started();
        Activity list = open(new Intent(app(), AdvanceLiveListActivity.class));
        // The reserved live's start time from the server data, formatted as HH:mm in the default
        // time zone as the list shows it.
        String start = new SimpleDateFormat("HH:mm").format(new Date(1798718400000L));
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains(start));
    }

    /** 封面小助手's feedback icon → 我的反馈: my feedback shows with its reply, whose more button opens the reply's page. */
    @Test
    public void feedbackShowsItsReplyWhoseMoreOpensItsPage() throws Exception {
        logIn("13800000001");
        Activity assistant = open(new Intent(app(), CoverAssistantActivity.class));
        AppHost.touch(assistant.findViewById(R.id.title_bar).findViewById(R.id.img_item_right));
        Activity mine = open(AppHost.run(assistant, Duration.ofMillis(300)));
        List<String> texts = AppHost.screenTexts(mine);
        // The reply is expected cut short with "...", as the list row shows it.
        assertTrue(texts.toString(), texts.containsAll(List.of("签到积分是怎么算的？连续签到有额外奖励吗？", "您好，连续签到第1天得5积分，之后逐日增加，第8天起每天30...")));
        AppHost.touch(mine.findViewById(R.id.fb_btn_more));
        Intent page = AppHost.run(mine, Duration.ofMillis(300));
        // The more button opens NewActiveContainerActivity with the reply's page in its "URL"
        // extra.
        assertEquals(NewActiveContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Backend.url() + "share/score", page.getStringExtra("URL"));
    }

    /** 话题 → 更多: the collection's banner page shows its topic's picture. */
    @Test
    public void topicCollectionBannerShowsItsPicture() throws Exception {
        Activity topics = host(ChannelFragmentFactory.createFragment(new ChannelEntity(6, "话题", 28)));
        // the hot topics row's 更多, below the 精选 row's
        AppHost.touch(topics.findViewById(R.id.tv_more_topic));
        Activity collection = open(AppHost.run(topics, Duration.ofMillis(300)));
        // The parent of the topic's title holds the banner's iv_image.
        View page = (View) JobScreens.find(collection.getWindow().getDecorView(), "# 晒晒你家乡的雪景").getParent();
        assertNotNull(((ImageView) page.findViewById(R.id.iv_image)).getDrawable());
    }

    /** 服务 → 看电视 (a column of type 99) opens the TV page with its live channels and live specials. */
    @Test
    public void serviceTabsTvColumnOpensTheTvPage() throws Exception {
        started();
        Activity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        // Lets the main screen's start-up requests answer before anything is touched.
        AppHost.run(main, Duration.ofSeconds(2));
        ChannelJobsTest.closeRedPacket(main);
        // Touched by text on the whole window, since the tab has no view of its own to reach.
        AppHost.touch(main.getWindow().getDecorView(), "服务");
        AppHost.run(main, Duration.ofSeconds(2));
        AppHost.touch(main.getWindow().getDecorView(), "看电视");
        Activity tv = open(AppHost.run(main, Duration.ofMillis(300)));
        assertEquals(TVLiveActivity.class, tv.getClass());
        List<String> texts = AppHost.screenTexts(tv);
        assertTrue(texts.toString(), texts.containsAll(List.of("直播频道", "四川卫视", "直播专题", "成都新闻综合")));
    }

    // ---------------------------------------------------------------- what a person does first

    private static Application app() {
        // The Robolectric application every helper and job works on.
        return RuntimeEnvironment.getApplication();
    }

    /** The start-up permissions granted and the app's start-up run, as the splash screen leaves them. */
    private static void started() {
        // These two grants come before AppInitializer runs.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppInitializer.init(app());
    }

    private static void logIn(String mobile) throws Exception {
        // The same grants as started, so login can run on its own.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText("123456");
        login.findViewById(R.id.login).performClick();
        // Up to 30 rounds of 200 ms, 6 s in all, waiting for LoginActivity to finish; the assert
        // then fails if login never completed.
        for (int i = 0; i < 30 && !login.isFinishing(); i++) {
            AppHost.run(login, Duration.ofMillis(200));
        }
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    /** Starts the activity the app asked for, as Android would, and lets it load. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        assertNotNull("the app started an activity", intent);
        // The Intent has to name its component, because the activity class is loaded from that
        // name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 3 s for the new screen's requests to answer before the caller reads it.
        AppHost.run(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** A channel page, in an activity of its own as the channel pager holds it. */
    static Activity host(Fragment fragment) throws Exception {
        // A bare FragmentActivity stands in for the channel pager's host.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before the visible hint is set.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the page as shown, as the pager does for its current page.
        fragment.setUserVisibleHint(true);
        AppHost.run(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** Types the word in the search box and lets the search run. */
    private static NewSearchActivity search(String word) throws Exception {
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Lets the search screen's own start-up loads finish before the word is typed.
        AppHost.run(search, Duration.ofSeconds(2));
        ((EditText) search.findViewById(R.id.et_keywords)).setText(word);
        // Typing alone has to trigger the search, since no button is pressed.
        AppHost.run(search, Duration.ofSeconds(3));
        return search;
    }

    /** What the withdraw screens send (the WeChat binding, the withdrawal), through the app's HTTP client. */
    private static void post(String path, Map<String, Object> params) throws Exception {
        // Filled only by onSuccess, so a failure leaves it empty and the assert below fails with
        // [].
        List<Integer> status = new ArrayList<>();
        HttpManager.getInstance().postData(path, new HashMap<>(params), Object.class, new HttpObserver<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                status.add(result.getStatus());
            }
        });
        // A running activity is needed for AppHost.run to pump the looper that delivers the
        // answer.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        // Up to 20 rounds of 100 ms, stopping as soon as an answer arrives.
        for (int i = 0; i < 20 && status.isEmpty(); i++) {
            AppHost.run(any, Duration.ofMillis(100));
        }
        // Exactly one answer with status 0; an answer with any other status fails here.
        assertEquals(List.of(0), status);
    }

    private static String read(String url) throws Exception {
        // Reads the whole page over HTTP and decodes it as UTF-8 so the Chinese text compares.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // Climbs parents until the next one is a RecyclerView; the view has to sit inside one, or
        // the climb runs out of parents and fails.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(Activity activity, Class<? extends View> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first in child order; returns the first view of the type found, or null when there is
     * none.
     */
    private static View find(View v, Class<? extends View> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
