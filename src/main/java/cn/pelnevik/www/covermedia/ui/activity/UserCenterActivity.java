/*
 * Screen that hosts UserCenterFragment in frame_layout, passing the user_id and account_id intent
 * extras, 0 when absent. Back presses go to the fragment first and then to the default handling.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.ui.fragment.UserCenterFragment;

import com.hongyuan.news.R;

public class UserCenterActivity extends BaseActivity {
    UserCenterFragment fragment;
    private void initFragment() {
        long accountId = getIntent().getLongExtra("account_id", 0);
        long userId = getIntent().getLongExtra("user_id", 0);
        UserCenterFragment fdf = (UserCenterFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // A fragment already in the container, as after recreation, is reused instead of adding a
        // second copy on top.
        if (fdf == null) {
            fdf = UserCenterFragment.newInstance(userId, accountId, null);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frame_layout, fdf);
            ft.commit();
        }
        fragment = fdf;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initFragment();
    }

    @Override
    public void onBackPressed() {
        if(fragment != null){
            fragment.onBackPressed();
        }
        super.onBackPressed();
    }
}
