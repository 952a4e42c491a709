/*
 * Fades the activity's toolbar in as the list scrolls. Vertical deltas are summed in dy and
 * divided by the first child's height to give the background alpha. Above 0.5 the day icon and
 * themed title colour are used. Otherwise the circled icon and night colour are used.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

class AudioSubjectScrollListener extends RecyclerView.OnScrollListener {
    final AudioSubjectActivity activity;
    /**
     * Running sum of vertical scroll deltas since the last reset; onScrolled's parameter has the
     * same name, hence this.dy.
     */
    private float dy=0;
    AudioSubjectScrollListener(final AudioSubjectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires a LinearLayoutManager. When scrolling stops with item 0 fully shown,
        // the toolbar returns to transparent and the sum is reset.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0){
            activity.mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
            activity.mToolBarLayout.setTitleBarBackgroundAlpha(0f);
            activity.mToolBarLayout.getTextViewTitle().setTextColor(activity.getResources().getColor(R.color.b1_night));
            this.dy = 0;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.dy += dy;
        View topView = recyclerView.getChildAt(0);
        // Example: 150 px scrolled over a 300 px first child gives alpha 0.5, which still takes
        // the else branch; the sum is not clamped before being passed on.
        float alpha = this.dy/topView.getHeight();
        activity.mToolBarLayout.setTitleBarBackgroundAlpha(alpha);
        if(alpha > 0.5){
            activity.mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
            activity.mToolBarLayout.getTextViewTitle().setTextColor(ThemeColorUtil.getThemeColor(activity, R.attr.b1));
        }else{
            activity.mToolBarLayout.setNavigationIcon(R.mipmap.icon_back_circle);
            activity.mToolBarLayout.getTextViewTitle().setTextColor(activity.getResources().getColor(R.color.b1_night));
        }
    }
}
