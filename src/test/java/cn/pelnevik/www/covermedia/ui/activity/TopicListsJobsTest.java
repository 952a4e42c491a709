/*
 * Checks that the topic list screens load their content from the local backend: the featured
 * posts, the topic collection (also after it is turned to landscape), all subjects, and the
 * logged-in user's posts. Most tests go through open(), which starts a screen from a plain caller,
 * opens it as Android would and returns the texts shown. Start-up permissions are granted before
 * each test.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class TopicListsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /**
     * Returns the texts visible on the screen after it has loaded, so each test only has to check
     * what the list shows.
     */
    private static List<String> open(Class<? extends Activity> screen) throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, screen));
        return AppHost.visibleTexts(TestUser.openNext(caller));
    }

    /** Good selection shows the featured video posts. */
    @Test
    public void goodSelectionListsFeaturedPosts() throws Exception {
        List<String> texts = open(GoodSelectionActivity.class);
        assertTrue(texts.toString(), texts.contains("周末去哪儿？带你看看成都周边的冬日小镇。"));
    }

    /** The topic collection lists the topics. */
    @Test
    public void topicCollectionListsTopics() throws Exception {
        List<String> texts = open(TopicCollectionActivity.class);
        assertTrue(texts.toString(), texts.contains("# 晒晒你家乡的雪景"));
    }

    /** Turned on its side, the topic collection still lists each topic once. */
    @Test
    public void topicCollectionTurnedListsEachTopicOnce() throws Exception {
        Activity caller = TestUser.caller();
        FollowManager.openTopicCollection(caller);
        // The controller is kept so the same screen can go through the configuration change below.
        ActivityController<TopicCollectionActivity> screen = Robolectric.buildActivity(TopicCollectionActivity.class,
                AppHost.delivered(shadowOf(caller).getNextStartedActivity())).setup();
        AppHost.run(screen.get(), Duration.ofSeconds(3));
        // The landscape qualifier must be set before configurationChange, so the new configuration
        // carries it.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        AppHost.run(screen.get(), Duration.ofSeconds(3));
        // screen.get() is read after the change, and the count of exactly 1 fails if the topics
        // are loaded twice.
        assertEquals(1, Collections.frequency(AppHost.screenTexts(screen.get()), "# 晒晒你家乡的雪景"));
    }

    /** The full topic list shows the subjects to subscribe to. */
    @Test
    public void moreTopicListsAllSubjects() throws Exception {
        List<String> texts = open(MoreTopicActivity.class);
        assertTrue(texts.toString(), texts.contains("城市更新进行时"));
    }

    /** My posts lists the dynamics the logged-in user published. */
    @Test
    public void myIssueListsMyPosts() throws Exception {
        // Logged in first, so the screen has a user whose posts it lists.
        TestUser.login(TestUser.SNOW);
        List<String> texts = open(MyIssueActivity.class);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("今天的西岭雪山太美了")));
    }
}
