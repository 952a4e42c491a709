/*
 * Hosts a TopicListFragment in R.id.container under a themed toolbar. initViews reuses the
 * fragment the FragmentManager already holds, as after recreation, and adds a new one only when
 * none exists. onThemeChange re-applies the toolbar's default theme.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.TopicListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MoreTopicActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolbar;

    TopicListFragment topicFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_channel_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        topicFragment = (TopicListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // isNew guards the add transaction: a restored fragment is already attached to the
        // container and must not be added a second time.
        boolean isNew = topicFragment == null;
        if (isNew) {
            topicFragment = new TopicListFragment();
        }
        // Set before the fragment's view is created, so it applies from the first layout.
        topicFragment.hideMoreContainer();
        if (isNew) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, topicFragment);
            transaction.commit();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The toolbar field is null when the binding is not in place, so the theme call is skipped
        // then.
        if(mToolbar!=null) {
            mToolbar.applyDefaultTheme();
        }
    }
}
