package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.ui.MediaFolderActivity;
import cn.pelnevik.lib.mediapick.ui.MediaPickActivity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;
import host.AppHost;
import host.Backend;

/** Buttons, words and rows that a finger reaches where the app shows them, touched as a person does. */
@RunWith(RobolectricTestRunner.class)
public class TouchTargetsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() throws Exception {
        TestUser.grantStartPermissions();
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    /** The login state is static and would outlive the test that logged in. */
    @After
    public void loggedOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /**
     * The news list's row to choose interests again opens the interests; 换一批 brings the next
     * ones, and the one picked goes to the server with 完成, which closes the screen.
     */
    @Test
    public void interestsChosenAgainFromTheNewsList() throws Exception {
        Backend.server().addFirst("news", new HashMap<>(Map.of("news_id", 1998, "news_title", "", "channel_id", 2,
                "type", 0, "flag", 0, "kind", 13)));
        ContainerActivity main = mainScreen();
        AppHost.touch(main.getWindow().getDecorView(), main.getString(R.string.news_list_rechoose_interest));
        Activity choose = TestUser.open(AppHost.run(main, Duration.ofMillis(300)));
        assertEquals(ChooseIntrerestActivity.class, choose.getClass());
        View screen = choose.getWindow().getDecorView();
        assertTrue(AppHost.screenTexts(choose).toString(), AppHost.screenTexts(choose).contains("时政"));

        AppHost.touch(screen, "换一批");
        AppHost.run(choose, Duration.ofSeconds(1));
        List<String> texts = AppHost.screenTexts(choose);
        assertTrue(texts.toString(), texts.contains("教育") && !texts.contains("时政"));

        AppHost.touch(screen, "教育");
        AppHost.touch(screen, "完成");
        AppHost.run(choose, Duration.ofSeconds(1));
        assertEquals("教育", Backend.server().kept("guest", "interest").get(0).get("text"));
        assertTrue(choose.isFinishing());
    }

    /**
     * On the mine tab, the title of a visitor who has not logged in opens the login screen; once
     * logged in, the nickname opens the profile.
     */
    @Test
    public void minePageTitleAndNicknameLeadToLoginAndProfile() throws Exception {
        ContainerActivity main = mainScreen();
        AppHost.touch(main.getWindow().getDecorView(), main.getString(R.string.text_mine));
        AppHost.run(main, Duration.ofSeconds(1));
        View mine = minePage(main);
        AppHost.touch(mine.findViewById(R.id.textView_myTitle));
        Intent login = AppHost.run(main, Duration.ofMillis(300));
        assertNotNull("the title opened a screen", login);
        assertEquals(LoginActivity.class.getName(), login.resolveActivity(main.getPackageManager()).getClassName());

        TestUser.login(TestUser.SNOW);
        AppHost.run(main, Duration.ofSeconds(1));
        AppHost.touch(mine.findViewById(R.id.textView_nickname));
        Intent profile = AppHost.run(main, Duration.ofMillis(300));
        assertNotNull("the nickname opened a screen", profile);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    /** The main screen as the app opens it, with the promotion laid over it closed as a person does. */
    private static ContainerActivity mainScreen() throws Exception {
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(3));
        AppHost.touch(main.getWindow().getDecorView(), "关闭");
        return main;
    }

    private static View minePage(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SetFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /** A user center's follow count opens the user's follows, and its back arrow closes it. */
    @Test
    public void userCenterCountsOpenTheirListsAndBackCloses() throws Exception {
        Activity caller = TestUser.caller();
        FollowManager.openUserCenter(caller, 2101, 2101);
        Activity center = TestUser.openNext(caller);
        AppHost.touch(center.findViewById(R.id.tab_dynamic_follow));
        Intent follows = AppHost.run(center, Duration.ofMillis(300));
        assertNotNull("the follow count opened a screen", follows);
        assertEquals(MyFollowActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals(2101L, follows.getLongExtra("account_id", 0));

        AppHost.touch(center.findViewById(R.id.view_back));
        assertTrue(center.isFinishing());
    }

    /**
     * The media picker opened to publish a video: 相册 opens the folder list; the confirm button
     * does nothing while nothing is picked, and hands back the picked video.
     */
    @Test
    public void mediaPickerFolderAndConfirm() throws Exception {
        VideoPostJobsTest.deviceWithAVideo();
        TestUser.login(TestUser.COMMUTER);
        FragmentActivity host = VideoPostJobsTest.communityChannel();
        host.findViewById(R.id.iv_publish).performClick();
        AppHost.run(host, Duration.ofMillis(500));
        ShadowDialog.getLatestDialog().findViewById(R.id.publish_video_id).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        MediaPickActivity picker = Robolectric.buildActivity(MediaPickActivity.class, pick.intent).setup().get();
        AppHost.run(picker, Duration.ofSeconds(1));
        View screen = picker.getWindow().getDecorView();

        AppHost.touch(screen, picker.getString(R.string.media_pick_folder));
        ShadowActivity.IntentForResult folders = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaFolderActivity.class.getName(), folders.intent.getComponent().getClassName());
        assertEquals(1001, folders.requestCode);

        AppHost.touch(picker.findViewById(MediaIds.btn_confirm));
        assertFalse("nothing picked yet", picker.isFinishing());
        AppHost.touch(VideoPostJobsTest.listed(picker));
        AppHost.touch(picker.findViewById(MediaIds.btn_confirm));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getParcelableArrayListExtra("media_item").size());
    }
}
