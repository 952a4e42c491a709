/*
 * Hosts a NewsSetFragment in R.id.container, built from the "push_id" long extra of the launching
 * intent, and reports PUSH_SET from getWhere. When a NewsDetailChannelEvent arrives on the main
 * thread, it stores the event's channel id in preferences, opens ContainerActivity and finishes
 * itself.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSetActivity extends BaseActivity {

    /**
     * Gives -1 both when there is no intent and when the intent has no "push_id" extra.
     */
    private long getPushId(Intent intent) {
        if (intent == null) return -1;
        return intent.getLongExtra("push_id", -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_set;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.PUSH_SET;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A recreated activity gets its earlier fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Only reached on a first creation, so the push id is read from the intent just once per
        // fresh fragment.
        NewsSetFragment fragment = NewsSetFragment.newInstance(getPushId(getIntent()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailChannelEvent event) {
        // The channel id is saved under "bundle_channel_id" before ContainerActivity starts.
        // finish then closes this screen, so back navigation does not return to it.
        PreferenceUtil.put(this, "bundle_channel_id",event.channelId);
        Intent intent = new Intent(this,ContainerActivity.class);
        startActivity(intent);
        finish();
    }
}
