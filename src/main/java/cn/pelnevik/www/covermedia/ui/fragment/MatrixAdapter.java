/*
 * Grid adapter for matrix entries. replaceData sets kind 1001 on every item. Positions whose view
 * type is 1001 use this class's own holder, binding and click handling; every other type falls
 * through to BlankSubscribedListAdapter. A click on a matrix item rewrites its ids according to
 * relate_type and opens the news detail with source 104.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.adapter.BlankSubscribedListAdapter;
import cn.pelnevik.www.covermedia.ui.holder.AdapterViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.List;

class MatrixAdapter extends BlankSubscribedListAdapter {
    public MatrixAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView, null);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is cast before the type check, so every list entry must be a
        // NewsListItemEntity.
        NewsListItemEntity itemEntity = (NewsListItemEntity) getItems().get(position);
        if (getItemViewType(position) != 1001) {
            super.onItemClick(view, position);
        } else {
            // relate_type 0 turns the entry into a subject of type 5 keyed by relate_id, 1 uses
            // relate_id as the news id, and any other value opens the item unchanged.
            switch (itemEntity.getRelate_type()) {
                case 0:
                    itemEntity.setSubject_id(itemEntity.getRelate_id());

                    itemEntity.setSubject_type(5);
                    break;
                case 1:
                    itemEntity.setNews_id(itemEntity.getRelate_id());
                    break;
            }
            // The item is changed in place before opening, so the rewritten ids stay on the list
            // entry.
            NewsActionHelper.openNewsDetail(getContext(), itemEntity, new DetailFromWhereEntity(104));
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        NewsListItemEntity item = (NewsListItemEntity) getItems().get(position);
        if (getItemViewType(position) != 1001) {
            super.bindViewHolder(viewHolder, position);
        } else {
            MatrixItemHolder matrixItemHolder = (MatrixItemHolder) viewHolder;
            matrixItemHolder.bindEntity(item);
        }

    }

    /**
     * Clears before filling, so each call replaces the list rather than appending; data must not
     * be null. The same entity objects are stored, so the caller's items have their kind changed
     * too.
     */
    @Override
    public void replaceData(List<NewsListItemEntity> data) {
        // 全部标记为矩阵项类型
        getItems().clear();
        for (int index = 0; index < data.size(); index++) {
            NewsListItemEntity newsListItemEntity = data.get(index);
            newsListItemEntity.setKind(1001);
            getItems().add(newsListItemEntity);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1001 inflates vw_subscribe_item into a MatrixItemHolder; all other types come from
        // the base adapter.
        if (viewType == 1001) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_item, viewGroup, false);
            return new MatrixItemHolder(view);
        } else {
            return super.onCreateViewHolder(viewGroup, viewType);
        }
    }

    /**
     * Holder for one matrix tile; its view fields are filled by
     * MatrixAdapter$MatrixItemHolder_ViewBinding.
     */
    class MatrixItemHolder extends AdapterViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(butterknife.R.id.title)
        TextView titleTextView;
        @BindView(R.id.subscribe_status)
        ImageView subscribeStatus;
        @BindView(R.id.item_bg)
        ViewGroup itemBg;

        MatrixItemHolder(View itemView) {
            super(itemView, MatrixAdapter.this);
        }

        /**
         * Loads the image with the same placeholder for loading and for errors, sets a transparent
         * background, applies theme color b1 to the title and hides the subscribe status icon.
         */
        void bindEntity(NewsListItemEntity entity) {
            ImageLoader.getInstance().loadImage(MatrixAdapter.this.getContext(), entity.getImg_url(),
                    imageView, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            itemBg.setBackgroundColor(MatrixAdapter.this.getContext().getResources().getColor(R.color.transparent));
            titleTextView.setText(entity.getTitle());
            titleTextView.setTextColor(ThemeColorUtil.getThemeColor(MatrixAdapter.this.getContext(), R.attr.b1));
            subscribeStatus.setVisibility(View.GONE);
        }
    }
}
