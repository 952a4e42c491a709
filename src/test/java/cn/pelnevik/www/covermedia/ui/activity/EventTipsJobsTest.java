package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Backend;

/** The event page's 知识点 button opens the event's tips. */
@RunWith(RobolectricTestRunner.class)
public class EventTipsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() throws Exception {
        TestUser.grantStartPermissions();
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    /** Touching 知识点 shows each tip's question with its answer. */
    @Test
    public void knowledgeButtonShowsTheEventsTips() throws Exception {
        Activity caller = TestUser.caller();
        // as the subscription page's 全部事件 opens the list of events
        caller.startActivity(new Intent(caller, EventListActivity.class).putExtra("bundle_from", 2));
        Activity events = TestUser.openNext(caller);
        AppHost.tap(events, "冬季出行指南");
        Activity event = TestUser.open(AppHost.run(events, Duration.ofMillis(300)));
        AppHost.run(event, Duration.ofMillis(500));
        AppHost.touch(event.findViewById(R.id.knowledge_float_btn));
        AppHost.run(event, Duration.ofMillis(300));
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> texts = new ArrayList<>();
        shown(tips.getContentView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("雪天自驾要注意什么？", "高铁停运怎么退票？",
                "因天气停运的列车可免费退票，在购票平台或车站窗口都能办理。")));
    }

    private static void shown(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
