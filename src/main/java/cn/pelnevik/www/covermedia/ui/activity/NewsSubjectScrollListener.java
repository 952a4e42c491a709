/*
 * Fades the news subject toolbar and the status bar as the list scrolls vertically. onScrolled
 * keeps a running scroll total and divides it by the first child's height. It uses the result as
 * the background alpha, to choose an icon set and, for some item flags, to fade in the title.
 * onScrollStateChanged restores the transparent look when scrolling stops at the top.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.ImmersiveUtils;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

class NewsSubjectScrollListener extends RecyclerView.OnScrollListener {
    final NewsSubjectActivity activity;

    /**
     * Sum of every dy reported since this listener was created. It is never reset, so it follows
     * the list position only through onScrolled reports.
     */
    private float scrollOffset = 0.0F;

    NewsSubjectScrollListener(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The reset happens only when the first item is
        // fully visible, which means the list is back at its top.
        if (newState == 0 && ((LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
            ((NewsSubjectActivity) this.activity).mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
            ((NewsSubjectActivity) this.activity).mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_share_circle);
            ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleBarBackgroundAlpha(0.0F);
            // Only flags 5 and 15 hide the title here.
            if (this.activity.newsItem.getFlag() == 5 || this.activity.newsItem.getFlag() == 15)
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleAlpha(0.0F);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.scrollOffset += dy;
        try {
            // The height of the first attached child is the fade distance. For example, 150 px
            // scrolled over a 300 px header gives an alpha of 0.5.
            float headerHeight = recyclerView.getChildAt(0).getHeight();
            // fraction of the header that has been scrolled away
            float alpha = this.scrollOffset / headerHeight;
            ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleBarBackgroundAlpha(alpha);
            // Above the halfway point the day back icon and the night share icon are used. The
            // title color is -1, which is white as an ARGB int, in both branches.
            if (alpha > 0.5F) {
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleColor(-1);
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_audio_detail_share_night);
            } else {
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleColor(-1);
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
                ((NewsSubjectActivity) this.activity).mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_share_circle);
            }
            int flag = this.activity.newsItem.getFlag();
            // The condition reduces to flag 5, 15 or 36. The title stays hidden until alpha
            // reaches 0.65 and then rises ten times as fast: alpha 0.7 gives (0.7 - 0.65) * 10 =
            // 0.5, and full opacity comes at 0.75.
            if (flag == 5 || (flag != 13 && (flag == 15 || flag == 36))) {
                if (alpha >= 0.65F) {
                    ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleAlpha((alpha - 0.65F) * 10.0F);
                } else {
                    ((NewsSubjectActivity) this.activity).mToolBarLayout.setTitleAlpha(0.0F);
                }
            }
            // Status bar styling is applied only where ImmersiveUtils reports support. When
            // setStatusBarLightMode returns true the method returns early, and the white color
            // fallback is skipped.
            if (ImmersiveUtils.isSupported()) {
                if (alpha > 0.0F) {
                    ImmersiveUtils.setStatusBarAlpha(this.activity, this.scrollOffset / headerHeight);
                    if (ImmersiveUtils.setStatusBarLightMode(this.activity, true))
                        return;
                    ImmersiveUtils.setStatusBarColor(this.activity, ThemeUtils.getWhiteColor(this.activity));
                } else {
                    ImmersiveUtils.clearStatusBarAlpha(this.activity);
                    if (ImmersiveUtils.setStatusBarLightMode(this.activity, false))
                        return;
                    ImmersiveUtils.setStatusBarColor(this.activity, ThemeUtils.getWhiteColor(this.activity));
                }
            }
        } catch (Exception exception) {
            // Any exception thrown during the update is logged, and the toolbar is left as far as
            // the update got.
            LogUtil.logException(exception);
        }
    }
}
