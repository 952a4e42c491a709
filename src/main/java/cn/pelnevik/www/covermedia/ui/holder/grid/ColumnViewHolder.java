/*
 * Grid holder whose only view is a nested RecyclerView, exposed publicly so callers can attach an
 * adapter and layout manager.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hongyuan.news.R;

public class ColumnViewHolder extends GridItemHolder {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ColumnViewHolder(View itemView) {
        super(itemView);
    }
}
