package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** Typing a keyword in the search box lists the news that hold it. */
    @Test
    public void searchListsMatchingNews() throws Exception {
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        AppHost.run(activity, Duration.ofSeconds(2));
        ((EditText) activity.findViewById(R.id.et_keywords)).setText("地铁");
        AppHost.run(activity, Duration.ofSeconds(3));
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("成都地铁新线路开通运营")));
    }
}
