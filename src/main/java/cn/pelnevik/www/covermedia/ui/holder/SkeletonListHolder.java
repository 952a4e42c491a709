/*
 * List row that draws a skeleton placeholder in single-list or double-list form.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.hongyuan.news.R;

/**
 * 骨架屏的list
 */
public class SkeletonListHolder extends NewsListViewHolder {

    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;
    /**
     * False until setDoubleList is called; a new value is applied on the next bindItem, not
     * immediately.
     */
    private boolean doubleList;


    public SkeletonListHolder(View itemView, NewsListRecyclerAdapter itemAdapter) {
        super(itemView, itemAdapter);

    }

    @Override
    public void bindItem(Context context, NewsListItemEntity item, int position) {
        // The item and the position are ignored, and only the flag decides the skeleton shape.
        skeletonView.showSkeleton(doubleList ? SkeletonView.ViewType.VIEW_TYPE_DOUBLE_LIST
                : SkeletonView.ViewType.VIEW_TYPE_LIST);
    }

    public void setDoubleList(boolean doubleList) {
        this.doubleList = doubleList;
    }
}
