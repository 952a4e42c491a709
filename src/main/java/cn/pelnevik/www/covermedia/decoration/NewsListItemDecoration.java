/*
 * Gives each news list item a top gap of dividerVerticalPx. The exception is position 0 in a
 * NewsListRecyclerAdapter whose first item has getOwnType() of 1, which gets none. Items of view
 * type 27 also get sideSpacingPx on the left and right.
 */
package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

/**
 * 资讯列表ItemDecoration
 */
public class NewsListItemDecoration extends RecyclerView.ItemDecoration {

    // 分割线高度
    protected int dividerVerticalPx;

    protected int sideSpacingPx;

    public NewsListItemDecoration(Context context) {
        dividerVerticalPx = (int) context.getResources().getDimension(R.dimen.news_list_divider_vertical);
        sideSpacingPx = (int)context.getResources().getDimension(R.dimen.dp9);
    }

    public NewsListItemDecoration(Context context,int topMarginDp){
        // topMarginDp is converted from dp to pixels. Only the gap is set here, so sideSpacingPx
        // stays 0 and type 27 items get no side spacing with this constructor.
        dividerVerticalPx = (int)DensityUtil.dpToPx(topMarginDp,context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof NewsListRecyclerAdapter && parent.getChildAdapterPosition(view) == 0
                && (((NewsListRecyclerAdapter) parent.getAdapter()).getItems().get(0)).getOwnType()==1) {
            outRect.top = 0;
        } else if(parent.getChildViewHolder(view).getItemViewType() == 27) {
            outRect.top = dividerVerticalPx;
            outRect.right = outRect.left = sideSpacingPx;
        } else {
            outRect.top = dividerVerticalPx;
        }
    }
}
