/*
 * Holds one SkeletonView reference, skeletonView, which SkeletonListHolder_ViewBinding assigns
 * from the item view and clears on unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.hongyuan.news.R;

public class SkeletonListHolder extends GridItemHolder {
    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;

    public SkeletonListHolder(View itemView) {
        super(itemView);
    }
}
