/*
 * Hosts a SetFragment in frame_layout and keeps ChannelStateHolder pending for the life of the
 * activity: it is set true in initViews and false in onDestroy. Each resume records a
 * SHOW_MINE_TAB event for the home page.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;

import com.hongyuan.news.R;

public class MineActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        // Set before super.initViews, so the flag is already on during the base setup.
        ChannelStateHolder.getInstance().setPending(true);
        super.initViews();
        addSetFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChannelStateHolder.getInstance().setPending(false);
    }


    private void addSetFragment() {
        // Looks for an existing fragment first. When the activity is recreated, the fragment
        // manager restores its fragments, and adding another would stack a second SetFragment.
        SetFragment fragment = ((SetFragment)getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        if (fragment == null){
            fragment = new SetFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout,fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.SHOW_MINE_TAB);
    }
}
