package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import host.AppHost;
import host.Backend;

/** The cover assistant: a typed question goes to the server and its answer shows in the chat. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A typed question sent with a finger shows below the greeting's question types, and the
     * server's answer below the question.
     */
    @Test
    public void questionSentShowsTheServersAnswer() throws Exception {
        CoverAssistantActivity a = Robolectric.buildActivity(CoverAssistantActivity.class).setup().get();
        AppHost.run(a, Duration.ofSeconds(1));
        // the opening request brings the question types
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).contains("账号与登录 hot!"));
        ((EditText) a.findViewById(R.id.emotion_editText)).setText("找不到的问题xyz");
        AppHost.touch(a.findViewById(R.id.textView_send));
        AppHost.run(a, Duration.ofSeconds(2));
        String answer = "抱歉，我还没有找到和“找不到的问题xyz”有关的内容，换个问法试试吧。";
        assertTrue(AppHost.visibleTexts(a).toString(), top(a, "账号与登录 hot!") < top(a, "找不到的问题xyz"));
        assertTrue(AppHost.visibleTexts(a).toString(), top(a, "找不到的问题xyz") < top(a, answer));
    }

    /** Where the text shows on the screen, from its top. */
    private static int top(CoverAssistantActivity a, String text) {
        View view = JobScreens.find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " on " + AppHost.visibleTexts(a), view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
