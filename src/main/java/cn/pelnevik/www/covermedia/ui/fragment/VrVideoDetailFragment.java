/*
 * Detail screen that plays news media in a VR player view and ties the player to the fragment
 * lifecycle. The player pauses on pause, resumes on resume and re-attaches on a configuration
 * change. When the view is destroyed it leaves stereo mode and is released. When detail data
 * arrives, the player starts on the video URL, or on the image URL when no video URL is set. The
 * toolbar is hidden.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.hongyuan.news.R;

public class VrVideoDetailFragment extends GenericDetailFragment {
    @BindView(R.id.vr_view)
    CoverVrPlayerView mVrView;
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_vr_video_news_detail;
    }
    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.VIDEO_FULL;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mVrView != null) {
            mVrView.attachActivity(getContext());
        }
    }
    @Override
    public void onDestroyView() {
        // Nulling the field after release makes the pause, resume and configuration checks skip a
        // player that has been released.
        if (mVrView != null) {
            mVrView.onVrStereoBack();
            mVrView.releaseVr();
            mVrView = null;
        }
        super.onDestroyView();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mVrView != null) {
            mVrView.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mVrView != null) {
            mVrView.resumePlayback();
        }
    }
    @Override
    protected void updateDetailItems() {
        super.updateDetailItems();
        // Needs mVrView bound. An empty video_url picks the image path: the image URL, 10001 and
        // img_video go in, and startVr gets false. Otherwise the video URL and 10000 go in, and
        // startVr gets true.
        if(TextUtils.isEmpty(newsDetail.video_url)){
            mVrView.setDataSource(newsDetail.img_url, new Object[]{true, 10001, false, newsDetail.news_title, newsDetail.img_video});
            mVrView.startVr(getActivity(),false);
        }else {
            mVrView.setDataSource(newsDetail.video_url, new Object[]{true, 10000, false, newsDetail.news_title});
            mVrView.startVr(getActivity(),true);
        }
    }
    @Override
    protected void setupToolBar(boolean auto) {
        super.setupToolBar(auto);
        // Hidden after the parent's setup, so this screen never shows the toolbar.
        if(toolBarLayout != null){
            toolBarLayout.setVisibility(View.GONE);
        }
    }
}
