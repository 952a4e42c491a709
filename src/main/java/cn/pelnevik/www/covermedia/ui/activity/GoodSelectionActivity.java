/*
 * Screen for the good-selection column. It titles the toolbar and places a single
 * GoodSelectionFragment in frame_layout; start() opens it from a Context.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.GoodSelectionFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

/**
 * 精选栏目 Activity
 */

public class GoodSelectionActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_selection;
    }

    @Override
    protected void initViews() {
        // The title comes from a string resource and is set before super.initViews runs.
        toolbar.setMyTitle(getResources().getString(R.string.topic_channel_good_selection));
        super.initViews();
        // A recreated activity gets its earlier fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        GoodSelectionFragment fragment = new GoodSelectionFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is added, not replaced, into the empty container.
        ft.add(R.id.frame_layout, fragment);
        ft.commit();
    }

    public static void start(Context context) {
        // No extras are put on the intent, so the screen needs no intent data.
        Intent i = new Intent(context, GoodSelectionActivity.class);

        context.startActivity(i);
    }
}
