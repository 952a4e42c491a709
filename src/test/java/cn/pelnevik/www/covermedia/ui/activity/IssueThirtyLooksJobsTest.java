package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import host.Backend;

/** Issue 30, item 1: the news detail's favourite shows whether it is on. */
@RunWith(RobolectricTestRunner.class)
public class IssueThirtyLooksJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The favourite on the detail's comment bar, touched twice: grey, red once on, grey again once off. */
    @Test
    public void theFavouriteLooksOnThenOff() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        ImageButton collect = detail.findViewById(R.id.collect);
        List<String> looks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                AppHost.touch(collect);
                AppHost.run(detail, Duration.ofSeconds(2));
            }
            looks.add(Integer.toHexString(((BitmapDrawable) collect.getDrawable().getCurrent()).getBitmap().getPixel(16, 16)));
        }
        assertEquals(List.of("ffb0b0b0", "ffe62e2e", "ffb0b0b0"), looks);
    }
}
