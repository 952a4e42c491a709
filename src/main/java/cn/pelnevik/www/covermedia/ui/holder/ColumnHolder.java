/*
 * Shows a horizontal strip of column cards inside one news-list row. The constructor sets a
 * horizontal LinearLayoutManager and a nested ColumnAdapter on the injected RecyclerView, and
 * setItems passes a new list to that adapter, which copies it and redraws. Each card loads its
 * background image and gets a click listener built from the adapter, its context and its item.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ColumnHolder extends NewsListViewHolder {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    ColumnAdapter adapter;


    public ColumnHolder(@NonNull final View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        this.adapter = new ColumnAdapter(adapter);
        recyclerView.setAdapter(this.adapter);
    }


    public void setItems(List<NewsListItemEntity> items) {
        adapter.replaceItems(items);
    }


    static class ColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held weakly so this nested adapter does not keep the outer list adapter alive.
         */
        private WeakReference<NewsListRecyclerAdapter> adapterRef;
        /**
         * A private copy of the shown items; replaceItems refills it in place and does not keep
         * the caller's list.
         */
        private List<NewsListItemEntity> items = new ArrayList<>();

        public ColumnAdapter(NewsListRecyclerAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Input that EmptyCheckUtil reports as empty is ignored and the previous cards stay.
         * Otherwise the list is cleared, refilled and the whole strip redrawn. synchronized stops
         * two replace calls on the same adapter from interleaving.
         */
        synchronized public void replaceItems(List<NewsListItemEntity> items) {
            if (!EmptyCheckUtil.isEmptyList(items)) {
                this.items.clear();
                this.items.addAll(items);
                this.notifyDataSetChanged();
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColumnItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_column_child, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            Context context = holder.itemView.getContext();
            final NewsListItemEntity item = items.get(holder.getAdapterPosition());
            ColumnItemHolder itemHolder = (ColumnItemHolder) holder;
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The first card gets a 12 dp left margin and each later card 10 dp, so the gap at the
            // strip's start is slightly wider.
            params.leftMargin = (int) DensityUtil.dpToPx(position == 0 ? 12.0F : 10.0F);
            holder.itemView.setLayoutParams(params);
            ImageLoader.getInstance().displayImage(context, item.getBackground_url(), itemHolder.imageView, R.mipmap.default_image_5_2, R.mipmap.default_image_5_2);
            itemHolder.itemView.setOnClickListener(new ColumnClickListener(this, context, item));
        }

        class ColumnItemHolder extends RecyclerView.ViewHolder {


            private ImageView imageView;


            public ColumnItemHolder(@NonNull View itemView) {
                super(itemView);
                // This image view is looked up directly with findViewById rather than through a
                // view binding.
                imageView = itemView.findViewById(R.id.local_area_column_img);
            }
        }
    }
}
