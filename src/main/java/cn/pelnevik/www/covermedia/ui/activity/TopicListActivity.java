/*
 * Screen listing the user's subscribed columns. It titles the toolbar, places a single
 * SubscribedListFragment into the container, reports itself to RecordManager as
 * MY_SUBSCRIPTION_PAGE, and re-applies the toolbar's default theme on theme changes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class TopicListActivity extends BaseActivity{

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_my_column));
        // A new fragment is created and passed to the transaction for R.id.container
        // unless the fragment manager already restored one there.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            SubscribedListFragment fragment = new SubscribedListFragment();
            FragmentTransaction transation = fragmentManager.beginTransaction();
            transation.add(R.id.container, fragment);
            transation.commit();
        }
    }
    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.MY_SUBSCRIPTION_PAGE;
    }
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The toolbar field is set by the view binding and cleared by its unbind, so it can be
        // null when a theme change arrives.
        if (myToolBarLayout != null) {
            myToolBarLayout.applyDefaultTheme();
        }
    }
}
