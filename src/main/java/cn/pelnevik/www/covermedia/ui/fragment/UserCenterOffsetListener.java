/*
 * Reacts to the user center's app bar scrolling. Once the bar has collapsed far enough, it shows a
 * compact toolbar with a back button, the nickname and, when isOwnProfile is false, a follow
 * button; otherwise it hides them. It also turns on the coordinator's scroll watching only while
 * currentPosition is 0 and the bar is not fully collapsed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.util.ThemeUtils;

class UserCenterOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final UserCenterFragment fragment;

    UserCenterOffsetListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // lastTabIndex is set by UserCenterLayoutRunnable. Until it is positive, the ratio below
        // cannot be computed, so nothing changes.
        if (this.fragment.lastTabIndex <= 0) {
            return;
        }
        // verticalOffset is zero or negative. The toolbar shows once at least 70% of lastTabIndex
        // has been scrolled: with a range of 300 and an offset of -210, 1 - 0.7 gives 0.3.
        if (1.0f - (((float) (-verticalOffset)) / ((float) this.fragment.lastTabIndex)) <= 0.3f) {
            this.fragment.mToolbarBack.setImageResource(ThemeUtils.isNightThemeActive(this.fragment.getContext()) ? R.mipmap.ic_back_new : R.mipmap.ic_back_new);
            UserCenterFragment userCenterFragment = this.fragment;
            userCenterFragment.mToolbarName.setText(this.fragment.userInfo == null ? "" : this.fragment.userInfo.getNickname());
            this.fragment.mToolbar.setVisibility(View.VISIBLE);
            this.fragment.mToolbarBack.setVisibility(View.VISIBLE);
            this.fragment.mToolbarName.setVisibility(View.VISIBLE);
            userCenterFragment = this.fragment;
            // 8 is View.GONE and 0 is View.VISIBLE, so the follow button takes no space when
            // isOwnProfile is true.
            userCenterFragment.mToolbarFollow.setVisibility(this.fragment.isOwnProfile() ? 8 : 0);
        } else {
            this.fragment.mToolbar.setVisibility(View.INVISIBLE);
            this.fragment.mToolbarBack.setVisibility(View.INVISIBLE);
            this.fragment.mToolbarName.setVisibility(View.INVISIBLE);
            this.fragment.mToolbarFollow.setVisibility(View.INVISIBLE);
        }
        // Scroll watching is switched only when its current state differs from the wanted one.
        if (this.fragment.currentPosition == 0 && Math.abs(verticalOffset) < this.fragment.lastTabIndex) {
            if (!this.fragment.mLayoutCoordinator.isEnableScrollWatch()) {
                this.fragment.mLayoutCoordinator.setEnableScrollWatch(true);
            }
        } else if (this.fragment.mLayoutCoordinator.isEnableScrollWatch()) {
            this.fragment.mLayoutCoordinator.setEnableScrollWatch(false);
        }
    }
}
