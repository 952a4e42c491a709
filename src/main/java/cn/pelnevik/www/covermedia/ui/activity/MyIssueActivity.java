/*
 * Shows the current user's published issues as a two-page ViewPager with a tab strip. Page 0 is a
 * TrendIssueFragment and page 1 is a MyCommentIssueFragment, both keyed by the logged-in account
 * id. Tab colours are set at start and reset on theme change. Back presses go to the first page's
 * fragment before the activity handles them.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.adapter.IssuePagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyCommentIssueFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TrendIssueFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;

/**
 * 我的发布页面话题
 */

public class MyIssueActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.page_container)
    ViewPager mContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_issue;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setNavigationOnClickListener(new MyIssueBackClickListener(this));
        mToolbar.setNavigationIcon(R.mipmap.ic_back_day);
        IssuePagerAdapter adapter = new IssuePagerAdapter(getSupportFragmentManager());
        ArrayList<BaseIssueFragment> issueFragments = new ArrayList<>();
        // getLoginResult() is dereferenced directly, so a login result must exist before this
        // screen opens.
        issueFragments.add(TrendIssueFragment.newInstance(getString(R.string.text_trend_issue_title),
                LoginManager.getInstance().getLoginResult().account_id, 0));
        issueFragments.add(MyCommentIssueFragment.newInstance(getString(R.string.text_comment_issue_title),
                LoginManager.getInstance().getLoginResult().account_id));
        // Page order matters because onBackPressed casts page 0 to TrendIssueFragment.
        adapter.setFragments(issueFragments);
        mContainer.setAdapter(adapter);
        mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b3), ThemeColorUtil.getThemeColor(this, R.attr.b1));
        // This runs after setAdapter, so the pager being linked already has both pages.
        mTabLayout.setupWithViewPager(mContainer);
        mTabLayout.addOnTabSelectedListener(new PublishTabChangeListener(this));
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The null checks cover a theme change arriving while the views are unbound, since the
        // binding's unbind sets these fields to null.
        if (mToolbar != null) {
            mToolbar.applyDefaultTheme();
        }
        if (mTabLayout != null) {
            mTabLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
            // The theme change uses b4/b2 text colours and a g3 background, replacing the b3/b1
            // colours set in initViews.
            mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b4), ThemeColorUtil.getThemeColor(this, R.attr.b2));
        }
    }

    @Override
    public void onBackPressed() {
        IssuePagerAdapter adapter = (IssuePagerAdapter) mContainer.getAdapter();
        // The fragment's onBackPressed runs first, and the activity's own back handling then
        // always follows.
        if (adapter != null && adapter.getItem(0) != null) {
            ((TrendIssueFragment) adapter.getItem(0)).onBackPressed();
        }
        super.onBackPressed();

    }
}
