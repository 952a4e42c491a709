package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import java.util.List;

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

    @Test
    public void questionSentShowsTheServersAnswer() throws Exception {
        CoverAssistantActivity a = Robolectric.buildActivity(CoverAssistantActivity.class).setup().get();
        AppHost.run(a, Duration.ofSeconds(1));
        // the opening request brings the question types
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).contains("账号与登录 hot!"));
        ((EditText) a.findViewById(R.id.emotion_editText)).setText("找不到的问题xyz");
        a.findViewById(R.id.textView_send).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(a);
        assertTrue(texts.toString(), texts.contains("找不到的问题xyz"));
        assertTrue(texts.toString(), texts.contains("抱歉，我还没有找到和“找不到的问题xyz”有关的内容，换个问法试试吧。"));
    }
}
