/*
 * Sets a fixed toolbar title and shows an AdviseFragment in R.id.advise_container. The fragment
 * already held by the FragmentManager is reused when present; only a newly built one is added by a
 * transaction.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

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
        AdviseFragment fragment = (AdviseFragment) getSupportFragmentManager().findFragmentById(R.id.advise_container);
        // isNew is read twice: once to build the fragment and once to add it, with the immersive
        // call between them so both new and restored fragments get it.
        boolean isNew = fragment == null;
        if (isNew) {
            fragment = new AdviseFragment();
        }
        // Immersive mode is set before the fragment's view is created. A restored fragment does not
        // keep it, so it is set again.
        fragment.setImmersiveMode(true);
        if (isNew) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The container id matches the one given to findFragmentById, so after recreation the
            // lookup finds this fragment instead of adding another.
            transaction.add(R.id.advise_container, fragment);
            transaction.commit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
