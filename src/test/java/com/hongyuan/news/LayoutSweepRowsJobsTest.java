/*
 * Logs in through the login screen, opens topic 702 against the local backend and likes a post
 * from its row, as a user would. login types a number and a fixed password, then waits up to six
 * seconds of clock for the login screen to finish. The topic page is built from the intent that
 * TopicHomePageActivity.start fires. row finds the post's DynamicItemView by its text, both before
 * the tap and again after it.
 */
package com.hongyuan.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import host.AppHost;
import host.Backend;

/** List rows used as a person uses them: a topic post liked from its like button. */
@RunWith(RobolectricTestRunner.class)
public class LayoutSweepRowsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A post in a topic shows like, comment and share in reach of a finger; a tap on like counts it. */
    @Test
    public void topicPostRowIsLikedFromItsLikeButton() throws Exception {
        // Logs in before the topic opens; login fails the test if LoginManager does not report a
        // logged-in user.
        login("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called from a plain activity so that the intent it builds, extras included, can
        // be taken back and used to build the real topic screen.
        TopicHomePageActivity.start(caller, 702);
        Intent next = shadowOf(caller).getNextStartedActivity();
        Activity topic = Robolectric.buildActivity(TopicHomePageActivity.class, next).setup().get();
        AppHost.run(topic, Duration.ofSeconds(3));

        View post = row(topic.getWindow().getDecorView(), "新线路开通后，我的通勤时间从一小时缩短到四十分钟。");
        // On failure, the message lists the texts the screen does show.
        assertNotNull(AppHost.visibleTexts(topic).toString(), post);
        TextView like = post.findViewById(R.id.tv_like);
        // The backend gives this post 3 likes, so one tap should make it 4.
        assertEquals("3", like.getText().toString());
        assertEquals(topic.getString(R.string.topic_item_view_comment), ((TextView) post.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(topic.getString(R.string.share), ((TextView) post.findViewById(R.id.tv_share)).getText().toString());
        View likeButton = post.findViewById(R.id.ll_like);
        float density = topic.getResources().getDisplayMetrics().density;
        assertTrue(likeButton.isShown());
        // 40 dp converted to pixels with the screen density is the least height accepted for a
        // finger to hit.
        assertTrue("like button " + likeButton.getHeight() + " px tall", likeButton.getHeight() >= 40 * density);

        likeButton.performClick();
        // A second for the like to be answered and the row to update.
        AppHost.run(topic, Duration.ofSeconds(1));
        // Looked up again instead of reusing post, since the row shown after the update need not
        // be the same view.
        View liked = row(topic.getWindow().getDecorView(), "新线路开通后，我的通勤时间从一小时缩短到四十分钟。");
        assertEquals("4", ((TextView) liked.findViewById(R.id.tv_like)).getText().toString());
    }

    private static void login(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText("123456");
        // The click starts the login; the loop below waits for its answer.
        login.findViewById(R.id.login).performClick();
        // At most 30 rounds of 200 ms, six seconds of clock, stopping as soon as the login screen
        // is finishing.
        for (int i = 0; i < 30 && !login.isFinishing(); i++) {
            try {
                AppHost.run(login, Duration.ofMillis(200));
            } catch (InterruptedException e) {
                // run throws only when its short sleep is interrupted; since login declares no
                // checked exceptions, that becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // Finishing alone is not taken as success: the login state must also be set.
        assertTrue("logged in", LoginManager.getInstance().isLoggedIn());
    }

    /** The shown post row whose text holds the given one. */
    private static View row(View view, String text) {
        // Only a shown TextView holding the text counts, so hidden copies of the text are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            View v = view;
            // Climbs to the nearest DynamicItemView ancestor; if the text sits outside any post
            // row, null is returned at once and no later match is tried.
            while (v != null && !(v instanceof DynamicItemView)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first matching row in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
