/*
 * View holder with a single TextView that Butter Knife fills through the matching generated
 * binding; the constructor passes null as the item view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;

import com.hongyuan.news.R;

public class AdminRecyclerViewAdapter$Holder extends BaseViewHolder {
    @BindView(R.id.textView)
    TextView textView;

    protected AdminRecyclerViewAdapter$Holder() {
        super(null);
    }
}
