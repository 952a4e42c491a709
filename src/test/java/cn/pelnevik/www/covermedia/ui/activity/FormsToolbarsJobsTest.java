/*
 * Covers the feedback form reached by touch from the assistant, the position of each screen's
 * title bar, and the title of a clue's detail screen. The feedback test follows the assistant's
 * icon to 我的反馈 and on to the form, touches words as a person would, then reads the first record
 * the backend kept for the logged-in user. The title bar test starts six screens in turn from a
 * bare caller and finds each screen's first CoverToolBarLayout with bar. The clue test hosts the
 * clue list in a plain FragmentActivity. Each test ends logged out.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseSubFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import host.AppHost;
import host.Backend;

/** The feedback form by touch, the title bars on top of their screens, a clue's title. */
@RunWith(RobolectricTestRunner.class)
public class FormsToolbarsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // One backend serves the whole class.
        Backend.start();
    }

    @Before
    public void granted() {
        TestUser.grantStartPermissions();
    }

    @After
    public void loggedOut() {
        // Only an open session is ended, so the next test starts logged out.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /**
     * From the assistant's feedback icon to my feedback and its 反馈 button, the form shows its
     * title and six worded kinds; 产品建议 (kind 5) touched, the text typed and 提交 touched send
     * kind 5.
     */
    @Test
    public void feedbackSentByTouchCarriesTheKindTouched() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity assistant = Robolectric.buildActivity(CoverAssistantActivity.class).setup().get();
        AppHost.run(assistant, Duration.ofSeconds(1));
        AppHost.touch(assistant.findViewById(R.id.title_bar).findViewById(R.id.img_item_right));
        // The right icon of the assistant's title bar starts 我的反馈, and its intent is opened as
        // that screen.
        Activity mine = TestUser.open(AppHost.run(assistant, Duration.ofMillis(300)));
        assertTrue(AppHost.screenTexts(mine).toString(), AppHost.screenTexts(mine).contains("我的反馈"));
        AppHost.touch(mine.findViewById(R.id.btn_edit_feedback));
        // The btn_edit_feedback button starts the form, which is opened from the intent it
        // started.
        Activity form = TestUser.open(AppHost.run(mine, Duration.ofMillis(300)));
        List<String> texts = AppHost.screenTexts(form);
        // Four of the form's words, two of them kinds, show that the right form opened.
        assertTrue(texts.toString(), texts.containsAll(List.of("意见反馈", "功能异常", "其他问题", "提交")));
        // The kind is touched by its label anywhere in the window.
        AppHost.touch(form.getWindow().getDecorView(), "产品建议");
        ((EditText) form.findViewById(R.id.et_content)).setText("希望能调整列表字号");
        AppHost.touch(form.getWindow().getDecorView(), "提交");
        AppHost.run(form, Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        // The record at index 0 of the feedback the backend kept for this user must hold the typed
        // text and kind 5.
        Map<String, Object> kept = Backend.server().kept(LoginManager.getInstance().getLoginResult().getUser_id() + "", "feedback").get(0);
        assertEquals("希望能调整列表字号", kept.get("content"));
        assertEquals(5L, ((Number) kept.get("kind")).longValue());
    }

    /** Screens opened as the app opens them show their title bar at the top, above the content. */
    @Test
    public void titleBarsStandOnTopOfTheirScreens() throws Exception {
        Activity caller = TestUser.caller();
        // The six screens are started in turn from the same caller, and each is opened with
        // openNext.
        for (Intent intent : List.of(
                new Intent(caller, EventListActivity.class).putExtra("bundle_from", 2),
                new Intent(caller, MoreServiceListActivity.class),
                new Intent(caller, PushHistoryActivity.class),
                new Intent(caller, TopicSetActivity.class),
                new Intent(caller, TopicListActivity.class),
                new Intent(caller, GoodSelectionActivity.class))) {
            caller.startActivity(intent);
            Activity screen = TestUser.openNext(caller);
            View content = screen.findViewById(android.R.id.content);
            // bar searches only inside the content view, so a title bar outside the content area
            // would not be found.
            View bar = bar(content);
            // getLocationInWindow fills x at index 0 and y at index 1.
            int[] barAt = new int[2];
            int[] contentAt = new int[2];
            bar.getLocationInWindow(barAt);
            content.getLocationInWindow(contentAt);
            String name = screen.getClass().getSimpleName();
            // The screen's class name labels each failure, so a failing screen is named in the
            // message.
            assertTrue(name, bar.isShown() && bar.getHeight() > 0);
            // Equal tops in the window put the bar at the very top of the content, so a bar 48 px
            // below the content top would fail.
            assertEquals(name, contentAt[1], barAt[1]);
        }
    }

    /** The first title bar under the view. */
    private static View bar(View view) {
        // The view itself counts when it is a CoverToolBarLayout.
        if (view instanceof CoverToolBarLayout) {
            return view;
        }
        // Children are searched depth-first in order, so the first bar in layout order wins; the
        // result is null when there is none.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = bar(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A clue (爆料, label 1) opened from the clue list reads apart from a 问政 question's detail. */
    @Test
    public void clueDetailIsNotTitledAsAPoliticsQuestion() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // createNewsClueChannel gives the clue list, not the politics one.
        AdviseSubFragment list = AdviseSubFragment.newInstance(new AdviseFragment().createNewsClueChannel(host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // commitNow attached the list, and two seconds let it load its rows.
        AppHost.run(host, Duration.ofSeconds(2));
        // Touching a clue's text starts its detail screen, which is opened from the started
        // intent.
        AppHost.touch(host.getWindow().getDecorView(), "小区门口的路灯坏了好几天，晚上出行不方便。");
        Activity clue = TestUser.open(AppHost.run(host, Duration.ofMillis(300)));
        // The detail's title is read from the CoverToolBarLayout with id toolbar.
        String title = ((CoverToolBarLayout) clue.findViewById(R.id.toolbar)).getTextViewTitle().getText().toString();
        // The title must be among the screen's texts, and it must differ from the app's
        // politics_detail string.
        assertTrue(AppHost.screenTexts(clue).toString(), AppHost.screenTexts(clue).contains(title));
        assertNotEquals(clue.getString(R.string.politics_detail), title);
    }
}
