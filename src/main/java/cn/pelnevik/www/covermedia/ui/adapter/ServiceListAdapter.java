/*
 * RecyclerView adapter for a list of services, where each item's type picks a placeholder row or a
 * row with the service name and image. View type 0 inflates the placeholder layout, and any other
 * value inflates the list layout. Binding always attaches a click listener built from the holder
 * and position, and the list row then fills its text and image. Items are replaced as a whole
 * through setItems, which ignores null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceAwaitViewHolder> {
    private Context context;
    /**
     * Starts empty, so a null list passed to the constructor still leaves an adapter with zero
     * items.
     */
    private List<NewsListItemEntity> items = new ArrayList<>();
    OnItemClickListener listener;

    public ServiceListAdapter(Context context, List<NewsListItemEntity> items) {
        // Only the application context is kept, so the adapter does not hold the caller's
        // activity. It is used for inflating rows and loading images.
        this.context = context.getApplicationContext();
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ServiceAwaitViewHolder holder, int position) {
        holder.bind(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it appear after the
     * next notify. A null argument returns without notifying and keeps the previous items.
     */
    public synchronized void setItems(List<NewsListItemEntity> items) {
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ServiceAwaitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(context).inflate(R.layout.item_more_service_await, parent, false);
                return new ServiceAwaitViewHolder(v);
            default:
                v = LayoutInflater.from(context).inflate(R.layout.item_more_service_list, parent, false);
                return new ServiceViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type becomes the view type directly. For example, type 0 maps to the
        // placeholder holder and type 3 to the list holder.
        return items.get(position).getType();
    }

    class ServiceAwaitViewHolder extends BaseViewHolder {
        /**
         * Explicit reference to the enclosing adapter, reachable by the click listener built in
         * bind.
         */
        final ServiceListAdapter adapter = ServiceListAdapter.this;
        private View itemView;

        ServiceAwaitViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        void bind(int position) {
            // The listener captures the position at bind time, so it carries the item's index from
            // the row's last bind.
            itemView.setOnClickListener(new ReplyItemClickListener(this, position));
        }
    }

    class ServiceViewHolder extends ServiceAwaitViewHolder {
        ServiceViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_service_img);
            name = view.findViewById(R.id.tv_service_name);
        }

        private TextView name;
        private ImageView image;

        @Override
        void bind(int position) {
            // Calling super first attaches the click listener before the name and image are
            // filled.
            super.bind(position);
            NewsListItemEntity item = items.get(position);
            name.setText(item.getName());
            // The same default cover is used as both the loading placeholder and the error image.
            ImageLoader.getInstance().loadImageWithoutFit(context, item.getBackground_url(), image, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
        }
    }
}
