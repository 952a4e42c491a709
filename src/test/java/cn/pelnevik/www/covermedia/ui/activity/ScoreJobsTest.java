package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScoreJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** The score center lists the score tasks; signing in marks today signed, also on the next visit. */
    @Test
    public void dailySignInStaysSignedAndTasksShow() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, ScoreActivity.class));
        ScoreActivity score = (ScoreActivity) TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(score);
        assertTrue(texts.toString(), texts.contains("绑定手机"));
        score.findViewById(R.id.img_score_btn_sign).performClick();
        AppHost.run(score, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(score).toString(), score.txt_score_sign_count_time.isShown());

        caller.startActivity(new Intent(caller, ScoreActivity.class));
        ScoreActivity again = (ScoreActivity) TestUser.openNext(caller);
        assertTrue(again.txt_score_sign_count_time.getText().toString().endsWith("后来签到"));
        assertFalse(again.img_score_btn_sign.isClickable());
    }
}
