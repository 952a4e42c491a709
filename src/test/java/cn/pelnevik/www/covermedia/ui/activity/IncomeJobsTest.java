/*
 * Robolectric test of the income screen, using a shared backend started once before all tests and
 * start permissions granted before each test. The one test logs in the SNOW user and launches
 * MyIncomeMainActivity by intent from a caller activity. It then takes the started screen with
 * TestUser.openNext and checks that its visible texts include "阅读奖励".
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.ui.activity.income.MyIncomeMainActivity;
import cn.pelnevik.www.covermedia.ui.activity.income.WithdrawRecordsActivity;

@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** My income lists the profits and the total in yuan. */
    @Test
    public void incomePageListsProfits() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, MyIncomeMainActivity.class));
        // The screen is not built directly: it is picked up from the intent the caller started, so
        // it runs with that intent.
        Activity income = TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(income);
        // The whole text list is the failure message, so a failing run shows what the screen did
        // display.
        assertTrue(texts.toString(), texts.contains("阅读奖励"));
    }

}
