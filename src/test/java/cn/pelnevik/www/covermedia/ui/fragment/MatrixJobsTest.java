package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.AppHost;
import host.Backend;

/** The 号外 matrix channel (type 32) on the home tab: its entries open what they name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MatrixJobsTest {

    /** The server's default channels start with the matrix channel. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        Backend.server().addFirst("channels", new HashMap<>(Map.of("channel_id", 12L, "channel", "号外", "type", 32,
                "channel_type", 32, "default", true, "list_style", 0)));
    }

    /** The screen the app started from the given one, opened as Android would. */
    @SuppressWarnings("unchecked")
    private static List<String> next(Activity from) throws Exception {
        Intent intent = AppHost.run(from, Duration.ofSeconds(2));
        assertTrue("the app started an activity", intent != null);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.run(shown, Duration.ofSeconds(3));
        return AppHost.screenTexts(shown);
    }

    /** A 封面号's entry opens its subject page, a news entry its news. */
    @Test
    public void matrixEntriesOpenTheirSubjectOrNews() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        View screen = main.getWindow().getDecorView();
        AppHost.touch(screen, "关闭"); // the red packet laid over the main screen
        AppHost.touch(screen, "号外");
        AppHost.run(main, Duration.ofSeconds(2));
        AppHost.touch(screen, "成都发布");
        List<String> texts = next(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("成都发布", "四川今冬首场降雪到来 多地发布道路结冰预警")));
        Thread.sleep(1000); // the app drops a detail opened within a second (wall clock) of the last one
        AppHost.touch(screen, "封面专访");
        texts = next(main);
        assertTrue(texts.toString(), texts.contains("封面专访：青年科学家讲述深空探测的故事"));
    }
}
