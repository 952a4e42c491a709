/*
 * Robolectric tests that follow the clue screen's rule button into the in-app web page, against a
 * backend started once per class whose address is kept in base. Each test builds NewsClueActivity
 * through clueScreen, touches its right header image, and builds WebViewActivity from the intent
 * AppHost.run hands back. The first test checks the loaded address, the title and the script
 * bridge's copy callback. The second checks that an own-scheme link with no news id leads to
 * ContainerActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;

import com.hongyuan.news.R;

import host.AppHost;
import host.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Set once by startBackend before any test runs; clueScreen and the address check both append
     * paths straight onto it.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void bindServices() throws Exception {
        // Binds the services on each test's application, before any screen in that test is built.
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clueRulePageOpensInTheInAppWebPageWithItsBridge() throws Exception {
        NewsClueActivity clueActivity = clueScreen();

        clueActivity.findViewById(R.id.img_item_right).performClick();
        // The intent the click started; the next line checks that it names WebViewActivity before
        // that activity is built from it.
        Intent next = AppHost.run(clueActivity, Duration.ofSeconds(1));
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        AppHost.run(web, Duration.ofSeconds(1));
        WebView view = web.findViewById(R.id.ad_detail);
        String loaded = shadowOf(view).getLastLoadedUrl();
        // The page loads the rule address from clueScreen with a ts_cover query added, so only the
        // prefix base + "share/invite?ts_cover=" is checked.
        assertTrue(loaded, loaded.startsWith(base + "share/invite?ts_cover="));
        // The title is the clue's name, 爆料, followed by the rule_title string.
        assertTrue(AppHost.visibleTexts(web).toString(), AppHost.visibleTexts(web).contains("爆料" + web.getString(R.string.rule_title)));

        // the page's script copies a text through the bridge and is called back
        JSMethod bridge = (JSMethod) shadowOf(view).getJavascriptInterface(JSMethod.JS_BRIDGE_NAME);
        // The argument is JSON with the text to copy and the name of the script function to call
        // back.
        bridge.copyText("{\"text\":\"邀请码 AB12\",\"callback\":\"onCopied\"}");
        AppHost.run(web, Duration.ofMillis(300));
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 AB12", clipboard.getText().toString());
        // The callback arrives as a javascript: URL calling onCopied with the escaped JSON
        // {"status":"success"} as a string argument.
        assertEquals("javascript:onCopied(\"{\\\"status\\\":\\\"success\\\"}\")", shadowOf(view).getLastLoadedUrl());
    }

    /** A page's link in the app's own scheme with a query but no news id opens the app's home screen. */
    @Test
    public void anOwnSchemeLinkWithoutANewsIdOpensTheHomeScreen() throws Exception {
        NewsClueActivity clueActivity = clueScreen();
        AppHost.touch(clueActivity.findViewById(R.id.img_item_right));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, AppHost.run(clueActivity, Duration.ofSeconds(1))).setup().get();
        AppHost.run(web, Duration.ofSeconds(1));

        // the page follows such a link, as the web view hands it to the app
        WebView view = web.findViewById(R.id.ad_detail);
        // A true result means the app takes over the link instead of the web view loading it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "cover://news?from=invite"));
        Intent next = AppHost.run(web, Duration.ofMillis(300));
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The 爆料 clue screen, whose rule page is the server's invite page. */
    private NewsClueActivity clueScreen() throws Exception {
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setName("爆料");
        info.setRuleUrl(base + "share/invite");
        // The info travels under "clue_type_key"; its rule address is the one the web page is
        // expected to load.
        Intent clue = new Intent(RuntimeEnvironment.getApplication(), NewsClueActivity.class).putExtra("clue_type_key", info);
        NewsClueActivity clueActivity = Robolectric.buildActivity(NewsClueActivity.class, clue).setup().get();
        AppHost.run(clueActivity, Duration.ofSeconds(1));
        return clueActivity;
    }
}
