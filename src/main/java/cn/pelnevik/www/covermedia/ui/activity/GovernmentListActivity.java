/*
 * Shows a NewsListFragment for one channel taken from the intent's data extra, with the channel
 * name as the toolbar title.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.NewsListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class GovernmentListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    /**
     * Read from the data extra in initParams and used by initViews for both the title and the
     * fragment, so initParams has to run first.
     */
    ChannelEntity channel = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_government;
    }

    @Override
    protected void initParams() {
        super.initParams();
        channel = (ChannelEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setMyTitle(channel.getChannel());

        // A recreated activity gets its earlier fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // newInstanceDefault builds the fragment for this channel, which is then added into the
        // container view.
        NewsListFragment fragment = NewsListFragment.newInstanceDefault(channel);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }
}
