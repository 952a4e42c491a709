package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

/**
 * Shows the user's tips in an AdviseFragment under a fixed title.
 */
public class MyAdviseActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout toolBarLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_advise_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBarLayout.setMyTitle("我的报料");

        //add fragment;
        AdviseFragment fragment = new AdviseFragment();
        // Immersive mode is set before the fragment is attached to the container.
        fragment.setImmersiveMode(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.advise_container, fragment);
        transaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
