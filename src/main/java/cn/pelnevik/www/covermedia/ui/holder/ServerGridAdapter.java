/*
 * Grid adapter for the service entries of AdviseImagesHolder. createHolder inflates the same
 * service cell for every item, whatever the view type, and bindItem fills its image and name. A
 * normal entry shows its own name and loads its background image with an inset, while the special
 * own-type entry shows a local icon and a fixed label.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

class ServerGridAdapter extends BaseHolderAdapter<NewsListItemEntity, SparseViewHolder> {
    final AdviseImagesHolder holder;
    final View view;

    ServerGridAdapter(final AdviseImagesHolder holder, final SuperRecyclerView superRecyclerView, final View view) {
        super(superRecyclerView);
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void bindItem(final SparseViewHolder sparseViewHolder, final NewsListItemEntity newsListItemEntity, final int n) {
        final ImageView imageView = (ImageView)sparseViewHolder.findView(R.id.server_img);
        final TextView textView = (TextView)sparseViewHolder.findView(R.id.server_name_tv);
        // Padding is reset to 0 first because a recycled cell may still have the 5 dp inset of a
        // normal entry.
        imageView.setPadding(0, 0, 0, 0);
        // Own type -10000 marks the trailing "more services" entry
        if (newsListItemEntity.getOwnType() == -10000) {
            imageView.setImageDrawable(this.view.getContext().getResources().getDrawable(R.mipmap.server_more_icon));
            textView.setText(R.string.much_more_service);
        }
        else {
            // The 5 dp inset applies only to loaded images; the local icon fills the whole cell.
            final int dpToPx = DensityUtil.dpToPx(this.getContext(), 5.0f);
            imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            textView.setText(newsListItemEntity.getName());
            ImageLoader.getInstance().loadImage(this.getContext(), newsListItemEntity.getBackground_url(), imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        }
    }

    @Override
    public BaseViewHolder createHolder(final ViewGroup viewGroup, final int n) {
        return new SparseViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_list_server_child, viewGroup, false));
    }
}
