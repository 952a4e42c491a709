/*
 * Checks the share sheet on audio screens and the share callbacks, against a Backend started once
 * for the class. tapShare opens the sheet, finds an item by its label among the list's laid-out
 * rows, clicks it and returns the latest toast. On a host with none of the share apps installed,
 * each target takes its not-installed or unsupported branch. Copy link and poster are checked by
 * their own effects. The last test drives the WeChat and DingTalk reply activities with a success
 * reply and counts the ShareSuccessEvents they post on EventBus.
 */
package cn.pelnevik.www.covermedia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ShareSuccessEvent;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.PosterShareDialog;

import com.hongyuan.news.ddshareapi.DDShareActivity;
import com.hongyuan.news.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import host.AppHost;
import host.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void bindServices() throws Exception {
        // Runs before every test because Robolectric gives each test a fresh Application.
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    private static NewsDetailActivity openAudio() throws Exception {
        NewsListItemEntity item = new NewsListItemEntity();
        // Id 6011 with flag 10001 opens the audio detail whose title the first test expects.
        item.setNews_id(6011);
        item.setFlag(10001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("data", item);
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        AppHost.run(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** Taps the share sheet's item with the given label and returns the toast the app then shows. */
    private static String tapShare(android.app.Activity activity, String label) throws Exception {
        // The detail screen exposes its sheet through a method; other screens open it with their
        // header's right icon.
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).openShareMenu();
        } else {
            activity.findViewById(com.hongyuan.news.R.id.img_item_right).performClick();
        }
        // A ClassCastException here means the latest dialog was not the share sheet.
        NewShareMenuDialog dialog = (NewShareMenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Lets the RecyclerView lay out its rows; getChildCount counts only laid-out children, so
        // an item that never gets a row is not found.
        AppHost.run(activity, Duration.ofMillis(300));
        RecyclerView list = dialog.findViewById(com.hongyuan.news.R.id.list);
        View item = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(com.hongyuan.news.R.id.tv_name);
            // If two rows carry the same label, the last one wins.
            if (label.contentEquals(name.getText())) {
                item = child.findViewById(com.hongyuan.news.R.id.rl_item);
            }
        }
        assertNotNull(label, item);
        item.performClick();
        AppHost.run(activity, Duration.ofMillis(300));
        // This is the latest toast of the whole test, so a tap that shows none returns the
        // previous toast.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void audioDetailLoadsAndSharesTakeTheNotInstalledPath() throws Exception {
        NewsDetailActivity activity = openAudio();
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("12月14日早安新闻"));

        // Each call opens the sheet again before tapping.
        assertEquals("请先安装QQ", tapShare(activity, "QQ好友"));
        assertEquals("请先安装微博", tapShare(activity, "微博"));
        assertEquals("请先安装微信", tapShare(activity, "微信好友"));
        assertEquals("链接已复制", tapShare(activity, "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected suffix ends in 601 while the opened item's id is 6011, so the link's id
        // comes from something other than the item's news_id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share/audio/601"));

        // The toast is ignored; the extra two seconds give the poster dialog time to appear.
        tapShare(activity, "生成海报");
        AppHost.run(activity, Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void audioAlbumSharesToDingTalkTakeTheNotInstalledPath() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioSubjectActivity.class).putExtra("subject_id", 601L);
        AudioSubjectActivity activity = Robolectric.buildActivity(AudioSubjectActivity.class, intent).setup().get();
        AppHost.run(activity, Duration.ofSeconds(3));

        // DingTalk answers with a version message where the other targets ask for an install.
        assertEquals("当前钉钉版本不支持分享", tapShare(activity, "钉钉"));
    }

    /** Catches the app's ShareSuccessEvent, which a share reported as done sets off. */
    public static class ShareSuccesses {
        /**
         * Package-private so the test reads it directly; it is raised once per event posted while
         * registered.
         */
        int count;

        /**
         * EventBus finds this method by the annotation, and both it and its class must be public
         * for the bus to call it.
         */
        @Subscribe
        public void onEvent(ShareSuccessEvent event) {
            count++;
        }
    }

    @Test
    public void shareRepliesFromWeChatAndDingTalkReachTheirManagers() throws Exception {
        ShareSuccesses successes = new ShareSuccesses();
        // Registered before the reply activities are built, so events posted during their create
        // are counted; the default bus is process-wide, hence the unregister in finally.
        EventBus.getDefault().register(successes);
        try {
            // WeChat calls back as its SDK's channel does: the reply's bundle, its command type and checksum
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            // The success code, so the reply counts as a completed share.
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            Bundle extras = new Bundle();
            // Writes the reply's fields into the bundle in the form the SDK reads back from the
            // intent.
            resp.toBundle(extras);
            String content = "weixin://sendresp?appid=" + "x";
            // The content string is built once because the same value must go both into the
            // content extra and into the checksum computed from it.
            Intent wx = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"))
                    .putExtra("_wxapi_command_type", resp.getType());
            // Only create() runs: the reply is expected to be handled and the activity finished
            // within onCreate.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wx).create().get();
            assertTrue(entry.isFinishing());
            assertEquals(1, successes.count);

            // the DingTalk stand-in hands no reply back from an intent, so the reply is given as its SDK would
            DDShareActivity dd = Robolectric.buildActivity(DDShareActivity.class).create().get();
            // Fully qualified because WeChat's BaseResp is already imported under that name.
            com.android.dingtalk.share.ddsharemodule.message.BaseResp ddResp = new com.android.dingtalk.share.ddsharemodule.message.BaseResp();
            // Zero is taken as the success code.
            ddResp.mErrCode = 0;
            dd.onResp(ddResp);
            assertTrue(dd.isFinishing());
            // Counts are cumulative: one from WeChat plus one from DingTalk.
            assertEquals(2, successes.count);
        } finally {
            EventBus.getDefault().unregister(successes);
        }
    }
}
