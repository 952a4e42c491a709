package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseSubFragment;
import host.AppHost;
import host.Backend;

/** Feedback sent and listed, a news clue submitted and listed as mine, the politics list, detail and rank. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackClueAdviseJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void loggedOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    static void logIn(String mobile) throws Exception {
        AccountJobsTest.logIn(new Intent("com.hongyuan.news.LOGIN"), mobile, "123456");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void feedbackSentWithItsTypeShowsInTheHistory() throws Exception {
        logIn("13800000001");
        FeedBackMsgActivity history = Robolectric.buildActivity(FeedBackMsgActivity.class).setup().get();
        AppHost.run(history, Duration.ofSeconds(1));
        history.findViewById(R.id.btn_edit_feedback_layout).performClick();
        Intent next = AppHost.run(history, Duration.ofMillis(300));
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        ((RadioButton) form.findViewById(R.id.choice_3)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_content)).setText("视频播放时偶尔卡顿");
        ((EditText) form.findViewById(R.id.et_qq)).setText("12345678");
        assertTrue(form.findViewById(R.id.button_logout).isEnabled());
        form.findViewById(R.id.button_logout).performClick();
        AppHost.run(form, Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        Map<String, Object> kept = Backend.server().kept(LoginManager.getInstance().getLoginResult().getUser_id() + "", "feedback").get(0);
        assertEquals(3L, ((Number) kept.get("kind")).longValue());
        assertEquals("12345678", kept.get("contact"));
        FeedBackMsgActivity again = Robolectric.buildActivity(FeedBackMsgActivity.class).setup().get();
        AppHost.run(again, Duration.ofSeconds(1));
        assertTrue(AppHost.visibleTexts(again).toString(), AppHost.visibleTexts(again).contains("视频播放时偶尔卡顿"));
    }

    @Test
    public void clueSubmittedShowsInMyClues() throws Exception {
        logIn("13800000001");
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName("爆料");
        NewsClueActivity clue = Robolectric.buildActivity(NewsClueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsClueActivity.class).putExtra("clue_type_key", info)).setup().get();
        AppHost.run(clue, Duration.ofSeconds(1));
        ((EditText) clue.findViewById(R.id.edit_clue)).setText("桥下积水很深，车辆无法通行");
        ((TextView) clue.findViewById(R.id.edit_phone)).setText("13800000001");
        assertTrue(clue.findViewById(R.id.btn_submit).isEnabled());
        clue.findViewById(R.id.btn_submit).performClick();
        AppHost.run(clue, Duration.ofSeconds(2));
        assertTrue(clue.isFinishing());

        MyAdviseActivity mine = Robolectric.buildActivity(MyAdviseActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(mine).toString(), AppHost.visibleTexts(mine).contains("桥下积水很深，车辆无法通行"));
    }

    @Test
    public void politicsListOpensTheDetailAndTheRank() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdviseSubFragment list = AdviseSubFragment.newInstance(new AdviseFragment().createPoliticsChannel(host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppHost.run(host, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("建议在学校门口增设人行横道信号灯。"));
        assertFalse(texts.toString(), texts.contains("小区门口的路灯坏了好几天，晚上出行不方便。"));

        find(host.getWindow().getDecorView(), "建议在学校门口增设人行横道信号灯。").performClick();
        Intent detail = AppHost.run(host, Duration.ofMillis(300));
        assertEquals(NewsAdviseDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(NewsAdviseDetailActivity.class, detail).setup().get();
        AppHost.run(d, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(d).toString(), AppHost.visibleTexts(d).contains("市交通运输局：已纳入本月施工计划。"));

        find(host.getWindow().getDecorView(), "问政榜单").performClick();
        Intent rank = AppHost.run(host, Duration.ofMillis(300));
        assertEquals(NewsAdviseRankActivity.class.getName(), rank.getComponent().getClassName());
        Activity ranks = Robolectric.buildActivity(NewsAdviseRankActivity.class, rank).setup().get();
        AppHost.run(ranks, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(ranks).toString(), AppHost.visibleTexts(ranks).contains("市交通运输局"));
    }

    /** The shown view whose text is the given one, or its nearest parent that reacts to a tap. */
    static android.view.View find(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) {
            android.view.View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof android.view.View) c = (android.view.View) c.getParent();
            return c;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
