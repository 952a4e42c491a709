/*
 * Drives app screens in Robolectric against the Backend replacement, which is started once for the
 * class, and checks what each screen shows from its data. Each test builds or opens a starting
 * screen and touches a text or a view through AppHost. It passes the Intent that AppHost.run
 * returns to BackendAnswersJobsTest.open, then asserts on the class, extras or texts of the screen
 * that results. The private helpers at the end walk view and fragment trees: page finds a gallery
 * picture fragment by its index, and banner, find and bannerTexts locate the shown
 * ConvenientBanner.
 */
package cn.pelnevik.www.covermedia.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.share.AppInitializer;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.CategoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSetActivity;
import cn.pelnevik.www.covermedia.ui.activity.PushHistoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/**
 * What the app shows from the backend replacement's data where the answer was fixed whatever the
 * data held: a subject section's 更多, banners, TV programme dates, a pushed
 * set of news, a gallery's pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BackendDataJobsTest {

    /**
     * Runs once before the first test's setup, so every test in the class has the backend up.
     */
    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    /** The start-up permissions granted and the app's start-up run, as the splash screen leaves them. */
    @Before
    public void started() throws Exception {
        // The permissions are granted first, so the initialisation on the next line runs with them
        // already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppInitializer.init(RuntimeEnvironment.getApplication());
        // Runs again before each test because Robolectric gives every test a fresh application.
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    /** 专题 → a subject: its folded section shows 更多, which opens the section's news. */
    @Test
    public void foldedSubjectSectionsMoreOpensItsNews() throws Exception {
        // Hosts the 专题 channel's fragment in an activity; touching 公园城市 on it leads to the subject
        // screen, whose Intent comes back from AppHost.run after one second.
        Activity channel = BackendAnswersJobsTest.host(ChannelFragmentFactory.createFragment(new ChannelEntity(7, "专题", 29)));
        AppHost.touch(channel.getWindow().getDecorView(), "公园城市");
        Activity subject = BackendAnswersJobsTest.open(AppHost.run(channel, Duration.ofSeconds(1)));
        assertEquals(SubjectActivity.class, subject.getClass());
        // The lookup climbs from the 绿道生活 title to its parent row and searches for tv_more there.
        // A search of the whole window would return the first tv_more, which need not belong to
        // this section.
        View more = ((View) JobScreens.find(subject.getWindow().getDecorView(), "绿道生活").getParent()).findViewById(R.id.tv_more);
        AppHost.touch(more);
        Activity category = BackendAnswersJobsTest.open(AppHost.run(subject, Duration.ofSeconds(1)));
        assertEquals(CategoryActivity.class, category.getClass());
        // The assertion message is the list of screen texts, so a failure shows what the category
        // screen did show.
        assertTrue(AppHost.screenTexts(category).toString(), AppHost.screenTexts(category).contains("城市绿道骑行赛周末开赛"));
    }

    /** The audio home (听书) shows the banner the data marks, which opens its album. */
    @Test
    public void audioHomeShowsItsBannerWhichOpensTheAlbum() throws Exception {
        // ContainerActivity is only created here, not started or resumed, and it exists before the
        // audio channel is hosted.
        Robolectric.buildActivity(ContainerActivity.class).create();
        Activity audio = BackendAnswersJobsTest.host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
        // bannerTexts gives an empty list when no shown banner exists, so a missing banner fails
        // this check instead of throwing. The message lists every visible text for diagnosis.
        assertTrue(AppHost.visibleTexts(audio).toString(), bannerTexts(audio).contains("巴蜀历史故事"));
        // Touches the same banner whose texts were just checked: the first shown ConvenientBanner
        // in the window.
        AppHost.touch(banner(audio));
        Activity album = BackendAnswersJobsTest.open(AppHost.run(audio, Duration.ofSeconds(1)));
        assertEquals(AudioSubjectActivity.class, album.getClass());
        // 602 must arrive under subject_id. The default is 0, so a missing extra fails rather than
        // passing by accident.
        assertEquals(602L, album.getIntent().getLongExtra("subject_id", 0));
    }

    /** 服务 → 电视直播 → a channel: its programmes show the day they were made, not 1970. */
    @Test
    public void tvProgrammesShowTheirDate() throws Exception {
        // The sub-channel screen receives its ChannelEntity under the bundle_channel_entity extra,
        // the same key the gallery test uses.
        Activity cover = BackendAnswersJobsTest.open(new Intent(RuntimeEnvironment.getApplication(), SubChannelActivity.class)
                .putExtra("bundle_channel_entity", new ChannelEntity(4, "封面", 11)));
        AppHost.touch(cover.getWindow().getDecorView(), "电视直播");
        Activity list = BackendAnswersJobsTest.open(AppHost.run(cover, Duration.ofSeconds(1)));
        AppHost.touch(list.getWindow().getDecorView(), "成都新闻综合");
        Activity tv = BackendAnswersJobsTest.open(AppHost.run(list, Duration.ofSeconds(1)));
        assertEquals(NewVideoActivity.class, tv.getClass());
        // The row is the parent of the programme title's view, and the time view is looked up
        // within that row only.
        View row = (View) JobScreens.find(tv.getWindow().getDecorView(), "成都新闻（午间版）").getParent();
        String time = ((TextView) row.findViewById(R.id.video_subject_time)).getText().toString();
        // Fails on an empty time or on one starting with 1970. A zero epoch timestamp, 0 ms,
        // formats to 1970-01-01.
        assertFalse(time, time.isEmpty() || time.startsWith("1970"));
    }

    /** A pushed set of news (push_type 10, url_to 2) in the push history opens the set, titled 新闻合集, with its news. */
    @Test
    public void pushedSetOpensItsNews() throws Exception {
        Activity history = BackendAnswersJobsTest.open(new Intent(RuntimeEnvironment.getApplication(), PushHistoryActivity.class));
        // The push is picked by its full title text as the history list shows it.
        AppHost.touch(history.getWindow().getDecorView(), "早间要闻 | 成渝高铁再提速、智慧大棚进田间，一起看今早要闻。");
        Activity set = BackendAnswersJobsTest.open(AppHost.run(history, Duration.ofSeconds(1)));
        assertEquals(NewsSetActivity.class, set.getClass());
        List<String> texts = AppHost.screenTexts(set);
        // containsAll requires the set's title and both news titles to be present together, in any
        // order.
        assertTrue(texts.toString(), texts.containsAll(List.of("新闻合集", "成都至重庆高铁将再提速 两地通勤迎来新变化", "人工智能助力农业生产 智慧大棚走进田间地头")));
    }

    /** A gallery news opened from its list: its second picture's address is the server's, as the first one's. */
    @Test
    public void gallerysSecondPictureComesFromTheServer() throws Exception {
        ChannelEntity news = new ChannelEntity(2, "要闻", 0);
        Activity list = BackendAnswersJobsTest.open(new Intent(RuntimeEnvironment.getApplication(), SubChannelActivity.class).putExtra("bundle_channel_entity", news));
        AppHost.touch(list.getWindow().getDecorView(), "图集：成都街头银杏金黄 市民拍照打卡");
        Activity gallery = BackendAnswersJobsTest.open(AppHost.run(list, Duration.ofSeconds(1)));
        assertEquals(NewsDetailActivity.class, gallery.getClass());
        // Index 1 is the second picture. The half-second run lets that page's fragment exist
        // before the fragment managers are searched.
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        pages.setCurrentItem(1);
        AppHost.run(gallery, Duration.ofMillis(500));
        // page also searches the child managers of added fragments, because the picture pages may
        // sit under another fragment.
        Fragment second = page(((FragmentActivity) gallery).getSupportFragmentManager().getFragments(), 1);
        assertNotNull(second);
        String pic = second.getArguments().getString("pic");
        // The pic argument must begin with the backend's base address followed by media/, so a
        // relative or foreign address fails.
        assertTrue(pic, pic.startsWith(Backend.url() + "media/"));
    }

    // ---------------------------------------------------------------- the screens

    /** The gallery's picture page of the index, among the fragments and theirs. */
    private static Fragment page(List<Fragment> fragments, int index) {
        // Depth-first search: a fragment whose arguments hold pic and whose int index equals the
        // wanted one is returned. A pic fragment with no index reads as 0, so it matches index 0.
        for (Fragment f : fragments) {
            if (f.getArguments() != null && f.getArguments().containsKey("pic") && f.getArguments().getInt("index") == index) {
                return f;
            }
            // Only added fragments are descended into, because getChildFragmentManager throws on a
            // fragment that has no host.
            Fragment inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), index) : null;
            if (inner != null) {
                return inner;
            }
        }
        // null when nothing in the tree matches, which assertNotNull in the test then reports.
        return null;
    }

    private static ConvenientBanner<?> banner(Activity activity) {
        // Starting at the decor view covers the whole window.
        return find(activity.getWindow().getDecorView());
    }

    private static ConvenientBanner<?> find(View v) {
        // isShown requires the view and all its ancestors to be visible. A hidden banner is
        // therefore passed over, and the search goes on through the children in order.
        if (v instanceof ConvenientBanner && v.isShown()) {
            return (ConvenientBanner<?>) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ConvenientBanner<?> found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen's banner shows (none without a banner). */
    private static List<String> bannerTexts(Activity activity) {
        ConvenientBanner<?> banner = banner(activity);
        // Only texts inside the banner's subtree count, so the same text elsewhere on the screen
        // does not satisfy the check.
        return banner == null ? List.of() : AppHost.screenTexts(banner);
    }
}
