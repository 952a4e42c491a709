/*
 * Holds a single RelativeLayout reference, item_bg, which stays null until
 * LoadAllHolder_ViewBinding assigns it.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hongyuan.news.R;

public class LoadAllHolder extends GridItemHolder {

    @BindView(R.id.item_bg)
    RelativeLayout mItemBg;

    public LoadAllHolder(View itemView) {
        super(itemView);
    }
}
