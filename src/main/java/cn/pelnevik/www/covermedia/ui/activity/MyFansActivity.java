/*
 * Shows a fans or follow list for an account in a MyFansFollowFragment, under a toolbar whose
 * title depends on the list type. initViews reads "account_id" (default 0) and "fans_type"
 * (default 2) from the Intent, sets the title, then adds the fragment built from the same two
 * values. An existing fragment in R.id.frame_layout is kept, so after recreation it keeps the
 * values it was first built with.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class MyFansActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;

    private long accountId = 0L;
    /**
     * These defaults are overwritten in initViews; 2 is also the fallback there when the extra is
     * missing.
     */
    private int fansType = 2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initViews() {
        super.initViews();
        accountId = getIntent().getLongExtra("account_id", 0L);
        fansType = getIntent().getIntExtra("fans_type", 2);
        updateTitle();
        addFansFragment();
    }

    private void addFansFragment() {
        MyFansFollowFragment fragment = (MyFansFollowFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Only a missing fragment is created and added; a restored one is already in the
        // container.
        if (fragment == null) {
            fragment = MyFansFollowFragment.newInstance(fansType, accountId);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, fragment);
            transaction.commit();
        }
    }

    private void updateTitle() {
        mToolBar.setNavigationIcon(R.mipmap.ic_back_day);
        // Type 2 gives the own-fans title only when the logged-in account equals accountId; for
        // another account or no login the title is empty. Types 3, 4 and 5 map to fixed strings,
        // and any other value clears the title.
        switch (fansType) {
            case 2:
                // isLoggedIn is checked first, so getLoginResult() is read only while someone is
                // logged in.
                if (LoginManager.getInstance().isLoggedIn() && accountId == LoginManager.getInstance().getLoginResult().account_id) {
                    mToolBar.setMyTitle(getResources().getString(R.string.my_fans));
                } else {
                    mToolBar.setMyTitle("");
                }
                break;

            case 3:
                mToolBar.setMyTitle(getResources().getString(R.string.user_fans));
                break;

            case 4:
                mToolBar.setMyTitle(getResources().getString(R.string.text_follow_head_title_subject));
                break;

            case 5:
                mToolBar.setMyTitle(getResources().getString(R.string.text_follow_head_title_vlogger));
                break;

            default:
                mToolBar.setMyTitle("");
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBar != null) {
            mToolBar.applyDefaultTheme();
        }
    }
}
