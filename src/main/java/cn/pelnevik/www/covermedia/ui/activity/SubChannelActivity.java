/*
 * Screen for a single sub-channel: it reads the ChannelEntity passed in the intent, shows a
 * NewsListFragment for it, and offers a toolbar button to subscribe or unsubscribe. channelEntity
 * is set in initParams and read by initViews, the toolbar icon logic and both request methods.
 * addChannel and deleteChannel post the channel's name, type and id behind a blank state view,
 * passing SubscribeCallback or SubChannelUnsubscribeCallback for the reply. updateSubscribeMenu
 * picks the toolbar icon from is_subscribed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.LogUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;

public class SubChannelActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;

    private NewsListFragment fragment;

    /**
     * Created in initViews and reattached by each updateSubscribeMenu call.
     */
    View.OnClickListener menuClickListener;
    Handler handler8;
    ChannelEntity channelEntity;

    final void addChannel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", channelEntity.getChannel());
        map.put("type", channelEntity.getType());
        map.put("channel_id", channelEntity.getChannel_id());
        StateViewManager.getInstance().showBlankViewImmediately(this);
        HttpManager.getInstance().postData("addChannel", map, Object.class, new SubscribeCallback(this));
    }

    /**
     * Shows the unsubscribe icon while subscribed and the subscribe icon otherwise, then
     * reattaches menuClickListener to the button.
     */
    final void updateSubscribeMenu() {
        if (channelEntity.getIs_subscribed()) {
            myToolBarLayout.setMenuItemRightImage(R.mipmap.ic_channel_unsubscribe);
        } else {
            myToolBarLayout.setMenuItemRightImage(R.mipmap.ic_channel_subscribe);
        }
        myToolBarLayout.setMenuItemRightClickListener(menuClickListener);
    }

    final void deleteChannel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", channelEntity.getChannel());
        map.put("type", channelEntity.getType());
        map.put("channel_id", channelEntity.getChannel_id());
        StateViewManager.getInstance().showBlankViewImmediately(this);
        HttpManager.getInstance().postData("delChannel", map, Object.class, new SubChannelUnsubscribeCallback(this));
    }

    /**
     * Hands SubChannelSubscribeCheckRunnable to the shared TaskExecutor.
     */
    private void checkSubscribedState() {
        TaskExecutor.getInstance().execute(new SubChannelSubscribeCheckRunnable(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_channel_activity;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.SUB_CHANNEL;
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getIntent() == null) {
            LogUtil.logError("二级频道主页，参数传递失败");
            finish();
        }
        // The intent key bundle_channel_entity must carry a serialized ChannelEntity. When it is
        // missing, the error is logged and finish is called.
        channelEntity = (ChannelEntity) getIntent().getSerializableExtra("bundle_channel_entity");
        if (channelEntity == null) {
            LogUtil.logError("二级频道主页，参数传递失败");
            finish();
        }
        // Handler bound to the looper of the thread running initParams.
        handler8 = new Handler();
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(channelEntity.getChannel());
        menuClickListener = new SubChannelSubscribeClickListener(this);
        // The subscription check starts before the fragment step, so it also runs when an earlier
        // fragment is reused.
        checkSubscribedState();
        // A recreated activity gets its earlier fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        fragment = NewsListFragment.newInstance(channelEntity, true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The null check guards a theme change arriving while the toolbar field is unbound.
        if (myToolBarLayout != null) {
            myToolBarLayout.applyDefaultTheme();
        }
    }
}
