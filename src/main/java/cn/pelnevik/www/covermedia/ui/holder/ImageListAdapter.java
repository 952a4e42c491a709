/*
 * Adapter over image URL strings for the nested list of an ImagesViewHolder. onCreateViewHolder
 * inflates item_images_child into a SparseViewHolder. bindItem finds that row's image view and
 * loads the URL through ImageLoader, using the container view's context.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

class ImageListAdapter extends BaseHolderAdapter<String, SparseViewHolder> {
    final View containerView;
    final ImagesViewHolder holder;

    ImageListAdapter(ImagesViewHolder holder, SuperRecyclerView recyclerView, View containerView) {
        super(recyclerView);
        this.holder = holder;
        this.containerView = containerView;
    }

    @Override
    public void bindItem(SparseViewHolder viewHolder, String url, int position) {
        ImageView imageView = (ImageView) viewHolder.findView(R.id.item_images_child_iv);
        // The same default_image_4_3 drawable fills both resource arguments. The last argument is
        // 3dp passed through DensityUtil.dpToPx and truncated to int, so a fractional pixel result
        // is dropped.
        ImageLoader.getInstance().loadImage(this.containerView.getContext(), url, imageView, R.mipmap.default_image_4_3, R.mipmap.default_image_4_3, (int) DensityUtil.dpToPx(3.0F));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is given
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_images_child, parent, false);
        return new SparseViewHolder(itemView);
    }
}
