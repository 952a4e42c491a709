/*
 * View holder for a refresh bar row whose background, effect and text views are set by its view
 * binding. The constructor passes a null view and a null adapter to the base holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

import com.hongyuan.news.R;

public class WanXiangAdapter$RefreshHolder extends NewsListViewHolder {
    @BindView(R.id.item_bg)
    View itemBg;
    @BindView(R.id.view_effect)
    View viewEffect;
    @BindView(R.id.textView_content)
    TextView textViewContent;

    protected WanXiangAdapter$RefreshHolder() {
        super(null, null);
    }
}
