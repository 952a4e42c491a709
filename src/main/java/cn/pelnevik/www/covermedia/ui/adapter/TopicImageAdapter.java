package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.List;

/**
 * Grid adapter for a list of TopicImage entries given at construction, reusing cell views when the
 * grid supplies one. Each getView call attaches a PositionClickListener for that position, loads
 * the picture when a non-empty URL exists, and shows a tag icon only for entries whose is_gif is
 * 1. imageClickListener is package-visible and set through setOnImageClickListener.
 */
public class TopicImageAdapter extends BaseAdapter {

    private List<TopicImage> images;
    OnImageClickListener imageClickListener;
    private Context context;

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public TopicImageAdapter(Context context, List<TopicImage> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (images != null) {
            return images.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation, so every later step that sets visibility covers both
        // cases.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_gridview_dynamic, parent, false);
            // Replaces the layout params with match-parent ones so the cell fills the space the
            // grid gives it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT));
        }
        GridImageView imageView = convertView.findViewById(R.id.iv_image);
        ImageView more_ico = convertView.findViewById(R.id.iv_tag);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g5));
        // A new listener is attached on every bind so that a recycled cell reports its current
        // position, not the one it was first made for.
        imageView.setOnClickListener(new PositionClickListener(this, position));
        // A null entry or an empty URL starts no image load.
        if (images != null && images.get(position) != null && !TextUtils.isEmpty(images.get(position).getPic_url())) {
            ImageLoader.getInstance().loadImage(context, images.get(position).getPic_url(), imageView);
        }
        // is_gif must equal exactly 1 to show the tag; any other value hides it.
        if (images != null && images.get(position) != null && images.get(position).getIs_gif() == 1) {
            more_ico.setVisibility(View.VISIBLE);
            more_ico.setImageResource(R.mipmap.dynamic_item_view_grid_tag);
        } else {
            more_ico.setVisibility(View.GONE);
        }
        return convertView;
    }
}
