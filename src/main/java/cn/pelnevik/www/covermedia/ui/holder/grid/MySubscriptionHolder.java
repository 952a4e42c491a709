/*
 * Holds five view references for a grid item with a RelativeLayout header and a RecyclerView,
 * assigned by MySubscriptionHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hongyuan.news.R;

public class MySubscriptionHolder extends GridItemHolder {
    @BindView(R.id.header_view)
    RelativeLayout headerView;
    @BindView(R.id.recycler_subject_news)
    RecyclerView recyclerView;
    @BindView(R.id.item_bg)
    View itemBg;
    /**
     * itemBg and viewEffect are typed as plain View, so the binding only checks that these ids
     * exist, not their widget class.
     */
    @BindView(R.id.textView_guess_label)
    TextView textViewLabel;
    @BindView(R.id.view_effect)
    View viewEffect;

    public MySubscriptionHolder(View itemView) {
        super(itemView);
    }
}
