/*
 * Opens screens against the local backend and checks that chosen views are each shown with a
 * non-empty visible area, with no two of their on-screen rectangles overlapping. open builds the
 * activity with setup and lets it run three seconds through AppHost.run, so loaded data is in
 * place. assertApart then compares each view with every earlier one and names both by resource
 * entry name on failure. Phone-state and storage permissions are granted before each test.
 */
package com.hongyuan.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import host.AppHost;
import host.Backend;

/** Screens whose views lay on top of each other: what they show is side by side, each on the screen. */
@RunWith(RobolectricTestRunner.class)
public class LayoutSweepOverlapJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The video detail shows the title and the praise, comment, share and collect buttons apart. */
    @Test
    public void videoDetailShowsTitleAndButtonsApart() throws Exception {
        // The video with id 1005, flagged VIDEO_FLAG_UGC_NEWS, opened as from a news list; the 3
        // and 0 are passed through as given.
        Activity detail = open(VideoDetailActivity.class, VideoDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                new VideoEntity(1005, VideoEntity.VIDEO_FLAG_UGC_NEWS), new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST, 3, 0)));
        assertApart(detail, R.id.video_desc_title, R.id.video_praise_btn, R.id.video_comment_btn, R.id.video_share_btn, R.id.video_collect_btn);
    }

    /** The topic home page shows its back, share, follow and publish buttons and the topic's title apart. */
    @Test
    public void topicHomePageShowsTitleAndButtonsApart() throws Exception {
        // The topic id goes in the topic_id extra as a long.
        Activity page = open(TopicHomePageActivity.class, new Intent().putExtra("topic_id", 701L));
        assertApart(page, R.id.view_back, R.id.tv_title, R.id.iv_focus_topic, R.id.iv_more, R.id.iv_publish);
    }

    @Before
    public void firstLaunchDone() {
        // Granted before each test, so the screens find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        // setClass points the intent at the class being built, whatever component it named before.
        Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppHost.run(activity, Duration.ofSeconds(3));
        return activity;
    }

    private static void assertApart(Activity activity, int... ids) {
        Rect[] rects = new Rect[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = activity.findViewById(ids[i]);
            String name = activity.getResources().getResourceEntryName(ids[i]);
            rects[i] = new Rect();
            // getGlobalVisibleRect fills the rect in window coordinates and returns false when no
            // part of the view shows; an empty rect fails as well.
            assertTrue(name + " on the screen", view.isShown() && view.getGlobalVisibleRect(rects[i]) && !rects[i].isEmpty());
            // Each pair is checked once, i only against the views before it: five ids make 10
            // checks.
            for (int j = 0; j < i; j++) {
                // Rect.intersects is strict, so two views that share only an edge count as apart.
                assertFalse(name + " " + rects[i] + " lies on " + activity.getResources().getResourceEntryName(ids[j]) + " " + rects[j],
                        Rect.intersects(rects[i], rects[j]));
            }
        }
    }
}
