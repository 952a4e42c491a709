/*
 * Hosts one child fragment in frame_layout that shows extra detail for the current video, chosen
 * by the video's type. Type 1 shows a video set, types 2 and 3 a user center, and type 4 a web
 * page. setVideo updates the existing child in place when the type matches what is shown, and
 * otherwise removes it and adds a new one. updateChildFragment only refreshes the child already
 * present, and setUserVisibleHint calls it when the page becomes visible. video is the latest
 * value passed in, while shownVideo is the one whose type the current child reflects.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.callback.VideoPagerCallback;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.hongyuan.news.R;

public class VideoDetailInfoFragment extends BaseFragment {
    /**
     * Handed to every child this fragment creates or updates.
     */
    VideoPagerCallback callback;
    BaseFragment childFragment;
    private VideoEntity video;
    /**
     * Compared by type against incoming videos to choose between updating the child in place and
     * replacing it; it must be non-null when isTypeChanged runs.
     */
    private VideoEntity shownVideo;

    public static BaseFragment newInstance(VideoEntity video, VideoPagerCallback callback) {
        final VideoDetailInfoFragment fragment = new VideoDetailInfoFragment();
        fragment.video = video;
        fragment.shownVideo = video;
        fragment.callback = callback;
        return fragment;
    }

    private boolean isTypeChanged(int targetType) {
        return targetType != shownVideo.getType();
    }

    /**
     * Returns null for a null video or any type other than 1 to 4, in which case setVideo leaves
     * the frame empty.
     */
    private BaseFragment createChildFragment(VideoEntity value) {
        if (value == null) {
            return null;
        }
        final int type = value.getType();
        switch (type) {
            case 1:
                return CoverVideoSetFragment.newInstance(callback, value.getSourceType(), value.getSource_id(), value.getSource_name(),false);
            case 2:
            case 3:
                return UserCenterFragment.newInstance(0L, value.getAccount_id(), callback, false);
            case 4: {
                return WebViewFragment.newInstance(value.getDetail_link(), callback);

            }
        }
        return null;
    }

    public void setVideo(VideoEntity value) {
        this.video = value;
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // updates are skipped then; video still records the new value for the next visibility
        // change.
        if (video == null || isFinishing()||isStateSaved()) {
            return;
        }
        // Same type with an existing child means the child is reused. For example, moving between
        // two type-4 videos just loads the new detail link in the same WebViewFragment.
        if (!isTypeChanged(value.getType()) && childFragment != null) {
            final BaseFragment innerFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
            if (innerFragment != null) {
                if (innerFragment instanceof WebViewFragment) {
                    ((WebViewFragment) innerFragment).loadPage(value.getDetail_link());
                } else if (innerFragment instanceof CoverVideoSetFragment) {
                    ((CoverVideoSetFragment) innerFragment).updateSet(callback, value.getSourceType(), value.getSource_id(), value.getSource_name());
                } else if (innerFragment instanceof UserCenterFragment) {
                    ((UserCenterFragment) innerFragment).updateAccount(0L, value.getAccount_id(), callback);
                }
            }
        } else {
            // Type changed (for example 1 to 4) or no child yet: the old child is removed in its
            // own transaction before the new one is added.
            if (childFragment != null) {
                final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(childFragment);
                transaction.commit();
            }
            childFragment = createChildFragment(value);
            // For types with no child, the frame stays empty and shownVideo is not updated, so the
            // next call still compares against the previously shown type.
            if (childFragment == null) {
                return;
            }
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, childFragment);
            transaction.commit();
        }
        // Reached only once the child in the frame matches value's type.
        shownVideo = value;
    }

    /**
     * Refreshes whatever child is in the frame without replacing it: a web page reloads the
     * video's link, while the other child types re-read their own data.
     */
    public void updateChildFragment(VideoEntity video) {
        if (video == null) {
            return;
        }
        final BaseFragment innerFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (innerFragment != null) {
            if (innerFragment instanceof WebViewFragment) {
                ((WebViewFragment) innerFragment).loadPage(video.getDetail_link());
            } else if (innerFragment instanceof CoverVideoSetFragment) {
                ((CoverVideoSetFragment) innerFragment).refreshToolbar();
            } else if (innerFragment instanceof UserCenterFragment) {
                ((UserCenterFragment) innerFragment).reloadUserInfo();
            }
        }
        // shownVideo follows video only when the types agree or nothing was shown, so a type
        // mismatch still causes a replacement on the next setVideo.
        if (shownVideo == null || !isTypeChanged(video.getType())) {
            shownVideo = video;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_detail_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VideoEntity videoEntity = video;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the child with the latest video, and for flag 3 or 4 records
        // an official-source open under the current channel from ChannelStateHolder.
        if (isVisibleToUser) {
            updateChildFragment(video);
            if(video != null && (video.getFlag()==3||video.getFlag()==4)){
                RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),RecordManager.Action.OFFICIAL_SOURCE_OPEN_COUNT);
            }
        }
        // A user center child is told about every visibility change, both true and false, so its
        // playback can follow the page.
        if (childFragment != null && childFragment instanceof UserCenterFragment) {
            ((UserCenterFragment) childFragment).updatePlayback(isVisibleToUser);
        }
    }
}
