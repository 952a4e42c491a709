/*
 * Hosts a toolbar and one child news list that is filtered by a category id and a channel id.
 * newInstance and updateSet store the ids, title and callback through setters. initView, updateSet
 * and refreshToolbar then rebuild the toolbar and either create the child list in frame_layout or
 * reload, clear or refresh the one already there. The toolbar's back click goes to
 * CoverVideoSetBackListener, which uses videoSetListener.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.VideoPagerCallback;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class CoverVideoSetFragment extends BaseFragment {

    /**
     * Read by the back listener; when null, back closes the activity instead.
     */
    VideoPagerCallback videoSetListener;
    @BindView(R.id.cover_set_toolbar)
    CoverToolBarLayout mToolBar;
    private int channelId = 0;
    private int categoryId = 0;
    private String title = "";

    private boolean autoLoad = true;

    /**
     * Values are set directly on the new instance, not through fragment arguments.
     */
    public static CoverVideoSetFragment newInstance(VideoPagerCallback seListener, int categoryId, int channelId, String title, boolean autoLoad) {
        CoverVideoSetFragment fragment = new CoverVideoSetFragment();
        fragment.setVideoSetListener(seListener);
        fragment.setChannelId(channelId);
        fragment.setCategoryId(categoryId);
        fragment.setTitle(title);
        fragment.setAutoLoad(autoLoad);
        return fragment;
    }

    /**
     * Reuses the child already in frame_layout by reloading it with the current ids; a child is
     * added only when none is present.
     */
    private void loadChildFragment() {
        PersonalNewsFragment childFrag = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (childFrag == null) {
            // The first argument is an empty string, and the last two are 0 and 0L, both for a new
            // child and for a reload.
            BaseIssueFragment fragment = PersonalNewsFragment.newInstance("", categoryId, channelId, 0, 0L);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.frame_layout, fragment);
            ft.commit();
        } else {
            childFrag.reload("", categoryId, channelId, 0, 0L);
        }
    }

    private void resetChildFragment() {
        PersonalNewsFragment childFrag = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (childFrag != null) {
            childFrag.clearList();
        }
    }

    private void setupToolbar() {
        mToolBar.setMyTitle(title);
        mToolBar.setNavigationIcon(R.mipmap.ic_back_day);
        mToolBar.setNavigationOnClickListener(new CoverVideoSetBackListener(this));

    }

    public void setVideoSetListener(VideoPagerCallback videoSetListener) {
        this.videoSetListener = videoSetListener;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void updateSet(VideoPagerCallback videoSetListener, int categoryId, int channelId, String title) {
        // Returns early when both ids match, even if title or callback differ, so nothing is
        // updated in that case.
        if (this.channelId == channelId && this.categoryId == categoryId) {
            return;
        }
        setVideoSetListener(videoSetListener);
        setChannelId(channelId);
        setCategoryId(categoryId);
        setTitle(title);
        setupToolbar();
        loadChildFragment();
        // Runs after loadChildFragment; a child that was only just added is not found yet, because
        // commit is applied later.
        resetChildFragment();
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_video_set;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getcategoryId() {
        return categoryId;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setupToolbar();
        loadChildFragment();
    }

    /**
     * Redraws the toolbar and refreshes the existing child list; it does nothing to the list when
     * no child is present.
     */
    public void refreshToolbar() {
        setupToolbar();
        PersonalNewsFragment childFrag = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (childFrag != null) {
            childFrag.refreshList();
        }
    }
}
