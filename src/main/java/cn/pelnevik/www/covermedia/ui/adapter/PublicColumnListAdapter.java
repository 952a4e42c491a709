/*
 * Lists public columns and ends them with a separate closing row. getItemType maps each item to
 * type 0 or 1. createItemHolder inflates a LastItemViewHolder for 0 and a PublicColumnViewHolder
 * for anything else. bindItemHolder calls the shared bind method of ColumnViewHolder, which the
 * column row overrides and the closing row leaves empty. Column rows fill the image, name,
 * description and red dot from the item at that position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class PublicColumnListAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    public PublicColumnListAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    /**
     * The cast holds for every holder that createItemHolder returns, because both row types extend
     * ColumnViewHolder.
     */
    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        ((ColumnViewHolder)holder).bind(position);
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Only the closing item produces type 0 in getItemType, and every other value gets the
        // regular column layout.
        if (viewType==0) {
            return new LastItemViewHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.item_public_column_last,parent,false));
        } else {
            return new PublicColumnViewHolder(
                    LayoutInflater.from(getContext())
                        .inflate(R.layout.item_public_column,parent,false));
        }
    }

    // Items of type -10031 use the closing layout
    @Override
    public int getItemType(int position) {
        if (getItems().get(position).getType()==-10031) {
            return 0;
        } else {
            return 1;
        }
    }

    class ColumnViewHolder extends BaseViewHolder {
        ColumnViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * This method is empty by default, so the closing row binds no data and shows only its
         * fixed layout.
         */
        void bind(int position) {
        }
    }

    class PublicColumnViewHolder extends ColumnViewHolder {
        @BindView(R.id.iv_column_image)
        ImageView columnImageView;
        @BindView(R.id.iv_red_point)
        ImageView redImageView;
        @BindView(R.id.tv_column_name)
        TextView columnNameView;
        @BindView(R.id.tv_column_desc)
        TextView columnDescView;

        PublicColumnViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(int position) {
            NewsListItemEntity entity=PublicColumnListAdapter.this.getItems().get(position);
            ImageLoader.getInstance().loadImage(PublicColumnListAdapter.this.getContext(),entity.getHead_img(),
                    columnImageView,R.mipmap.icon_msg_default,R.mipmap.icon_msg_default);
            columnNameView.setText(entity.getSubject_name());
            columnDescView.setText(entity.getSubject_desc());
            // Both branches set the visibility, because a reused row would otherwise keep the
            // previous item's dot. GONE also frees the dot's space when has_red is false.
            redImageView.setVisibility(entity.isHas_red()?View.VISIBLE:View.GONE);
        }
    }

    class LastItemViewHolder extends ColumnViewHolder {

        LastItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
