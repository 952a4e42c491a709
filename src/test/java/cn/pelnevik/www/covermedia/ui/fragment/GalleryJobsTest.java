/*
 * Opens the detail screen of a gallery news item directly and checks its title, page counter and
 * first caption. It then moves the pager to the second picture and checks that the counter and the
 * caption follow the page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import host.AppHost;
import host.Backend;

/** The picture gallery of a gallery news item, through the app's own screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void galleryShowsItsPicturesWithTheirCaptionsPageByPage() throws Exception {
        // The splash screen's permissions and initialisation are done first, since the detail
        // screen is opened here without it.
        JobScreens.appStarted();
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1010);
        item.setFlag(3);
        item.setChannel_id(2);
        // The item carries only its id, flag and channel; the screen loads the title and pictures
        // from the backend.
        NewsDetailActivity detail = JobScreens.open(NewsDetailActivity.class, new Intent().putExtra("data", item));
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("图集：成都街头银杏金黄 市民拍照打卡"));
        // The counter reads page over total, starting at 1: "1/3" is the first of three pictures.
        assertTrue(texts.toString(), texts.contains("1/3"));
        assertTrue(texts.toString(), texts.contains("冬日暖阳下，城区多条道路的银杏叶变得金黄，吸引市民驻足拍照。"));

        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        // One second of run lets the page change settle before the counter and caption are read
        // again.
        AppHost.run(detail, Duration.ofSeconds(1));
        texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("2/3"));
        assertTrue(texts.toString(), texts.contains("人民公园的银杏大道上，不少市民带着孩子踩落叶。"));
    }
}
