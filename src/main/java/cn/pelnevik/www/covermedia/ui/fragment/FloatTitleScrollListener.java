package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ScreenUtil;

import com.hongyuan.news.R;

/**
 * Toggles the fragment's floating title from where the first item's user bar sits on screen.
 */
class FloatTitleScrollListener extends RecyclerView.OnScrollListener {
    final DynamicDetailFragment fragment;

    FloatTitleScrollListener(DynamicDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // scrollHelper hears only about scrolling coming to rest, not every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.pageTracker.onListBind(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = fragment.mListview.getRecyclerView().getLayoutManager();
        // Null when position 0 is not laid out, such as after scrolling far down; the title
        // visibility is then left as it was. The cast requires position 0 to be a DynamicItemView.
        DynamicItemView itemView = (DynamicItemView) manager.findViewByPosition(0);
        if (itemView != null) {
            View rlUserBar = itemView.findViewById(R.id.rl_user_bar);
            if (rlUserBar == null) {
                return;
            }
            int[] location = new int[2];
            // location[1] is the item's top y on screen. For example, toolbar 150, bar 120, and
            // 19 dp at 3x = 57 px give a threshold of 150 - 177 = -27, so the title shows while
            // that y is at most -27.
            itemView.getLocationOnScreen(location);
            // show the floating title once the first item's user bar scrolls under the toolbar
            if (location[1] <=
                    fragment.mToolbar.getHeight() - (rlUserBar.getHeight() + (int) DensityUtil.dp2px(19.0F))) {
                fragment.mFloatTitleRL.setVisibility(View.VISIBLE);
            } else {
                fragment.mFloatTitleRL.setVisibility(View.GONE);
            }
        }
    }
}
