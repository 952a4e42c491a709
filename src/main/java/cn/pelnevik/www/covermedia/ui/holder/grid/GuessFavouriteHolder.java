/*
 * Holds five view references for a grid item with a header, a looping recycler pager and a label,
 * filled by GuessFavouriteHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.hongyuan.news.R;

public class GuessFavouriteHolder extends GridItemHolder {
    @BindView(R.id.header_view)
    LinearLayout headerView;
    /**
     * MySubscriptionHolder binds the same id as a plain RecyclerView; here the layout must supply
     * a LoopRecyclerViewPager.
     */
    @BindView(R.id.recycler_subject_news)
    LoopRecyclerViewPager recyclerView;
    @BindView(R.id.item_bg)
    View itemBg;
    @BindView(R.id.textView_guess_label)
    TextView textViewLabel;
    @BindView(R.id.view_effect)
    View viewEffect;

    public GuessFavouriteHolder(View itemView) {
        super(itemView);
    }
}
