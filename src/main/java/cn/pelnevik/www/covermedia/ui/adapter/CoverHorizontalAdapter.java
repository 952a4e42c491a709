/*
 * Horizontal list adapter that shows one clickable TextView per NewsListItemEntity, filled with
 * the entity's channel and tinted with the b3 theme colour. setItems replaces the backing list and
 * refreshes every row, while getItems supplies an empty list on demand so counts and lookups work
 * before any data arrives. The Context given to the constructor is used both to inflate
 * item_cover_type rows and to resolve the theme colour.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class CoverHorizontalAdapter
        extends RecyclerView.Adapter<CoverHorizontalAdapter.ViewHolder> {
    Context context;

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_typeName)
        TextView mTxtTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private List<NewsListItemEntity> items;

    public CoverHorizontalAdapter(Context context) {
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind replaces whatever listener the recycled view held before.
        holder.mTxtTypeName.setOnClickListener(new CoverHorizontalItemClickListener(this, holder));
        holder.mTxtTypeName.setText(getItems().get(position).getChannel());
        ThemeColorUtil.setTextThemeColor(this.context, holder.mTxtTypeName, R.attr.b3);
    }

    public void setItems(List<NewsListItemEntity> items) {
        // The caller's list is kept as is, not copied, so later changes to it show up after the
        // next refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(this.context)
                .inflate(R.layout.item_cover_type, parent, false));
    }

    public List<NewsListItemEntity> getItems() {
        // A null list, whether never set or passed to setItems, becomes an empty list, so
        // getItemCount returns 0.
        if (this.items == null) this.items = new ArrayList<>();
        return this.items;
    }
}
