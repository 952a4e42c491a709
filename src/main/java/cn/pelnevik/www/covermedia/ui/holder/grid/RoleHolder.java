/*
 * Holds two plain View references, item_bg and view_effect, which RoleHolder_ViewBinding assigns
 * without any type cast.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.BindView;

import com.hongyuan.news.R;

public class RoleHolder extends GridItemHolder {
    @BindView(R.id.item_bg)
    View itemBg;

    @BindView(R.id.view_effect)
    View viewEffect;

    public RoleHolder(View itemView) {
        super(itemView);
    }
}
